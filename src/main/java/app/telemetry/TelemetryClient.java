package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.internal.u_2;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.s_2;
import com.google.android.gms.common.internal.t_2;
import com.google.android.gms.internal.base.zaf;
import com.google.android.gms.tasks.Task;

/**
 * Client for the telemetry logging API.
 */
public final class TelemetryClient extends com.google.android.gms.common.api.d_2 implements s_2 {

    /**
     * TelemetryWriteCall reads this before each send.
     */
    public static final int VERSION = 0;
    private static final com.google.android.gms.common.api.a_2.g_2 CLIENT_KEY = new com.google.android.gms.common.api.a_2.g_2();
    private static final com.google.android.gms.common.api.a_2.a_3 CLIENT_BUILDER = new TelemetryClientBuilder();
    /**
     * The name, builder and key are static, so every TelemetryClient instance shares one API
     * definition.
     */
    private static final com.google.android.gms.common.api.a_2 API = new com.google.android.gms.common.api.a_2("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);

    public TelemetryClient(Context context, t_2 settings) {
        super(context, API, settings, com.google.android.gms.common.api.d_2.a_2.c);
    }

    @Override
    public final Task a(TelemetryData telemetryData) {
        // Each call wraps its data in a new TelemetryWriteCall, which runs against the connected
        // service client.
        u_2.a_2 builder = u_2.a();
        builder.d(zaf.zaa);
        builder.c(false);
        builder.b(new TelemetryWriteCall(telemetryData));
        // Submitted via doBestEffortWrite. The returned Task completes when TelemetryWriteCall
        // sets its result.
        return this.doBestEffortWrite(builder.a());
    }
}
