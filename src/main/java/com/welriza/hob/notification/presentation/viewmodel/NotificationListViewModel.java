/*
 * Runs the notification list screen: a connection check from remoteUseCase gates each database
 * read or delete done through dbUseCase, with that work on the io scheduler and observed on the
 * main thread. Every outcome (loaded list, deletion, failure or missing connection) lands on the
 * single result LiveData as a Resource. The public Integer fields carry View.VISIBLE or View.GONE
 * for each part of the layout. All subscriptions share one CompositeDisposable that onCleared
 * disposes. The show methods are never called from inside this class, so the list, empty and
 * load-more layouts change only when a caller invokes them.
 */
package com.welriza.hob.notification.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.notification.domain.NotificationDomainPlaceholder;
import com.welriza.hob.notification.domain.NotificationStatusUseCase;
import com.welriza.hob.notification.domain.NotificationUseCase;

import java.util.List;

public class NotificationListViewModel extends ViewModel {

    /**
     * Collects every subscription made here so that onCleared can cancel all pending work at once.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    private MutableLiveData<Integer> page = new MutableLiveData<>();
    private MutableLiveData<Integer> itemCount = new MutableLiveData<>();
    private MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
    private MutableLiveData<Boolean> isEmptyState = new MutableLiveData<>();
    private MutableLiveData<Boolean> isErrorState = new MutableLiveData<>();
    private MutableLiveData<Resource> result = new MutableLiveData<>();
    private MutableLiveData<List<Object>> items = new MutableLiveData<>();
    /**
     * Holds the flag from the latest call to either load method; both entry points write it before
     * doing anything else.
     */
    private boolean isLoadMore;
    public MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> listVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> loadMoreVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> emptyVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> contentLoadingVisibility = new MutableLiveData<>();
    private NotificationStatusUseCase remoteUseCase;
    private final NotificationUseCase dbUseCase;

    /**
     * Kept as a String; it is set to "0" at construction and restored to "0" on every fresh load.
     */
    private MutableLiveData<String> nextPageCursor = new MutableLiveData<>();

    public NotificationListViewModel(NotificationDomainPlaceholder myNotificationUseCase, NotificationStatusUseCase myNotificationRemoteUseCase, NotificationUseCase myNotificationDbUseCase) {
        disposables = new io.reactivex.disposables.CompositeDisposable();
        remoteUseCase = myNotificationRemoteUseCase;
        dbUseCase = myNotificationDbUseCase;

        // Starts in the refreshing state, with the error, load-more, list and empty views
        // hidden. Progress and content-loading stay unset until the first load.
        isRefreshing.setValue(true);
        isEmptyState.setValue(false);
        isErrorState.setValue(false);
        errorVisibility.setValue(View.GONE);
        loadMoreVisibility.setValue(View.GONE);
        listVisibility.setValue(View.GONE);
        emptyVisibility.setValue(View.GONE);

        nextPageCursor.setValue("0");
    }

