package com.lc.qdmky.eventbus;

import com.lc.qdmky.entity.Address;

/**
 * Posted when an address has been added, changed or deleted.
 */
public class AddressResult {

    public int type;
    public Address address;

    public AddressResult(int type, Address address) {
        this.type = type;
        this.address = address;
    }
}
