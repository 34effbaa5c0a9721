/*
 * Sends throwables the app has caught and recovered from to Timber at error level.
 */
package logging

import timber.log.Timber

/**
 * Logs failures the app catches and goes on from.
 */
object ErrorLogger {
    @JvmStatic
    fun log(error: Throwable) {
        Timber.e(error)
    }
}
