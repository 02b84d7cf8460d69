package app.db;

/**
 *目录表 dao
 */
public interface CategoryDao {
}
