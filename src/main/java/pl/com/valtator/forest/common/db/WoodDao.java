package pl.com.valtator.forest.common.db;

import java.util.List;

/**
 * Every lookup method here reads one owner's woods.
 */
public interface WoodDao {
    long insert(Wood wood);

    void deleteById(long id);

    void updateWood(Wood wood);

    Wood wood(String owner, long nr);

    List<Wood> woods(String areaCode, String owner);

    void delete(Wood wood);

    List<Wood> woods(String owner);

    int woodsCount(String owner);
}
