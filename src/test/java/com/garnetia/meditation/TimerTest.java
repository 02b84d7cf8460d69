/*
 * Drives the sleep timer through its popups, with time moved forward on Robolectric's main looper
 * instead of waited out. wait advances the looper clock so the timer's posted ticks run in order,
 * and scroll imitates a fling that ends between wheel rows. The timer's progress is read from
 * PlayerService.timerRemaining and compared with TimeFormat output on each screen that listens.
 * The last test calls an IPlayCall stub directly through its binder.
 */
package com.garnetia.meditation;

import static com.garnetia.meditation.PlayerTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;

import com.garnetia.meditation.view.WheelView;
import com.garnetia.sleepsounds.R;

import app.audio.player.IPlayCall;
import app.audio.player.TimeFormat;
import app.popup.CountdownPopup;
import app.popup.CustomTimerPopup;
import app.popup.TimePopup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class TimerTest extends HostBase {

    static void wait(int millis) {
        // idleFor moves the clock forward and runs every callback that falls due, so one call
        // covers a full countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void scroll(WheelView wheel, int y) {
        wheel.scrollTo(0, y);
        // The ACTION_UP makes the wheel check its position; waiting checkDelay lets that delayed
        // check snap it to a row.
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        wait(wheel.checkDelay);
    }

    /** A preset starts the timer and the countdown, ticking each second; cancel stops it; at the end playback pauses and the screens are told to stop. */
    @Test
    public void presetTimerCountsDownCancelsAndPausesAtEnd() {
        Activity a = sounds(this);
        click(a, R.id.category_item, 0);
        click(a, R.id.voice_ic_time, 0);
        click(a, R.id.time_item_button, 0);
        assertNull(popup(a, TimePopup.class));
        // The first preset is 15 minutes, 900,000 ms; the 100 ms tolerance allows for time passed
        // since it started.
        long left = service.timerRemaining;
        assertEquals(900_000, left, 100);
        assertEquals(TimeFormat.format(left), text(a, R.id.time_count_text));
        // One second later, the text shows the remaining time less 1000 ms.
        wait(1000);
        assertEquals(TimeFormat.format(left - 1000), text(a, R.id.time_count_text));
        click(a, R.id.time_count_text_button, 0);
        assertNull(service.sleepTimer);
        assertNull(popup(a, CountdownPopup.class));
        // Cancelling closes the countdown popup and its listener leaves; one listener is still
        // registered.
        assertEquals(1, service.listeners.size());

        click(a, R.id.voice_ic_time, 0);
        click(a, R.id.time_item_button, 0);
        View timeText = a.findViewById(R.id.voice_ic_time_set_text);
        wait(1000);
        assertEquals(View.VISIBLE, timeText.getVisibility());
        // Fifteen minutes later the timer ends: slot 0 moves to 18, the popup closes and the
        // set-time text is hidden.
        wait(15 * 60 * 1000);
        assertArrayEquals(new int[]{18, 16, 16}, states());
        assertNull(service.sleepTimer);
        assertNull(popup(a, CountdownPopup.class));
        assertEquals(View.INVISIBLE, timeText.getVisibility());
    }

    /** The custom timer, zero-duration rule and wheel snapping: Start at 00:00 does nothing; wheels stopped between rows snap to the nearer one; 1 h 30 min starts a 5,400,000 ms timer. */
    @Test
    public void customTimerIgnoresZeroSnapsWheelsAndStarts() {
        Activity a = sounds(this);
        click(a, R.id.voice_ic_time, 0);
        click(a, R.id.time_item_button, 4);
        CustomTimerPopup custom = popup(a, CustomTimerPopup.class);
        // Start at 00:00 is ignored: the popup stays open and no timer is created.
        click(a, R.id.time_count_text_button, 0);
        assertTrue(custom.isShow());
        assertNull(service.sleepTimer);

        WheelView hours = a.findViewById(R.id.wheel_hour);
        WheelView minutes = a.findViewById(R.id.wheel_min);
        // Half a row plus 5 px is past the midpoint, so the hours wheel snaps forward to row 1.
        // For minutes, 30 rows plus half a row less 5 px falls short of the midpoint, so the wheel
        // snaps back to 30.
        scroll(hours, hours.itemHeight / 2 + 5);
        scroll(minutes, minutes.itemHeight * 30 + minutes.itemHeight / 2 - 5);
        assertEquals(1, hours.getSelectedIndex());
        assertEquals(30, minutes.getSelectedIndex());
        click(a, R.id.time_count_text_button, 0);
        assertFalse(custom.isShow());
        // 1 h 30 min is 90 × 60,000 = 5,400,000 ms.
        assertEquals(5_400_000, service.timerRemaining, 100);
        assertEquals(TimeFormat.format(service.timerRemaining), text(a, R.id.voice_ic_time_set_text));
    }

    /** The sounds tab, the countdown popup and the mix screen each hear the timer once connected; a closed mix screen no longer does, so cancelling a later timer keeps the sounds playing. */
    @Test
    public void everyOpenScreenHearsTheTimer() {
        Activity a = sounds(this);
        click(a, R.id.tab_meditation, 0);
        click(a, R.id.meditaion_item_layout, 0);
        ActivityController<MeditaionActivity> screen = Robolectric.buildActivity(MeditaionActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup().visible();
        Activity mix = screen.get();
        idle();
        click(mix, R.id.time_button, 0);
        click(mix, R.id.time_item_button, 0);
        wait(1000);
        String left = TimeFormat.format(service.timerRemaining);
        assertEquals(left, text(a, R.id.voice_ic_time_set_text));
        assertEquals(left, text(mix, R.id.time_count_text));
        assertEquals(left, text(mix, R.id.time_set_text));

        // A destroyed mix screen must no longer be called when the later timer is cancelled.
        screen.pause().stop().destroy();
        click(a, R.id.tab_voice, 0);
        click(a, R.id.category_item, 0);
        click(a, R.id.voice_ic_time, 0);
        click(a, R.id.time_item_button, 0);
        click(a, R.id.time_count_text_button, 0);
        assertArrayEquals(new int[]{17, 16, 16}, states());
    }

    /** A call made through the binder of an IPlayCall stub reaches the stub. */
    @Test
    public void playCallStubAnswersThroughItsBinder() throws Exception {
        List<String> heard = new ArrayList<>();
        IPlayCall.Stub stub = new IPlayCall.Stub() {
            public void onTimerTick(String time) { heard.add(time); }
            public void onTimerStop() { heard.add("stop"); }
        };
        // For a local stub, asInterface returns the stub itself, so this call reaches onTimerTick
        // directly.
        IPlayCall.Stub.asInterface(stub).onTimerTick("00:10:00");
        Parcel data = Parcel.obtain();
        // The stub checks this interface token before it runs the call; code
        // FIRST_CALL_TRANSACTION + 1 reaches onTimerStop.
        data.writeInterfaceToken(stub.getInterfaceDescriptor());
        assertTrue(stub.transact(IBinder.FIRST_CALL_TRANSACTION + 1, data, Parcel.obtain(), 0));
        assertEquals(List.of("00:10:00", "stop"), heard);
    }
}
