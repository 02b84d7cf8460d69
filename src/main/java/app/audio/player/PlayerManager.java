package app.audio.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.garnetia.meditation.App;
import com.garnetia.sleepsounds.R;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import d.e.a.a.F;
import d.e.a.a.H;
import d.e.a.a.b.m;
import d.e.a.a.e.f_2;
import d.e.a.a.e_2;
import d.e.a.a.g_2;
import d.e.a.a.h.B;
import d.e.a.a.h.k;
import d.e.a.a.h.p;
import d.e.a.a.h.r;
import d.e.a.a.j.l;
import d.e.a.a.l_2;
import d.e.a.a.m.C;
import d.e.a.a.w;

import app.audio.player.crypto.DecryptingDataSourceFactory;
import app.parcel.PlaybackInfo;
import app.resources.SoundConfig;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Process-wide manager over a fixed pool of players. Slots are made once in the constructor and
 * only reused after that.
 */
public class PlayerManager {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built manager to other
     * threads.
     */
    public static volatile PlayerManager instance = null;

    /**
     * One pooled player. track stays set after a stop, so the slot can be found again by name.
     */
    public class PlayerSlot {
        public F player;
        public String track;
        // 16 = idle, 17 = playing, 18 = paused
        public int state;
        public DecryptingDataSourceFactory source;
    }

    public Context context;
    public boolean foreground;
    public boolean paused = false;
    public ArrayList<PlayerSlot> players;

    public d.e.a.a.d_2 dispatcher;

