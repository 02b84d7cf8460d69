// Stand-in for IndicatorSeekBar's SeekParams (AAR-only library): the progress while seeking.
package com.warkiz.widget;

public class SeekParams {
    public int progress;
}
