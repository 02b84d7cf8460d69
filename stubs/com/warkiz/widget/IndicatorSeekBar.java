// Stand-in for IndicatorSeekBar (AAR-only library com.warkiz.widget): a 0-100 SeekBar reporting to a d.j.a.g listener.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
    }

    public void setOnSeekChangeListener(final d.j.a.g listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (!fromUser) return;
                d.j.a.l params = new d.j.a.l();
                params.a = progress;
                listener.a(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                listener.a(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                listener.b(IndicatorSeekBar.this);
            }
        });
    }
}
