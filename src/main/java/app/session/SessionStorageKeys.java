package app.session;

import android.util.Base64;

import kotlin.text.StringsKt;

/**
 * Session storage keys helper to make sure each process has its own settings and data files on devices.
 */
public final class SessionStorageKeys {

    public static final SessionStorageKeys INSTANCE;

    private static final String processNameBase64;
    private static final String sessionDataFileName;
    private static final String sessionSettingsFileName;

    private SessionStorageKeys() {
    }

    public final String getSessionDataFileName() {
        return sessionDataFileName;
    }

    public final String getSessionSettingsFileName() {
        return sessionSettingsFileName;
    }


    static {
        INSTANCE = new SessionStorageKeys();
        // Runs once per process, at class load. The name read then fixes both file names for the
        // life of the process.
        String currentProcessName = ProcessInspector.INSTANCE.currentProcessName();
        // These flags are URL_SAFE | NO_WRAP, so the text has no '/', '+' or line breaks and can sit
        // inside a file name.
        String encode = Base64.encodeToString(StringsKt.encodeToByteArray(currentProcessName), Base64.NO_WRAP | Base64.URL_SAFE);
        processNameBase64 = encode;
        sessionDataFileName = "firebase_session_" + encode + "_data";
        sessionSettingsFileName = "firebase_session_" + encode + "_settings";
    }
}
