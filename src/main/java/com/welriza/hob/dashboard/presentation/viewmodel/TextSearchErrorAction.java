/*
 * Error handler for the trending request started by TextSearchConsumer; it ends the search chain,
 * so no category search follows a failure.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;

import io.reactivex.functions.Consumer;

class TextSearchErrorAction implements Consumer<Throwable> {
    final TextSearchConsumer consumer;

    TextSearchErrorAction(final TextSearchConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(final Throwable t) {
        // Unlike the success path, this uses setLoadingState, which also hides the filter panel.
        this.consumer.viewModel.setLoadingState(false);
        SearchViewModel.peekUiMessage(this.consumer.viewModel)
                .setValue(
                        new Resource(
                                RequestType.FAIL,
                                HobApp.getInstance().getString(R.string.default_error)
                        )
                );
    }
}
