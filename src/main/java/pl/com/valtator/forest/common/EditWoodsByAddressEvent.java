package pl.com.valtator.forest.common;

import r3.l_2;

/**
 * Immutable event holding one address string, checked at construction.
 */
public final class EditWoodsByAddressEvent {
    private final String address;

    public EditWoodsByAddressEvent(String address) {
        l_2.e(address, "address");
        this.address = address;
    }

    public final String getAddress() { return address; }
}
