// Stand-in for Room's EntityDeletionOrUpdateAdapter (AAR-only library androidx.room): a compiled UPDATE or DELETE of an entity.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    // binds the entity's columns
    public abstract void bind(SupportSQLiteStatement statement, T entity);
}
