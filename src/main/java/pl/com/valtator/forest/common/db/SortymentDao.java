/*
 * Data access for sortyment records: lists all, by measure type and user, or by user, and adds,
 * updates and deletes.
 */
package pl.com.valtator.forest.common.db;

import java.util.List;

import pl.com.valtator.forest.common.MeasureType;

public interface SortymentDao {
    List<Sortyment> getAll();

    List<Sortyment> all(MeasureType measureType, String userId);

    void add(Sortyment sortyment);

    void add(List<Sortyment> sortymentList);

    void delete(Sortyment sortyment);

    void deleteAll();

    void update(Sortyment sortyment);

    List<Sortyment>  all(String userId);

}
