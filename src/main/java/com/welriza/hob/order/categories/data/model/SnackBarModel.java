/*
 * Groups a parent View, a cart visibility flag, an untyped payload and a ResultListener into one
 * object. Code that receives it reads the values back through the getters, and the class itself
 * holds no logic.
 */
package com.welriza.hob.order.categories.data.model;

import android.content.Context;
import android.view.View;

import com.welriza.hob.core.common.ResultListener;

public class SnackBarModel {

    /**
     * Holds a View, which keeps that View's Context reachable for as long as this object is
     * referenced.
     */
    private View snackBarParentRoot;

    private boolean cartVisibiltyStatus;

    /**
     * Typed as Object, so readers must cast it and know which type the builder stored.
     */
    private Object object;

    private ResultListener snackBarCallBackListner;

    /**
     * Not a constructor parameter; setmContext is the only method here that sets it from outside.
     */
    private Context mContext;

    public SnackBarModel(View snackBarParentRoot, boolean cartVisibiltyStatus, Object object, ResultListener snackBarCallBackListner) {
        this.snackBarParentRoot = snackBarParentRoot;
        this.mContext = mContext;
        this.cartVisibiltyStatus = cartVisibiltyStatus;
        this.object = object;
        this.snackBarCallBackListner = snackBarCallBackListner;
    }

    public Object getObject() {
        return object;
    }

    public ResultListener getSnackBarCallBackListner() {
        return snackBarCallBackListner;
    }

    public View getSnackBarParentRoot() {
        return snackBarParentRoot;
    }

    public Context getmContext() {
        return mContext;
    }

    public boolean isCartVisibiltyStatus() {
        return cartVisibiltyStatus;
    }

    public void setCartVisibiltyStatus(boolean cartVisibiltyStatus) {
        this.cartVisibiltyStatus = cartVisibiltyStatus;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /**
     * Replaces the listener that getSnackBarCallBackListner hands back; the previous one is simply
     * dropped.
     */
    public void setSnackBarCallBackListner(ResultListener snackBarCallBackListner) {
        this.snackBarCallBackListner = snackBarCallBackListner;
    }

    public void setSnackBarParentRoot(View snackBarParentRoot) {
        this.snackBarParentRoot = snackBarParentRoot;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }
}
