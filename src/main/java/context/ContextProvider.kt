/*
 * Supplies one CoroutineDispatcher; implementations choose the threads that run the work.
 */
package context

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Gives the dispatcher the repositories run their database work on.
 */
interface ContextProvider {
    fun dispatcher(): CoroutineDispatcher
}
