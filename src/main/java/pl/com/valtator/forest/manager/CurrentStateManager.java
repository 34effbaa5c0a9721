/*
 * Keeps in-memory flags that several screens share: whether the wood list or the area codes need
 * reloading, and whether the device is registered. The registration flag only caches a stored
 * preference, which checkLocalRegistry refreshes.
 */
package pl.com.valtator.forest.manager;

import android.content.SharedPreferences;

public class CurrentStateManager
{
    private boolean updateSomeWood;
    private boolean updateSomeAreaCode;
    public boolean isDeviceRegistered;

    public CurrentStateManager(SharedPreferences pref)
    {
        this.updateSomeWood = false;
        this.updateSomeAreaCode = false;
        this.isDeviceRegistered = false;
        this.prefs = pref;
    }

    /**
     * is we need to reload list of woods
     * @return true if update 
     */
    public boolean isUpdateSomeWood()
    {
        return updateSomeWood;
    }

    /**
     * sets if we need to reload list of woods
     * @param updateSomeWood true if update
     */
    public void setUpdateSomeWood(boolean updateSomeWood)
    {
        this.updateSomeWood = updateSomeWood;
    }

    public void setAreaUpdated(boolean isUpdate)
    {
        this.updateSomeAreaCode = isUpdate;
    }

    public boolean isUpdateSomeAreaCode()
    {
        return updateSomeAreaCode;
    }

    private final SharedPreferences prefs;
    
    
    /**
     * Reads the "isRegisteredDevice" preference, which defaults to false when absent. Call this
     * before isDeviceRegistered, because that method only returns the last value read.
     */
    public void checkLocalRegistry()
    {
        isDeviceRegistered = prefs.getBoolean("isRegisteredDevice", false);
    } 
    
    public boolean isDeviceRegistered()
    {
        return isDeviceRegistered;
    }
}
