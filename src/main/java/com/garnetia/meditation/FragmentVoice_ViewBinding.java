/*
 * Fills FragmentVoice's ViewPager field from the inflated view, failing at bind time if that id is
 * absent or not a ViewPager. unbind clears the field again and drops this binding's own reference.
 */
package com.garnetia.meditation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnetia.sleepsounds.R;

public class FragmentVoice_ViewBinding implements Unbinder {
  public FragmentVoice target;

  public FragmentVoice_ViewBinding(FragmentVoice target, View source) {
    this.target = target;

    // The view is found inside source, the root view that onCreateView passes to ButterKnife.bind.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FragmentVoice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws, and mViewPager is null after onDestroyView().
    this.target = null;

    target.mViewPager = null;
  }
}
