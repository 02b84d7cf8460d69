package app.audio.player.crypto;

import android.content.Context;
import android.net.Uri;

import d.e.a.a.l.B;
import d.e.a.a.l.d_2;
import d.e.a.a.l.g;
import d.e.a.a.l.j;
import d.e.a.a.l.m;
import d.e.a.a.l.t;
import d.e.a.a.l.u;
import d.e.a.a.l.z;
import d.e.a.a.v;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The source DecryptingDataSourceFactory makes over its upstream: every call goes to
 * baseDataSource. The per-scheme sources stay null, as nothing here routes by scheme.
 */
public class DelegatingDataSource implements j {
    public final Context context;
    public final j baseDataSource;
    public final List<B> transferListeners = new ArrayList<>();
    public j fileDataSource;
    public j assetDataSource;
    public j contentDataSource;
    public j rtmpDataSource;
    public j dataSchemeDataSource;
    public j rawResourceDataSource;

    public DelegatingDataSource(Context context, j baseDataSource) {
        this.context = context;
        this.baseDataSource = baseDataSource;
    }

    @Override
    public void a(B transferListener) {
        baseDataSource.a(transferListener);
        transferListeners.add(transferListener);
    }

    @Override
    public long a(m dataSpec) throws d_2.a_2, g.a_2, t.a_2, z.a_2, v, UnsupportedEncodingException {
        return baseDataSource.a(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return baseDataSource.read(buffer, offset, readLength);
    }

    @Override
    public Uri getUri() {
        return baseDataSource.getUri();
    }

    @Override
    public Map<String, List<String>> a() {
        return baseDataSource.a();
    }

    @Override
    public void close() throws d_2.a_2, g.a_2, t.a_2, u.c_2, z.a_2 {
        baseDataSource.close();
    }
}
