// Stand-in for ExoPlayer's DefaultHttpDataSourceFactory: its sources reach no network and fail to open.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.RawResourceDataSource.RawResourceDataSourceException;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DefaultHttpDataSourceFactory implements DataSource.Factory {
    public final String userAgent;
    public final TransferListener listener;

    public DefaultHttpDataSourceFactory(String userAgent, TransferListener listener) {
        this.userAgent = userAgent;
        this.listener = listener;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            public void addTransferListener(TransferListener transferListener) {
            }

            // Opening always fails here with no request made, unlike ExoPlayer's HTTP sources,
            // which fetch the URI over the network.
            public long open(DataSpec dataSpec) throws RawResourceDataSourceException {
                throw new RawResourceDataSourceException("no network: " + dataSpec.uri);
            }

            public int read(byte[] buffer, int offset, int readLength) {
                return -1;
            }

            public Uri getUri() {
                return null;
            }

            public Map<String, List<String>> getResponseHeaders() {
                return Collections.emptyMap();
            }

            public void close() {
            }
        };
    }
}
