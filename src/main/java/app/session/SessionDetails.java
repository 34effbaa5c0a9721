/*
 * Immutable record of one session: its id, the first session's id, an index and a start timestamp,
 * with getters, equals, hashCode and toString. The constructor rejects a null sessionId or
 * firstSessionId through Intrinsics.checkNotNullParameter, so hashCode can call hashCode on both
 * ids without a null check.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

/**
 * Session details.
 */
public final class SessionDetails {
    /**
     * Value type: equals compares all four fields. The two ids go through Intrinsics.areEqual, and
     * the index and timestamp are compared with ==.
     */
    private final String sessionId;
    private final String firstSessionId;
    private final int sessionIndex;
    private final long sessionStartTimestampUs;

    public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(firstSessionId, "firstSessionId");
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    public final String getFirstSessionId() {
        return this.firstSessionId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final int getSessionIndex() {
        return this.sessionIndex;
    }

    public final long getSessionStartTimestampUs() {
        return this.sessionStartTimestampUs;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) obj;
        if (!Intrinsics.areEqual(this.sessionId, sessionDetails.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstSessionId, sessionDetails.firstSessionId)) {
            return false;
        }
        if (this.sessionIndex != sessionDetails.sessionIndex) {
            return false;
        }
        return this.sessionStartTimestampUs == sessionDetails.sessionStartTimestampUs;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields with multiplier 31, where Long.hashCode(t) is (int)(t ^ (t >>> 32)).
        // Example: ids "a" (97) and "b" (98), index 2 and timestamp 5 give 97*31+98 = 3105,
        // 3105*31+2 = 96257, and 96257*31+5 = 2983972. Timestamps 1 and 4294967296 hash alike, but
        // equals still tells them apart.
        return (((((((this.sessionId.hashCode() * 31) + this.firstSessionId.hashCode()) * 31) + Integer.hashCode(this.sessionIndex)) * 31) + Long.hashCode(this.sessionStartTimestampUs)));
    }

    @Override // java.lang.Object
    public String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", sessionStartTimestampUs=" + this.sessionStartTimestampUs + ')';
    }
}
