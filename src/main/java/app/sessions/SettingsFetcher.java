package app.sessions;

import java.util.Map;

import coroutines.Resumable;
import functions.BiCallback;

/**
 * Fetches settings with the given headers; results go to the success or failure callback.
 */
public interface SettingsFetcher {
    Object fetch(Map<String, String> headers, BiCallback onSuccess, BiCallback onFailure, Resumable continuation);
}
