package app.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.f_2;
import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.common.internal.t_2;

/**
 * Creates the TelemetryServiceClient for the ClientTelemetry API that TelemetryClient registers.
 */
final class TelemetryClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 buildClient(
            Context context,
            Looper looper, com.google.android.gms.common.internal.d_2 clientSettings,
            Object options,
            f_2 callbacks,
            n_2 listener
    ) {
        // The options must be of the type this API is registered with. Any other type throws
        // ClassCastException.
        t_2 telemetryOptions = (t_2) options;
        return new TelemetryServiceClient(context, looper, clientSettings, telemetryOptions, callbacks, listener);
    }
}
