// Stand-in for ExoPlayer's FileDataSource: only its nested IOException FileDataSource.FileDataSourceException is named.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public class FileDataSource {
    public static class FileDataSourceException extends IOException {
    }
}
