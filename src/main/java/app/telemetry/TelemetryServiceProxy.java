/*
 * Binder proxy for the client telemetry service, built on a wrapped IBinder and the service's
 * interface descriptor. sendTelemetry writes the TelemetryData into a parcel and sends it as
 * transaction code 1. Any throwable, checked ones included, is rethrown unchanged.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;

public final class TelemetryServiceProxy extends zaa implements IInterface {

    TelemetryServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    public final void sendTelemetry(TelemetryData telemetryData) {
        try {
            Parcel parcel = zaa();
            zac.zad(parcel, telemetryData);
            this.zad(1, parcel);
        } catch (Throwable throwable) {
            // sneakyThrow always throws itself, so this outer throw only satisfies the compiler;
            // its generic parameter lets a checked exception escape without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
