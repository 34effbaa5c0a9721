/*
 * Event with no payload; its type alone is the signal.
 */
package pl.com.valtator.forest.common;

public final class RegisterSuccesEvent {
    public RegisterSuccesEvent() {
    }
}
