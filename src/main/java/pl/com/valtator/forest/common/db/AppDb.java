/*
 * Room database that exposes DAOs for the wood, sortyment and species tables.
 */
package pl.com.valtator.forest.common.db;

import androidx.room.RoomDatabase;

public abstract class AppDb extends RoomDatabase {

    public abstract WoodDao woodDao();
     public abstract SortymentDao sortymentDao();
     public abstract SpeciesDao speciesDao();

}
