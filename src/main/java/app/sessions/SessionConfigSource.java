/*
 * Contract for a source of session settings: three value getters and a fetch that takes a Kotlin
 * Continuation, with Impls holding the default fetch.
 */
package app.sessions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface SessionConfigSource {
    Boolean isSessionEnabled();

    Double getSamplingRate();

    Duration getSessionRestartTimeout();

    Object fetchSessionConfigs(Continuation continuation);

    abstract class Impls {
        // Default implementation: nothing to fetch, completes at once.
        public static Object fetchSessionConfigs(SessionConfigSource sessionConfigSource, Continuation continuation) {
            // Returns Unit at once instead of suspending, so the continuation is never used.
            return Unit.INSTANCE;
        }
    }
}
