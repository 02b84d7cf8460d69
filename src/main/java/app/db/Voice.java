/*
 * Plain data holder for one row of the Voice table, read by the Voice adapters through its public
 * fields and two getters.
 */
package app.db;

public class Voice {
    public int id;

    public String name;

    public String resName;

    public int categoryKey;
    public int getCategoryKey() {
        return categoryKey;
    }


    public String url;

    public boolean lock;
    public boolean getLock() {
        return lock;
    }

    public String expand1;

    public String expand2;
}
