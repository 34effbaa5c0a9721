/*
 * Always returns Dispatchers.IO, the shared pool meant for blocking I/O work.
 */
package context

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ContextProviderImpl : ContextProvider {
    override fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}
