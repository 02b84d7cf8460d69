/*
 * Looks up the RecyclerView in the inflated view by id and stores it in the fragment's field. It
 * fails at bind time if that view is absent or not a RecyclerView. unbind clears the field and
 * this binding's own reference to the fragment.
 */
package com.garnetia.meditation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnetia.sleepsounds.R;

public class FragmentMeditation_ViewBinding implements Unbinder {
  public FragmentMeditation target;

  public FragmentMeditation_ViewBinding(FragmentMeditation target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentMeditation target = this.target;
    // A second call reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mRecyclerView is null after this, so it must not be used once onDestroyView() has run.
    target.mRecyclerView = null;
  }
}
