/*
 * Loads a category list for a screen, stores it locally, and shows what it reads back from that
 * local store rather than the fetched list directly. Online, checkNetworkAndLoad fetches
 * categories, then clears the local store, saves the new list and reads it back; the offline,
 * failed and error paths go straight to reading the cache and also publish a FAIL resource.
 * Reading the cache ends in onRefreshSuccess, which swaps the progress layout for the results
 * layout and emits a SUCCESS resource holding the cached data. Search screens report match counts
 * through onSearchResult to toggle the results and no-results views.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.dashboard.data.model.home_response.Product;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.domain.usecase.CategoriesDbUseCase;
import com.welriza.hob.order.categories.domain.usecase.CategoryListUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DynamicCategoryViewModel extends ViewModel {
    /**
     * Remote side: network checks and category fetches.
     */
    private CategoryListUseCase dynamicCategoryUseCase;
    /**
     * Local side: clearing, saving and reading cached categories, plus product model conversion.
     */
    private CategoriesDbUseCase dynamicCategoriesLocalUseCase;


    /**
     * Every chain below adds its subscription here so onCleared can cancel all of them at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private MutableLiveData<Resource> resource = new MutableLiveData<>();
    public MutableLiveData<Integer> noResultsVisibility = new MutableLiveData<>();
    /**
     * These fields are public so layouts can bind to them directly; resultsVisibility and
     * contentVisibility start with no value until setLoadingState or onSearchResult runs.
     */
    public MutableLiveData<Integer> resultsVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> shimmerVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSearchEnabled = new MutableLiveData<>();

    // Constructor
    DynamicCategoryViewModel(CategoryListUseCase UseCase, CategoriesDbUseCase dynamicCategoriesLocalUseCase) {

        // The constructor is package-private, so only code in this package, such as
        // ViewModelFactory, can construct this ViewModel.
        this.dynamicCategoryUseCase = UseCase;
        this.dynamicCategoriesLocalUseCase = dynamicCategoriesLocalUseCase;
        noResultsVisibility.setValue(GONE);
        progressVisibility.setValue(GONE);
        shimmerVisibility.setValue(GONE);
        errorVisibility.setValue(GONE);
    }

    /**
     * Loads category list categories.
     **/
    public void checkNetworkAndLoad() {
        // Only the check runs here; the progress layout is set once the check reports a
        // connection.
        disposables.add(dynamicCategoryUseCase.isNetworkAvailable()
                .subscribe(this::onLoadNetworkChecked));
    }

    // Network check completion
    private void onLoadNetworkChecked(Boolean isConnected) throws Exception {
        if (isConnected) {
            // Progress shows only on the online path; the offline path goes straight to the cache.
            setLoadingState(true);
            disposables.add(dynamicCategoryUseCase.fetchCategories()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            apiResponse -> handleCategoriesResponse(apiResponse),
                            throwable -> onLoadError(throwable)
                    )
            );
        } else {
            // Offline: start an asynchronous reload of whatever is cached, then post the
            // internet-check message as a resource of type FAIL.
            refreshCategories();
            resource.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    // Handle API response
    private void handleCategoriesResponse(ApiResponse apiResponse) {
        switch (apiResponse.status) {
            case SUCCESS:
                // SUCCESS with null data does nothing further, so the progress layout set before
                // the fetch is left as it is.
                if (apiResponse.data != null) {
                    loadCategories((List<CategoryCommonModel>) apiResponse.data);
                }
                break;
            case FAIL:
                // FAIL falls back to the cache and forwards the response data as the payload; any
                // other status uses the generic error.
                refreshCategories();
                resource.setValue(new Resource(RequestType.FAIL, apiResponse.data));
                break;
            default:
                refreshCategories();
                showDefaultError();
        }
    }

    // Stores the loaded categories locally
    public void loadCategories(List<CategoryCommonModel> data) {
        // Clear first, then save: saveCategories runs only after clearing completes, so the stored
        // list is replaced rather than merged.
        disposables.add(dynamicCategoriesLocalUseCase.clearCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isClean -> onSaveComplete(data, isClean),
                        throwable -> onSaveError(throwable)
                )
        );
    }

    private void onSaveError(Throwable throwable) throws Exception {
        // Shared by the clear and save steps: either failure still shows the cache and posts the
        // generic error.
        refreshCategories();
        resource.setValue(new Resource(RequestType.FAIL,
                HobApp.getInstance().getString(R.string.default_error)));
    }


    private void onSaveComplete(List<CategoryCommonModel> data, Boolean isClean) throws Exception {
        // Saving proceeds whatever boolean clearing returns.
        saveCategories(data);
    }

    // Save categories to database
    private void saveCategories(List<CategoryCommonModel> data) {
        // On success the list is read back from the cache, so the screen shows exactly what was
        // stored.
        disposables.add(dynamicCategoriesLocalUseCase.saveCategories(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onCategoriesSaved,
                        throwable -> onSaveError(throwable)
                )
        );
    }


    private void onCategoriesSaved(Boolean isSaved) throws Exception {
        refreshCategories();
    }

    public void refreshCategories() {
        disposables.add(dynamicCategoriesLocalUseCase.getCachedCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onRefreshSuccess,
                        throwable -> onRefreshError(throwable)
                )
        );
    }

    private void onRefreshSuccess(ApiResponse apiResponse) throws Exception {
        // Switches to the results layout, starts a connectivity check that hides the spinners and
        // error views, then publishes the cached data as a SUCCESS resource.
        setLoadingState(false);
        checkNetworkAndSearch(true);
        resource.setValue(new Resource(RequestType.SUCCESS, apiResponse.data));
    }

    public void checkNetworkAndSearch(boolean areItemsLoaded) {
        // The areItemsLoaded flag is carried through to the callback together with the
        // connectivity result.
        disposables.add(dynamicCategoryUseCase.isNetworkAvailable()
                .subscribe(isConnected -> onSearchNetworkChecked(areItemsLoaded, isConnected)));
    }

    private void onSearchNetworkChecked(boolean areItemsLoaded, Boolean isConnected) throws Exception {
        // Every result hides progress, no-results, error and shimmer, whether online or not.
        progressVisibility.setValue(GONE);
        noResultsVisibility.setValue(GONE);
        errorVisibility.setValue(GONE);
        shimmerVisibility.setValue(GONE);
        if (!isConnected) {
            // Offline here posts NO_INTERNET_CONNECTION, unlike the load path, which uses FAIL.
            resource.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION,
                    HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void onRefreshError(Throwable throwable) throws Exception {
        // Cache read failure: leave the loading layout and report the generic error.
        setLoadingState(false);
        resource.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }


    public void onSearchResult(int size) {
        // Example: 0 matches shows the no-results view and hides the results; 5 matches does the
        // reverse.
        if (size == 0) {
            resultsVisibility.setValue(GONE);
            noResultsVisibility.setValue(VISIBLE);
        } else {
            resultsVisibility.setValue(VISIBLE);
            noResultsVisibility.setValue(GONE);
        }
    }

    // Loading states
    private void setLoadingState(boolean isShowProgress) {
        // No-results is hidden in both states; true shows only progress, while false hides
        // progress and shows results and content.
        noResultsVisibility.setValue(GONE);
        if (isShowProgress) {
            progressVisibility.setValue(VISIBLE);
            resultsVisibility.setValue(GONE);
            contentVisibility.setValue(GONE);
        } else {
            progressVisibility.setValue(GONE);
            resultsVisibility.setValue(VISIBLE);
            contentVisibility.setValue(VISIBLE);
        }
    }

    // Disposing subscriptions
    @Override
    public void onCleared() {
        // Cancels every outstanding fetch, clear, save and cache read so none reaches LiveData
        // after clearing.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    // Error handling for data fetches
    private void onLoadError(Throwable throwable) throws Exception {
        refreshCategories();
        resource.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }


    // Resource error messages
    private void showDefaultError() {
        resource.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    public void showComingSoon() {
        // Publishes the coming-soon string as a DEFAULT resource for observers of getResource.
        resource.setValue(new Resource(RequestType.DEFAULT, HobApp.getInstance().getString(R.string.coming_soon)));

    }

    // LiveData getters
    public LiveData<Resource> getResource() {
        // Exposed as read-only LiveData so only this ViewModel sets resources.
        return resource;
    }


    public List<ProductsModel> toProductModels(List<Product> products) {
        // Conversion is delegated to the local use case, and no state here changes.
        return dynamicCategoriesLocalUseCase.toProductsModels(products);
    }
}
