// Stand-in for Room's RoomOpenHelper.ValidationResult (AAR-only library; obfuscated name b.p.s.b).
package b.p.s;

public class b_2 {
    public final boolean valid;
    public final String message;

    public b_2(boolean valid, String message) {
        this.valid = valid;
        this.message = message;
    }
}
