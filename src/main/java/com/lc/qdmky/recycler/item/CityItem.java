package com.lc.qdmky.recycler.item;

/**
 * The city chosen on the home page (an EventBus event).
 */
public class CityItem {

    public String city;

    public CityItem(String city) {
        this.city = city;
    }
}
