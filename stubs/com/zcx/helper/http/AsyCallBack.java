/*
 * Replacement of com.zcx.helper's post callback (the library is not served by any registry). Every
 * method is a no-op; the post calls both forms of onSuccess or of onFail, then onEnd, on the main thread.
 */
package com.zcx.helper.http;

public class AsyCallBack<T> {

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    public void onSuccess(String toast, int type, Object o, T t) throws Exception {
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onFail(String toast, int type, Object o) throws Exception {
    }

    public void onEnd(String toast, int type) throws Exception {
    }
}
