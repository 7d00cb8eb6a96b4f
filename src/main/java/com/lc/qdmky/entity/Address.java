/*
 * One address as a helper-adapter list item: contact, region parts, coordinates kept as strings, a
 * default flag and an id.
 */
package com.lc.qdmky.entity;

import com.zcx.helper.adapter.Item;

public class Address extends Item {
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String lat;
    public String lng;
    public String location_address;
    public String street;
    public String address;
    public String is_default;
    public String member_address_id;
    public String payType;
}
