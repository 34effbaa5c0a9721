/*
 * Immutable bundle of an event type, session data and application info. The constructor rejects
 * null for each of the three through Intrinsics.checkNotNullParameter, which lets hashCode call
 * each field's hashCode directly. Equality and hashing of sessionData and applicationInfo rely on
 * those types' own equals and hashCode.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

/**
 * A class containing a session event details.
 */
public final class SessionEvent {
    private final EventType eventType;
    private final SessionData sessionData;
    private final ApplicationInfo applicationInfo;

    public SessionEvent(EventType eventType, SessionData sessionData, ApplicationInfo applicationInfo) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(sessionData, "sessionData");
        Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
        this.eventType = eventType;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    public final ApplicationInfo getApplicationInfo() {
        return this.applicationInfo;
    }

    public final EventType getEventType() {
        return this.eventType;
    }

    public final SessionData getSessionData() {
        return this.sessionData;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEvent)) {
            return false;
        }
        SessionEvent sessionEvent = (SessionEvent) obj;
        // eventType is compared by reference, while the other two fields go through Intrinsics.areEqual.
        if (this.eventType != sessionEvent.eventType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionData, sessionEvent.sessionData)) {
            return false;
        }
        return Intrinsics.areEqual(this.applicationInfo, sessionEvent.applicationInfo);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the fields as (eventType*31 + sessionData)*31 + applicationInfo, using each
        // field's hashCode; with hashes 1, 2 and 3 that is (31+2)*31+3 = 1026. Large values wrap
        // around on int overflow.
        return (((this.eventType.hashCode() * 31) + this.sessionData.hashCode()) * 31) + this.applicationInfo.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "SessionEvent(eventType=" + this.eventType + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
    }
}
