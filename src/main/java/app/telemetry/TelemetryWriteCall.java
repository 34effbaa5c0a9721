/*
 * Body of the TaskApiCall built in TelemetryClient.log. The framework passes in the connected
 * TelemetryServiceClient and the task's completion source. accept then gets the service proxy,
 * sends the stored TelemetryData and completes the task with a null result. Exceptions from the
 * send are rethrown unchecked.
 */
package app.telemetry;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Remote call that sends telemetry data to the client telemetry service.
 */
public final class TelemetryWriteCall implements RemoteCall {
    public final TelemetryData telemetryData;

    public TelemetryWriteCall(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Object client, Object taskSource) {
        try {
            final TelemetryData data = this.telemetryData;
            // The casts assume the framework passes a TelemetryServiceClient whose getService
            // returns a TelemetryServiceProxy.
            final BaseGmsClient serviceClient = (TelemetryServiceClient) client;
            final TaskCompletionSource source = (TaskCompletionSource) taskSource;
            ((TelemetryServiceProxy) serviceClient.getService()).sendTelemetry(data);
            // Reached only after sendTelemetry returns, so a failed send never sets a result from
            // this method.
            source.setResult(null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
