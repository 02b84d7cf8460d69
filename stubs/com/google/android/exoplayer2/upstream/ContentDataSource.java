// Stand-in for ExoPlayer's ContentDataSource: only its nested IOException ContentDataSource.ContentDataSourceException is named.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public class ContentDataSource {
    public static class ContentDataSourceException extends IOException {
    }
}
