/*
 * Second step of the keyword search chain: once connectivity is known, it requests trending
 * suggestions for searchText on the io scheduler. The result goes to TextSearchSuccessAction or
 * TextSearchErrorAction on the main thread. The collection is not sent with this request; it is
 * kept so the success action can start the next step.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

class TextSearchConsumer implements Consumer<Boolean> {
    final SearchViewModel viewModel;
    final String searchText;
    final String collection;

    TextSearchConsumer(final SearchViewModel viewModel, final String searchText, final String collection) {
        this.viewModel = viewModel;
        this.searchText = searchText;
        this.collection = collection;
    }

    @Override
    public void accept(final Boolean isConnected) {
        if (isConnected) {
            // The subscription joins the view model's disposables, so clearing the view model
            // cancels it.
            SearchViewModel.peekDisposables(viewModel)
                    .add(SearchViewModel.peekSearchUseCase(viewModel)
                            .trendingSearchTap(searchText)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new TextSearchSuccessAction(this), new TextSearchErrorAction(this)));
        } else {
            // Offline, the loading state is cleared and a no-internet message is posted, and the
            // chain stops here.
            SearchViewModel.setLoadingInternal(viewModel, false);
            SearchViewModel.peekUiMessage(viewModel)
                    .setValue(
                            new Resource(
                                    RequestType.NO_INTERNET_CONNECTION,
                                    HobApp.getInstance().getString(R.string.internet_check)
                            )
                    );
        }
    }
}
