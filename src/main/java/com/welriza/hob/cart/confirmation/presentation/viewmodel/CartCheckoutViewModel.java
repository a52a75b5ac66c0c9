/*
 * Turns a tapped product into a one-unit cart item, adds it to the server basket, and reports
 * progress and results through LiveData. Both entry paths first subscribe to the use case's
 * checkLogin boolean, and a false value emits a no-internet event instead of making a request. The
 * tracking path fetches a cart (quote) id, stores it in preferences and on the item, reruns the
 * plain add path, and pushes an analytics event. Every server response goes through
 * handleResponse, which on AUTH_FAIL refreshes the token and replays the matching request.
 * buildCartItem must run before the tracking path, because the event reads the product it stores.
 */
package com.welriza.hob.cart.confirmation.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.cart.confirmation.domain.AddToBasketUseCase;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;
import com.welriza.hob.util.common_click.ClickInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CartCheckoutViewModel extends ViewModel {

  /**
   * Collects the subscriptions made here and is also handed to TokenRefresher.
   */
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  public AddToBasketUseCase orderCompleteUseCase;
  /**
   * Set by buildCartItem and read later for the analytics event; null until then.
   */
  private ActionItem productItem;

  private final MutableLiveData<String> orderTitle = new MutableLiveData<>();
  private final MutableLiveData<String> orderSubtitle = new MutableLiveData<>();
  private final MutableLiveData<String> primaryButtonText = new MutableLiveData<>();
  private final MutableLiveData<String> secondaryText = new MutableLiveData<>();
  private final MutableLiveData<String> discountText = new MutableLiveData<>();
  private final MutableLiveData<String> shippingText = new MutableLiveData<>();
  private final MutableLiveData<String> taxText = new MutableLiveData<>();
  private final MutableLiveData<String> totalText = new MutableLiveData<>();
  private final MutableLiveData<String> grandTotalText = new MutableLiveData<>();
  private final MutableLiveData<String> promoText = new MutableLiveData<>();
  /**
   * Holds View.VISIBLE or View.GONE and starts at GONE from the constructor.
   */
  private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
  private MutableLiveData<Integer> badgeVisibility = new MutableLiveData<>();
  /**
   * One-off results for the screen: NO_INTERNET_SNACKEBAR or FAIL with a message string, or
   * ADD_TO_BASKET or FAIL carrying the ApiResponse.
   */
  private final MutableLiveData<Resource> uiEvent = new MutableLiveData<>();

    public CartCheckoutViewModel(AddToBasketUseCase orderCompleteUseCase) {
    this.orderCompleteUseCase = orderCompleteUseCase;
    this.progressVisibility.setValue(View.GONE);
    this.badgeVisibility.setValue(View.GONE);
  }

  /**
   * The click data must be an ActionItem, or the cast throws ClassCastException. Its action value
   * becomes the SKU, and the quote id comes from the logged-in or the guest slot of
   * AppPreferences2, depending on isLogin. The product is also kept for the later analytics event.
   */
  public CartItemWrapper buildCartItem(ClickInfo clickInfo) {
    this.productItem = (ActionItem) clickInfo.getData();

    CartItem item = new CartItem();
    item.setSku(this.productItem.getActionValue());

    final AppPreferences2 instance = AppPreferences2.getInstance();

    if (instance.isLogin()) {
      item.setQuoteId(instance.getQuoteId());
    } else {
      item.setQuoteId(instance.getQuoteIdGuest());
    }
    item.setItemsQty(1);

    return new CartItemWrapper(item);
  }

  private void setProgressVisible(boolean visible) {
    if (visible) {
      this.progressVisibility.setValue(View.VISIBLE);
    } else {
      this.progressVisibility.setValue(View.GONE);
    }
  }

  private void updateProgress(boolean completed) {
    if (completed) {
      this.progressVisibility.setValue(View.GONE);
    } else {
      this.progressVisibility.setValue(View.GONE);
    }
  }

  /**
   * Offline: the progress is taken down; the screen shows the message.
   */
  public void showNoInternet() {
    setProgressVisible(false);
  }

  public void clearBadge() {
    badgeVisibility.setValue(View.VISIBLE);
  }

  /**
   * Adds item to basket if the device is online. Displays a snackbar with
   * related text if the device is offline.
   */
  public void addToBasket(final CartItemWrapper cartItem) {
    // The boolean from checkLogin decides, in addItemIfOnline, between sending the request and
    // emitting the no-internet event.
    this.compositeDisposable.add(this.orderCompleteUseCase.checkLogin()
        .subscribe(aBoolean -> addItemIfOnline(cartItem, aBoolean)));
  }


  /**
   * Runs the same check, but first fetches a fresh cart id. handleResponse then calls addToBasket
   * with that id, so a successful run makes two checkLogin calls and two requests.
   */
  public void addToBasketWithTracking(final CartItemWrapper cartItemWrapper) {
    compositeDisposable.add(orderCompleteUseCase.checkLogin()
        .subscribe(isOnline -> fetchCartIdAndTrack(cartItemWrapper, isOnline)));

  }

  public MutableLiveData<String> getDiscountText() {
    return this.discountText;
  }

  public MutableLiveData<String> getPrimaryButtonText() {
    return this.primaryButtonText;
  }

  public MutableLiveData<String> getPromoText() {
    return this.promoText;
  }

  public MutableLiveData<String> getOrderSubtitle() {
    return this.orderSubtitle;
  }

  public MutableLiveData<Integer> getBadgeVisibility() {
    return badgeVisibility;
  }

  public MutableLiveData<Resource> getUiEvent() {
    return uiEvent;
  }

  public MutableLiveData<String> getSecondaryText() {
    return secondaryText;
  }

  public MutableLiveData<String> getOrderTitle() {
    return orderTitle;
  }

  public MutableLiveData<String> getTotalText() {
    return totalText;
  }

  public MutableLiveData<String> getGrandTotalText() {
    return grandTotalText;
  }

  public MutableLiveData<String> getTaxText() {
    return taxText;
  }

  public MutableLiveData<String> getShippingText() {
    return shippingText;
  }

  /**
   * On a successful refresh, the request named by apiResponse.requestType is replayed with the
   * same item; for example, AUTH_FAIL on ADD_TO_BASKET reruns addToBasket(item). Other request
   * types and a null item are dropped. A replay can hit AUTH_FAIL again and start another refresh.
   */
  private void refreshTokenAndRetry(final ApiResponse apiResponse, final Object cartItem) {
    new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, compositeDisposable, new RefreshCallback() {
      @Override
      public void onSuccess() {
        switch (apiResponse.requestType) {
          case FETCH_CART_ID:
            if (cartItem != null) {
              CartItemWrapper item = (CartItemWrapper) cartItem;
              addToBasketWithTracking(item);
            }
            break;
          case ADD_TO_BASKET:
            if (cartItem != null) {
              CartItemWrapper cartItemWrapper1 = (CartItemWrapper) cartItem;
              addToBasket(cartItemWrapper1);
            }
            break;
          default:
            break;
        }
      }

      @Override
      public void onFailure() {
        // A failed refresh only hides the progress and emits no uiEvent.
        updateProgress(false);
        setProgressVisible(false);
      }
    });
  }

  private void hideProgressOnError(Throwable throwable) throws Exception {
    setProgressVisible(false);
  }

  /**
   * When the flag is true, the request runs on the io scheduler and its response is handled on the
   * main thread, where the LiveData setValue calls must run; an error only hides the progress.
   */
  private void addItemIfOnline(final CartItemWrapper cartItem, Boolean aBoolean) throws Exception {
    if (aBoolean) {
      setProgressVisible(true);
      compositeDisposable.add(orderCompleteUseCase.addToBasket(cartItem)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(apiResponse -> onAddToBasketResponse(cartItem, apiResponse)
              , throwable -> hideProgressOnError(throwable)));

    } else {
      setProgressVisible(false);
      uiEvent.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
    }
  }

  private void onAddToBasketResponse(CartItemWrapper cartItem, ApiResponse apiResponse) throws Exception {
    setProgressVisible(false);
    handleResponse(apiResponse, cartItem);
  }


  /**
   * Follows the same pattern as addItemIfOnline, but requests the cart id, and here an error emits
   * a FAIL event with the default error text.
   */
  private void fetchCartIdAndTrack(CartItemWrapper cartItemWrapper, Boolean isOnline) throws Exception {
    if (isOnline) {
      setProgressVisible(true);
      compositeDisposable.add(orderCompleteUseCase.fetchCartId()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<ApiResponse>() {
                @Override
                public void accept(ApiResponse apiResponse) throws Exception {
                  // The response is handled first, so the follow-up addToBasket has already
                  // started when the event is pushed.
                  handleResponse(apiResponse, cartItemWrapper);
                  // The event is pushed for every response status, not only success. Any
                  // exception, such as a null productItem when buildCartItem has not run, is
                  // caught and dropped.
                  try {
                    HashMap<String, Object> prodViewedAction = new HashMap<>();
                    prodViewedAction.put("product_name", productItem.getTitle());
                    prodViewedAction.put("product_price", productItem.getPrice());
                    prodViewedAction.put("product_id", productItem.getActionValue());

                    HobApp.getCleverTapInstance().pushEvent("added_to_cart", prodViewedAction);
                  } catch (Exception e) {
                  }
                }
              }
              , throwable -> onSubmitError(throwable)
          ));
    } else {
      setProgressVisible(false);
      uiEvent.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
    }
  }


  private void onSubmitError(Throwable throwable) throws Exception {
    setProgressVisible(false);
    uiEvent.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
  }


  /**
   * SUCCESS on FETCH_CART_ID stores the returned id as the quote id, both in preferences and on
   * the item, and then adds the item, so cartItem must be a CartItemWrapper there. SUCCESS on
   * ADD_TO_BASKET hides the progress and emits the response.
   */
  private void handleResponse(ApiResponse apiResponse, Object cartItem) {
    switch (apiResponse.status) {
      case SUCCESS: {
        if (apiResponse.requestType.equals(RequestType.FETCH_CART_ID)) {
          final AppPreferences2 instance = AppPreferences2.getInstance();
          instance.setQuoteId(apiResponse.data.toString());

          CartItemWrapper item = (CartItemWrapper) cartItem;
          CartItem cartItem1 = item.getCartItem();
          cartItem1.setQuoteId(apiResponse.data.toString());
          addToBasket(item);
        } else if (apiResponse.requestType.equals(RequestType.ADD_TO_BASKET)) {
          setProgressVisible(false);
          uiEvent.setValue(new Resource(RequestType.ADD_TO_BASKET, apiResponse));
        }
      }
      break;
      case FAIL: {
        setProgressVisible(false);
        uiEvent.setValue(new Resource(RequestType.FAIL, apiResponse));
      }
      break;
      // The progress is left as it is here; the replayed request or onFailure hides it later.
      case AUTH_FAIL: {
        refreshTokenAndRetry(apiResponse, cartItem);
      }
      break;
      // Only FETCH_PRODUCT_LIST errors reach the screen; for the requests this class makes, an
      // error just hides the progress.
      case DEFAULT_ERROR: {
        setProgressVisible(false);
        if (apiResponse.requestType == RequestType.FETCH_PRODUCT_LIST) {
          uiEvent.setValue(new Resource(RequestType.FAIL, apiResponse));
        }
      }

      break;
    }
  }
}
