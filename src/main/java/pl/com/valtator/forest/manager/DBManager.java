/*
 * Stores users, woods, sortyments and species through an ORMLite-backed helper, and scopes almost
 * every query to one current user. registerUser, login or setUserFromName sets that user, and
 * every other method that reads user must run after one of them. Most methods catch SQLException,
 * print its stack trace and return a fallback such as null, -1 or false.
 */
package pl.com.valtator.forest.manager;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.com.valtator.forest.NotApp;
import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.MeasureType;
import pl.com.valtator.forest.common.ThicknessType;
import pl.com.valtator.forest.common.Unit;
import pl.com.valtator.forest.common.db.DbHelper;
import pl.com.valtator.forest.common.db.Sortyment;
import pl.com.valtator.forest.common.db.Species;
import pl.com.valtator.forest.common.db.User;
import pl.com.valtator.forest.common.db.Wood;

public class DBManager
{

    private DbHelper dbHelper;

    /**
     * The current user, null until registration or login sets it. The per-user queries filter on
     * its id.
     */
    private User user;

    public DBManager(Context context)
    {
        user = null;
        dbHelper = new DbHelper(context);
    }

    /**
     * Stamps the wood with the current user's id so that the per-user queries below can find it.
     */
    public void addWoodToDb(Wood wood)
    {
        wood.setUserId(user.getId());
        dbHelper.addWood(wood);
    }

