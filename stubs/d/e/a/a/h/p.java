// Stand-in for ExoPlayer's progressive media source (obfuscated name d.e.a.a.h.p): keeps its Uri and data-source factory, opens nothing.
package d.e.a.a.h;

import android.net.Uri;

import d.e.a.a.e.f_2;
import com.google.android.exoplayer2.upstream.DataSource;

public class p extends k {
    public final Uri uri;
    public final DataSource.Factory dataSourceFactory;

    public p(Uri uri, DataSource.Factory dataSourceFactory, f_2 extractorsFactory, com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy,
             String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag, Object extra) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }
}
