package com.zcx.helper.entity;

/**
 * Replaces com.zcx.helper.entity.AppCrop of the zcx helper library, which no registry serves.
 * Written from the app's callers: the crop option a picture activity returns from getCrop().
 */
public class AppCrop {

    private boolean crop;

    public AppCrop setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public boolean isCrop() {
        return crop;
    }
}
