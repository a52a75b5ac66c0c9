/*
 * Runs a paged product search once the connectivity check answers. When connected, it subscribes
 * productSearchTap on the io scheduler and delivers the result on the main thread. Otherwise it
 * clears the loading state and posts a no-internet message. The subscription joins the view
 * model's disposables, so it ends when the view model is cleared. Results and errors are applied
 * through the view model's static package helpers and its public methods.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.dashboard.domain.usecase.ProductSearchUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

class PagedSearchConsumer implements Consumer<Boolean> {
    final SearchViewModel viewModel;
    final String searchText;
    final int page;
    final String collection;

    PagedSearchConsumer(final SearchViewModel viewModel, final String searchText, final int page, final String collection) {
        this.viewModel = viewModel;
        this.searchText = searchText;
        this.page = page;
        this.collection = collection;
    }

    /**
     * Loading is cleared first because that resets totalPages to "0". handleResponse then
     * overwrites it from the results, so an empty page leaves "0". The sorting list is refreshed
     * afterwards.
     */
    private void handlePageSuccess(ApiResponse response) throws Exception {
        SearchViewModel.setLoadingInternal(this.viewModel, false);
        SearchViewModel.handleResponseInternal(this.viewModel, response, null);
        this.viewModel.loadCartSummary();
    }

    @Override
    public void accept(final Boolean isConnected) {
        if (isConnected) {
            final SearchViewModel viewModel = this.viewModel;
            final CompositeDisposable peekDisposables = SearchViewModel.peekDisposables(viewModel);
            final ProductSearchUseCase peekSearchUseCase = SearchViewModel.peekSearchUseCase(viewModel);
            peekDisposables.add(peekSearchUseCase.productSearchTap(searchText, page, collection).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new PageStartAction(this)).subscribe(response -> this.handlePageSuccess(response), t -> this.handlePageFailure(t)));
        } else {
            viewModel.setLoadingState(false);
            SearchViewModel.peekUiMessage(viewModel).setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Clears the loading state, which also hides the filter panel and resets totalPages, then
     * posts the generic failure string.
     */
    private void handlePageFailure(Throwable throwable) throws Exception {
        this.viewModel.setLoadingState(false);
        SearchViewModel.peekUiMessage(this.viewModel).setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }
}
