/*
 * Wraps a RadioGroupCallback as a RadioGroup.OnCheckedChangeListener and tags each change with the
 * sourceId fixed at construction.
 */
package com.welriza.hob.generated.callback;

import android.widget.RadioGroup;

public final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    final RadioGroupCallback listener;
    final int sourceId;


    public RadioGroupListener(RadioGroupCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is the view id of the newly checked RadioButton, or -1 when the group's
        // selection is cleared.
        listener.onChecked(sourceId, group, checkedId);
    }

    public interface RadioGroupCallback {
        void onChecked(int sourceId, RadioGroup group, int checkedId);
    }
}
