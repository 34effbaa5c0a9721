/*
 * Immutable holder for cached session settings, each field nullable to mean unset. equals and
 * hashCode cover all five fields with null-safe checks, so instances with the same values, nulls
 * included, are equal and hash alike. toString labels two of the fields sessionSamplingRate and
 * sessionRestartTimeout.
 */
package app.sessions;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {
    private final Integer cacheDuration;
    private final Long cacheUpdatedTime;
    private final Boolean sessionEnabled;
    private final Integer restartTimeout;
    private final Double samplingRate;

    public SessionConfigs(Boolean sessionEnabled, Double samplingRate, Integer restartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.samplingRate = samplingRate;
        this.restartTimeout = restartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    public final Integer getCacheDuration() {
        return cacheDuration;
    }

    public final Long getCacheUpdatedTime() {
        return cacheUpdatedTime;
    }

    public final Boolean getSessionEnabled() {
        return sessionEnabled;
    }

    public final Integer getRestartTimeout() {
        return restartTimeout;
    }

    public final Double getSamplingRate() {
        return samplingRate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
        if (!Intrinsics.areEqual(sessionEnabled, sessionConfigs.sessionEnabled)) {
            return false;
        }
        // Double.equals counts NaN as equal to NaN and 0.0 as different from -0.0.
        if (!Intrinsics.areEqual(samplingRate, sessionConfigs.samplingRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(restartTimeout, sessionConfigs.restartTimeout)) {
            return false;
        }
        if (!Intrinsics.areEqual(cacheDuration, sessionConfigs.cacheDuration)) {
            return false;
        }
        return Intrinsics.areEqual(cacheUpdatedTime, sessionConfigs.cacheUpdatedTime);
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash, null counting as 0, and multiplies by 31, with int
        // overflow wrapping. With only sessionEnabled set to true, 1231 becomes 38161 and then
        // 1182991 on the next line, 36672721 after restartTimeout and 1136854351 after
        // cacheDuration. The final line adds 0 for the null cacheUpdatedTime.
        int result = sessionEnabled == null ? 0 : sessionEnabled.hashCode();
        result = ((result * 31) + (samplingRate == null ? 0 : samplingRate.hashCode())) * 31;
        result = (result + (restartTimeout == null ? 0 : restartTimeout.hashCode())) * 31;
        result = (result + (cacheDuration == null ? 0 : cacheDuration.hashCode())) * 31;
        return result + (cacheUpdatedTime == null ? 0 : cacheUpdatedTime.hashCode());
    }

    @Override
    public String toString() {
        return "SessionConfigs(sessionEnabled=" + sessionEnabled + ", sessionSamplingRate=" + samplingRate + ", sessionRestartTimeout=" + restartTimeout + ", cacheDuration=" + cacheDuration + ", cacheUpdatedTime=" + cacheUpdatedTime + ")";
    }

}
