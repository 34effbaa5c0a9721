package app.elnetra

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.c_2
import com.google.firebase.installations.FirebaseInstallations
import f2.h_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import pl.com.valtator.forest.manager.AppState
import pl.com.valtator.forest.manager.UserData
import pl.com.valtator.forest.manager.VcConfig
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class SubscriptionManager(db: c_2) : RegistrationManager {
    private val keysRef = db.f("keys")
    private val usersRef = db.f("users")
    private val configRef = db.f("config")


    private val subscribedState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val instanceMismatchState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val configState: MutableStateFlow<VcConfig?> = MutableStateFlow(null)

    init {
        initialize()
    }

    override fun signOut() {
        FirebaseAuth.getInstance().m()
        subscribedState.update { false }
        configState.update { null }
        instanceMismatchState.update { false }
    }

    override fun subscribe(code: String, resultSink: (Any?) -> Unit) {
        val userId = getUserId() ?: return

        FirebaseInstallations.getInstance().id.addOnSuccessListener { instanceId ->
            keysRef.i(code).c().addOnSuccessListener { snapshot ->
                val content = snapshot.d(String::class.java)
                // Only a key that is still marked "NONE" can be claimed
                if (content != "NONE") {
                    resultSink(false)
                    return@addOnSuccessListener
                }

                val userData = UserData(code, instanceId, instanceId, getAppVersion())
                usersRef.i(userId).m(userData).addOnSuccessListener {
                    W3.a_2.a.a("Subscription success. $userData")

                    subscribedState.update { true }
                    val codesRef = keysRef.i(code)
                    codesRef.l()
                    resultSink(true)
                }.addOnFailureListener {
                    W3.a_2.a.d(it, "User data setup failed.")
                    resultSink(false)
                }
            }.addOnFailureListener {
                W3.a_2.a.d(it, "Subscription failed.")
                resultSink(false)
            }
        }
    }

    override fun isSignedIn(): Boolean {
        return FirebaseAuth.getInstance().e() != null
    }

    override fun subscriptionFlow(): Flow<AppState> {
        return combine(
            configState.filterNotNull(),
            instanceMismatchState
        ) { config: VcConfig, mismatch: Boolean -> config to mismatch }
            .map { (config, mismatch) ->
                val currentVersionCode = 6
                val timeNow = ZonedDateTime.now()
                val requireDateExceeded = timeNow.toEpochSecond() > config.requiredSinceEpochSecond
                val updateRequired = config.minRequiredVc > currentVersionCode && requireDateExceeded
                val requiredSince = config.takeIf { updateRequired }?.let {
                    W3.a_2.a.a("config: $config")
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
        val userId = getUserId() ?: return

        FirebaseInstallations.getInstance().id.addOnSuccessListener { instanceId ->
            usersRef.i(userId).b(object : h_2 {
                override fun b(snapshot: com.google.firebase.database.a_2) {
                    val data =
                        snapshot.d(UserData::class.java) ?: UserData()
                    W3.a_2.a.a("userData: $data")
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

                override fun a(error: f2.a_2) {
                    W3.a_2.a.b(error.g())
                }

            })


            usersRef.i(userId).i("currentInstance").m(instanceId)
            usersRef.i(userId).i("version").m(getAppVersion())
        }
        loadConfig()
    }

    private fun loadConfig() {
        configRef.b(object : h_2 {
            override fun b(snapshot: com.google.firebase.database.a_2) {
                val config = snapshot.d(VcConfig::class.java)
                W3.a_2.a.a("Config: $config")

                configState.update { config }
            }

            override fun a(error: f2.a_2) {
                W3.a_2.a.b(error.g())
                configState.update { null }
            }

        })
    }

    override fun isSubscribed(): Boolean {
        return subscribedState.value
    }

    override fun getUserEmail(): String? {
        return FirebaseAuth.getInstance().e()?.x()
    }

    override fun getUserId(): String? {
        return FirebaseAuth.getInstance().e()?.H()
    }

    override fun getAppVersion(): String {
        return "4.0_6"
    }
}
