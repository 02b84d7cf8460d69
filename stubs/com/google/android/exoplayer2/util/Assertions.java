// Stand-in for ExoPlayer's util Assertions: the not-null check.
package com.google.android.exoplayer2.util;

public final class Assertions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }
}
