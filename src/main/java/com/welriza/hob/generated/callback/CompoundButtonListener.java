/*
 * Wraps a CompoundButtonCallback as a CompoundButton.OnCheckedChangeListener and adds the sourceId
 * fixed at construction, so one callback can handle several buttons.
 */
package com.welriza.hob.generated.callback;

import android.widget.CompoundButton;

public final class CompoundButtonListener implements CompoundButton.OnCheckedChangeListener {
    final CompoundButtonCallback listener;
    final int sourceId;


    public CompoundButtonListener(CompoundButtonCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards the button and its new checked state unchanged, with sourceId first.
        listener.onChecked(sourceId, buttonView, isChecked);
    }

    public interface CompoundButtonCallback {
        void onChecked(int sourceId, CompoundButton buttonView, boolean isChecked);
    }
}
