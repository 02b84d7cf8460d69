// Stand-in for Room's EntityInsertionAdapter (AAR-only library androidx.room): inserts an entity with a compiled statement.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    // binds the entity's columns
    public abstract void bind(SupportSQLiteStatement statement, T entity);

    // inserts the item and returns its new row id
    public long insertAndReturnId(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
