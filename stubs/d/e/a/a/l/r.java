// Stand-in for ExoPlayer's http data-source factory (obfuscated name d.e.a.a.l.r): its sources reach no network and fail to open.
package d.e.a.a.l;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class r implements j.a_2 {
    public final String userAgent;
    public final B listener;

    public r(String userAgent, B listener) {
        this.userAgent = userAgent;
        this.listener = listener;
    }

    @Override
    public j a() {
        return new j() {
            public void a(B transferListener) {
            }

            public long a(m dataSpec) throws t.a_2 {
                throw new t.a_2("no network: " + dataSpec.a);
            }

            public int read(byte[] buffer, int offset, int readLength) {
                return -1;
            }

            public Uri getUri() {
                return null;
            }

            public Map<String, List<String>> a() {
                return Collections.emptyMap();
            }

            public void close() {
            }
        };
    }
}