    /**
     * A load-more call keeps the current layout and only makes errorVisibility VISIBLE. A fresh
     * load resets cursor and page, clears the error flag and shows the full-screen progress. Both
     * then run the same getAllNotifications read, which takes no page or cursor argument.
     */
    public void loadNotifications(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
        if (isLoadMore) {
            errorVisibility.setValue(View.VISIBLE);
        } else {
            nextPageCursor.setValue("0");
            isRefreshing.setValue(true);
            isErrorState.setValue(false);
            page.setValue(0);
            updateLoadingState(true);
        }
        // Work runs on the io scheduler, but results are observed on the main thread because the
        // callbacks call LiveData.setValue, which must run on the main thread.
        disposables.add(dbUseCase.getAllNotifications()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onListLoaded, this::onListError));
    }

    /**
     * Reached only through deleteNotificationIfOnline after a positive connection check; success
     * goes to onNotificationDeleted and failure to onDeleteError.
     */
    private void deleteNotificationFromDb(Long notificationId) {
        disposables.add(dbUseCase.deleteNotificationById(notificationId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onNotificationDeleted, this::onDeleteError));
    }

    // Shows the full-screen progress while loading, otherwise the content container
    private void updateLoadingState(boolean displayProgress) {
        // Only the other branch hides errorVisibility, so showing progress leaves any error view
        // as it was.
        if (displayProgress) {
            progressVisibility.setValue(View.VISIBLE);
            contentLoadingVisibility.setValue(View.GONE);
            listVisibility.setValue(View.GONE);
            loadMoreVisibility.setValue(View.GONE);
            emptyVisibility.setValue(View.GONE);
        } else {
            progressVisibility.setValue(View.GONE);
            contentLoadingVisibility.setValue(View.VISIBLE);
            listVisibility.setValue(View.GONE);
            loadMoreVisibility.setValue(View.GONE);
            emptyVisibility.setValue(View.GONE);
            errorVisibility.setValue(View.GONE);
        }
    }

    /**
     * List loads and deletions both arrive as a SUCCESS Resource on the same result LiveData, so
     * observers cannot tell them apart by type.
     */
    private void onNotificationDeleted(ApiResponse response) throws Exception {
        updateLoadingState(false);
        result.setValue(new Resource(RequestType.SUCCESS, response));
    }

    private void onDeleteError(Throwable e) throws Exception {
        updateLoadingState(false);
        // The Throwable is dropped and replaced by the generic default_error string, so observers
        // never see the cause; onListError does the same.
        result.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    private void onListLoaded(ApiResponse response) throws Exception {
        updateLoadingState(false);
        result.setValue(new Resource(RequestType.SUCCESS, response));
    }

    private void onListError(Throwable e) throws Exception {
        updateLoadingState(false);
        result.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * showEmptyState and showListState leave errorVisibility untouched, while showLoadMoreState
     * hides it.
     */
    public void showEmptyState() {
        loadMoreVisibility.setValue(View.GONE);
        emptyVisibility.setValue(View.VISIBLE);
        listVisibility.setValue(View.GONE);
        contentLoadingVisibility.setValue(View.GONE);
        progressVisibility.setValue(View.GONE);
    }

    public void showListState() {
        loadMoreVisibility.setValue(View.GONE);
        emptyVisibility.setValue(View.GONE);
        listVisibility.setValue(View.VISIBLE);
        contentLoadingVisibility.setValue(View.GONE);
        progressVisibility.setValue(View.GONE);
    }

    /**
     * Sets listVisibility to GONE while the load-more indicator is VISIBLE, and also hides the
     * error view.
     */
    public void showLoadMoreState() {
        loadMoreVisibility.setValue(View.VISIBLE);
        emptyVisibility.setValue(View.GONE);
        listVisibility.setValue(View.GONE);
        errorVisibility.setValue(View.GONE);
        contentLoadingVisibility.setValue(View.GONE);
        progressVisibility.setValue(View.GONE);
    }

    /**
     * The Boolean from checkConnection gates the load. false skips the database read and
     * reports NO_INTERNET_CONNECTION with the internet_check message.
     */
    public void loadNotificationsIfOnline(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
        // The connection check is subscribed without schedulers, so the callback runs on whichever
        // thread checkConnection emits on.
        disposables.add(remoteUseCase.checkConnection().subscribe(hasConnection -> onListConnectionChecked(isLoadMore, hasConnection)));
    }

    public void deleteNotificationIfOnline(Long notificationId) {
        disposables.add(remoteUseCase.checkConnection().subscribe(hasConnection -> onDeleteConnectionChecked(notificationId, hasConnection)));
    }

    /**
     * true starts the delete; false skips it, switches to the content layout and posts
     * NO_INTERNET_CONNECTION with the internet_check message. hasConnection is unboxed in the
     * test, so it must not be null.
     */
    private void onDeleteConnectionChecked(Long notificationId, Boolean hasConnection) throws Exception {
        if (hasConnection) {
            deleteNotificationFromDb(notificationId);
        } else {
            updateLoadingState(false);
            result.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Mirrors the delete path: true hands over to loadNotifications with the same isLoadMore flag,
     * which writes the field a second time.
     */
    private void onListConnectionChecked(boolean isLoadMore, Boolean hasConnection) throws Exception{
        if (hasConnection) {
            loadNotifications(isLoadMore);
        } else {
            updateLoadingState(false);
            result.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    @Override
    protected void onCleared() {
        // Disposing first cancels in-flight reads and deletes. RxJava also disposes at once any
        // Disposable added to an already disposed CompositeDisposable.
        disposables.dispose();
        super.onCleared();
    }

    public MutableLiveData<Integer> getPage() {
        return page;
    }

    /**
     * One channel carries SUCCESS from both list loads and deletions, as well as FAIL and
     * NO_INTERNET_CONNECTION, so observers must branch on the Resource type.
     */
    public MutableLiveData<Resource> getResult() {
        return result;
    }

    public MutableLiveData<Integer> getErrorVisibility() {
        return errorVisibility;
    }
}
