package com.zcx.helper.adapter;

/**
 * Replaces com.zcx.helper.adapter.CarItem of the zcx helper library, which no registry serves.
 * Written from the app's callers: only used as a list element type (CouponListInfo).
 */
public class CarItem extends Item {
}
