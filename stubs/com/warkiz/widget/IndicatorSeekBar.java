// Stand-in for IndicatorSeekBar (AAR-only library com.warkiz.widget): a 0-100 SeekBar reporting to an OnSeekChangeListener.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
    }

    public void setOnSeekChangeListener(final OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Progress set from code never reaches onSeeking here, though IndicatorSeekBar
                // reports it too, marked as not from the user.
                if (!fromUser) return;
                SeekParams params = new SeekParams();
                params.progress = progress;
                listener.onSeeking(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }
}
