/*
 * Fills FragmentCreation's mRecyclerView and mEmptyTextView from the views with ids recyclerView
 * and empty_text, where Utils.findRequiredViewAsType throws if either is missing or of another
 * type. unbind nulls both fields and the target, so a second call throws IllegalStateException.
 */
package com.garnetia.meditation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnetia.sleepsounds.R;

public class FragmentCreation_ViewBinding implements Unbinder {

    public FragmentCreation target;

    public FragmentCreation_ViewBinding(FragmentCreation target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'",
                RecyclerView.class);
        // Bound after the list, so a layout missing both views reports the list first.
        target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyTextView'",
                TextView.class);
    }

    @Override
    public void unbind() {
        final FragmentCreation target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mEmptyTextView = null;
    }
}
