/*
 * Keeps a fixed pool of ExoPlayer instances and starts, resumes, pauses and stops sounds on them
 * by track name. The lazily created singleton builds SoundConfig.maxSoundCount slots up front.
 * Each slot holds a player set to repeat mode 2, its own DecryptingDataSourceFactory, the track
 * bound to it and a state code. play() resumes the slot already bound to a track, or claims the
 * first idle one and drives player internals to prepare and start the asset. getActiveTracks(),
 * pauseAll() and stopAll() read and change the slot states, and play() and stopAll() post integer
 * events on the default EventBus while foreground is false.
 */
package app.audio.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.garnetia.meditation.App;
import com.garnetia.sleepsounds.R;

import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioFocusManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;

import app.audio.player.crypto.DecryptingDataSourceFactory;
import app.parcel.PlaybackInfo;
import app.resources.SoundConfig;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class PlayerManager {
    /**
     * Volatile so the double-checked locking in getInstance() publishes a fully built manager to
     * other threads.
     */
    public static volatile PlayerManager instance = null;

    /**
     * One pooled player. Its track name is kept when the slot goes back to 16, so a later play()
     * of the same name resumes this slot instead of preparing a new source.
     */
    public class PlayerSlot {
        public SimpleExoPlayer player;
        public String track;
        // 16 = idle, 17 = playing, 18 = paused
        public int state;
        /**
         * Data source factory given to every media source this slot's player prepares.
         */
        public DecryptingDataSourceFactory source;
    }

    public Context context;
    /**
     * While false, play() and stopAll() post events on EventBus; set through setForeground().
     */
    public boolean foreground;
    /**
     * Set by pauseAll() and cleared at the end of every play(); stopAll() leaves it as it is.
     */
    public boolean paused = false;
    /**
     * Filled by the constructor with SoundConfig.maxSoundCount slots, which caps how many sounds
     * can be loaded at once.
     */
    public ArrayList<PlayerSlot> players;

    /**
     * Used for resuming, pausing and stopping; a first start in play() drives the player internals
     * directly instead.
     */
    public DefaultControlDispatcher dispatcher;

    public PlayerManager() {
        // App.instance must already be set when getInstance() is first called.
        context = App.instance.getApplicationContext();
        players = new ArrayList<>();

        dispatcher = new DefaultControlDispatcher();

        // Each slot gets its own track selector, renderers, load control and analytics collector;
        // only the bandwidth meter is a shared singleton.
        for (int i = 0; i < SoundConfig.maxSoundCount; i++) {

            DefaultTrackSelector trackSelector = new DefaultTrackSelector();
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
            DefaultLoadControl loadControl = new DefaultLoadControl();
            Looper looper = Util.getLooper();
            AnalyticsCollector.Factory analyticsFactory = new AnalyticsCollector.Factory();
            DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context);

            final SimpleExoPlayer playerControl =
                    new SimpleExoPlayer(
                            context,
                            renderersFactory,
                            trackSelector,
                            loadControl,
                            null,
                            bandwidthMeter,
                            analyticsFactory,
                            looper);

            // The user agent is built from the app name string resource.
            DecryptingDataSourceFactory ds = new DecryptingDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)));

            // Switch the player to repeat mode 2 and notify its listeners
            playerControl.verifyApplicationThread();
            ExoPlayerImpl impl = playerControl.player;
            if (impl.repeatMode != 2) {
                impl.repeatMode = 2;
                impl.internalPlayer.handler.obtainMessage(12, 2, 0).sendToTarget();
                // The listener set is cast through a raw CopyOnWriteArraySet so each entry can be
                // read as an AnalyticsCollector; one event time is taken per collector and shared
                // by all of its listeners.
                for (AnalyticsCollector collector : (CopyOnWriteArraySet<AnalyticsCollector>) (CopyOnWriteArraySet) impl.listeners) {
                    AnalyticsListener.EventTime eventTime = collector.generateLastReportedPlayingMediaPeriodEventTime();
                    for (AnalyticsListener listener : collector.listeners) {
                        listener.onRepeatModeChanged(eventTime, 2);
                    }
                }
            }

            PlayerSlot slot = new PlayerSlot();
            // New slots start idle (16), which is the state play() looks for when claiming a slot.
            slot.state = 16;
            slot.player = playerControl;
            slot.source = ds;

            players.add(slot);
        }
    }

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both saw null from building two pools.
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
     * Returns one entry for each playing (17) or paused (18) slot, carrying the track name, the
     * player's current volume and the state. Idle slots are left out, so the list is empty right
     * after stopAll().
     */
    public List<PlaybackInfo> getActiveTracks() {
        List<PlaybackInfo> list = new ArrayList<PlaybackInfo>();

        for (PlayerSlot p : players) {
            if (p.state == 17 || p.state == 18) {
                PlaybackInfo info = new PlaybackInfo();
                info.resName = p.track;
                info.volume = p.player.audioVolume;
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
     * track must not be null. A slot whose track name matches exactly, even an idle one left by
     * stopAll(), is resumed without being prepared again. Otherwise the first idle slot is claimed
     * and prepared. If neither exists, no sound starts, but the EventBus post and the paused reset
     * at the end still happen.
     */
    public void play(String track, float volume) {
        boolean found = false;
        PlayerSlot playerSlot = null;
        for (PlayerSlot p : players) {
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
                    DefaultExtractorsFactory x = new DefaultExtractorsFactory();
                    BaseMediaSource ms = new ExtractorMediaSource(
                            Uri.parse(url),
                            ds,
                            x,
                            lcp,
                            null,
                            1048576,
                            null,
                            null);

                    // Detach the previous source and prepare the player with the new one
                    SimpleExoPlayer player = p.player;
                    player.verifyApplicationThread();
                    MediaSource previousSource = player.mediaSource;
                    // For a slot that has played before, the analytics collector is unsubscribed
                    // from the old source's event dispatcher and reset, so that source's events
                    // stop reaching it once the new source is attached below.
                    if (previousSource != null) {
                        AnalyticsCollector previousCollector = player.analyticsCollector;
                        MediaSourceEventListener.EventDispatcher eventDispatcher = ((BaseMediaSource) previousSource).eventDispatcher;
                        for (MediaSourceEventListener.EventDispatcher.ListenerAndHandler entry : eventDispatcher.listenerAndHandlers) {
                            if (entry.listener == previousCollector) {
                                eventDispatcher.listenerAndHandlers.remove(entry);
                            }
                        }
                        player.analyticsCollector.resetForNewMediaSource();
                    }
                    player.mediaSource = ms;
                    Handler handler = player.eventHandler;
                    AnalyticsCollector collector = player.analyticsCollector;
                    ms.eventDispatcher.addEventListener(handler, collector);
                    AudioFocusManager focusManager = player.audioFocusManager;
                    boolean playWhenReady = player.getPlayWhenReady();
                    // The command is 1 when no audio attributes are set. With attributes, it is
                    // the focus request result when the player already wants to play, and -1 when
                    // it does not.
                    int playerCommand = focusManager.audioAttributes == null ? 1 : playWhenReady ? focusManager.requestAudioFocus() : -1;
                    player.updatePlayWhenReady(player.getPlayWhenReady(), playerCommand);
                    ExoPlayerImpl impl = player.player;
                    // Masking position is reset to window 0, period 0, position 0 for the new
                    // source.
                    impl.maskingWindowIndex = 0;
                    impl.maskingPeriodIndex = 0;
                    impl.maskingWindowPositionMs = 0L;
                    Timeline timeline = Timeline.EMPTY;
                    com.google.android.exoplayer2.PlaybackInfo currentInfo = impl.playbackInfo;
                    MediaSource.MediaPeriodId periodId = currentInfo.periodId;
                    long startPosition = currentInfo.startPositionUs;
                    long contentPosition = currentInfo.contentPositionUs;
                    TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
                    TrackSelectorResult selectorResult = impl.emptyTrackSelectorResult;
                    // The interim playback info keeps the old period id and positions but has an
                    // empty timeline, empty track groups and playback state 2. It is published
                    // through updatePlaybackInfo() after message 0, with arguments 1 and 1, has
                    // handed the new source to the internal player's handler.
                    com.google.android.exoplayer2.PlaybackInfo resetInfo = new com.google.android.exoplayer2.PlaybackInfo(timeline, null, periodId, startPosition, contentPosition, 2, false, trackGroups, selectorResult, periodId, startPosition, 0L, startPosition);
                    impl.hasPendingPrepare = true;
                    impl.pendingOperationAcks++;
                    impl.internalPlayer.handler.handler.obtainMessage(0, 1, 1, ms).sendToTarget();
                    impl.updatePlaybackInfo(resetInfo, false, 4, 1, false, false);

                    // Start playback, taking audio focus into account
                    SimpleExoPlayer starter = p.player;
                    starter.verifyApplicationThread();
                    AudioFocusManager focus = starter.audioFocusManager;
                    starter.verifyApplicationThread();
                    int playbackState = starter.player.playbackInfo.playbackState;
                    int command;
                    // With audio attributes, focus is requested unless the playback state is 1. In
                    // state 1 the command is 0 if the focus state is nonzero, and 1 otherwise.
                    // Without attributes the command is always 1.
                    if (focus.audioAttributes != null) {
                        if (playbackState != 1) {
                            command = focus.requestAudioFocus();
                        } else if (focus.audioFocusState != 0) {
                            command = 0;
                        } else {
                            command = 1;
                        }
                    } else {
                        command = 1;
                    }
                    // Play-when-ready is forced to true, so the slot starts once the source is
                    // ready; the slot's state was already set to 17 when it was claimed.
                    starter.updatePlayWhenReady(true, command);

                    p.player.setVolume(volume);
                    break;
                }
            }
        } else {
            // Resume path: the slot's prepared source is reused, and only state, volume and
            // play-when-ready change.
            playerSlot.state = 17;
            playerSlot.player.setVolume(volume);
            dispatcher.dispatchSetPlayWhenReady(playerSlot.player, true);
        }

        if (this.foreground == false) {
            // Posted as an autoboxed Integer 1, only while not in the foreground.
            EventBus.getDefault().post(1);
        }
        paused = false;
    }

    /**
     * Works on a copy of the slot list. Each playing or paused slot goes to idle (16) with
     * play-when-ready off and keeps its player, source and track. When not in the foreground,
     * event 2 is posted once for each slot stopped, and nothing is posted if no slot was active.
     */
    public void stopAll() {
        ArrayList<PlayerSlot> ps = new ArrayList<>(players);

        for (PlayerSlot p : ps) {
            if (p.state == 17 || p.state == 18) {
                p.state = 16;
                dispatcher.dispatchSetPlayWhenReady(p.player, false);
                if (this.foreground == false){
                    EventBus.getDefault().post(2);
                }
            }
        }
    }

    /**
     * Only playing (17) slots become paused (18); idle and already paused slots are left as they
     * are. paused becomes true even when no slot was playing, and play() with the same track name
     * resumes a paused slot.
     */
    public void pauseAll() {
        for (PlayerSlot p : players) {
            if (p.state == 17) {
                p.state = 18;
                dispatcher.dispatchSetPlayWhenReady(p.player, false);
            }
        }
        paused = true;
    }

}
