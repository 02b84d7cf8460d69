package com.garnetia.meditation;

import android.app.Application;

import com.garnetia.meditation.db.AppDatabase;

import app.log.a_2;
import app.log.e_2;

public class App extends Application {

    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else in onCreate runs.
        instance = this;

        a_2 logTarget = new a_2();
        e_2.a.b_4.add(logTarget);
        e_2.a.b_4.clear();

        // Return value unused; called only for its side effects.
        AppDatabase.getInstance();
    }
}
