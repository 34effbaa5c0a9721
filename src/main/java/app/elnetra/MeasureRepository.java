/*
 * Holds the state of one measurement session and turns the forest repository's stored woods,
 * sortyments and species into the filtered lists and lookups the screens use. Every read and write
 * of stored data goes through the ForestRepository passed in; the fields here keep only the
 * current selection and the tree counter. initialize must run before tree numbers are handed out,
 * since it sets treeNumber from the store. getSortyment and getSortymentNames use the type last
 * passed to selectMeasureType.
 */
package app.elnetra;

import app.forest.ui.InputMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import pl.com.valtator.forest.common.MeasureType;
import pl.com.valtator.forest.common.ThicknessType;
import pl.com.valtator.forest.common.db.Sortyment;
import pl.com.valtator.forest.common.db.Species;
import pl.com.valtator.forest.common.db.Wood;

/**
 * The measurement in progress (area, group, sortyment, next tree number) and the lists the
 * screens show, read through the forest repository.
 */
public class MeasureRepository {
    /**
     * Unset until selectMeasureType is called; getSortyment() and getSortymentNames filter by it.
     */
    private MeasureType measureType;
    private InputMode inputMode = InputMode.AUTO;
    public String name = null;
    public String sortymentName = null;
    /**
     * Cache of the last match found by getSortyment(); public, so callers can also read or replace
     * it directly.
     */
    public Sortyment sortyment = null;
    private String group = null;
    /**
     * Starts at 0 and is set from the store by initialize; nextTreeNumber advances it from its
     * current value.
     */
    private long treeNumber = 0;
    private final ForestRepository forestRepository;

    public MeasureRepository(ForestRepository forestRepository) {
        this.forestRepository = forestRepository;
    }

    /**
     * Seeds the default sortyments and species and moves the tree number to the first free one.
     */
    public void initialize() {
        forestRepository.seedData();
        treeNumber = forestRepository.nextWoodNumber(0);
    }

    public void save(Wood wood) {
        forestRepository.addWood(wood);
    }

    public void setInputMode(InputMode inputMode) {
        this.inputMode = inputMode;
    }

    public String getName() {
        return name;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getNote() {
        // Gives an empty string, never null, when no group has been set.
        return group != null ? group : "";
    }

    public MeasureType getMeasureType() {
        return measureType;
    }

    public void selectMeasureType(MeasureType measureType) {
        this.measureType = measureType;
    }

    public Sortyment getSortyment() {
        // Matches sortymentName case-insensitively among the current type's sortyments. A null
        // sortymentName or no match leaves the field unchanged, so the previous result (null at
        // first) is returned.
        for (Sortyment s : forestRepository.sortymentsByMeasureType(measureType)) {
            if (s.getName().equalsIgnoreCase(sortymentName)) {
                sortyment = s;
                break;
            }
        }
        return sortyment;
    }

    public long getTreeNumber() {
        return treeNumber;
    }

    public void setTreeNumber(long treeNumber) {
        this.treeNumber = treeNumber;
    }

    /**
     * Moves the tree number to the next free one and returns it.
     */
    public long nextTreeNumber() {
        treeNumber = forestRepository.nextWoodNumber(treeNumber);
        return treeNumber;
    }

    /**
     * True when the free limit is reached: not activated and more than 18 woods stored.
     */
    public boolean isComplete(boolean activated) {
        // With 18 stored woods this is false; at 19 it becomes true for an unactivated app, and an
        // activated one is never limited.
        return !activated && forestRepository.woodsCount() > 18;
    }

    public List<String> getAddresses(MeasureType measureType) {
        // The TreeSet drops repeated area codes and keeps them sorted, so woods in areas B, A, B
        // give the list [A, B].
        Set<String> addresses = new TreeSet<>();
        for (Wood wood : forestRepository.woods()) {
            if (wood.getMeasureType() == measureType) {
                addresses.add(wood.getAreaCode());
            }
        }
        return new ArrayList<>(addresses);
    }

    public List<Wood> findWoods(String address, MeasureType measureType) {
        List<Wood> woods = new ArrayList<>();
        // The store narrows by address; this loop then keeps only woods of the given measure type.
        for (Wood w : forestRepository.woods(address)) {
            if (w.getMeasureType() == measureType) {
                woods.add(w);
            }
        }
        return woods;
    }

    public boolean deleteWood(Wood wood) {
        return forestRepository.removeWood(wood);
    }

    public List<String> getSortymentNames() {
        List<String> names = new ArrayList<>();
        for (Sortyment s : forestRepository.sortymentsByMeasureType(measureType)) {
            names.add(s.getName());
        }
        return names;
    }

    public List<Sortyment> getSortyments(MeasureType measureType) {
        return forestRepository.sortymentsByMeasureType(measureType);
    }

    public List<String> getSortymentsByThicknessType(ThicknessType thicknessType) {
        List<String> names = new ArrayList<>();
        // Searches every stored sortyment, not only those of the current measure type as
        // getSortymentNames does.
        for (Sortyment s : forestRepository.sortyments()) {
            if (s.getThicknessType() == thicknessType) {
                names.add(s.getName());
            }
        }
        return names;
    }

    public Sortyment findSortyment(String name) {
        // The first case-insensitive match wins and null means none matched; unlike
        // getSortyment(), this ignores the measure type and leaves the cached field alone.
        for (Sortyment s : forestRepository.sortyments()) {
            if (s.getName().equalsIgnoreCase(name)) {
                return s;
            }
        }
        return null;
    }

    /**
     * Same lookup as findSortyment, unlike the no-argument getSortyment, which filters by measure
     * type and caches.
     */
    public Sortyment getSortyment(String name) {
        return findSortyment(name);
    }

    public void deleteSortyment(Sortyment sortyment) {
        forestRepository.removeSortyment(sortyment);
    }

    public void addSortyment(Sortyment sortyment) {
        forestRepository.addSortyment(sortyment);
    }

    public void updateSortyment(Sortyment sortyment) {
        forestRepository.updateSortyment(sortyment);
    }

    /**
     * The species names, offered as the groups of a measurement of any type.
     */
    public List<String> getGroups(MeasureType measureType) {
        // The measureType argument is ignored, so every type gets the same species list.
        return getSpeciesAsStrings();
    }

    public List<String> getSpeciesAsStrings() {
        List<String> names = new ArrayList<>();
        for (Species s : forestRepository.species()) {
            names.add(s.getName());
        }
        return names;
    }

    public List<Species> getSpecies() {
        return forestRepository.species();
    }

    public void deleteSpecies(Species species) {
        forestRepository.removeSpecies(species);
    }

    public void addSpecies(Species species) {
        forestRepository.addSpecies(species);
    }

    public void updateSpecies(Species species) {
        forestRepository.updateSpecies(species);
    }

    /**
     * The signed-in user's id, the owner of new sortyments and species.
     */
    public String getRegistrationCode() {
        return forestRepository.getRegistrationCode();
    }
}
