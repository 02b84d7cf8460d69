// Stand-in for androidx AppCompatActivity (AAR-only library; obfuscated name b.b.a.m): a platform Activity with its fragment manager and default back handling.
package b.b.a;

import android.app.Activity;

public class m extends Activity {

    /** Default back handling; subclasses overriding onBackPressed call e_4.a(). */
    public final Back e_4 = new Back();

    public b.j.a.m h() {
        return new b.j.a.m(getFragmentManager());
    }

    public class Back {
        public void a() {
            m.super.onBackPressed();
        }
    }
}
