/*
 * Sets the shared App instance at startup, makes LogTarget the only log sink, and opens the
 * database through AppDatabase.getInstance.
 */
package com.garnetia.meditation;

import android.app.Application;

import com.garnetia.meditation.db.AppDatabase;

import app.log.Log;
import app.log.LogTarget;

public class App extends Application {

    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        LogTarget logTarget = new LogTarget();
        // Clearing first drops any sinks already registered, so messages go only to the new
        // target.
        Log.logger.sinks.clear();
        Log.logger.sinks.add(logTarget);

        AppDatabase.getInstance();
    }
}
