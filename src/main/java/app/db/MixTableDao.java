package app.db;

import java.util.List;

/**
 * Queries of the MixTable table, implemented by MixTableDaoImpl.
 */
public interface MixTableDao extends MixDao {
	List<MixTable> getFavoriteMixes();

	List<MixTable> getAllMixes();
}