    /**
     * Builds SoundConfig.maxSoundCount slots up front. With a count of zero, play never loads
     * anything.
     */
    public PlayerManager() {
        context = App.instance.getApplicationContext();
        players = new ArrayList<>();

        dispatcher = new d.e.a.a.d_2();

        for (int i = 0; i < SoundConfig.maxSoundCount; i++) {

            d.e.a.a.j.d_2 trackSelector = new d.e.a.a.j.d_2();
            g_2 renderersFactory = new g_2(context);
            e_2 loadControl = new e_2();
            Looper looper = C.a();
            d.e.a.a.a.a_2.a_3 analyticsFactory = new d.e.a.a.a.a_2.a_3();
            DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context);

            final F playerControl =
                    new F(
                            context,
                            renderersFactory,
                            trackSelector,
                            loadControl,
                            null,
                            bandwidthMeter,
                            analyticsFactory,
                            looper);

            // Each slot keeps one factory, which serves every track later loaded into it.
            DecryptingDataSourceFactory ds = new DecryptingDataSourceFactory(context, C.a(context, context.getString(R.string.app_name)));

            // Switch the player to repeat mode 2 and notify its listeners
            playerControl.i();
            l_2 impl = playerControl.b_4;
            // Listeners are told only when the mode really changes. If it is already 2, no message
            // is sent.
            if (impl.k != 2) {
                impl.k = 2;
                impl.d_4.g.a(12, 2, 0).sendToTarget();
                for (d.e.a.a.a.a_2 collector : (CopyOnWriteArraySet<d.e.a.a.a.a_2>) (CopyOnWriteArraySet) impl.f) {
                    d.e.a.a.a.b_2.a_2 eventTime = collector.b();
                    for (d.e.a.a.a.b_2 listener : collector.a) {
                        listener.b(eventTime, 2);
                    }
                }
            }

            PlayerSlot slot = new PlayerSlot();
            // 16 marks the slot as free for the next new track.
            slot.state = 16;
            slot.player = playerControl;
            slot.source = ds;

            players.add(slot);
        }
    }

    /**
     * The outer check keeps later calls free of the lock. The inner check stops two threads that
     * both saw null from each building a pool.
     */
    public static PlayerManager getInstance() {
        if (instance == null)
        {
            synchronized(PlayerManager.class) {
                if (instance == null) {
                    instance = new PlayerManager();
                }
            }
        }

        return instance;
    }

    /**
     * Only playing and paused slots are listed. Stopped slots are left out even though they keep
     * their track name.
     */
    public List<PlaybackInfo> getActiveTracks() {
        List<PlaybackInfo> list = new ArrayList<PlaybackInfo>();

        for (PlayerSlot p : players) {
            if (p.state == 17 || p.state == 18) {
                PlaybackInfo info = new PlaybackInfo();
                info.resName = p.track;
                info.volume = p.player.r;
                info.state = p.state;
                list.add(info);
            }
        }
        return list;
    }

    public void setForeground(boolean foreground){
        this.foreground = foreground;
    }

    /**
     * Resumes the slot already holding this track, otherwise loads it into the first idle slot. If
     * neither exists, the track is dropped silently. track must not be null.
     */
    public void play(String track, float volume) {
        boolean found = false;
        PlayerSlot playerSlot = null;
        for (PlayerSlot p : players) {
            // Matching goes by name whatever the state, so a stopped slot that last held this
            // track is restarted as it is, without loading the file again.
            if (track.equals(p.track)) {
                playerSlot = p;
                found = true;
                break;
            }
        }

        if (!found) {
            for (PlayerSlot p : players) {
                if (p.state == 16) {
                    DecryptingDataSourceFactory ds = p.source;
                    p.state = 17;
                    p.track = track;

                    String url = "asset:///" + track.replace(".mp3", ".dat");

                    DefaultLoadErrorHandlingPolicy lcp = new DefaultLoadErrorHandlingPolicy();
                    f_2 x = new f_2();
                    k ms = new p(
                            Uri.parse(url),
                            ds,
                            x,
                            lcp,
                            null,
                            1048576,
                            null,
                            null);

                    // Detach the previous source and prepare the player with the new one
                    F player = p.player;
                    player.i();
                    // The old source is unhooked from the player's collector first, so its later
                    // events do not reach the collector alongside those of the new source.
                    r previousSource = player.s;
                    if (previousSource != null) {
                        d.e.a.a.a.a_2 previousCollector = player.k;
                        d.e.a.a.h.s.a_2 eventDispatcher = ((k) previousSource).b_4;
                        for (d.e.a.a.h.s.a_2.a_3 entry : eventDispatcher.c) {
                            if (entry.b == previousCollector) {
                                eventDispatcher.c.remove(entry);
                            }
                        }
                        player.k.f();
                    }
                    // The new source is stored and hooked to the handler and collector before the
                    // message that carries it is sent.
                    player.s = ms;
                    Handler handler = player.c;
                    d.e.a.a.a.a_2 collector = player.k;
                    ms.b_4.a(handler, collector);
                    m focusManager = player.l;
                    boolean playWhenReady = player.g();
                    int playerCommand = focusManager.a == null ? 1 : playWhenReady ? focusManager.a() : -1;
                    player.a(player.g(), playerCommand);
                    l_2 impl = player.b_4;
                    impl.r = 0;
                    impl.s = 0;
                    impl.t = 0L;
                    H timeline = H.a;
                    w currentInfo = impl.q;
                    r.a_2 periodId = currentInfo.d_4;
                    long startPosition = currentInfo.e;
                    long contentPosition = currentInfo.f;
                    B trackGroups = B.a;
                    l selectorResult = impl.a;
                    w resetInfo = new w(timeline, null, periodId, startPosition, contentPosition, 2, false, trackGroups, selectorResult, periodId, startPosition, 0L, startPosition);
                    impl.n = true;
                    impl.m_3++;
                    impl.d_4.g.a.obtainMessage(0, 1, 1, ms).sendToTarget();
                    impl.a(resetInfo, false, 4, 1, false, false);

                    // Start playback, taking audio focus into account
                    F starter = p.player;
                    starter.i();
                    m focus = starter.l;
                    starter.i();
                    int playbackState = starter.b_4.q.g;
                    int command;
                    if (focus.a != null) {
                        if (playbackState != 1) {
                            command = focus.a();
                        } else if (focus.f != 0) {
                            command = 0;
                        } else {
                            command = 1;
                        }
                    } else {
                        command = 1;
                    }
                    starter.a(true, command);

                    p.player.a(volume);
                    break;
                }
            }
        } else {
            // This path does not reload, so it resumes paused and stopped slots alike.
            playerSlot.state = 17;
            playerSlot.player.a(volume);
            dispatcher.a(playerSlot.player, true);
        }

        // This call is made only in the background. stopAll makes the same call with 2.
        if (this.foreground == false) {
            EventBus.getDefault().post(1);
        }
        // Cleared even when no slot took the track.
        paused = false;
    }

    /**
     * The background call runs once for each slot stopped, not once per stopAll. Stopped slots
     * keep their track for reuse by name.
     */
    public void stopAll() {
        ArrayList<PlayerSlot> ps = new ArrayList<>(players);

        for (PlayerSlot p : ps) {
            if (p.state == 17 || p.state == 18) {
                p.state = 16;
                dispatcher.a(p.player, false);
                if (this.foreground == false){
                    EventBus.getDefault().post(2);
                }
            }
        }
    }

    /**
     * Only playing slots change. paused becomes true even when nothing was playing.
     */
    public void pauseAll() {
        for (PlayerSlot p : players) {
            if (p.state == 17) {
                p.state = 18;
                dispatcher.a(p.player, false);
            }
        }
        paused = true;
    }

}
