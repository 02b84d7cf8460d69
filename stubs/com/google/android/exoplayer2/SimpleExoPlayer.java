// Stand-in for ExoPlayer's SimpleExoPlayer (unserved library): holds the state PlayerManager reads and writes, plays nothing.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioFocusManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class SimpleExoPlayer {
    public final ExoPlayerImpl player;
    public final Handler eventHandler;
    public final AnalyticsCollector analyticsCollector;
    public final AudioFocusManager audioFocusManager = new AudioFocusManager();
    public float audioVolume = 1f;
    public MediaSource mediaSource;
    public boolean playWhenReady;

    public SimpleExoPlayer(Context context, DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector,
             DefaultLoadControl loadControl, Object drmSessionManager, DefaultBandwidthMeter bandwidthMeter,
             AnalyticsCollector.Factory analyticsCollectorFactory, Looper looper) {
        eventHandler = new Handler(looper);
        analyticsCollector = analyticsCollectorFactory.createAnalyticsCollector();
        player = new ExoPlayerImpl(looper);
        player.listeners.add(analyticsCollector);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    // Thread check: every caller is on the player's thread here.
    public void verifyApplicationThread() {
    }

    /** playerCommand -1 (AudioFocusManager.PLAYER_COMMAND_DO_NOT_PLAY) means "do not play" (focus lost). */
    public void updatePlayWhenReady(boolean playWhenReady, int playerCommand) {
        // Only a field is set; the real player passes the value on to ExoPlayerImpl and its
        // internal player.
        this.playWhenReady = playWhenReady && playerCommand != -1;
    }

    public void setVolume(float audioVolume) {
        // Only stored here; the real player also sends the volume to its audio renderers.
        this.audioVolume = audioVolume;
    }
}
