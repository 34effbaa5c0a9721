package app.sessions;

import core.Done;
import coroutines.Resumable;
import time.TimeSpan;

/**
 * ManifestSessionConfigs returns null from these getters for any value it does not hold.
 */
public interface SessionConfigSource {
    Boolean isSessionEnabled();

    Double getSamplingRate();

    TimeSpan getSessionRestartTimeout();

    Object fetchSessionConfigs(Resumable continuation);

    abstract class Impls {
        // Default implementation: nothing to fetch, completes at once.
        public static Object fetchSessionConfigs(SessionConfigSource sessionConfigSource, Resumable continuation) {
            return Done.INSTANCE;
        }
    }
}
