// Stand-in for ExoPlayer's DataSource and its DataSource.Factory; the throws lists are those the project's sources declare.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.upstream.AssetDataSource.AssetDataSourceException;
import com.google.android.exoplayer2.upstream.ContentDataSource.ContentDataSourceException;
import com.google.android.exoplayer2.upstream.FileDataSource.FileDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource.RawResourceDataSourceException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

public interface DataSource {
    void addTransferListener(TransferListener transferListener);

    /**
     * The real open and close declare plain IOException, not these lists.
     */
    long open(DataSpec dataSpec)
            throws AssetDataSourceException, ContentDataSourceException,
            RawResourceDataSourceException, FileDataSourceException,
            ParserException, UnsupportedEncodingException;

    int read(byte[] buffer, int offset, int readLength) throws IOException;

    Uri getUri();

    Map<String, List<String>> getResponseHeaders();

    void close()
            throws AssetDataSourceException, ContentDataSourceException,
            RawResourceDataSourceException, HttpDataSourceException,
            FileDataSourceException;

    interface Factory {
        DataSource createDataSource();
    }
}
