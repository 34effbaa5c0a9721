// Stand-in for Firebase Realtime Database's DataSnapshot (licence server, not served here); the README names it.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    // The stored object when it is of the asked class; numbers and booleans map to String, numbers to
    // Long and Double; null when nothing is stored at the path
    public <T> T getValue(Class<T> valueType) {
        if (value == null || valueType.isInstance(value)) {
            return valueType.cast(value);
        }
        if (valueType == String.class && (value instanceof Number || value instanceof Boolean)) {
            return valueType.cast(value.toString());
        }
        if (valueType == Long.class && value instanceof Number) {
            return valueType.cast(((Number) value).longValue());
        }
        if (valueType == Double.class && value instanceof Number) {
            return valueType.cast(((Number) value).doubleValue());
        }
        // Firebase would instead map stored maps onto bean classes, failing with
        // DatabaseException.
        throw new ClassCastException("Cannot convert " + value.getClass().getName() + " to " + valueType.getName());
    }
}
