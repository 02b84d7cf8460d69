// Stand-in for ExoPlayer's AssetDataSource: only its nested IOException AssetDataSource.AssetDataSourceException is named.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public class AssetDataSource {
    public static class AssetDataSourceException extends IOException {
    }
}
