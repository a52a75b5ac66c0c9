/*
 * Success handler for the trending request: it applies the response through handleResponse, then
 * starts the category search as the chain's last step.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import com.welriza.hob.core.common.ApiResponse;

import io.reactivex.functions.Consumer;

class TextSearchSuccessAction implements Consumer<ApiResponse> {
    final TextSearchConsumer consumer;

    TextSearchSuccessAction(final TextSearchConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(final ApiResponse response) {
        SearchViewModel.setLoadingInternal(this.consumer.viewModel, false);
        SearchViewModel.handleResponseInternal(this.consumer.viewModel, response, response.data);
        final SearchViewModel viewModel = this.consumer.viewModel;
        final String searchText = this.consumer.searchText;
        final String collection = this.consumer.collection;

        // The search text is passed as the category name, and only that text reaches
        // categorySearchTap.
        SearchViewModel.searchWithCollection(viewModel, searchText, collection);
    }
}
