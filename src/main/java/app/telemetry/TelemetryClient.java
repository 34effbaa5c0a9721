/*
 * Wraps the Play services client telemetry API as a GoogleApi client. The static Api combines its
 * name, a TelemetryClientBuilder and a client key, so the framework can build the connected
 * client. Calls to log wrap the data in a TelemetryWriteCall, package it as a TaskApiCall and
 * submit it with doBestEffortWrite.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.zaf;
import com.google.android.gms.tasks.Task;

/**
 * Client for the telemetry logging API.
 */
public final class TelemetryClient extends GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {

    public static final int VERSION = 0;
    private static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();
    private static final Api.AbstractClientBuilder CLIENT_BUILDER = new TelemetryClientBuilder();
    private static final Api API = new Api("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);

    public TelemetryClient(Context context, TelemetryLoggingOptions options) {
        super(context, API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task log(TelemetryData telemetryData) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(zaf.zaa);
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new TelemetryWriteCall(telemetryData));
        // The returned Task completes when TelemetryWriteCall sets its null result.
        return this.doBestEffortWrite(builder.build());
    }
}
