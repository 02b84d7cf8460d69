/*
 * Exercises PlayerManager's player slots through the sounds tab, the mix popup, the service's
 * notification commands and direct calls. The states helper reads the first three slots; in these
 * tests 16 is an unused or stopped slot, 17 a playing one and 18 a paused one. Taps go through
 * HostBase.click, which idles the main looper so the app can answer. Popups are found as direct
 * children of the activity's content view, and the popup helper returns null once a popup has
 * closed.
 */
package com.garnetia.meditation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garnetia.meditation.player.PlayerService;
import com.garnetia.sleepsounds.R;
import com.google.android.exoplayer2.source.ExtractorMediaSource;

import app.audio.player.PlayerManager;
import app.popup.MixPopup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PlayerTest extends HostBase {

    /**
     * Starts MainActivity with the service bound, then taps the sounds tab so that category_item
     * rows are shown.
     */
    static Activity sounds(HostBase host) {
        Activity a = host.startMain();
        click(a, R.id.tab_voice, 0);
        return a;
    }

    /**
     * Returns the first direct child of the content view that is of the given type, or null if
     * there is none.
     */
    static <T> T popup(Activity a, Class<T> type) {
        ViewGroup content = a.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        }
        return null;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Assumes there are at least three slots; any sound beyond slot 2 is not reported.
     */
    static int[] states() {
        int[] s = new int[3];
        for (int i = 0; i < 3; i++) s[i] = PlayerManager.getInstance().players.get(i).state;
        return s;
    }

    /** The mix popup lists the playing sounds; a bar sets its sound's volume, clear stops one, save closes, clear-all stops all and closes. */
    @Test
    public void mixPopupSetsVolumeStopsAndCloses() {
        Activity a = sounds(this);
        // Tapping two sounds fills slots 0 and 1 at volume 0.5, so the mix popup lists two rows.
        click(a, R.id.category_item, 0);
        click(a, R.id.category_item, 1);
        click(a, R.id.voice_ic_mix, 0);
        List<View> bars = shown(a, R.id.mix_item_volume);
        assertEquals(2, bars.size());
        assertEquals("Thunder", ((TextView) shown(a, R.id.mix_item_text).get(1)).getText().toString());
        SeekBar bar = (SeekBar) bars.get(1);
        // A progress of 50 matches the 0.5 volume the sound was started at.
        assertEquals(50, bar.getProgress());
        // One right-arrow press moves the bar from 50 to 55, and only slot 1's volume becomes
        // 0.55.
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        List<PlayerManager.PlayerSlot> slots = PlayerManager.getInstance().players;
        assertEquals(0.55f, slots.get(1).player.audioVolume, 1e-6);
        assertEquals(0.5f, slots.get(0).player.audioVolume, 0);

        click(a, R.id.mix_item_clear, 0);
        // Clearing row 0 stops only slot 0, and its row leaves the list.
        assertArrayEquals(new int[]{16, 17, 16}, states());
        assertEquals(1, shown(a, R.id.mix_item_volume).size());
        click(a, R.id.bottom_save_mix, 0);
        assertNull(popup(a, MixPopup.class));
        // Save closes the popup and leaves playback as it was.
        assertArrayEquals(new int[]{16, 17, 16}, states());

        click(a, R.id.voice_ic_mix, 0);
        click(a, R.id.bottom_clear_all, 0);
        assertNull(popup(a, MixPopup.class));
        assertArrayEquals(new int[]{16, 16, 16}, states());
    }

    /** The notification's operations 10001 resume, 10002 pause, 10003 pause and stop the service. */
    @Test
    public void notificationOperationsResumePauseAndStop() {
        PlayerService s = bindService();
        PlayerManager m = PlayerManager.getInstance();
        m.play("rain.mp3", 0.5f);
        m.play("wind.mp3", 0.5f);
        // Each start command has its own startId; 10002 moves both playing slots to 18, and
        // getPlayWhenReady turns false.
        s.onStartCommand(new Intent().putExtra("operation", 10002), 0, 1);
        assertArrayEquals(new int[]{18, 18, 16}, states());
        assertFalse(m.players.get(0).player.getPlayWhenReady());
        s.onStartCommand(new Intent().putExtra("operation", 10001), 0, 2);
        assertArrayEquals(new int[]{17, 17, 16}, states());
        assertTrue(m.players.get(1).player.getPlayWhenReady());
        assertFalse(shadowOf(s).isStoppedBySelf());
        // 10003 pauses as 10002 does and also calls stopSelf.
        s.onStartCommand(new Intent().putExtra("operation", 10003), 0, 3);
        assertArrayEquals(new int[]{18, 18, 16}, states());
        assertTrue(shadowOf(s).isStoppedBySelf());
    }

    /** Each slot has its own decrypting factory; a tapped sound's player gets asset:///NAME.dat through its slot's factory. */
    @Test
    public void tappedSoundGetsEncryptedAssetSource() {
        Activity a = sounds(this);
        click(a, R.id.category_item, 1);
        List<PlayerManager.PlayerSlot> slots = PlayerManager.getInstance().players;
        // The slots hold twelve distinct non-null factories, so no two slots share one.
        assertEquals(12, slots.stream().map(s -> s.source).filter(f -> f != null).distinct().count());
        ExtractorMediaSource source = (ExtractorMediaSource) slots.get(0).player.mediaSource;
        assertEquals("asset:///thunder.dat", source.uri.toString());
        // The player's source must have been built with its own slot's factory, not with a shared
        // one.
        assertSame(slots.get(0).source, source.dataSourceFactory);
        assertTrue(slots.get(0).player.getPlayWhenReady());
        assertNull(slots.get(1).player.mediaSource);
    }

    /** Playing a track that a stopped slot still holds restarts that slot, with its source, instead of taking a new one. */
    @Test
    public void stoppedTrackRestartsInItsOwnSlot() {
        PlayerManager m = PlayerManager.getInstance();
        m.play("rain.mp3", 0.5f);
        m.play("wind.mp3", 0.5f);
        // stopAll sets the states to 16 but leaves each slot's track and media source in place,
        // which the next lines rely on.
        m.stopAll();
        Object source = m.players.get(1).player.mediaSource;
        // Wind is played again in slot 1, where it was before, even though slot 0 is also free.
        // Its volume changes to 0.7, the source object stays the same, and slot 2 is never used.
        m.play("wind.mp3", 0.7f);
        assertArrayEquals(new int[]{16, 17, 16}, states());
        assertSame(source, m.players.get(1).player.mediaSource);
        assertEquals(0.7f, m.players.get(1).player.audioVolume, 0);
        assertNull(m.players.get(2).track);
    }
}
