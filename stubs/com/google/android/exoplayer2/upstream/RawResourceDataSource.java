// Stand-in for ExoPlayer's RawResourceDataSource: only its nested IOException RawResourceDataSource.RawResourceDataSourceException is named.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public class RawResourceDataSource {
    public static class RawResourceDataSourceException extends IOException {
        public RawResourceDataSourceException(String message) {
            super(message);
        }
    }
}