    /**
     * Counts every wood in the table, not only the current user's, and returns -1 if the query
     * fails.
     */
    public long getWoodCount()
    {
        long cnt = -1;
        try
        {
            cnt = dbHelper.getWoodDao().countOf();
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        return cnt;
    }

    /**
     * Returns only the current user's woods, or null when the query fails.
     */
    public List<Wood> getWoodsList()
    {
        List<Wood> woods = null;
        try
        {
            woods = dbHelper.getWoodDao().getWoods(user.getId());
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        return woods;
    }

    /**
     * Matches the areaCode column exactly together with the current user's id, and returns null on
     * query failure.
     */
    public List<Wood> getWoodsListByAddress(String address)
    {
        List<Wood> woods = null;
        try
        {
            woods = dbHelper.getWoodDao().queryBuilder().where().eq("areaCode", address).and().eq("userId", user.getId()).query();
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        return woods;

    }

    public boolean userExist(String login) throws SQLException
    {
        User loggedUser = getUserByLogin(login);
        return loggedUser != null;
    }

    /**
     * Stores the new user with centimetres as the default unit, then seeds its default sortyments
     * and species. Seeding runs after create because it uses the stored user's id. Only a failure
     * to create the user returns false, since the seeding methods catch their own errors. The new
     * object becomes the current user before create is attempted.
     */
    public boolean registerUser(String login, String pass, String surname, String distName, String forestname)
    {
        boolean ret = true;
        user = new User();
        user.setLogin(login);
        user.setPassword(pass);
        user.setFamilyName(surname);
        user.setForestDistrict(distName);
        user.setForestry(forestname);
        user.setUnit(Unit.CM);
        user.setCreatedAt(new Date());
        try
        {
            dbHelper.getUserDao().create(user);
            addStartSortyments();
            addStartSpecies();
        }
        catch (SQLException e)
        {
            ret = false;
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Creates one species for each entry of the species string-array resource. Each insert has its
     * own try, so one failing entry does not stop the rest.
     */
    private void addStartSpecies()
    {
        Dao<Species, Integer> dao = dbHelper.getSpeciesDao();
        for (String sp : NotApp.component.getApp().getResources().getStringArray(R.array.species_array))
        {
            try
            {
                dao.create(new Species(sp, user.getId()));
            }
            catch (SQLException e)
            {
                e.printStackTrace();
            }
        }

    }

    /**
     * Seeds two standing sortyments with no thickness type and two lying ones each of Roller and
     * Block type. All six inserts share one try, so the first failure skips the remaining ones.
     */
    private void addStartSortyments()
    {
        Sortyment s1 = new Sortyment(MeasureType.STANDING, ThicknessType.None, "A1", user.getId());
        Sortyment s2 = new Sortyment(MeasureType.STANDING, ThicknessType.None, "A2", user.getId());
        Sortyment s3 = new Sortyment(MeasureType.LYING, ThicknessType.Roller, "B1", user.getId());
        Sortyment s4 = new Sortyment(MeasureType.LYING, ThicknessType.Roller, "B2", user.getId());
        Sortyment s5 = new Sortyment(MeasureType.LYING, ThicknessType.Block, "C1", user.getId());
        Sortyment s6 = new Sortyment(MeasureType.LYING, ThicknessType.Block, "C2", user.getId());
        Dao<Sortyment, Integer> dao = dbHelper.getSortmentDao();

        try
        {
            dao.create(s1);
            dao.create(s2);
            dao.create(s3);
            dao.create(s4);
            dao.create(s5);
            dao.create(s6);

        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Succeeds only if a user with that login exists and its password string matches exactly. On
     * failure the previous current user is kept.
     */
    public boolean login(String logname, String password)
    {
        boolean status = false;
        try
        {
            User athUser = getUserByLogin(logname);
            if (athUser != null && password.equals(athUser.getPassword()))
            {
                user = athUser;
                status = true;
            }
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * Returns the first row whose "username" column equals the login, or null when none matches.
     */
    private User getUserByLogin(String logname) throws SQLException
    {
        return dbHelper.getUserDao().queryBuilder().where().eq("username", logname).queryForFirst();
    }

    /**
     * Replaces the current user without checking a password. The current user becomes null if no
     * user has that login.
     */
    public void setUserFromName(String username) throws SQLException
    {
        user = getUserByLogin(username);

    }

    /**
     * Returns true when the update ran without SQLException, and deleteWood follows the same
     * pattern.
     */
    public boolean updateWood(Wood w)
    {
        boolean status = false;
        try
        {
            dbHelper.getWoodDao().update(w);
            status = true;
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        return status;
    }

    public String getDistrict()
    {
        return user.getForestDistrict();
    }

    public String getForestry()
    {
        return user.getForestry();
    }

    public String getFamilyName()
    {
        return user.getFamilyName();
    }

    public boolean deleteWood(Wood wood)
    {
        boolean status = false;
        try
        {
            dbHelper.getWoodDao().delete(wood);
            status = true;
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        return status;
    }

    public Unit getCurrentunit()
    {
        return user.getUnit();
    }

    /**
     * The in-memory user is changed first, so the new unit stays in effect for this session even
     * if the database update fails.
     */
    public void setUserUnit(Unit currentUnit)
    {
        user.setUnit(currentUnit);
        try
        {
            dbHelper.getUserDao().update(user);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Filters on both the "measuretype" column and the current user, and returns null on query
     * failure.
     */
    public List<Sortyment> getSortyments(MeasureType measureType)
    {
        List<Sortyment> ret = null;
        try
        {
            ret = dbHelper.getSortmentDao().queryBuilder().where().eq("measuretype",measureType).and().eq("userId",user.getId()).query();
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Assigns the current user as owner before the insert, and addSpecies below does the same.
     */
    public void addSortyment(Sortyment sortyment)
    {
        sortyment.setOwnerId(user.getId());
        try
        {
            dbHelper.getSortmentDao().create(sortyment);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        
    }

    public void addSpecies(Species s)
    {
        s.setOwnerId(user.getId());
        try
        {
            dbHelper.getSpeciesDao().create(s);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        
    }

    public void updateSortyment(Sortyment sortyment)
    {
        try
        {
            dbHelper.getSortmentDao().update(sortyment);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        
    }

    public List<Sortyment> getAllSortyments()
    {
        List<Sortyment> list = null;
        try
        {
            list = dbHelper.getSortmentDao().queryBuilder().where().eq("userId", user.getId()).query();
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        return list;
    }

    public List<Species> getAllSpecies()
    {
        List<Species> list = null;
        try
        {
            list = dbHelper.getSpeciesDao().queryBuilder().where().eq("userId", user.getId()).query();
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns the first number after measureCount that none of the current user's woods uses. For
     * example, with measureCount 4 and stored woods numbered 5 and 6, it checks 5, then 6, then
     * returns 7. On a query failure it returns the last candidate tried.
     */
    public long bumpMeasureNr(long measureCount)
    {
        long retval = measureCount + 1;
        try
        {
            // skip numbers already used by one of the user's stored woods
            while (dbHelper.getWoodDao().queryBuilder().where().eq("nr", retval).and().eq("userId", user.getId()).countOf() != 0)
            {
                retval = retval + 1;
            }
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        return retval;
    }

    /**
     * Keeps the current user's woods whose sortyment name matches any sortyment of the given
     * thickness type, ignoring case. The break stops at the first matching name, so each wood is
     * added at most once.
     */
    public List<Wood> getWoodsListByThickness(ThicknessType th)
    {
        List<Wood> list = getWoodsList();
        List<Wood> temp = new ArrayList<Wood>();
        List<String> sortnames = getSortymentsNameListByThickness(th);
        for(Wood w : list)
        {
            for(String sn : sortnames)
            {
                if(w.getSortyment().equalsIgnoreCase(sn))
                {
                    temp.add(w);
                    break;
                }
            }
        }
       return temp;
    }

    /**
     * Compares thickness types by enum name, ignoring case, and collects the matching sortyment
     * names in query order.
     */
    private List<String> getSortymentsNameListByThickness(ThicknessType th)
    {
        List<String> temp = new ArrayList<String>();
        List<Sortyment> srts = getAllSortyments();
        for(Sortyment s : srts)
        {
            if(s.getThicknessType().name().equalsIgnoreCase(th.name()))
            {
                temp.add(s.getName());
            }
        }
        return temp;
    }

    /**
     * Unlike most methods here, this method and the species delete and update pass SQLException on
     * to the caller.
     */
    public void deleteSortyment(Sortyment s) throws SQLException
    {
        dbHelper.getSortmentDao().delete(s);
        
    }

    public void deleteSpecies(Species s) throws SQLException
    {
        dbHelper.getSpeciesDao().delete(s);
        
    }

    public void updateSpecies(Species species) throws SQLException
    {
        dbHelper.getSpeciesDao().update(species);
        
    }
    
    
}
