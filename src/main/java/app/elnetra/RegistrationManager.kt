/*
 * Contract for sign-in and registration-key handling: subscribe reports its outcome through
 * resultSink, and subscriptionFlow streams AppState changes.
 */
package app.elnetra

import kotlinx.coroutines.flow.Flow
import pl.com.valtator.forest.manager.AppState

/**
 * The signed-in user and the state of the app's registration key.
 */
interface RegistrationManager {
    fun signOut()

    /**
     * RegistrationFragment treats only Boolean.TRUE as success.
     */
    fun subscribe(code: String, resultSink: (Any?) -> Unit)

    fun isSignedIn(): Boolean

    fun subscriptionFlow(): Flow<AppState>

    fun initialize()

    fun isSubscribed(): Boolean

    fun getUserEmail(): String?

    fun getUserId(): String?

    fun getAppVersion(): String
}
