// Stand-in for ExoPlayer's DataSourceInputStream: reads a DataSource as an InputStream.
package com.google.android.exoplayer2.upstream;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.upstream.AssetDataSource.AssetDataSourceException;
import com.google.android.exoplayer2.upstream.ContentDataSource.ContentDataSourceException;
import com.google.android.exoplayer2.upstream.FileDataSource.FileDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource.RawResourceDataSourceException;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class DataSourceInputStream extends InputStream {
    private final DataSource dataSource;
    private final DataSpec dataSpec;
    private final byte[] singleByteArray = new byte[1];
    private boolean opened;

    public DataSourceInputStream(DataSource dataSource, DataSpec dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
    }

    /** Opens the source once; reads open it too. */
    public void open()
            throws AssetDataSourceException, ContentDataSourceException,
            RawResourceDataSourceException, FileDataSourceException,
            ParserException, UnsupportedEncodingException {
        if (!opened) {
            dataSource.open(dataSpec);
            opened = true;
        }
    }

    @Override
    public int read() throws IOException {
        int n = read(singleByteArray, 0, 1);
        return n == -1 ? -1 : singleByteArray[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // A read after close reopens the source; the real stream asserts it is not closed.
        open();
        return dataSource.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        // An unopened source is not closed here; the real stream closes it anyway.
        if (opened) {
            opened = false;
            dataSource.close();
        }
    }
}
