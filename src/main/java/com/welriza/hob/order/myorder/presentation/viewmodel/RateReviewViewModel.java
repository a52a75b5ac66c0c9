/*
 * Backs a rate-and-review screen with product fields filled by populateProduct, review inputs,
 * submit-button state and one-shot Resource events. Submitting runs a chain: show progress and
 * disable the button, validate the title, body and rating asynchronously, and on success hide the
 * keyboard and check connectivity twice before fetching user attributes on the io scheduler. A
 * GET_USER_UAS success starts a background task that reads a device blackbox string into
 * blackboxData. AUTH_FAIL refreshes the token and restarts from the second connectivity check, and
 * each failure branch restores the submit button and posts a message state.
 */
package com.welriza.hob.order.myorder.presentation.viewmodel;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.iovation.mobile.android.FraudForceManager;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.myorder.domain.ProductReviewUseCase;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class RateReviewViewModel extends ViewModel {

    /**
     * Supplies validation, connectivity checks, the remote fetch and the option lists for the
     * picker fields.
     */
    private final ProductReviewUseCase rateReviewUseCase;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final MutableLiveData<Resource> viewState = new MutableLiveData<>();

    private final MutableLiveData<String> productId = new MutableLiveData<>();
    private final MutableLiveData<String> productSku = new MutableLiveData<>();
    private final MutableLiveData<String> productName = new MutableLiveData<>();
    private final MutableLiveData<String> productBrand = new MutableLiveData<>();

    private final MutableLiveData<String> productSizeLabel = new MutableLiveData<>();
    private final MutableLiveData<String> productCategory = new MutableLiveData<>();

    private final MutableLiveData<String> productPrice = new MutableLiveData<>();
    private final MutableLiveData<String> productSubtitle = new MutableLiveData<>();

    private final MutableLiveData<String> reviewTitle = new MutableLiveData<>();
    private final MutableLiveData<String> reviewBody = new MutableLiveData<>();
    /**
     * Validation reads reviewRating, while rating is a separate field seeded to "0" and exposed
     * through getRating.
     */
    private final MutableLiveData<String> reviewRating = new MutableLiveData<>();
    private final MutableLiveData<String> rating = new MutableLiveData<>();
    /**
     * Filled on the main thread by BlackboxTask with the formatted blackbox string.
     */
    private final MutableLiveData<String> blackboxData = new MutableLiveData<>();
    private MutableLiveData<String> productImageUrl = new MutableLiveData<>();

    private final MutableLiveData<String> ratingLabel = new MutableLiveData<>();

    private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> submitText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();

    /**
     * Initial UI state: progress hidden, the button labelled with the submit string and enabled,
     * and rating set to "0".
     */
    public RateReviewViewModel(ProductReviewUseCase rateReviewUseCase) {
        this.rateReviewUseCase = rateReviewUseCase;
        progressVisibility.setValue(View.GONE);
        submitText.setValue(HobApp.getInstance().getString(R.string.submit));
        submitEnabled.setValue(true);
        rating.setValue("0");
    }

    /**
     * Static binding helper that does nothing when either argument is null. Otherwise it parses
     * the string as a float, so "3.5" gives 3.5 stars, while a non-numeric string throws
     * NumberFormatException.
     */
    public static void setRating(RatingBar ratingBarView, String ratingValue) {
        if (ratingBarView != null && ratingValue != null) {
            float rating = Float.parseFloat(ratingValue);
            ratingBarView.setRating(rating);
        }
    }

    /**
     * Progress and the submit button switch together. While busy the label is emptied and the
     * button disabled; hiding progress restores the submit text and enables the button.
     */
    private void showProgress(boolean display) {
        if (display) {
            progressVisibility.setValue(View.VISIBLE);
            submitText.setValue("");
            submitEnabled.setValue(false);
        } else {
            progressVisibility.setValue(View.GONE);
            submitText.setValue(HobApp.getInstance().getString(R.string.submit));
            submitEnabled.setValue(true);
        }
    }



    /**
     * These option getters pass straight through to the use case. getConcernOptions returns the
     * use case's age ranges.
     */
    public List<String> getBeautyOptions() {
        return rateReviewUseCase.getExperienceLevels();
    }

    public List<String> getEyeOptions() {
        return rateReviewUseCase.getEyeColors();
    }

    public List<String> getSkinOptions() {
        return rateReviewUseCase.getSkinTones();
    }

    public List<String> getConcernOptions() {
        return rateReviewUseCase.getAgeRanges();
    }

    public List<String> getHelpOptions() {
        return rateReviewUseCase.getYesNoOptions();
    }

    /**
     * Each text field is trimmed, and null becomes an empty string, so bound views never receive
     * null; for example a brand of "  Rose Balm " becomes "Rose Balm". The image is the catalog
     * media base URL plus the path, or a placeholder name string when the path is null.
     */
    public void populateProduct(ProductsModel product) {

        productImageUrl.setValue(product.getProductImage() != null ? "https://shop.example/media/catalog/product" + product.getProductImage() : "R.drawable.product_place_holder");
        productBrand.setValue(product.getProductBrandName() != null ? product.getProductBrandName().trim() : "");
        productName.setValue(product.getProductName() != null ? product.getProductName().trim() : "");
        productId.setValue(product.getProductId() != null ? product.getProductId().trim() : "");
        productSku.setValue(product.getProductsku() != null ? product.getProductsku().trim() : "");
    }

    public void onSubmitClick() {
        validateAndSubmit();
    }

    /**
     * Starts the submit chain. Progress is shown first, and validation receives the current
     * LiveData values, which are null if the user never entered them. The result goes to
     * onFieldValidated, while an error restores the button and posts DEFAULT_MSG with the generic
     * error.
     */
    public void validateAndSubmit() {
        showProgress(true);
        disposables.add(rateReviewUseCase.validateReviewAsync(reviewTitle.getValue(), reviewBody.getValue(), reviewRating.getValue()).subscribeWith(
                new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {
                    // Receives the field validation result
                    @Override
                    public void onSuccess(FieldValidateStatus status) {
                        onFieldValidated(status);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showProgress(false);
                        viewState.setValue(new Resource(RequestType.DEFAULT_MSG, HobApp.getInstance().getString(R.string.default_error)));
                    }

                }
        ));
    }
    /**
     * Second connectivity check before the remote fetch. It is also the re-entry point after a
     * successful token refresh.
     */
    private void requestConnectionCheck() {
        disposables.add(rateReviewUseCase.checkConnectivity().subscribe(this::onSubmitConnectionChecked));
    }

    /**
     * When connected, user attributes are fetched on io and observed on the main thread. When
     * offline, the button is restored and NO_INTERNET_SNACKEBAR is posted with the
     * no_internet_conn text, whereas the first check uses internet_check.
     */
    private void onSubmitConnectionChecked(Boolean connected) throws Exception {
        if (connected) {
            disposables.add(rateReviewUseCase.fetchUserAttributes().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onSubmitResponse, this::handleSubmitError));
        } else {
            showProgress(false);
            viewState.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }

    private void onSubmitResponse(ApiResponse responseData) throws Exception {
        handleResponse(responseData);
    }

    private void handleSubmitError(Throwable throwable) throws Exception {
        showProgress(false);
        viewState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * Dispatches by status. AUTH_FAIL hands off to the token refresh. SUCCESS starts the blackbox
     * task only when the request type is GET_USER_UAS and the data is non-null.
     */
    private void handleResponse(ApiResponse responseData) {
        switch (responseData.status) {
            case AUTH_FAIL:
                handleAuthFailure(responseData);
                break;
            case NO_DATA:
                showProgress(false);
                viewState.setValue(new Resource(RequestType.NO_DATA, responseData.data));
                break;
            case SUCCESS:
                if (responseData.requestType.equals(RequestType.GET_USER_UAS)) {
                    if (responseData.data != null) {
                        responseData.data.toString();
                        fetchBlackbox();
                    }

                }
                break;
            case FAIL:
                showProgress(false);
                viewState.setValue(new Resource(RequestType.FAIL, responseData.data));
                break;
            default:
                showProgress(false);
                showDefaultError();
                break;
        }
    }

    /**
     * Refreshes the token using the shared disposables. On failure it restores the button and
     * posts the generic FAIL. On success it restarts at requestConnectionCheck only for
     * GET_USER_UAS, and any other request type does nothing.
     */
    private void handleAuthFailure(ApiResponse responseData) {
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onFailure() {
                showProgress(false);
                viewState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
            }

            @Override
            public void onSuccess() {
                switch (responseData.requestType) {
                    case GET_USER_UAS:
                        requestConnectionCheck();
                        break;
                }
            }
        });
    }

    private void showDefaultError() {
        viewState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }


    /**
     * When valid, HIDE_KEYBOARD is posted first and connectivity is checked while progress stays
     * shown. When invalid, the button is restored and the validator's own request type and message
     * are forwarded to the screen.
     */
    private void onFieldValidated(FieldValidateStatus status) {
        if (status.isValid()) {
            viewState.setValue(new Resource(RequestType.HIDE_KEYBOARD, ""));
            disposables.add(rateReviewUseCase.checkConnectivity().subscribe(this::onValidateConnectionChecked));
        } else {
            showProgress(false);
            viewState.setValue(new Resource(status.getRequestType(), status.getMessage()));
        }
    }

    /**
     * Result of the first connectivity check. Offline posts NO_INTERNET_SNACKEBAR with the
     * internet_check text.
     */
    private void onValidateConnectionChecked(Boolean connected) throws Exception {
        if (connected) {
            requestConnectionCheck();
        } else {
            showProgress(false);
            viewState.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    public MutableLiveData<String> getReviewRating() {
        return reviewRating;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<String> getSubmitText() {
        return submitText;
    }

    public MutableLiveData<Boolean> getSubmitEnabled() {
        return submitEnabled;
    }

    public MutableLiveData<String> getRating() {
        return rating;
    }


    public MutableLiveData<String> getRatingLabel() {
        return ratingLabel;
    }

    public MutableLiveData<String> getProductCategory() {
        return productCategory;
    }

    public MutableLiveData<String> getProductImage() {
        return productImageUrl;
    }


    public MutableLiveData<String> getProductName() {
        return productName;
    }

    public MutableLiveData<String> getProductBrand() {
        return productBrand;
    }

    public MutableLiveData<String> getProductSubtitle() {
        return productSubtitle;
    }

    public MutableLiveData<String> getProductPrice() {
        return productPrice;
    }

    public MutableLiveData<String> getReviewTitle() {
        return reviewTitle;
    }

    public MutableLiveData<String> getReviewBody() {
        return reviewBody;
    }

    public MutableLiveData<Resource> getViewState() {
        return viewState;
    }

    /**
     * These click handlers post empty-message Resources whose RequestType tells the screen which
     * action was tapped, and they change no other state.
     */
    public void onSkinClick() {
        viewState.setValue(new Resource(RequestType.SKIN_CLICK, ""));
    }

    public void onEyeClick() {
        viewState.setValue(new Resource(RequestType.EYE_CLICK, ""));
    }

    public void onBeautyClick() {
        viewState.setValue(new Resource(RequestType.BEAUTY_CLICK, ""));
    }

    public void onAgeClick() {
        viewState.setValue(new Resource(RequestType.AGE_CLICK, ""));
    }

    public void onIncentiveClick() {
        viewState.setValue(new Resource(RequestType.INCENTIVE_CLICK, ""));
    }

    public void onHelpClick() {
        viewState.setValue(new Resource(RequestType.HELP_CLICK, ""));
    }

    /**
     * doInBackground reads the blackbox from the FraudForceManager singleton off the main thread.
     * onPostExecute runs on the main thread, logs the raw and formatted strings, and stores the
     * formatted one. As an inner class, it holds a reference to the view model.
     */
    private class BlackboxTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... p1) {
            return FraudForceManager.getInstance().getBlackbox(HobApp.getInstance());
        }

        @Override
        protected void onPostExecute(String blackbox) {
            Log.v("Blackbox", blackbox);
            Log.v("Blackbox", ClickEventFactory.formatBlackbox(blackbox));
            blackboxData.setValue(ClickEventFactory.formatBlackbox(blackbox));
        }
    }
    /**
     * Each call starts a new task. AsyncTask.execute must be called from the main thread, which
     * holds here because the caller is reached from a response observed on the main thread.
     */
    private void fetchBlackbox() {
        new BlackboxTask().execute();
    }
}
