/*
 * Caches the activity itself as context and activity, plus its Resources, in public fields during
 * onCreate; before onCreate runs, all three are null.
 */
package com.garnetia.meditation;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    public Context context;
    public Resources resources;
    public Activity activity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        resources = getResources();
        activity = this;
    }
}
