/*
 * Wraps the wood, sortyment and species DAOs so callers get plain blocking calls, almost all of
 * them scoped to the current registration code. Each public method blocks its caller with
 * runBlocking while the DAO work runs on the dispatcher from contextProvider. Reads fall back to
 * an empty list, or -1 for the count, when the DAO throws. Most writes log the failure, while
 * removeWood and updateWood report it as false. seedData fills in default sortyments and species
 * for a registration only when it has none of that kind.
 */
package app.elnetra

import android.content.Context
import context.ContextProvider
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import pl.com.valtator.forest.R
import pl.com.valtator.forest.common.MeasureType
import pl.com.valtator.forest.common.ThicknessType
import pl.com.valtator.forest.common.db.Sortyment
import pl.com.valtator.forest.common.db.SortymentDao
import pl.com.valtator.forest.common.db.Species
import pl.com.valtator.forest.common.db.SpeciesDao
import pl.com.valtator.forest.common.db.Wood
import pl.com.valtator.forest.common.db.WoodDao

/**
 * Every lookup reads registrationCode again, so results follow whichever user registrationManager
 * reports at call time.
 */
@Suppress("DuplicatedCode")
class ForestRepository(
    private val context: Context,
    private val registrationManager: RegistrationManager,
    private val woodDao: WoodDao,
    private val sortymentDao: SortymentDao,
    private val speciesDao: SpeciesDao,
    private val contextProvider: ContextProvider,
) {

    // Inserts the default sortyments when the current registration has none.
    private fun seedSortyments() {
        // This read of registrationCode is outside runCatching, so a missing user id or a DAO
        // error here propagates out of seedData instead of being logged.
        if (sortymentDao.all(registrationCode).isNotEmpty()) return
        runCatching {
            // All six defaults go in one add call; a failure is logged and not retried, so the
            // next seedData tries again if nothing was stored.
            sortymentDao.add(
                listOf(
                    Sortyment(MeasureType.STANDING, ThicknessType.None, "A1", registrationCode),
                    Sortyment(MeasureType.STANDING, ThicknessType.None, "A2", registrationCode),
                    Sortyment(MeasureType.LYING, ThicknessType.Roller, "B1", registrationCode),
                    Sortyment(MeasureType.LYING, ThicknessType.Roller, "B2", registrationCode),
                    Sortyment(MeasureType.LYING, ThicknessType.Block, "C1", registrationCode),
                    Sortyment(MeasureType.LYING, ThicknessType.Block, "C2", registrationCode),
                )
            )
        }.onFailure(ErrorLogger::log)
    }

    // Inserts the species from the string resource when none exist for the current registration.
    private fun seedSpecies() {
        if (speciesDao.getAll(registrationCode).isNotEmpty()) return
        // The code is read once, so every Species built below shares the same value.
        val code = registrationCode
        val speciesNames = context.resources.getStringArray(R.array.species_array)
        val species = speciesNames.map { name -> Species(name, code) }
        runCatching {
            speciesDao.add(species)
        }.onFailure(ErrorLogger::log)
    }

    fun addSortyment(sortyment: Sortyment) {
        runBlocking {
            // The DAO call runs on the provided dispatcher while runBlocking holds the calling
            // thread until it finishes.
            withContext(contextProvider.dispatcher()) {
                runCatching { sortymentDao.add(sortyment) }
                    .onFailure(ErrorLogger::log)
            }
        }
    }

    fun addSpecies(species: Species) {
        runBlocking {
            withContext(contextProvider.dispatcher()) {
                runCatching { speciesDao.add(species) }
                    .onFailure(ErrorLogger::log)
            }
        }
    }

    fun addWood(wood: Wood) {
        runBlocking {
            // Unlike the other writes, nothing catches an exception here, so it reaches the
            // caller.
            withContext(contextProvider.dispatcher()) { woodDao.insert(wood) }
        }
    }

    // Returns the first number after woodNumber that no wood of the current registration uses.
    fun nextWoodNumber(woodNumber: Long): Long {
        return runBlocking {
            withContext(contextProvider.dispatcher()) {
                // The counter is bumped before the first lookup, so woodNumber itself is never
                // returned; e.g. from 5, with 6 and 7 taken and 8 free, the result is 8.
                var number: Long = woodNumber
                runCatching {
                    do {
                        number++
                        val exists = woodDao.wood(registrationCode, number)
                    } while (exists != null)
                }.onFailure { ErrorLogger.log(it) }
                // If a lookup throws, the number being checked at that moment is returned without
                // its availability having been confirmed.
                number
            }
        }
    }

    fun removeSortyment(sortyment: Sortyment) {
        runBlocking {
            withContext(contextProvider.dispatcher()) {
                // A failed delete is only logged; the caller gets no signal.
                runCatching { sortymentDao.delete(sortyment) }
                    .onFailure(ErrorLogger::log)
            }
        }
    }

    fun removeSpecies(species: Species) {
        runBlocking {
            withContext(contextProvider.dispatcher()) {
                runCatching { speciesDao.delete(species) }
                    .onFailure(ErrorLogger::log)
            }
        }
    }

    fun removeWood(wood: Wood): Boolean {
        return runBlocking {
            withContext(contextProvider.dispatcher()) {
                // The trailing true makes a completed delete map to true; any exception maps to
                // false and is not logged.
                runCatching { woodDao.delete(wood); true }
                    .getOrDefault(false)
            }
        }
    }

    fun sortyments(): List<Sortyment> {
        return runBlocking {
            withContext(contextProvider.dispatcher()) {
                // registrationCode is read inside runCatching here, so a missing user id also ends
                // in an empty list.
                runCatching { sortymentDao.all(registrationCode) }
                    .getOrDefault(emptyList())
            }
        }
    }

    fun species(): List<Species> {
        return runBlocking {
            withContext(contextProvider.dispatcher()) {
                runCatching { speciesDao.getAll(registrationCode) }
                    .getOrDefault(emptyList())
            }
        }
    }

    fun sortymentsByMeasureType(measureType: MeasureType): List<Sortyment> {
        return runBlocking {
            withContext(contextProvider.dispatcher()) {
                // Filters by both measure type and the current registration.
                runCatching { sortymentDao.all(measureType, registrationCode) }
                    .getOrDefault(emptyList())
            }
        }
    }

    /**
     * The !! throws NullPointerException whenever getUserId returns null.
     */
    val registrationCode: String
        get() = registrationManager.getUserId()!!

    fun woodsCount(): Int {
        return runBlocking {
            withContext(contextProvider.dispatcher()) {
                // -1 lets callers tell a failed count from a registration with zero woods.
                runCatching { woodDao.woodsCount(registrationCode) }
                    .getOrDefault(-1)
            }
        }
    }

    fun woods(): List<Wood> {
        return runBlocking {
            withContext(contextProvider.dispatcher()) {
                runCatching { woodDao.woods(registrationCode) }
                    .getOrDefault(emptyList())
            }
        }
    }

    fun woods(areaCode: String): List<Wood> {
        return runBlocking {
            withContext(contextProvider.dispatcher()) {
                // Restricts to one area within the current registration.
                runCatching { woodDao.woods(areaCode, registrationCode) }
                    .getOrDefault(emptyList())
            }
        }
    }

    fun updateSortyment(sortyment: Sortyment) {
        runBlocking {
            withContext(contextProvider.dispatcher()) {
                // Failures are logged and swallowed, matching the other sortyment and species
                // writes.
                runCatching { sortymentDao.update(sortyment) }
                    .onFailure(ErrorLogger::log)
            }
        }
    }

    fun updateSpecies(species: Species) {
        runBlocking {
            withContext(contextProvider.dispatcher()) {
                runCatching { speciesDao.update(species) }
                    .onFailure(ErrorLogger::log)
            }
        }
    }

    fun updateWood(wood: Wood): Boolean {
        return runBlocking {
            withContext(contextProvider.dispatcher()) {
                // Same true/false mapping as removeWood: false means the update threw.
                runCatching { woodDao.updateWood(wood); true }
                    .getOrDefault(false)
            }
        }
    }

    fun seedData() {
        runBlocking {
            withContext(contextProvider.dispatcher()) {
                // Sortyments are seeded before species; each step checks its own table, so
                // repeated calls do not insert duplicates once rows exist.
                seedSortyments()
                seedSpecies()
            }
        }
    }
}
