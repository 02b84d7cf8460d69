// Stand-in for ExoPlayer's data spec (obfuscated name d.e.a.a.l.m): what to open.
package d.e.a.a.l;

import android.net.Uri;

public class m {
    public final Uri a;

    public m(Uri a) {
        this.a = a;
    }
}
