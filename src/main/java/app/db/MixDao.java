/*
 * Empty interface named for MixTable access; it declares no methods.
 */
package app.db;

public interface MixDao {
}
