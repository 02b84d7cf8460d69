package app.audio.player.crypto;

import android.content.Context;

import d.e.a.a.l.B;
import d.e.a.a.l.j;
import d.e.a.a.l.r;

public class DecryptingDataSourceFactory implements j.a_2 {
    public final Context context;
    public final B listener;
    public final j.a_2 upstreamFactory;

    public DecryptingDataSourceFactory(
            Context context,
            String userAgent) {
        r upstream = new r(userAgent, null);
        // Keeps the application context, so the long-lived manager holding this factory does not
        // keep an activity alive.
        this.context = context.getApplicationContext();
        // Always null, so the listener block in a() never runs.
        this.listener = null;
        this.upstreamFactory = upstream;
    }

    @Override
    public j a() {
        // Every call returns a new source, so opened streams share no state.
        DelegatingDataSource dds = new DelegatingDataSource(context, upstreamFactory.a());
        if (listener != null) {
            dds.baseDataSource.a(listener);
            dds.transferListeners.add(listener);
            j d = dds.fileDataSource;
            if (d != null)
                d.a(listener);

            d = dds.assetDataSource;
            if (d != null)
                d.a(listener);

            d = dds.contentDataSource;
            if (d != null)
                d.a(listener);

            d = dds.rtmpDataSource;
            if (d != null)
                d.a(listener);

            d = dds.dataSchemeDataSource;
            if (d != null)
                d.a(listener);

            d = dds.rawResourceDataSource;
            if (d != null)
                d.a(listener);
        }

        return dds;
    }
}
