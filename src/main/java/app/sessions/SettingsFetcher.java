/*
 * Contract for fetching settings with request headers, taking success and failure callbacks and a
 * Kotlin Continuation.
 */
package app.sessions;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface SettingsFetcher {
    Object fetch(Map<String, String> headers, Function2 onSuccess, Function2 onFailure, Continuation continuation);
}
