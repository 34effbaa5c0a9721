/*
 * Holds the current measuring session's state (measure type, mode, forest address, chosen
 * sortyment, type and running measure number) and routes reads and writes through DBManager. It
 * adds the in-memory filtering and string-array conversions that the lists need. The DBManager
 * must already have a current user when this class is constructed, because the constructor looks
 * up the first free measure number.
 */
package pl.com.valtator.forest.manager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import pl.com.valtator.forest.common.MeasureType;
import pl.com.valtator.forest.common.ThicknessType;
import pl.com.valtator.forest.common.Unit;
import pl.com.valtator.forest.common.db.Sortyment;
import pl.com.valtator.forest.common.db.Species;
import pl.com.valtator.forest.common.db.Wood;
import pl.com.valtator.forest.note.MeasureMode;

public class DataManager 
{
    private MeasureType measureType;
	private MeasureMode mode = MeasureMode.AUTO;
	public String address = null;
    public Sortyment sortment = null;
	public String type = null;
	/**
	 * The last measure number handed out. bumpMeasureNr advances it to the next number that no
	 * stored wood uses.
	 */
	private long measureCount= 0;
	private DBManager dbManager;
	
	public DataManager( DBManager dbManager) 
	{
		this.dbManager = dbManager;
		// Starting from 0, this picks the lowest number above 0 that the user's woods do not use,
		// for example 1 when there are no woods.
		measureCount = (Long.valueOf(bumpMeasureNr()));
	}
	
	/**
	 * Stamps the session's measure type on the wood before storing it. That type is null until
	 * setMeasureType is called.
	 */
	public void addWood(Wood wood)
	{
	    wood.setMeasureType(measureType);
	    dbManager.addWoodToDb(wood);
	}
	
	public MeasureMode getMode() 
	{
		return mode;
	}

	public void setMode(MeasureMode mode)
	{
		this.mode = mode;
	}
	
	
	public String getForestAddress()
	{
		return address;

	}
	
	public Unit getCurrentUnit()
	{
		return dbManager.getCurrentunit();
	}

	public void setCurrentUnit(Unit currentUnit)
	{
		dbManager.setUserUnit(currentUnit);
	}

	/**
	 * Returns an empty string instead of null when no type has been set.
	 */
	public String getType()
	{
	    return type != null?type:"";
	}

	public MeasureType getMeasureType()
	{
		return measureType;
	}


	public void setMeasureType(MeasureType measureType)
	{
		this.measureType = measureType;
	}

	public Sortyment getSortment() {
		return sortment!=null?sortment:null;
	}

    public long getMeasureNr()
    {
	    
	    return measureCount;
	}

	public List<Wood> getWoods()
	{
	    return dbManager.getWoodsList();
		
	}
	
	/**
	 * Collects the area codes of the user's woods of the given measure type. The TreeSet drops
	 * duplicates and returns the codes in sorted order.
	 */
	public List<String> getWoodsAddresses(MeasureType measureType)
	{
        Set<String> adresses = new TreeSet<String>();  
	    for(Wood wood : dbManager.getWoodsList())
	    {
            if(wood.getMeasureType() == measureType)
            {
                adresses.add(wood.getAreaCode());
            }
	    }
	    List<String> list = new ArrayList<String>();
	    list.addAll(adresses);
	    return list;
	}

	/**
	 * Queries by address in the database, then filters by measure type in memory.
	 */
	public List<Wood> getWoodsByParams(String address, MeasureType measureType)
	{
	    List<Wood> temp = new ArrayList<Wood>();
	    
	    for(Wood w : dbManager.getWoodsListByAddress(address))
	    {
            if(w.getMeasureType() == measureType)
            {
                temp.add(w);
            }
	    }
	    return temp;
	}
	
	
	
    public boolean deleteWood(Wood wood)
    {
        
        return dbManager.deleteWood(wood);
    }

    public void setMeasureNr(Integer integer)
    {
        measureCount = integer;
    }

    /**
     * True only when the app is not activated and the total wood count exceeds 18, that is, from
     * the 19th stored wood onward. A failed count of -1 never exceeds the limit.
     */
    public boolean checkExceedLimit(boolean isAppActivated)
    {
         
        return !isAppActivated &&  dbManager.getWoodCount() > 18;
    }

    /**
     * A null list from a failed query yields an empty array rather than null.
     */
    public String[] getSortyments(MeasureType type)
    {
        List<Sortyment> list = dbManager.getSortyments(type);
        List<String> sortments = new ArrayList<String>();
        if(list != null)
        {
            for(Sortyment s : list)
            {
                sortments.add(s.getName());
            }
        }
        String[] array = new String[sortments.size()];
        array = (String[])sortments.toArray(array);
        return array;
         
    }
    
    
    public String[] getSpeciesAsTable()
    {
        List<Species> list = dbManager.getAllSpecies();
        List<String> species = new ArrayList<String>();
        if(list != null)
        {
            for(Species s : list)
            {
                species.add(s.getName());
            }
        }
        String[] array = new String[species.size()];
        array = (String[])species.toArray(array);
        return array;
    }

    public List<Sortyment> getSortymentsByType(MeasureType measureType)
    {
        return dbManager.getSortyments(measureType);
    }

    /**
     * Searches only the sortyments of the session's measure type, ignoring case. It leaves the
     * current sortment unchanged if no name matches.
     */
    public void setSortymentByName(String woodSortment)
    {
        List<Sortyment> list = dbManager.getSortyments(measureType);
        for(Sortyment s : list)
        {
            if(s.getName().equalsIgnoreCase(woodSortment))
            {
                sortment = s;
                break;
            }
        }
    }

    /**
     * Searches all of the user's sortyments regardless of measure type and returns the first
     * case-insensitive match, or null.
     */
    public Sortyment getSortymentByName(String woodSortment)
    {
        List<Sortyment> list = dbManager.getAllSortyments(); 
        for(Sortyment s : list)
        {
            if(s.getName().equalsIgnoreCase(woodSortment))
            {
                return s;
            }
        }
        return null;
    }

    public String bumpMeasureNr()
    {
        measureCount = dbManager.bumpMeasureNr(measureCount);
        return String.valueOf(measureCount);
    }

    public void deleteSortyment(Sortyment s) throws SQLException
    {
        dbManager.deleteSortyment(s);
        
    }

    /**
     * Gives the same names as getSpeciesAsTable, but as a list in query order.
     */
    public List<String> getSpeciesAsStrings()
    {
        List<String> temp = new ArrayList<String>();
        List<Species> list = dbManager.getAllSpecies();
        for(Species s : list)
        {
            temp.add(s.getName());
        }
        return temp;
        
    }

    public List<Species> getSpecies()
    {
        return dbManager.getAllSpecies();
    }

    public void deleteSpecies(Species s)
    {
        try
        {
            dbManager.deleteSpecies(s);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        
    }

    /**
     * Matches the thickness type by enum identity rather than by name, and returns an empty array
     * when the query fails.
     */
    public String[] getSortymentsByThickness(ThicknessType m)
    {
        List<Sortyment> list = dbManager.getAllSortyments();
        List<String> sortments = new ArrayList<String>();
        if(list != null)
        {
            for(Sortyment s : list)
            {
                if(s.getThicknessType() == m)
                {
                    sortments.add(s.getName());
                }
            }
        }
        String[] array = new String[sortments.size()];
        array = (String[])sortments.toArray(array);
        return array;
    }

}
