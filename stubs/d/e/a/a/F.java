// Stand-in for ExoPlayer's player (obfuscated name d.e.a.a.F; unserved library): holds the state PlayerManager reads and writes, plays nothing.
package d.e.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.e.a.a.a.a_2;
import d.e.a.a.b.m;
import d.e.a.a.h.r;

public class F {
    public final l_2 b_4;
    public final Handler c;
    public final a_2 k;
    public final m l = new m();
    public float r = 1f;
    public r s;
    public boolean playWhenReady;

    public F(Context context, g_2 renderersFactory, d.e.a.a.j.d_2 trackSelector, e_2 loadControl,
             Object drmSessionManager, com.google.android.exoplayer2.upstream.DefaultBandwidthMeter bandwidthMeter, a_2.a_3 analyticsFactory, Looper looper) {
        c = new Handler(looper);
        k = analyticsFactory.a();
        b_4 = new l_2(looper);
        b_4.f.add(k);
    }

    public boolean g() {
        return playWhenReady;
    }

    // Thread check: every caller is on the player's thread here.
    public void i() {
    }

    /** command -1 means "do not play" (focus lost). */
    public void a(boolean playWhenReady, int command) {
        this.playWhenReady = playWhenReady && command != -1;
    }

    public void a(float volume) {
        r = volume;
    }
}
