/*
 * Adapts View.OnClickListener to a callback that also receives a fixed sourceId, so one
 * ClickCallback can serve several views and tell them apart by id.
 */
package com.welriza.hob.generated.callback;

import android.view.View;

public final class ClickListener implements View.OnClickListener{
    final ClickCallback listener;
    final int sourceId;

    public ClickListener(ClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // Passes the id given at construction together with the clicked view.
        listener.onClicked(sourceId, view);
    }

    public interface ClickCallback {
        void onClicked(int sourceId, View view);
    }
}
