// Stand-in for ExoPlayer's data-source input stream (obfuscated name d.e.a.a.l.l): reads a DataSource as an InputStream.
package d.e.a.a.l;

import d.e.a.a.v;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class l extends InputStream {
    private final j source;
    private final m spec;
    private final byte[] one = new byte[1];
    private boolean opened;

    public l(j source, m spec) {
        this.source = source;
        this.spec = spec;
    }

    /** Opens the source once; reads open it too. */
    public void a() throws d_2.a_2, g.a_2, t.a_2, z.a_2, v, UnsupportedEncodingException {
        if (!opened) {
            source.a(spec);
            opened = true;
        }
    }

    @Override
    public int read() throws IOException {
        int n = read(one, 0, 1);
        return n == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        a();
        return source.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (opened) {
            opened = false;
            source.close();
        }
    }
}
