/*
 * Fills FragmentCategory's mRecyclerView from the view with id recyclerView, where
 * Utils.findRequiredViewAsType throws if it is missing or of another type, and clears that field
 * again on unbind.
 */
package com.garnetia.meditation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnetia.sleepsounds.R;

public class FragmentCategory_ViewBinding implements Unbinder {
    public FragmentCategory target;

    public FragmentCategory_ViewBinding(FragmentCategory target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        final FragmentCategory target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing fields makes any later unbind fail the check above.
        this.target = null;

        target.mRecyclerView = null;
    }
}
