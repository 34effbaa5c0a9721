/*
 * Sets up the drawer shell: a DrawerLayout with its action-bar toggle, and a NavigationView whose
 * taps all go through openEntry. In-app screens are swapped into the content container, settings
 * screens start as separate activities, and sign-out leaves for the login screen. The Otto bus is
 * listened to only between onResume and onPause, and a registration success received then puts the
 * home screen back.
 */
package pl.com.valtator.forest

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import app.elnetra.RegistrationManager
import app.elnetra.SettingsStore
import app.forest.ui.MeasureFragment
import app.measure.MeasurementListFragment
import app.registration.RegistrationFragment
import com.google.android.material.navigation.NavigationView
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import pl.com.valtator.forest.common.RegisterSuccesEvent
import pl.com.valtator.forest.login.LoginActivity
import pl.com.valtator.forest.settings.ManageSpeciesActivity
import pl.com.valtator.forest.settings.SortymentActivity

/**
 * The program's top screens: home first, then overview, export and the registration key in the
 * content container; sortyments and species as their own activities; sign out.
 */
class DrawerActivity : HiltBaseActivity() {

    companion object {
        /**
         * Convenience launcher that needs no extras, so any Context can start the screen.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, DrawerActivity::class.java))
        }
    }

    lateinit var bus: Bus

    lateinit var preferences: SharedPreferences

    lateinit var settingsStore: SettingsStore

    lateinit var registrationManager: RegistrationManager

    private lateinit var drawerLayout: DrawerLayout

    private lateinit var drawerToggle: ActionBarDrawerToggle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.drawer_activity)
        drawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout)!!
        // The toggle is added as a drawer listener so its icon follows the drawer as it slides.
        drawerToggle = ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close)
        drawerLayout.addDrawerListener(drawerToggle)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Called after the listener and up button are set, so the icon matches the drawer's
        // current open or closed state.
        drawerToggle.syncState()
        findViewById<NavigationView>(R.id.navigationView)!!
            .setNavigationItemSelectedListener { item -> openEntry(item.itemId) }
        // Only on a fresh start; after recreation the fragment manager restores the screen that
        // was shown, and replacing it here would send the user back to home.
        if (savedInstanceState == null) {
            replaceContentFragment(MeasureFragment.create())
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed, so a RegisterSuccesEvent posted while another screen is
        // in front does not swap fragments here.
        bus.register(this)
    }

    override fun onPause() {
        // Unregistered before super.onPause, mirroring onResume, so each register has exactly one
        // matching unregister.
        bus.unregister(this)
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes the home/up tap to open or close the drawer; other items fall
        // through to the default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    // A key that was accepted brings the user back to the home screen.
    @Subscribe
    fun onRegisterSuccess(event: RegisterSuccesEvent) {
        replaceContentFragment(MeasureFragment.create())
    }

    /**
     * Always returns true so the tapped item shows as selected; an id not listed here only closes
     * the drawer.
     */
    private fun openEntry(itemId: Int): Boolean {
        when (itemId) {
            R.id.nav_home -> replaceContentFragment(MeasureFragment.create())
            R.id.nav_overview -> replaceContentFragment(forest.ui.MeasureFragment.newInstance())
            R.id.nav_export -> replaceContentFragment(MeasurementListFragment.newInstance())
            R.id.nav_registration -> replaceContentFragment(RegistrationFragment())
            R.id.nav_sortyments -> startActivity(Intent(this, SortymentActivity::class.java))
            R.id.nav_species -> startActivity(Intent(this, ManageSpeciesActivity::class.java))
            R.id.nav_sign_out -> {
                registrationManager.signOut()
                startActivity(Intent(this, LoginActivity::class.java))
                // finish removes this screen so Back from the login screen does not return to the
                // signed-out drawer.
                finish()
            }
        }
        // Runs for every entry, including those that started another activity.
        drawerLayout.closeDrawers()
        return true
    }
}
