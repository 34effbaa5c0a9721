package app.session;

import com.google.firebase.encoders.json.NumberedEnum;

/**
 * Session event logging environments.
 */
public enum LogEnvironment implements NumberedEnum {
    LOG_ENVIRONMENT_UNKNOWN(0),

    LOG_ENVIRONMENT_AUTOPUSH(1),

    LOG_ENVIRONMENT_STAGING(2),

    LOG_ENVIRONMENT_PROD(3);

    LogEnvironment(int value) {
        this.value = value;
    }

    /**
     * getNumber() returns this explicit number, not ordinal(), so reordering the constants leaves every
     * value unchanged.
     */
    private final int value;

    @Override // NumberedEnum
    public int getNumber() {
        return value;
    }
}
