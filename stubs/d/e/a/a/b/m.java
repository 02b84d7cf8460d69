// Stand-in for ExoPlayer's audio focus manager (obfuscated name d.e.a.a.b.m): without audio attributes focus is not handled.
package d.e.a.a.b;

import android.media.AudioAttributes;

public class m {
    public AudioAttributes a;
    public int f;

    /** Command when focus is handled: 1 = play. */
    public int a() {
        return 1;
    }
}
