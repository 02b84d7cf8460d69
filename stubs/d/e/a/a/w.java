// Stand-in for ExoPlayer's playback info (obfuscated name d.e.a.a.w): keeps the fields PlayerManager reads; the other arguments only match the call.
package d.e.a.a;

import d.e.a.a.h.B;
import d.e.a.a.h.r;
import d.e.a.a.j.l;

public class w {
    public final r.a_2 d_4;
    public final long e;
    public final long f;
    public final int g;

    public w(H timeline, Object manifest, r.a_2 periodId, long startPositionUs, long contentPositionUs,
             int playbackState, boolean isLoading, B trackGroups, l trackSelectorResult,
             r.a_2 loadingPeriodId, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs) {
        this.d_4 = periodId;
        this.e = startPositionUs;
        this.f = contentPositionUs;
        this.g = playbackState;
    }
}
