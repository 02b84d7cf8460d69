// Stand-in for the SQLite support library's SupportSQLiteProgram/Statement (AAR-only; obfuscated name b.r.a.f): argument binding.
package b.r.a;

public interface f {
    void a(int index);

    void a(int index, long value);

    void a(int index, String value);
}
