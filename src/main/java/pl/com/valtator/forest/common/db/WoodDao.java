package pl.com.valtator.forest.common.db;

import java.util.List;

/**
 * Every lookup method here takes the owner as its first argument.
 */
public interface WoodDao {
    long insert(Wood wood);

    void deleteById(long id);

    void updateWood(Wood wood);

    Wood wood(String owner, long id);

    List<Wood> woods(String owner, String projectId);

    void delete(Wood wood);

    List<Wood> woods(String owner);

    int woodsCount(String owner);
}
