// Stand-in for Glide's RequestBuilder (AAR-only library): sets the drawable resource on the ImageView at once.
package com.bumptech.glide;

import android.widget.ImageView;

public class RequestBuilder {
    private final int resourceId;

    RequestBuilder(int resourceId) {
        this.resourceId = resourceId;
    }

    public void into(ImageView view) {
        view.setImageResource(resourceId);
    }
}
