/*
 * Hooked into the paged product search as its doOnSubscribe step, so it runs once when the request
 * starts, before any response arrives.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import com.welriza.hob.core.common.ApiResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Receives the request's Disposable. Only page 0 pushes a LOADING response through handleResponse.
 */
class PageStartAction implements Consumer<Disposable> {
    final PagedSearchConsumer consumer;

    PageStartAction(final PagedSearchConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(final Disposable disposable) {
        // Pages above 0 skip this step, which leaves the page and load-more views as they are.
        if (this.consumer.page == 0) {
            SearchViewModel.handleResponseInternal(this.consumer.viewModel, ApiResponse.loading(null), null);
        }
    }
}
