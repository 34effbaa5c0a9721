/*
 * Factory that the telemetry Api uses to create its connected client. buildClient casts the
 * generic options to TelemetryLoggingOptions and passes them, with the looper, settings and
 * callbacks, to a new TelemetryServiceClient.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

final class TelemetryClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(
            Context context,
            Looper looper, ClientSettings clientSettings,
            Object options,
            ConnectionCallbacks callbacks,
            OnConnectionFailedListener listener
    ) {
        // The cast relies on the options coming from TelemetryClient, whose GoogleApi is typed to
        // TelemetryLoggingOptions; any other type throws ClassCastException here.
        TelemetryLoggingOptions telemetryOptions = (TelemetryLoggingOptions) options;
        return new TelemetryServiceClient(context, looper, clientSettings, telemetryOptions, callbacks, listener);
    }
}
