// Stand-in for Glide (AAR-only library): loads a drawable resource into an ImageView.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
