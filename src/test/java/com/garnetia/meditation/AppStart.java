package com.garnetia.meditation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start, not a test: starts the app as Android would (App, then MainActivity), with
 * PlayerService bound the way the host binds it, since Robolectric creates no service for
 * bindService. -Dclicks=id[@n],... taps the n-th shown view of each id in turn (an activity that
 * a tap starts is started too). It prints the shown texts and writes target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends HostBase {

    @Test
    public void start() throws Exception {
        Application app = app();
        Activity activity = startMain();
        for (String tap : System.getProperty("clicks", "").split(",")) {
            if (tap.isEmpty()) continue;
            String[] part = tap.split("@");
            int id = app.getResources().getIdentifier(part[0], "id", app.getPackageName());
            System.out.println("tap " + tap);
            click(activity, id, part.length > 1 ? Integer.parseInt(part[1]) : 0);
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                activity = Robolectric.buildActivity(
                        Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                        .setup().visible().get();
                idle();
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getSimpleName());
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/screen.png");
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
