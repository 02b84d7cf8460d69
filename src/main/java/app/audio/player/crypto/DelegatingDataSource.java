/*
 * Wraps one upstream DataSource and passes each ExoPlayer call to it unchanged, so byte counts,
 * end-of-input results and exceptions reach the player exactly as the upstream produced them. A
 * caller opens a DataSpec, reads until read reports end of input, then closes, and all three steps
 * land on the same upstream instance. Transfer listeners go to the upstream too, and are also
 * recorded in this object's own list in the order they were added.
 */
package app.audio.player.crypto;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.upstream.AssetDataSource.AssetDataSourceException;
import com.google.android.exoplayer2.upstream.ContentDataSource.ContentDataSourceException;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.FileDataSource.FileDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource.RawResourceDataSourceException;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The source DecryptingDataSourceFactory makes over its upstream: every call goes to
 * baseDataSource. The per-scheme sources stay null, as nothing here routes by scheme.
 */
public class DelegatingDataSource implements DataSource {
    public final Context context;
    public final DataSource baseDataSource;
    public final List<TransferListener> transferListeners = new ArrayList<>();
    public DataSource fileDataSource;
    public DataSource assetDataSource;
    public DataSource contentDataSource;
    public DataSource rtmpDataSource;
    public DataSource dataSchemeDataSource;
    public DataSource rawResourceDataSource;

    public DelegatingDataSource(Context context, DataSource baseDataSource) {
        this.context = context;
        this.baseDataSource = baseDataSource;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        // The listener is registered on the upstream, so transfer events come from the source that
        // actually does the I/O.
        baseDataSource.addTransferListener(transferListener);
        transferListeners.add(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws AssetDataSourceException, ContentDataSourceException, RawResourceDataSourceException, FileDataSourceException, ParserException, UnsupportedEncodingException {
        // Returns the upstream's length for the spec, which may be C.LENGTH_UNSET when the length
        // is unknown; any exception from the upstream passes through unwrapped.
        return baseDataSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // Whatever the upstream returns, including C.RESULT_END_OF_INPUT, is returned as is; no
        // bytes are buffered or changed here.
        return baseDataSource.read(buffer, offset, readLength);
    }

    @Override
    public Uri getUri() {
        return baseDataSource.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return baseDataSource.getResponseHeaders();
    }

    @Override
    public void close() throws AssetDataSourceException, ContentDataSourceException, RawResourceDataSourceException, HttpDataSourceException, FileDataSourceException {
        // Closing goes only to the upstream, so whatever the upstream owns is released there.
        baseDataSource.close();
    }
}
