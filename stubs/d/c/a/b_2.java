// Stand-in for Glide (AAR-only library; obfuscated name d.c.a.b): loads a drawable resource into an ImageView.
package d.c.a;

import android.content.Context;
import android.widget.ImageView;

public class b_2 {
    public static b_2 b(Context context) {
        return new b_2();
    }

    public Request a(int resId) {
        return new Request(resId);
    }

    public static class Request {
        private final int resId;

        Request(int resId) {
            this.resId = resId;
        }

        public void a(ImageView view) {
            view.setImageResource(resId);
        }
    }
}
