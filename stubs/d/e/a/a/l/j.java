// Stand-in for ExoPlayer's DataSource (obfuscated name d.e.a.a.l.j) and its factory j.a_2; the throws lists are those the project's sources declare.
package d.e.a.a.l;

import android.net.Uri;

import d.e.a.a.v;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

public interface j {
    void a(B transferListener);

    long a(m dataSpec) throws d_2.a_2, g.a_2, t.a_2, z.a_2, v, UnsupportedEncodingException;

    int read(byte[] buffer, int offset, int readLength) throws IOException;

    Uri getUri();

    Map<String, List<String>> a();

    void close() throws d_2.a_2, g.a_2, t.a_2, u.c_2, z.a_2;

    interface a_2 {
        j a();
    }
}
