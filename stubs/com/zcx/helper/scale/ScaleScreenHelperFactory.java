package com.zcx.helper.scale;

/**
 * Replaces com.zcx.helper.scale.ScaleScreenHelperFactory of the zcx helper library, which no
 * registry serves. Written from the app's callers: getInstance() gives the one shared
 * ScaleScreenHelper.
 */
public class ScaleScreenHelperFactory {

    private static ScaleScreenHelper instance;

    public static ScaleScreenHelper getInstance() {
        if (instance == null) {
            instance = new ScaleScreenHelper();
        }
        return instance;
    }
}
