/*
 * Tracks whether the signed-in user holds a subscription on this device and whether the app must
 * be updated, using three Realtime Database nodes: keys, users and config. Construction calls
 * initialize, which attaches live listeners to the user's record and to config and writes their
 * results into three state flows. subscribe claims a key and writes the user record, and that
 * listener then refreshes the subscription state. signOut clears all three flows. subscriptionFlow
 * derives the update and mismatch state from config and the mismatch flow.
 */
package app.elnetra

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import timber.log.Timber
import pl.com.valtator.forest.manager.AppState
import pl.com.valtator.forest.manager.UserData
import pl.com.valtator.forest.manager.VcConfig
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class SubscriptionManager(db: FirebaseDatabase) : RegistrationManager {
    private val keysRef = db.getReference("keys")
    private val usersRef = db.getReference("users")
    private val configRef = db.getReference("config")


    /**
     * Starts false and stays false until the user listener fires or subscribe succeeds, so an
     * early isSubscribed call reads false.
     */
    private val subscribedState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val instanceMismatchState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Null until config arrives, after signOut or on a cancelled read; subscriptionFlow skips
     * nulls.
     */
    private val configState: MutableStateFlow<VcConfig?> = MutableStateFlow(null)

    init {
        initialize()
    }

    override fun signOut() {
        FirebaseAuth.getInstance().signOut()
        subscribedState.update { false }
        configState.update { null }
        instanceMismatchState.update { false }
    }

    override fun subscribe(code: String, resultSink: (Any?) -> Unit) {
        // With no signed-in user, this returns without ever calling resultSink.
        val userId = getUserId() ?: return

        FirebaseInstallations.getInstance().id.addOnSuccessListener { instanceId ->
            keysRef.child(code).get().addOnSuccessListener { snapshot ->
                val content = snapshot.getValue(String::class.java)
                // Only a key that is still marked "NONE" can be claimed
                if (content != "NONE") {
                    resultSink(false)
                    return@addOnSuccessListener
                }

                // The same installation id fills two fields, so the claimed key is bound to this
                // device.
                val userData = UserData(code, instanceId, instanceId, getAppVersion())
                usersRef.child(userId).setValue(userData).addOnSuccessListener {
                    Timber.d("Subscription success. $userData")

                    subscribedState.update { true }
                    val codesRef = keysRef.child(code)
                    // The key is deleted only after the user record is written, so a failed write
                    // leaves the key claimable again.
                    codesRef.removeValue()
                    resultSink(true)
                }.addOnFailureListener {
                    Timber.e(it, "User data setup failed.")
                    resultSink(false)
                }
            }.addOnFailureListener {
                Timber.e(it, "Subscription failed.")
                resultSink(false)
            }
        }
    }

    override fun isSignedIn(): Boolean {
        return FirebaseAuth.getInstance().currentUser != null
    }

    override fun subscriptionFlow(): Flow<AppState> {
        // Emits nothing until config is non-null, then re-emits whenever either config or mismatch
        // changes.
        return combine(
            configState.filterNotNull(),
            instanceMismatchState
        ) { config: VcConfig, mismatch: Boolean -> config to mismatch }
            .map { (config, mismatch) ->
                val currentVersionCode = 6
                val timeNow = ZonedDateTime.now()
                val requireDateExceeded = timeNow.toEpochSecond() > config.requiredSinceEpochSecond
                // An update is required only when both conditions hold. For example, minRequiredVc
                // 7 with a deadline already past gives true, while minRequiredVc 6 gives false
                // whatever the date.
                val updateRequired = config.minRequiredVc > currentVersionCode && requireDateExceeded
                // The required date is formatted as dd/MM/yyyy in the device's time zone only when
                // an update is required; otherwise requiredSince is null.
                val requiredSince = config.takeIf { updateRequired }?.let {
                    Timber.d("config: $config")
                    DateTimeFormatter.ofPattern("dd/MM/yyyy").format(
                        ZonedDateTime.ofInstant(
                            Instant.ofEpochSecond(config.requiredSinceEpochSecond),
                            ZoneId.systemDefault()
                        )
                    )
                }
                AppState(updateRequired, requiredSince, mismatch)
            }
    }


    override fun initialize() {
        // Without a user this also skips loadConfig, so subscriptionFlow stays silent.
        val userId = getUserId() ?: return

        FirebaseInstallations.getInstance().id.addOnSuccessListener { instanceId ->
            usersRef.child(userId).addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val data =
                        snapshot.getValue(UserData::class.java) ?: UserData()
                    Timber.d("userData: $data")
                    // Subscribed only when the stored key is non-blank and the stored instance
                    // equals this device's id. For example, stored "A" on device "B" gives
                    // subscribed false and mismatch true.
                    subscribedState.update {
                        return@update data.subscribedKey?.let { key ->
                            !key.isNullOrBlank() && data.subscribedInstance == instanceId
                        } ?: false
                    }
                    instanceMismatchState.update { instanceMismatch ->
                        data.subscribedInstance?.let { instance ->
                            !instance.isNullOrBlank() && data.subscribedInstance != instanceId
                        } ?: false
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    Timber.e(error.message)
                }

            })


            // These writes land inside the watched node, so each one fires onDataChange again.
            usersRef.child(userId).child("currentInstance").setValue(instanceId)
            usersRef.child(userId).child("version").setValue(getAppVersion())
        }
        loadConfig()
    }

    private fun loadConfig() {
        configRef.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val config = snapshot.getValue(VcConfig::class.java)
                Timber.d("Config: $config")

                // A missing config node yields null here, which subscriptionFlow ignores.
                configState.update { config }
            }

            override fun onCancelled(error: DatabaseError) {
                Timber.e(error.message)
                configState.update { null }
            }

        })
    }

    override fun isSubscribed(): Boolean {
        // Returns the latest cached value and never queries the database.
        return subscribedState.value
    }

    override fun getUserEmail(): String? {
        return FirebaseAuth.getInstance().currentUser?.email
    }

    override fun getUserId(): String? {
        return FirebaseAuth.getInstance().currentUser?.uid
    }

    override fun getAppVersion(): String {
        return "4.0_6"
    }
}
