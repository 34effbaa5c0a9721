/*
 * Session settings read from the application's manifest meta-data. The constructor loads the
 * meta-data bundle once, and each getter returns null when its key is absent, so callers can tell
 * an unset value from a set one. fetchSessionConfigs has nothing to load and uses the shared
 * default in SessionConfigSource.Impls.
 */
package app.sessions;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import time.TimeSpan;
import time.TimeSpanUnit;
import time.TimeSpans;

public final class ManifestSessionConfigs implements SessionConfigSource {

    private static final Companion Companion = new Companion(null);
    private final Bundle metaData;

    public ManifestSessionConfigs(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            // An app with no meta-data gets an empty bundle, so the getters need no null check.
            this.metaData = bundle == null ? Bundle.EMPTY : bundle;
        } catch (Throwable thrown) {
            // A NameNotFoundException from getApplicationInfo reaches the caller unwrapped,
            // although it is checked.
            throw rethrow(thrown);
        }
    }

    @Override
    public Boolean isSessionEnabled() {
        // containsKey comes first because getBoolean returns false for a missing key, which would
        // look like an explicit false.
        if (metaData.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(metaData.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public Double getSamplingRate() {
        // Checked first because getDouble returns 0.0 for a missing key.
        if (metaData.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(metaData.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override
    public TimeSpan getSessionRestartTimeout() {
        if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The value is taken as whole seconds, so 1800 gives 30 minutes; a value stored with
            // another type reads as 0.
            int intValue = metaData.getInt("firebase_sessions_sessions_restart_timeout");
            return TimeSpan.of(TimeSpans.toTimeSpan(intValue, TimeSpanUnit.SECONDS));
        }
        return null;
    }

    @Override
    public Object fetchSessionConfigs(Continuation continuation) {
        return Impls.fetchSessionConfigs(this, continuation);
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
