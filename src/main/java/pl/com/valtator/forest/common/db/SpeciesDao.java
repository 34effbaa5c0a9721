/*
 * Defines the storage operations for Species records, with reads limited to a single owner.
 */
package pl.com.valtator.forest.common.db;

import java.util.List;

public interface SpeciesDao {
    void add(Species species);

    void delete(Species species);

    void add(List<Species> species);

    void update(Species species);

    void deleteAll();

    List<Species> getAll(String ownerId);
}
