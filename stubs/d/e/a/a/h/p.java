// Stand-in for ExoPlayer's progressive media source (obfuscated name d.e.a.a.h.p): keeps its Uri and data-source factory, opens nothing.
package d.e.a.a.h;

import android.net.Uri;

import d.e.a.a.e.f_2;
import d.e.a.a.l.j;

public class p extends k {
    public final Uri uri;
    public final j.a_2 dataSourceFactory;

    public p(Uri uri, j.a_2 dataSourceFactory, f_2 extractorsFactory, d.e.a.a.l.s loadErrorPolicy,
             String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag, Object extra) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }
}
