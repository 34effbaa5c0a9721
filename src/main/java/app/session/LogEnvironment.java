package app.session;

import A2.f_2;

/**
 * Session event logging environments.
 */
public enum LogEnvironment implements f_2 {
    LOG_ENVIRONMENT_UNKNOWN(0),

    LOG_ENVIRONMENT_AUTOPUSH(1),

    LOG_ENVIRONMENT_STAGING(2),

    LOG_ENVIRONMENT_PROD(3);

    LogEnvironment(int value) {
        this.value = value;
    }

    /**
     * a() returns this explicit number, not ordinal(), so reordering the constants leaves every
     * value unchanged.
     */
    private final int value;

    @Override // A2.f_2
    public int a() {
        return value;
    }
}
