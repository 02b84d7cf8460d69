// Stand-in for Blankj's utilcode SizeUtils (AAR-only library): dp to px.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class SizeUtils {
    public static int dp2px(float dpValue) {
        return Math.round(dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
