/*
 * Interface implemented by MixValueDaoImpl; it declares no methods itself.
 */
package app.db;

public interface MixValueDao {
}
