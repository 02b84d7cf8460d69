package com.garnetia.meditation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.garnetia.meditation.db.AppDatabase;
import com.garnetia.meditation.player.PlayerService;

import app.audio.player.PlayerManager;
import app.resources.DrawableResolver;
import app.resources.ToastThrottle;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part for the tests: Robolectric starts App for each test; this binds PlayerService the
 * way Android would and, after each test, drops the process-wide singletons that a new process
 * would not have.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostBase {
    /** Held as the system holds a running service: its binder refers to it only weakly. */
    public PlayerService service;

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Creates PlayerService and hands its binder to every bindService of the app. */
    public PlayerService bindService() {
        service = Robolectric.setupService(PlayerService.class);
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), PlayerService.class), service.onBind(new Intent(app(), PlayerService.class)));
        return service;
    }

    /** Starts MainActivity as the launcher would, with PlayerService bound. */
    public MainActivity startMain() {
        bindService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle();
        return main;
    }

    /** The shown views of an id under root, in drawing order. */
    public static List<View> shown(View root, int id) {
        List<View> found = new ArrayList<>();
        if (!root.isShown()) return found;
        if (root.getId() == id) found.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(shown(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }

    public static List<View> shown(Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }

    /** Taps the n-th shown view of an id, as a user would, and lets the app answer. */
    public static void click(View root, int id, int n) {
        shown(root, id).get(n).performClick();
        idle();
    }

    public static void click(Activity activity, int id, int n) {
        click(activity.getWindow().getDecorView(), id, n);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void newProcess() throws Exception {
        if (AppDatabase.instance != null) {
            ((FrameworkSQLiteDatabase) AppDatabase.instance.getOpenHelper().getWritableDatabase()).mDelegate.close();
        }
        AppDatabase.instance = null;
        PlayerManager.instance = null;
        DrawableResolver.idCache.clear();
        ToastThrottle.lastShownTimes.clear();
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }
}
