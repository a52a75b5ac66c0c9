/*
 * Holds the observable state for a product summary screen as LiveData fields that a view reads
 * through getters and may also write, since the getters hand out the mutable objects. Construction
 * stores the use case and hides the content and the loader. Every other field starts without a
 * value until a caller sets it. Clearing the model disposes the CompositeDisposable, which ends
 * any RxJava subscription held in it.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.core.common.Resource;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.domain.usecase.CategoriesUseCase;

import io.reactivex.disposables.CompositeDisposable;

public class ProductSummaryViewModel extends ViewModel {
    private MutableLiveData<String> productName = new MutableLiveData<>();
    private MutableLiveData<String> errorText = new MutableLiveData<>();
    private MutableLiveData<String> shareText = new MutableLiveData<>();
    private MutableLiveData<Integer> reviewsVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> noticeText = new MutableLiveData<>();
    private MutableLiveData<String> specialPrice = new MutableLiveData<>();
    private MutableLiveData<String> discountText = new MutableLiveData<>();
    private MutableLiveData<String> ratingsText = new MutableLiveData<>();
    private MutableLiveData<Integer> stockVisibility = new MutableLiveData<>();
    private MutableLiveData<Resource> apiEvent = new MutableLiveData<>();
    private MutableLiveData<ProductsModel> productModel = new MutableLiveData<>();
    private MutableLiveData<Integer> discountVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> wishlistVisibility = new MutableLiveData<>();
    private MutableLiveData<Boolean> inWishlist = new MutableLiveData<>();
    private MutableLiveData<String> wishlistId = new MutableLiveData<>();
    private MutableLiveData<String> productSku = new MutableLiveData<>();
    public CategoriesUseCase useCase;
    /**
     * These two are public as well as reachable through getters, so a view can bind or write them
     * directly; the constructor leaves both unset.
     */
    public MutableLiveData<Integer> quantityVisibility =new MutableLiveData<>();
    public MutableLiveData<Integer> cartCount =new MutableLiveData<>();
    private MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<Integer> loaderVisibility = new MutableLiveData<>();
    /**
     * setValue is only allowed on the main thread, so the model must be constructed there.
     */
    public ProductSummaryViewModel(CategoriesUseCase useCase) {
        this.useCase = useCase;
        // Content and loader both start GONE, so the screen shows neither until a caller changes
        // them.
        contentVisibility.setValue(View.GONE);
        loaderVisibility.setValue(View.GONE);
    }
    @Override
    public void onCleared() {
        // The null and isDisposed checks keep a second clear from disposing again. After dispose,
        // the composite disposes anything added to it at once.
        if (disposables!=null && !disposables.isDisposed()){
            disposables.dispose();
        }
        super.onCleared();
    }
    public MutableLiveData<Integer> getQuantityVisibility() {
        return quantityVisibility;
    }
    public MutableLiveData<Integer> getLoaderVisibility() {
        return loaderVisibility;
    }
    public MutableLiveData<String> getDiscountText() {
        return discountText;
    }
    public MutableLiveData<String> getProductName() {
        return productName;
    }
    public MutableLiveData<String> getNoticeText() {
        return noticeText;
    }
    public MutableLiveData<String> getShareText() {
        return shareText;
    }
    public MutableLiveData<String> getErrorText() {
        return errorText;
    }
    public MutableLiveData<Integer> getReviewsVisibility() {
        return reviewsVisibility;
    }
    public MutableLiveData<Integer>getCartCount() {
        return cartCount;
    }
    public MutableLiveData<String> getSpecialPrice() {
        return specialPrice;
    }
    public MutableLiveData<Integer> getStockVisibility() {
        return stockVisibility;
    }

}
