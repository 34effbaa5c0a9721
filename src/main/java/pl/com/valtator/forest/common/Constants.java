/*
 * Shared string keys, the names of the species and sortyment tables, a "NONE" value and a unit
 * conversion factor.
 */
package pl.com.valtator.forest.common;

public class Constants {
    public static final String ID = "id";
    public static final String DEVICE = "device";
    public static final String THICKNESS = "thickness";
    public static final String MEASURE_TYPE = "measuretype";
    public static final String NAME = "name";
    public static final String USER_ID = "userId";
    public static final String SPECIES_TABLE = "species";
    public static final String SORTYMENT_TABLE = "sortyment";
    public static final String WOOD_ADDRESS_KEY = "woodAddressKey";
    public static final String MEASURE_TYPE_KEY = "measureTypekey";
    public static final String SPECIES_KEY = "speciesKey";
    public static final String SORTYMENT_KEY = "sortyment_key";
    public static final String FREE_KEY_VALUE = "NONE";
    /**
     * Utils divides stored diameters by this when exporting in Unit.CAL, so 5.08 becomes about 2.
     * The boxed Float is unboxed in each division.
     */
    public static final Float CAL_CM_MULTIPLIER = 2.54F;
    public static final String WOOD_KEY = "woodKey123";
    public static final String AREA_CODE = "areaCode";

}
