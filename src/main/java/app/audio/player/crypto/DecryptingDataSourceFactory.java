/*
 * Creates the data sources that the player slots' media sources read through. It holds an HTTP
 * data source factory, made with the given user agent. Each call wraps a new source from that
 * factory in a new DelegatingDataSource, together with the application context.
 */
package app.audio.player.crypto;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;

public class DecryptingDataSourceFactory implements DataSource.Factory {
    public final Context context;
    public final TransferListener listener;
    /**
     * Supplies a new base source for each createDataSource() call.
     */
    public final DataSource.Factory upstreamFactory;

    public DecryptingDataSourceFactory(
            Context context,
            String userAgent) {
        DefaultHttpDataSourceFactory upstream = new DefaultHttpDataSourceFactory(userAgent, null);
        // Keeps the application context rather than the caller's, so the factory does not hold on
        // to an activity.
        this.context = context.getApplicationContext();
        // Always null, so the listener block in createDataSource() never runs.
        this.listener = null;
        this.upstreamFactory = upstream;
    }

    @Override
    public DataSource createDataSource() {
        // Each call returns a new instance, built over a new upstream source.
        DelegatingDataSource dds = new DelegatingDataSource(context, upstreamFactory.createDataSource());
        if (listener != null) {
            dds.baseDataSource.addTransferListener(listener);
            dds.transferListeners.add(listener);
            DataSource d = dds.fileDataSource;
            if (d != null)
                d.addTransferListener(listener);

            d = dds.assetDataSource;
            if (d != null)
                d.addTransferListener(listener);

            d = dds.contentDataSource;
            if (d != null)
                d.addTransferListener(listener);

            d = dds.rtmpDataSource;
            if (d != null)
                d.addTransferListener(listener);

            d = dds.dataSchemeDataSource;
            if (d != null)
                d.addTransferListener(listener);

            d = dds.rawResourceDataSource;
            if (d != null)
                d.addTransferListener(listener);
        }

        return dds;
    }
}
