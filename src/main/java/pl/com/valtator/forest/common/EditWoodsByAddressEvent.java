/*
 * Immutable event that carries an address. The Kotlin null-check intrinsic makes the constructor
 * throw when the address is null.
 */
package pl.com.valtator.forest.common;

import kotlin.jvm.internal.Intrinsics;

public final class EditWoodsByAddressEvent {
    private final String address;

    public EditWoodsByAddressEvent(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
    }

    public final String getAddress() { return address; }
}
