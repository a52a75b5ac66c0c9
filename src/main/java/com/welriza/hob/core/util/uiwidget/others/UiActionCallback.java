/*
 * Tells a listener that a UI action completed or failed, without passing any data.
 */
package com.welriza.hob.core.util.uiwidget.others;

public interface UiActionCallback {
    void onComplete();
    void  onError();
}
