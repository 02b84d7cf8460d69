// Stand-in for ExoPlayer's DefaultBandwidthMeter: one shared meter, as getSingletonInstance gives; measures nothing.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultBandwidthMeter {
    private static DefaultBandwidthMeter singletonInstance;

    public static synchronized DefaultBandwidthMeter getSingletonInstance(Context context) {
        if (singletonInstance == null) singletonInstance = new DefaultBandwidthMeter();
        return singletonInstance;
    }
}
