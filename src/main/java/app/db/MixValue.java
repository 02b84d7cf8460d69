/*
 * Plain data holder for one row of MixValueTable, read and written through its public fields and
 * two getters by the MixValue adapters and DAO.
 */
package app.db;

public class MixValue {
    public int id;

    public String voiceName;

    public int mixId;

    public String volume;

    public int mixCategoryKey;
    public int getMixCategoryKey() {
        return mixCategoryKey;
    }

    public int getMixId() {
        return mixId;
    }

    public String expand1;

    public String expand2;
}
