/*
 * Holds the basket screen state and runs the network actions behind it: cart loads, quantity
 * changes, wishlist moves, coupons, reward points, delivery estimates, and the login, OTP and
 * contact steps reached from the basket. Most actions check connectivity, call remoteUseCase on
 * the io scheduler, observe on the main thread and pass the result to handleResponse.
 * handleResponse switches on status and request type, publishes LiveData and often chains the next
 * request. Item id, cart item and coupon inputs are kept in fields so handleTokenError can replay
 * a call after a token refresh. Every subscription goes into one CompositeDisposable, which
 * onCleared disposes.
 */
package com.welriza.hob.cart.basket.presentation.viewmodel;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.BasketData;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.cart.basket.data.model.CartResponse;
import com.welriza.hob.cart.basket.data.model.CartTotals;
import com.welriza.hob.cart.basket.data.model.ismember.Coupon;
import com.welriza.hob.cart.basket.data.model.ismember.IsMemberResponse;
import com.welriza.hob.cart.basket.data.model.ismember.TotalMrpModel;
import com.welriza.hob.cart.basket.data.model.pointapplyRequest.PointApplyRequest;
import com.welriza.hob.cart.basket.data.model.pointapplyRequest.Reward;
import com.welriza.hob.cart.basket.domain.BasketRequest;
import com.welriza.hob.cart.basket.domain.BasketUseCase;
import com.welriza.hob.cart.basket.domain.BasketRemoteUseCase;
import com.welriza.hob.cart.confirmation.data.model.loggin.PurchaseEvent;
import com.welriza.hob.cart.confirmation.data.model.loggin.UserSessionEvent;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.data.model.ItemContainer;
import com.welriza.hob.dashboard.presentation.viewmodel.DashboardContainerViewModel;
import com.welriza.hob.order.categories.data.model.wishlist.WishlistItem;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.profile.data.model.response.ContactChangeResponse;
import com.welriza.hob.signup.data.model.request.SocialLoginRequest;
import com.welriza.hob.signup.data.model.response.SignupApiResponse;
import com.welriza.hob.signup.data.model.response.MagentoLoginResponse;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.signup.fetchproflie.SignupProfileManager;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.RefreshCallback;
import com.welriza.hob.util.TokenRefresher;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

public class BasketViewModel extends ViewModel {
    private static final String TAG = DashboardContainerViewModel.class.getSimpleName();
    private final BasketRemoteUseCase remoteUseCase;
    private final BasketUseCase localUseCase;
    private final BasketRequest useCase;
    /**
     * These hold the inputs of the last quantity change or item removal. handleTokenError repeats
     * that call with these same arguments after a token refresh.
     */
    private String itemId;
    private CartItemWrapper cartItem;
    public MutableLiveData<Integer> cartBadgeCount = new MutableLiveData<>();
    private final Gson gson = new Gson();
    public MutableLiveData<List<Coupon>> coupons = new MutableLiveData<>();
    public MutableLiveData<List<TotalMrpModel>> memberItems = new MutableLiveData<>();
    public MutableLiveData<Integer> summaryVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> footerVisibility = new MutableLiveData<>();
    /**
     * loaderVisibility is the full-screen loader and progressVisibility is the inline spinner.
     * Apart from the constructor, only setProgressVisibility and showProgress switch them.
     */
    public MutableLiveData<Integer> loaderVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> spinnerVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> checkoutVisibility = new MutableLiveData<>();
    /**
     * Every showProgress call and setProgressVisibility(false) set this VISIBLE; it is GONE only
     * while the full-screen loader shows. recyclerVisibility below is the same LiveData object.
     */
    public MutableLiveData<Integer> cartEmptyVisibility = new MutableLiveData<>();

    /**
     * Starts hidden. rewardPointsVisibility below is the same object, so either name reaches the
     * same observers.
     */
    public MutableLiveData<Integer> pointsVisibility = new MutableLiveData<>();
    public MutableLiveData<Boolean> cartLoaded = new MutableLiveData<>();
    /**
     * Holds the points to redeem and is also returned by getApplyReward. applyPoints validates it.
     * An empty-cart update calls removeRewardPoints whenever this holds non-empty text.
     */
    public MutableLiveData<String> pointsToApply = new MutableLiveData<>();

    /**
     * Set true by a successful coupon apply, by a successful point apply, and by a DEFAULT_ERROR
     * point apply. After the constructor, nothing here sets it back to false.
     */
    public MutableLiveData<Boolean> rewardsApplied = new MutableLiveData<>();

    /**
     * Keeps the email from the last socialLogin call, with null stored as "". The SOCIAL_LOGIN
     * success branch reuses it.
     */
    public MutableLiveData<String> socialEmail = new MutableLiveData<>();
    private MutableLiveData<Boolean> couponsUpdated = new MutableLiveData<>();
    private Double grandTotal;
    /**
     * Has no default value. setFirstLaunch must be called before the first FETCH__UPDATE_CART_LIST
     * success arrives, because that branch unboxes this field.
     */
    private Boolean firstLaunch;
    /**
     * Holds the coupon codes of the last apply call. The coupon success and failure logs read it,
     * and so does the APPLY_COUPON replay in handleTokenError.
     */
    private List<String> couponCodeList = new ArrayList<>();
    /**
     * Holds the last cart update response, or null before one arrives. FETCH_CART_TOTAL,
     * M_COUPON_LIST and areAllItemsEligible read it, so they see the cart as of the latest
     * FETCH__UPDATE_CART_LIST success.
     */
    public CartResponse cartUpdate;
    /**
     * Set by a successful APPLY_COUPON that is not a removal. The following cart update clears it
     * once it has logged the applied codes.
     */
    private Boolean couponLogPending = false;
    /**
     * Set from outside through setCouponRemovedFlag. The next cart update that is not the first
     * launch logs a removal with couponCode and then clears this flag.
     */
    private Boolean couponRemovedFlag = false;
    private String couponCode;
    /**
     * Holds couponCodeList joined with commas. applyCoupons and applyGuestCoupons send it, and the
     * apply analytics log it.
     */
    private String couponCodes;
    /**
     * A Boolean with no default that the APPLY_COUPON branch unboxes. Both applyCouponCodes and
     * removeCouponCodes set it before any request goes out.
     */
    private Boolean isRemoveCoupon;
    private boolean isLoading = false;
    private int requestCount = 0;
    /**
     * Records the flag passed to the last item removal; the REMOVE_ITEM branch reads it.
     */
    boolean isRemoveItem;

    /**
     * Package-private, so callers obtain it through ViewModelFactory. It seeds defaults that later
     * handlers rely on. coupons starts as an empty list, which the R_COUPON_LIST branch appends to
     * in place. rewardPointsText starts as "0", which keeps the coupon section hidden until a cart
     * update brings the real balance.
     */
    BasketViewModel(BasketRemoteUseCase basketRemoteUseCase, BasketUseCase basketLocalUseCase, BasketRequest basketUseCase) {
        this.remoteUseCase = basketRemoteUseCase;
        this.localUseCase = basketLocalUseCase;
        this.useCase = basketUseCase;
        // All field initializers run before this constructor body, so fields declared further
        // down, such as cartItems and the alias fields at the end, are already assigned here.
        cartItems.setValue(new ArrayList<>());
        cartItemsSummary.setValue(new ArrayList<>());
        itemCountVisibility.setValue(View.GONE);
        progressVisibility.setValue(View.GONE);
        loaderVisibility.setValue(View.GONE);
        cartEmptyVisibility.setValue(View.GONE);
        emptyCartBadge.setValue(View.GONE);
        cartLoaded.setValue(false);
        // The 0.5 ratio is also exposed as btnAlphaColor. No method here sets another value.
        discountRatio.setValue(0.5f);
        couponVisibility.setValue(View.GONE);
        summaryVisibility.setValue(View.GONE);
        couponSectionVisibility.setValue(View.GONE);
        emptyViewVisibility.setValue(GONE);
        pointsVisibility.setValue(View.GONE);
        totalDiscount.setValue(0);
        rewardPointsText.setValue("0");
        rewardsApplied.setValue(false);
        pointsRedeemable.setValue(View.GONE);
        hasItems.setValue(false);
        couponApplied.setValue(false);
        mergeCartResult.setValue(false);
        // showCheckout is also exposed as basketConfirmEnable and starts true.
        showCheckout.setValue(true);
        coupons.setValue(new ArrayList<>());
        subtotalText.setValue("");
        footerVisibility.setValue(GONE);
        couponsUpdated.setValue(true);
    }
    /**
     * When online, reloads the updated cart behind the inline spinner through refreshCartSince.
     * When offline, nothing is shown and no state changes.
     */
    public void refreshCartTimestamp(String modifiedTime) {
        disposables.add(
                remoteUseCase.checkConnectivity()
                        .subscribe(isOnline -> refreshIfModified(modifiedTime, isOnline))
        );
    }

    private void refreshIfModified(String lastUpdated, Boolean isOnline) throws Exception {
        if (isOnline) {
            refreshCartSince(lastUpdated);
        }
    }
    /**
     * Shows the full-screen loader, then loads the order summary when online. If offline, or if
     * the request fails, the loader is hidden and resultState gets NO_INTERNET_CONNECTION or FAIL
     * with the default error text. A response goes to handleResponse.
     */
    public void fetchCartAndProgress() {
        setProgressVisibility(true);
        disposables.add(
                remoteUseCase.checkConnectivity()
                        .subscribe(isOnline -> fetchCouponsData(isOnline))
        );
    }

    private void fetchCouponsData(Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(
                    remoteUseCase.fetchOrderSummary()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<ApiResponse>() {
                                @Override
                                public void accept(ApiResponse responseData) throws Exception {
                                    handleResponse(responseData);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    setProgressVisibility(false);
                                    resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                                }
                            })
            );
        } else {
            setProgressVisibility(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Starts the cart bootstrap. A FETCH_CART_ID success stores the returned id as the quote id
     * and then refreshes the cart as a member or a guest. The full-screen loader stays up through
     * that chain; a request error only hides it and shows no message.
     */
    public void fetchCartId() {
        setProgressVisibility(true);
        disposables.add(
                remoteUseCase.checkConnectivity()
                        .subscribe(isOnline -> fetchCartIdIfOnline(isOnline))
        );
    }

    /**
     * When offline, hides the loader and posts NO_INTERNET_CONNECTION.
     */
    private void fetchCartIdIfOnline(Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(
                    remoteUseCase.fetchCartId()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(responseData -> handleResponse(responseData),
                                    error -> onCartIdError(error)
                            )
            );
        } else {
            setProgressVisibility(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void onCartIdError(Throwable error) throws Exception {
        setProgressVisibility(false);
    }


    /**
     * The guest path of the totals step, reached from fetchCartForGuest. When offline it clears
     * both indicators and posts NO_INTERNET_CONNECTION; a request error clears both without a
     * message.
     */
    private void fetchCartCount(Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(
                    remoteUseCase.fetchCartTotals()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(responseData -> handleResponse(responseData),
                                    error -> onCartFailure(error)
                            )
            );
        } else {
            setProgressVisibility(false);
            showProgress(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }
    private void onCartFailure(Throwable error) throws Exception {
        setProgressVisibility(false);
        showProgress(false);
    }

    /**
     * The single channel for screen-level outcomes, such as SUCCESS, FAIL, NO_INTERNET_CONNECTION,
     * and the coupon and point errors. Each setValue replaces the last, so an observer that
     * attaches later sees only the latest Resource.
     */
    private MutableLiveData<Resource> resultState = new MutableLiveData<>();

    public MutableLiveData<Resource> getResultState() {
        return resultState;
    }
    private MutableLiveData<List<CartItem>> cartItems = new MutableLiveData<>();
    /**
     * Holds the list shown in the summary. updateCartSummary replaces it with the item list of a
     * cart update.
     */
    private MutableLiveData<List<CartItem>> cartItemsSummary = new MutableLiveData<>();
    private MutableLiveData<List<CartItem>> cartItemsBackup = new MutableLiveData<>();
    /**
     * Holds the totals of the last non-empty cart update.
     */
    private MutableLiveData<CartTotals> cartSummaryLive = new MutableLiveData<>();
    /**
     * Holds the Boolean data of a MERGE_CART success.
     */
    public MutableLiveData<Boolean> mergeCartResult = new MutableLiveData<>();
    public MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    /**
     * Carries one-off messages after edits, wishlist moves and point changes; each new value
     * replaces the last.
     */
    private MutableLiveData<String> toastMessage = new MutableLiveData<>();
    /**
     * Holds the delivery message from whichever cart list or cart update response last carried
     * one.
     */
    private MutableLiveData<String> bannerMessage = new MutableLiveData<>();
    /**
     * Holds an ESTIMATED_DELIVEY response, set from its toString.
     */
    private MutableLiveData<String> deliveryEstimate = new MutableLiveData<>();
    public MutableLiveData<List<WishlistItem>> wishlist = new MutableLiveData<>();

    private static final int VISIBLE = View.VISIBLE;
    private static final int GONE = View.GONE;
    /**
     * Collects every subscription made here. Once onCleared disposes it, RxJava disposes anything
     * added afterwards at once, so late callbacks do not run.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();


    /**
     * Stores itemId and cartItem before the call so an AUTH_FAIL can replay it. The member and
     * guest variants differ only in the remote call, and the replay picks one by login state. The
     * INCREASE_ITEM branch reloads the cart and posts the added-to-basket toast; a request error
     * only hides the spinner.
     */
    public void increaseItemForMember(String itemId, CartItemWrapper cartItem) {
        this.itemId = itemId;
        this.cartItem = cartItem;
        showProgress(true);
        disposables.add(
                remoteUseCase.increaseItem(itemId, cartItem)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseData -> handleResponse(responseData),
                                error -> onQuantityError(error)
                        )
        );
    }

    private void onQuantityError(Throwable error) throws Exception {
        showProgress(false); // Hide loading indicator on error.
    }

    /**
     * The guest variant uses increaseConfigurableItem; its response and error handling match the
     * member path.
     */
    public void increaseItemForGuest(String itemId, CartItemWrapper cartItem) {
        this.itemId = itemId;
        this.cartItem = cartItem;
        showProgress(true);
        disposables.add(
                remoteUseCase.increaseConfigurableItem(itemId, cartItem)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseData -> onIncreaseResponse(responseData), // Use local method for response handling.
                                error -> onIncreaseError(error)
                        )
        );
    }
    /**
     * Forwards to handleResponse, the same as the member variant.
     */
    private void onIncreaseResponse(ApiResponse responseData) throws Exception {
        handleResponse(responseData); // Process the response data.
    }

    private void onIncreaseError(Throwable error) throws Exception {
        showProgress(false);
    }

    // --- Remove Wishlist Item ---
    public void removeFromWishlist(String itemId) {
        // The REMOVE_ITEM_TO_WISHLIST branch reloads the cart as a member or guest and posts a
        // toast. A request error only hides the spinner.
        showProgress(true); // Show loading indicator when removing item from wishlist.
        disposables.add(
                remoteUseCase.removeItemFromWishlist(itemId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseData -> handleResponse(responseData),
                                error -> onWishlistRemoveError(error)
                        )
        );
    }
    private void onWishlistRemoveError(Throwable error) throws Exception {
        showProgress(false); // Hide loading on error.
    }

    // --- Custom Mapping for Wishlist Items ---
    public String findWishlistItemName(List<WishlistItem> wishListModelList, String productSku) {
        // A linear scan that returns the wishlist item id of the first entry whose product sku
        // equals productSku, or null when none match. For example, with skus "A1" and "B2" and
        // productSku "B2", it returns the second entry's id. String.valueOf turns a null
        // productSku into "null". The list and each entry's product must be non-null.
        for (WishlistItem item : wishListModelList) {
            if (item.getProduct().getSku().equals(String.valueOf(productSku))) {
                return item.getWishlistItemId();
            }
        }
        return null; // Return null if the wishlist item is not found.
    }

    /**
     * isRemoveItem keeps the caller's flag for the REMOVE_ITEM branch, and itemId is kept for a
     * replay after a token refresh. That replay always passes false.
     */
    public void removeItemForMember(String itemId, boolean flag) {
        this.itemId = itemId;
        isRemoveItem = flag;
        showProgress(true); // Show loading indicator when removing item.
        disposables.add(
                remoteUseCase.removeItem(itemId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseData -> handleResponse(responseData),
                                error -> onItemRemoveError(error) // Handle error when removing item.
                        )
        );
    }
    private void onItemRemoveError(Throwable error) throws Exception {
        showProgress(false);
    }

    /**
     * The guest variant calls removeItemFromCart; it stores the same fields as the member path.
     */
    public void removeItemForGuest(String itemId, boolean flag) {
        this.itemId = itemId;
        isRemoveItem = flag;
        showProgress(true);
        disposables.add(
                remoteUseCase.removeItemFromCart(itemId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseData -> onRemoveResponse(responseData),
                                error -> onRemoveError(error)
                        )
        );

    }

    private void onRemoveResponse(ApiResponse responseData) throws Exception {
        handleResponse(responseData);
    }

    private void onRemoveError(Throwable error) throws Exception {
        showProgress(false);
    }

    /**
     * A decrease error on the member path only hides the inline spinner. The guest variant below
     * also posts FAIL with the default error text.
     */
    public void decreaseItemForMember(String itemId, CartItemWrapper cartItem) {
        this.itemId = itemId;
        this.cartItem = cartItem;
        showProgress(true);
        disposables.add(
                remoteUseCase.decreaseItem(itemId, cartItem)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseData -> handleResponse(responseData),
                                error -> onItemQuantityError(error)
                        )
        );
    }

    private void onItemQuantityError(Throwable error) throws Exception {
        showProgress(false);
    }

    public void decreaseItemForGuest(String itemId, CartItemWrapper cartItem) {
        this.itemId = itemId;
        this.cartItem = cartItem;
        showProgress(true);
        disposables.add(
                remoteUseCase.decreaseConfigurableItem(itemId, cartItem)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseData -> onDecreaseResponse(responseData),
                                error -> onDecreaseError(error)
                        )
        );

    }

    private void onDecreaseError(Throwable error) throws Exception {
        showProgress(false);
        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    private void onDecreaseResponse(ApiResponse responseData) throws Exception {

        handleResponse(responseData);

    }
    /**
     * progressType picks the indicator: true shows the full-screen loader, as the FETCH_CART_ID
     * branch requests, and false shows the inline spinner, as every edit branch requests. The
     * member path reloads the cart through fetchUpdatedCart.
     */
    public void refreshCartForMember(boolean progressType) {
        if (progressType) {
            setProgressVisibility(true); // Control progress visibility based on flag.
        } else {
            showProgress(true); // Show loading indicator.
        }
        disposables.add(
                remoteUseCase.checkConnectivity()
                        .subscribe(isOnline -> fetchCartItems(isOnline))
        );
    }

    /**
     * The guest path loads through fetchCartUpdate instead. It chooses the indicator the same way
     * as refreshCartForMember.
     */
    public void refreshCartForGuest(boolean progressType) {
        if (progressType) {
            setProgressVisibility(true);
        } else {
            showProgress(true); // Show loading indicator.
        }
        disposables.add(
                remoteUseCase.checkConnectivity()
                        .subscribe(isOnline -> fetchCartQuantity(isOnline))
        );
    }


    /**
     * The ADD_ITEM_TO_WISHLIST branch clears the item id kept in AppPreferences2 and posts a
     * toast. A request error only hides the spinner.
     */
    public void addToWishlist(String itemId) {
        showProgress(true);
        disposables.add(remoteUseCase.addItemToWishlist(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseData -> handleResponse(responseData), error -> onWishlistAddError(error))
        );
    }

    /**
     * Sends couponCodes, which applyCouponCodes sets before checking connectivity. A request error
     * only hides the spinner and shows no message.
     */
    private void applyCoupons(Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(
                    remoteUseCase.applyCouponCode(couponCodes)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<ApiResponse>() {
                                @Override
                                public void accept(ApiResponse responseData) throws Exception {
                                    handleResponse(responseData);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    showProgress(false);
                                }
                            })
            );
        } else {
            showProgress(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Applies coupons for a member. An empty list posts COUPON_LIST_ERROR without a request.
     * Otherwise the codes are joined with commas, so ["A", "B"] becomes "A,B", then logged as an
     * attempt and sent. couponCodeList and isRemoveCoupon are stored first, so the APPLY_COUPON
     * branch and any replay after a token refresh see the same inputs. couponList must be
     * non-null.
     */
    public void applyCouponCodes(List<String> couponList, boolean isRemove) {
        showProgress(true);
        couponCodeList = couponList;
        isRemoveCoupon = isRemove;
        if (couponList.size() > 0) {
            couponCodes = TextUtils.join(",", couponList);
            PurchaseEvent event = new PurchaseEvent();
            event.setCoupon(couponCodes).setUsertype("registered");
            AnalyticsLogger.INSTANCE.logCouponAttempt(couponCodes);
            disposables.add(
                    remoteUseCase.checkConnectivity()
                            .subscribe(isOnline -> applyCoupons(isOnline))
            );
        } else {
            showProgress(false);
            resultState.setValue(new Resource(RequestType.COUPON_LIST_ERROR, HobApp.getInstance().getString(R.string.pls_select_coupon)));
        }
    }

    /**
     * A null email becomes "". The email is kept in socialEmail because a SOCIAL_LOGIN success
     * reuses it as customerToken and as the argument to loginWithEmail. When offline it posts
     * NO_INTERNET_CONNECTION, and a request error posts FAIL; neither case touches the indicators.
     */
    public void socialLogin(String email, String platForm, String serverAuthCode, String firstName, String lastName, String id) {

        if (email == null) {
            email = "";
        }
        socialEmail.setValue(email);
        Log.d(TAG, "socialLogin");
        SocialLoginRequest socialLoginRequest =
                new SocialLoginRequest("", email, platForm, serverAuthCode, firstName, lastName, id);

        disposables.add(
                remoteUseCase.checkConnectivity()
                        .subscribe(isOnline -> performSocialLogin(socialLoginRequest, isOnline))
        );
    }

    private void performSocialLogin(SocialLoginRequest request, Boolean isOnline) throws Exception {
        if (isOnline) {
            submitSocialLogin(request);
        } else {
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void submitSocialLogin(SocialLoginRequest socialLoginRequest) {
        disposables.add(remoteUseCase.socialLogin(socialLoginRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseData) throws Exception {
                        handleResponse(responseData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                })
        );
    }

    /**
     * When offline it posts NO_INTERNET_SNACKEBAR with the no_internet_conn text, unlike the
     * NO_INTERNET_CONNECTION state of the cart calls. The ESTIMATED_DELIVEY branch hides the
     * spinner and fills deliveryEstimate.
     */
    public void checkPincode(String pincode) {
        showProgress(true);
        disposables.add(
                remoteUseCase.checkConnectivity()
                        .subscribe(isOnline -> checkDeliveryPincode(pincode, isOnline))
        );
    }

    private void checkDeliveryPincode(String pincode, Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(
                    remoteUseCase.fetchEstimatedDelivery(pincode)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(responseData -> handleResponse(responseData),
                                    error -> onDeliveryError(error)
                            )
            );
        } else {
            showProgress(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_SNACKEBAR, HobApp.getInstance().getString(R.string.no_internet_conn)));
        }
    }
    private void onDeliveryError(Throwable error) throws Exception {
        showProgress(false);
    }
    /**
     * Removes all coupons for a member. handleTokenError replays REMOVE_COUPONS through here for
     * members and through refreshWishlist for guests.
     */
    public void removeAllCoupons() {
        showProgress(true);
        disposables.add(
                remoteUseCase.checkConnectivity()
                        .subscribe(isOnline -> removeCoupons(isOnline))
        );
    }

    /**
     * A request error only hides the spinner. The REMOVE_COUPONS success branch reloads the cart
     * and posts SUCCESS.
     */
    private void removeCoupons(Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(
                    remoteUseCase.removeCoupons()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<ApiResponse>() {
                                @Override
                                public void accept(ApiResponse responseData) throws Exception {
                                    handleResponse(responseData);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    showProgress(false);
                                }
                            })
            );
        } else {
            showProgress(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Reloads the updated cart behind the inline spinner; an error only hides that spinner.
     */
    private void refreshCartSince(String modifiedTime) {
        showProgress(true);
        disposables.add(
                remoteUseCase.fetchUpdatedCart()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseData -> handleResponse(responseData),
                                error -> showProgress(false))
        );
    }

    private static void ignoreError(Throwable e) throws Exception {
    }

    private void onWishlistAddError(Throwable error) throws Exception {
        showProgress(false);
    }

    /**
     * Rules: pointsToApply must be non-null, non-empty, not "0", and no greater than the balance
     * in rewardPointsText. Both must be decimal integers; a value that does not parse posts
     * POINT_APPLY_ERROR. The stored quote id must parse as well. Example: "150"
     * against a balance of "200" builds Reward(200, 150), while "250" against "200" posts
     * POINT_APPLY_ERROR. The balance starts as "0", so before a cart update supplies it, any
     * positive entry is rejected.
     */
    public void applyPoints() {
        // The spinner goes up first, so every rejecting branch below hides it again before posting
        // its error.
        PointApplyRequest pointApplyRequest = new PointApplyRequest();
        showProgress(true);
        if (pointsToApply.getValue() != null && !pointsToApply.getValue().isEmpty() && !pointsToApply.getValue().equalsIgnoreCase("0")) {
            try {
            if (Integer.parseInt(pointsToApply.getValue()) <= Integer.parseInt(Objects.requireNonNull(rewardPointsText.getValue()))) {
                pointApplyRequest.setCartId(Integer.parseInt(AppPreferences2.getInstance().getQuoteId()));
                pointApplyRequest.setReward(new Reward(Integer.parseInt(Objects.requireNonNull(rewardPointsText.getValue())), Integer.parseInt(pointsToApply.getValue())));
                // The request is fully built before the connectivity check and the lambda captures
                // it, so later edits to pointsToApply do not change what is sent.
                disposables.add(remoteUseCase.checkConnectivity().subscribe(isOnline -> applyRewardPoints(pointApplyRequest, isOnline))
                );
            } else {
                showProgress(false);
                resultState.setValue(new Resource(RequestType.POINT_APPLY_ERROR, HobApp.getInstance().getString(R.string.pls_Enter_vaild_popint)));
            }
            } catch (NumberFormatException e) {
                showProgress(false);
                resultState.setValue(new Resource(RequestType.POINT_APPLY_ERROR, HobApp.getInstance().getString(R.string.pls_Enter_vaild_popint)));
            }
        } else {
            showProgress(false);
            resultState.setValue(new Resource(RequestType.POINT_APPLY_ERROR, HobApp.getInstance().getString(R.string.pls_enter_point)));
        }
    }

    /**
     * A request error here only hides the spinner. The POINT_APPLY success, NO_DATA and
     * DEFAULT_ERROR branches all reload the cart.
     */
    private void applyRewardPoints(PointApplyRequest pointApplyRequest, Boolean isOnline) throws Exception {
        if (isOnline)
        {
            disposables.add(remoteUseCase.applyPoints(pointApplyRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(responseData -> {
                        handleResponse(responseData);
                    }, error -> onPointsError(error)));
        }else {
            showProgress(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void onPointsError(Throwable error) throws Exception {
        showProgress(false);
    }

    /**
     * Merges the cart under customerToken without its own connectivity check;
     * submitCustomerPermissions does that check first. A MERGE_CART success marks the cart merged
     * in preferences, posts SUCCESS and publishes the Boolean result in mergeCartResult. A request
     * error posts FAIL.
     */
    public void loginWithMagento(JsonObject request, String customerToken) {
        disposables.add(remoteUseCase.mergeCart(request, customerToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(responseData -> {
                    handleResponse(responseData);
                }, error -> handleLoginError(error)));
    }

    private void handleLoginError(Throwable error) throws Exception {
        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
    }

    /**
     * When online, calls fetchFreeSample through fetchCartTotals. handleTokenError replays
     * FREE_SAMPLE here for members and through fetchCartAndProgress for guests.
     */
    public void fetchStandardCart() {
        disposables.add(remoteUseCase.checkConnectivity().subscribe(isOnline -> fetchCartTotals(isOnline)));
    }

    /**
     * Set together with setCouponCode so that the next cart update after the first launch logs the
     * removed code with the subtotal and then clears this flag.
     */
    public void setCouponRemovedFlag(Boolean couponRemoved) {
        couponRemovedFlag = couponRemoved;
    }

    public void setCouponCode(String couponRemoved) {
        couponCode = couponRemoved;
    }

    public MutableLiveData<String> getPointsToApply() {
        return pointsToApply;
    }

    private MutableLiveData<String> customerToken = new MutableLiveData<>();
    private MutableLiveData<ProfileModel> profile = new MutableLiveData<>();
    private MutableLiveData<SignupResponse> socialLogin = new MutableLiveData<>();
    private MutableLiveData<SignupApiResponse> sendOtp = new MutableLiveData<>();
    private MutableLiveData<SignupResponse> otpVerifyResponse = new MutableLiveData<>();
    private MutableLiveData<MagentoLoginResponse> magentoLogin = new MutableLiveData<>();
    private MutableLiveData<ContactChangeResponse> contactUpdate = new MutableLiveData<>();
    private MutableLiveData<SignupApiResponse> verifyLoginOtp = new MutableLiveData<>();
    private MutableLiveData<Boolean> otpVerified = new MutableLiveData<>();
    private MutableLiveData<String> contactType = new MutableLiveData<>();
    private MutableLiveData<Boolean> ready = new MutableLiveData<>();
    private MutableLiveData<String> contactUpdateError = new MutableLiveData<>();
    private MutableLiveData<String> otpError = new MutableLiveData<>();
    private MutableLiveData<String> newContact = new MutableLiveData<>();
    /**
     * Hidden at start; nothing else here changes it.
     */
    public MutableLiveData<Integer> pointsRedeemable = new MutableLiveData<>();
    /**
     * Holds the shipping discount amount of the last cart update as text; getFreeShipping returns
     * it.
     */
    public MutableLiveData<String> cartQuantityText = new MutableLiveData<>();
    public MutableLiveData<String> subtotalText = new MutableLiveData<>();
    public MutableLiveData<Integer> emptyCartBadge = new MutableLiveData<>();

    public MutableLiveData<String> couponInput = new MutableLiveData<>();
    private MutableLiveData<Boolean> couponApplied = new MutableLiveData<>();
    private MutableLiveData<Boolean> hasItems = new MutableLiveData<>();
    /**
     * Null until the first R_COUPON_LIST success. While it is null, fetchCartOnRefresh loads the
     * coupon list instead of the cart totals.
     */
    private IsMemberResponse couponListData;
    public MutableLiveData<Integer> emptyViewVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> couponVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> couponSectionVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> totalDiscount = new MutableLiveData<>();
    public MutableLiveData<Integer> subtotalVisibility = new MutableLiveData<>();
    public MutableLiveData<Float> discountRatio = new MutableLiveData<>();
    public MutableLiveData<Integer> itemCountVisibility = new MutableLiveData<>();
    /**
     * Holds the reward balance as text, starting at "0" and replaced from the member's custom
     * attributes on a cart update. applyPoints compares entries against it, and updateCartSummary
     * uses it to decide the coupon section's visibility.
     */
    public MutableLiveData<String> rewardPointsText = new MutableLiveData<>();
    private MutableLiveData<Boolean> showCheckout = new MutableLiveData<>();
    /**
     * Holds the member's mobile number from the cart update's custom attributes. FETCH_CART_TOTAL
     * checks its prefix, and the contact update sends it as the old contact.
     */
    public MutableLiveData<String> mobileNumber = new MutableLiveData<>();
    private MutableLiveData<ItemContainer> videoBanner = new MutableLiveData<>();
    /**
     * Holds the last FETCH_CART_LIST data. The M_COUPON_LIST branch fetches cart totals only when
     * this list has items.
     */
    private BasketData cartList;
    /**
     * Null until an M_COUPON_LIST success; once it is set, fetchMemberCoupons does nothing while
     * online.
     */
    private List<Coupon> memberCoupons;

    /**
     * When offline it posts FAIL, not NO_INTERNET_CONNECTION, with the connectivity text. A
     * request error hides only the full-screen loader. The FETCH_WISH_LIST branch publishes the
     * list in wishlist.
     */
    public void fetchWishList() {
        disposables.add(
                remoteUseCase.checkConnectivity()
                        .subscribe(isOnline -> fetchCartWithMobileCheck(isOnline))
        );
    }

    private void fetchCartWithMobileCheck(Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(
                    remoteUseCase.fetchWishlist()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<ApiResponse>() {
                                @Override
                                public void accept(ApiResponse responseData) throws Exception {
                                    handleResponse(responseData);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    setProgressVisibility(false);
                                }
                            })
            );
        } else {
            resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.internet_check)));

        }
    }

    /**
     * Sends removePoints with the quote id body from buildCartRequest and backs
     * removeRewardPoints. A request error hides both indicators.
     */
    private void fetchCartByCustomer(Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(
                    remoteUseCase.removePoints(buildCartRequest()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<ApiResponse>() {
                                @Override
                                public void accept(ApiResponse responseData) throws Exception {
                                    handleResponse(responseData);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    showProgress(false);
                                    setProgressVisibility(false);
                                }
                            })
            );
        } else {
            showProgress(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));

        }
    }

    /**
     * When offline it does nothing, and request errors are only logged. The MAGENTO_LOGIN branch
     * stores the bearer token, customer id and admin token.
     */
    private void fetchCartByEmail(String email, Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(
                    remoteUseCase.magentoLogin(email).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(responseData -> handleResponse(responseData),
                                    error -> logError(error)
                            )
            );
        }
    }

    /**
     * Builds the body {"cart_id": quoteId}, with the quote id as the stored text.
     */
    private JsonObject buildCartRequest() {
        JsonObject request = new JsonObject();
        request.addProperty("cart_id", AppPreferences2.getInstance().getQuoteId());
        return request;
    }

    private static void logError(Throwable e) throws Exception {
        Log.e(TAG, Log.getStackTraceString(e));
    }

    public MutableLiveData<List<CartItem>> getCartItemsSummary() {
        return cartItemsSummary;
    }
    public MutableLiveData<List<Coupon>> getCoupons() {
        return coupons;
    }
    public MutableLiveData<Integer> getEmptyViewVisibility() {
        return emptyViewVisibility;
    }
    public MutableLiveData<CartTotals> getCartSummaryLive() {
        return cartSummaryLive;
    }
    public MutableLiveData<String> getBannerMessage() {
        return bannerMessage;
    }
    public MutableLiveData<String> getToastMessage() {
        return toastMessage;
    }
    public MutableLiveData<String> getDeliveryEstimate() { return deliveryEstimate; }

    public MutableLiveData<String> getSubtotalText() {
        return subtotalText;
    }
    public MutableLiveData<String> getRewardPointsText() {
        return rewardPointsText;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<Integer> getCheckoutVisibility() {
        return checkoutVisibility;
    }
    public MutableLiveData<Integer> getCartEmptyVisibility() {
        return cartEmptyVisibility;
    }
    public MutableLiveData<Boolean> getCouponApplied() {
        return couponApplied;
    }
    public MutableLiveData<Boolean> getCouponsUpdated() {
        return couponsUpdated;
    }
    public MutableLiveData<Integer> getFooterVisibility() {
        return footerVisibility;
    }
    public MutableLiveData<MagentoLoginResponse> getMagentoLogin() { return magentoLogin; }
    public MutableLiveData<Boolean> getOtpVerified() { return otpVerified; }
    public MutableLiveData<String> getOtpError() { return otpError; }
    public MutableLiveData<String> getContactUpdateError() { return contactUpdateError; }
    public MutableLiveData<ItemContainer> getVideoBanner() {
        return videoBanner;
    }
    public MutableLiveData<ProfileModel> getProfile() {
        return profile;
    }
    public MutableLiveData<SignupResponse> getSocialLogin() {return socialLogin; }
    public MutableLiveData<SignupApiResponse> getSendOtp() {return sendOtp;}
    public MutableLiveData<SignupApiResponse> getVerifyLoginOtp() {return verifyLoginOtp;}
    public MutableLiveData<SignupResponse> getOtpVerifyResponse() {return otpVerifyResponse;}
    public MutableLiveData<ContactChangeResponse> getContactUpdate() {return contactUpdate;}
    public MutableLiveData<Boolean> getReady() {
        return ready;
    }
    public void fetchCartOnRefresh() {
        disposables.add(
                remoteUseCase.checkConnectivity()
                        .subscribe(isOnline -> handleCartUpdate(isOnline))
        );
    }
    public MutableLiveData<String> getNewContact() {
        return newContact;
    }
    public MutableLiveData<Integer> getPointsVisibility() {
        return pointsVisibility;
    }
    public MutableLiveData<Integer> getPointsRedeemable() {
        return pointsRedeemable;
    }
    public MutableLiveData<Integer> getTotalDiscount() {
        return totalDiscount;
    }
    public MutableLiveData<String> getCustomerToken() {
        return customerToken;
    }
    public MutableLiveData<List<TotalMrpModel>> getMemberItems() {
        return memberItems;
    }

    /**
     * Sends to the contact held in newContact rather than to an argument, so the caller must set
     * newContact first. A request error posts FAIL.
     */
    public void sendOtpForUser(String newUserOrForgotPassword) {
        disposables.add(
                remoteUseCase.sendOtp(newContact.getValue(), newUserOrForgotPassword)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ApiResponse>() {
                            @Override
                            public void accept(ApiResponse responseData) throws Exception {
                                handleResponse(responseData);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                            }
                        })
        );
    }

    /**
     * Counts the request and logs the OTP analytics with platform ANDROID before sending. A
     * RESEND_OTP success posts SUCCESS, and a request error posts FAIL.
     */
    public void sendOtpToEmail(String emailId, String referenceId, String comingFrom) {
        requestCount++;
        AnalyticsEvents.trackOtpRequest();
        Gson gson = new Gson();
        UserSessionEvent event = new UserSessionEvent();
        AnalyticsLogger.INSTANCE.logSignRequestOtp(gson.toJson(event.setPlatform("ANDROID")));
        disposables.add(
                remoteUseCase.resendOtp(emailId, referenceId, comingFrom)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ApiResponse>() {
                            @Override
                            public void accept(ApiResponse responseData) throws Exception {
                                handleResponse(responseData);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                            }
                        })
        );
    }

    /**
     * Builds {"customerId", "storeId"} and, when online, passes it with customerToken to
     * loginWithMagento. When offline it posts NO_INTERNET_CONNECTION.
     */
    public void submitCustomerPermissions(String customerId, String storeId, String customerToken) {
        JsonObject params = new JsonObject();
        try {
            params.addProperty("customerId", customerId);
            params.addProperty("storeId", storeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        disposables.add(
                remoteUseCase.checkConnectivity()
                        .subscribe(isOnline -> handleLoginRequest(params, customerToken, isOnline))
        );

    }

    /**
     * When online, calls remoteUseCase.clearCoupons behind the inline spinner. handleTokenError
     * uses this as the guest replay of REMOVE_COUPONS.
     */
    public void refreshWishlist() {
        showProgress(true);
        disposables.add(
                remoteUseCase.checkConnectivity()
                        .subscribe(isOnline -> fetchWishlistData(isOnline))
        );
    }

    /**
     * Sends the current customerToken value, which a SOCIAL_LOGIN success sets to the social
     * email; it does no connectivity check. A FETCH_PROFILE success fills profile.
     */
    public void fetchCustomerProfile() {
        disposables.add(
                remoteUseCase.fetchProfile(customerToken.getValue())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ApiResponse>() {
                            @Override
                            public void accept(ApiResponse responseData) throws Exception {
                                handleResponse(responseData);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                            }
                        })
        );
    }

    /**
     * When online, runs the cart merge through loginWithMagento; when offline it posts
     * NO_INTERNET_CONNECTION.
     */
    private void handleLoginRequest(JsonObject params, String token, Boolean isOnline) throws Exception {
        if (isOnline) {
            loginWithMagento(params, token);
        } else {
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * A request error hides only the spinner. When offline it hides the spinner and posts
     * NO_INTERNET_CONNECTION.
     */
    private void fetchWishlistData(Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(
                    remoteUseCase.clearCoupons()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<ApiResponse>() {
                                @Override
                                public void accept(ApiResponse responseData) throws Exception {
                                    handleResponse(responseData);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    showProgress(false);
                                }
                            })
            );
        } else {
            showProgress(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));

        }
    }

    /**
     * Runs magentoLogin for the email when online; when offline nothing happens.
     */
    public void loginWithEmail(String email) {
        disposables.add(
                remoteUseCase.checkConnectivity()
                        .subscribe(isOnline -> fetchCartByEmail(email, isOnline))
        );
    }

    /**
     * A two-step refresh. While couponListData is null, the call only requests the coupon list,
     * and the R_COUPON_LIST success stores it. A later call then skips to the totals fetch for a
     * member or a guest. When offline it hides both indicators and the coupon section and posts
     * NO_INTERNET_CONNECTION.
     */
    private void handleCartUpdate(Boolean isOnline) throws Exception {
        if (isOnline) {
            if (couponListData == null) {
                disposables.add(
                        remoteUseCase.fetchRCouponList()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        responseData -> handleResponse(responseData),
                                        error -> onMemberCouponFailure(error)
                                )
                );
            } else {
                // Branches on isLogin alone; the FETCH_CART_ID branch also accepts isSocialLogin.
                if (AppPreferences2.getInstance().isLogin()) {
                    fetchCartForMember();
                } else {
                    fetchCartForGuest();
                }
            }
        } else {
            setProgressVisibility(false);
            showProgress(false);
            couponSectionVisibility.setValue(View.GONE);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }
    /**
     * Both helpers check connectivity again before making their own request.
     */
    private void fetchCartForGuest() {
        disposables.add(
                remoteUseCase.checkConnectivity()
                        .subscribe(isOnline -> fetchCartCount(isOnline))
        );
    }
    private void fetchCartForMember() {
        disposables.add(
                remoteUseCase.checkConnectivity()
                        .subscribe(isOnline -> fetchCartSummary(isOnline))
        );
    }
    /**
     * Hides both indicators and the coupon section without a message.
     */
    private void onMemberCouponFailure(Throwable error) throws Exception {
        setProgressVisibility(false);
        showProgress(false);
        couponSectionVisibility.setValue(View.GONE);
    }
    /**
     * Reached from the NO_DATA case of M_COUPON_LIST through fetchCouponsOnEmpty. It requests the
     * member list only while memberCoupons is null. Request errors and being offline hide both
     * indicators and the coupon section; only the offline case also posts a message.
     */
    private void fetchMemberCoupons(Boolean isOnline) throws Exception {
        if (isOnline) {
            if (memberCoupons == null) {
                disposables.add(
                        remoteUseCase.fetchMCouponList()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<ApiResponse>() {
                                    @Override
                                    public void accept(ApiResponse responseData) throws Exception {
                                        handleResponse(responseData);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        setProgressVisibility(false);
                                        showProgress(false);
                                        couponSectionVisibility.setValue(View.GONE);
                                    }
                                })
                );
            }
        } else {
            setProgressVisibility(false);
            showProgress(false);
            couponSectionVisibility.setValue(View.GONE);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * The member reload. A request error and being offline both hide both indicators; only being
     * offline posts NO_INTERNET_CONNECTION.
     */
    private void fetchCartItems(Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(
                    remoteUseCase.fetchUpdatedCart()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(responseData -> handleResponse(responseData),
                                    error -> onCartUpdateError(error)
                            )
            );
        } else {
            setProgressVisibility(false);
            showProgress(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void onCartUpdateError(Throwable error) throws Exception {
        setProgressVisibility(false);
        showProgress(false);
    }

    /**
     * The guest reload through fetchCartUpdate, with the same error and offline handling as the
     * member path.
     */
    private void fetchCartQuantity(Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(
                    remoteUseCase.fetchCartUpdate()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(responseData -> handleResponse(responseData),
                                    error -> onFetchItemsError(error)
                            )
            );
        } else {
            setProgressVisibility(false);
            showProgress(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void onFetchItemsError(Throwable error) throws Exception {
        setProgressVisibility(false);
        showProgress(false);
    }

    /**
     * A request error here hides only the full-screen loader.
     */
    private void fetchCartTotals(Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(
                    remoteUseCase.fetchFreeSample()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<ApiResponse>() {
                                @Override
                                public void accept(ApiResponse responseData) {
                                    handleResponse(responseData);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    setProgressVisibility(false);
                                }
                            })
            );
        } else {
            setProgressVisibility(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }


    /**
     * Also called from the empty-cart branch of a cart update when pointsToApply holds text.
     */
    public void removeRewardPoints() {
        showProgress(true);
        disposables.add(
                remoteUseCase.checkConnectivity()
                        .subscribe(isOnline -> fetchCartByCustomer(isOnline))
        );
    }

    private void onUpdateFailed(Throwable error) throws Exception {
        setProgressVisibility(false);
        showProgress(false);
    }

    /**
     * The member totals fetch. A request error hides both indicators without a message.
     */
    private void fetchCartSummary(Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(
                    remoteUseCase.fetchCartTotal()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(responseData -> handleResponse(responseData),
                                    error -> onUpdateFailed(error)
                            )
            );
        } else {
            setProgressVisibility(false);
            showProgress(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Runs on the main thread for every response, because each caller observes on it. Within
     * SUCCESS, the request type picks the branch. Most edit branches reload the cart, and that
     * reload brings a cart update back through here. A type with no branch under its status
     * changes nothing, so any indicator the caller raised stays up.
     */
    private void handleResponse(ApiResponse responseData) {
        switch (responseData.status) {
            case SUCCESS:
                // Stores the returned data as the quote id text. Member and social-login sessions
                // then reload behind the full-screen loader, and so do guests.
                if (responseData.requestType.equals(RequestType.FETCH_CART_ID)) {
                    AppPreferences2.getInstance().setQuoteId(String.valueOf(responseData.data));
                    if (AppPreferences2.getInstance().isLogin() || AppPreferences2.getInstance().isSocialLogin()) {
                        Log.d("BasketViewmodel", "FETCH_CART_ID");
                        refreshCartForMember(true);
                    } else {
                        refreshCartForGuest(true);
                    }
                } else if (responseData.requestType.equals(RequestType.FETCH_CART_LIST)) {
                    // Replaces the quote id with this response's basket id. Members refresh behind
                    // the inline spinner and guests behind the loader. fetchCartOnRefresh then
                    // starts the coupon-list step or the totals step.
                    cartList = (BasketData) responseData.data;
                    AppPreferences2.getInstance().setQuoteId(String.valueOf(((BasketData) responseData.data).getBasketId()));
                    if (cartList != null && cartList.getDeliveryMessage() != null) {
                        bannerMessage.setValue(cartList.getDeliveryMessage());
                    }
                    Log.d("BasketViewmodel", "FETCH_CART_LIST") ;
                    if (AppPreferences2.getInstance().isLogin() || AppPreferences2.getInstance().isSocialLogin()) {
                        refreshCartForMember(false);
                    } else {
                        refreshCartForGuest(true);
                    }

                    fetchCartOnRefresh();
                    resultState.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.FETCH__UPDATE_CART_LIST)) {
                    cartUpdate = (CartResponse) responseData.data;
                    // cartQuantityText receives the shipping discount amount as text. A null total
                    // or a null amount leaves the previous text.
                    if (cartUpdate!=null&&cartUpdate.getTotal()!=null){
                        if (cartUpdate.getTotal().getShippingDiscountAmount()!=null)
                        {
                            cartQuantityText.setValue(String.valueOf(cartUpdate.getTotal().getShippingDiscountAmount()));
                        }
                    }
                    if (cartUpdate != null) cartUpdate.getItems();

                    // On the first update after setFirstLaunch(true), the analytics are skipped
                    // and the flag is cleared. Later updates log a pending coupon apply with the
                    // subtotal and discount, or else a pending removal with the removed code.
                    if (!firstLaunch)
                    {
                    if (couponLogPending && cartUpdate != null) {
                        AnalyticsEvents.trackApplyCode(cartUpdate.getTotal().getSubtotal(),cartUpdate.getTotal().getDiscountAmount(),couponCodes);
                        couponLogPending=false;
                    }else if (couponRemovedFlag && cartUpdate != null)
                    {
                        AnalyticsEvents.trackRemoveCode(cartUpdate.getTotal().getSubtotal(),couponCode);
                            couponRemovedFlag=false;
                    }
                    }
                    else {
                        firstLaunch=false;
                    }
                    if(cartUpdate!=null&&cartUpdate.getItems()!=null&&cartUpdate.getItems().getDeliveryMessage()!=null)
                        bannerMessage.setValue(cartUpdate.getItems().getDeliveryMessage());
                    // For a non-empty cart, this hides the indicators, publishes the MRP list and
                    // totals, and reads the customer attributes for members, then handles the
                    // coupons and the summary. An empty or missing list goes to the else branch.
                    if (cartUpdate!=null&&cartUpdate.getItems()!=null&&cartUpdate.getItems().getItems()!=null&&cartUpdate.getItems().getItems().size()>0)
                    {
                            setProgressVisibility(false);
                            showProgress(false);
                            if(cartUpdate.getTotalMrp()!=null)
                                memberItems.setValue(cartUpdate.getTotalMrp());
                            if(cartUpdate.getTotal()!=null)
                                cartSummaryLive.setValue(cartUpdate.getTotal());
                            // Runs only while couponLogPending is still true, which after the
                            // block above means this update was taken as the first launch. It logs
                            // success with the code list and grand total, then clears the flag.
                            if (couponLogPending&&cartUpdate.getTotal().getGrandTotal()!=null)
                                {
                                    AnalyticsLogger.INSTANCE.logCouponSuccess(couponCodeList, cartUpdate.getTotal().getGrandTotal());
                                    PurchaseEvent event=new PurchaseEvent();
                                    event.setCoupon(couponCodeList.toString()).setUsertype("registered").setCartValue(cartUpdate.getTotal().getGrandTotal());
                                    AnalyticsEvents.trackApplyCode(cartUpdate.getTotal().getSubtotal(),cartUpdate.getTotal().getDiscountAmount(),couponCodes);

                                    couponLogPending = false;
                                }
                            // For members only, the footer is hidden and the customer's custom
                            // attributes supply the mobile number and reward balance.
                            if (AppPreferences2.getInstance().isLogin()) {
                                footerVisibility.setValue(View.GONE);
                            if (cartUpdate.getItems().getCustomer() != null && cartUpdate.getItems().getCustomer().getCustomAttributes() != null && cartUpdate.getItems().getCustomer().getCustomAttributes().size() > 0) {
                                for (int i = 0; i < cartUpdate.getItems().getCustomer().getCustomAttributes().size(); i++) {
                                        if (cartUpdate.getItems().getCustomer().getCustomAttributes() != null && cartUpdate.getItems().getCustomer().getCustomAttributes().get(i).getAttributeCode() != null &&cartUpdate.getItems().getCustomer().getCustomAttributes().get(i).getAttributeCode().equalsIgnoreCase("mobile") ) {
                                            String value = cartUpdate.getItems().getCustomer().getCustomAttributes().get(i).getValue();
                                            mobileNumber.setValue(value);
                                        }
                                        // The balance is copied as text, so an attribute value of
                                        // "350" sets rewardPointsText to "350".
                                        if(cartUpdate.getItems().getCustomer().getCustomAttributes().get(i).getAttributeCode().equalsIgnoreCase("welriza_reward_points")&&cartUpdate.getItems().getCustomer().getCustomAttributes().get(i).getValue()!=null)
                                            rewardPointsText.setValue(""+(cartUpdate.getItems().getCustomer().getCustomAttributes().get(i).getValue()!=null?cartUpdate.getItems().getCustomer().getCustomAttributes().get(i).getValue():0).toString());

                                    }
                                }
                            }
                            // When coupons are present, the list replaces coupons and the empty
                            // view is shown, since 0 is View.VISIBLE. Otherwise it is hidden,
                            // since 8 is View.GONE. This branch also calls fetchCartOnRefresh
                            // again, which loads the coupon list if it is still missing and the
                            // totals otherwise.
                            if(cartUpdate.getCoupons()!=null&&cartUpdate.getCoupons().size()>0) {
                                fetchCartOnRefresh();
                                coupons.setValue(cartUpdate.getCoupons());
                                emptyViewVisibility.setValue(0);
                            }
                            else
                                emptyViewVisibility.setValue(8);

                            updateCartSummary(cartUpdate);

                    }else {
                            // For an empty cart, marks no coupon as applied and, if points were
                            // entered, asks the server to remove them before updating the summary.
                            couponApplied.setValue(false);
                            if(pointsToApply.getValue()!=null&& !pointsToApply.getValue().isEmpty()) {
                                    removeRewardPoints();
                            }
                            updateCartSummary(cartUpdate);
                            setProgressVisibility(false);
                            showProgress(false);
                    }
                    // Both indicators are hidden and SUCCESS is posted, whichever branch ran
                    // above.
                    setProgressVisibility(false);
                    showProgress(false);
                    resultState.setValue(new Resource(RequestType.SUCCESS, responseData));
                }
                else if (responseData.requestType.equals(RequestType.PROFILE_CART)) {
                    // PROFILE_CART, like FREE_SAMPLE, SIGN_UP_SEND_OTP and RESEND_OTP further
                    // down, only forwards the response inside a SUCCESS Resource.
                    resultState.setValue(new Resource(RequestType.SUCCESS, responseData));
                }
                else if (responseData.requestType.equals(RequestType.FETCH_CART_TOTAL)) {
                    // Rebuilds the summary from the last stored cartUpdate rather than from this
                    // response.
                    setProgressVisibility(false);
                    showProgress(false);
                    updateCartSummary(cartUpdate);
                    // A mobile number starting with "111" or "222" posts MOBILE_NOT_VERIFIED; for
                    // example, "1112223333" has the prefix "111". setValue dispatches to active
                    // observers at once, so they see this before the SUCCESS just below replaces
                    // it.
                    if (mobileNumber.getValue()!=null&&mobileNumber.getValue().length()>=3)
                    {
                        String finalContactNumber=mobileNumber.getValue().substring(0,3);
                        if (finalContactNumber.equals("111")||finalContactNumber.equals("222"))
                        {
                            resultState.setValue(new Resource(RequestType.MOBILE_NOT_VERIFIED, ""));
                        }
                    }
                    resultState.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.INCREASE_ITEM)) {
                    // The quantity, removal, wishlist-removal, coupon and point branches all
                    // reload by isLogin behind the inline spinner, and the reload response then
                    // clears that spinner.
                    if (AppPreferences2.getInstance().isLogin()) {
                        refreshCartForMember(false);
                    } else {
                        refreshCartForGuest(false);
                    }
                    toastMessage.setValue(HobApp.getInstance().getString(R.string.item_quantity_added_to_basket));
                } else if (responseData.requestType.equals(RequestType.DECREASE_ITEM)) {
                    if (AppPreferences2.getInstance().isLogin()) {
                        refreshCartForMember(false);
                    } else {
                        refreshCartForGuest(false);
                    }
                } else if (responseData.requestType.equals(RequestType.REMOVE_ITEM)) {
                    if (isRemoveItem) {
                        toastMessage.setValue(HobApp.getInstance().getString(R.string.item_remove_to_basket));
                    } else {
                        toastMessage.setValue(HobApp.getInstance().getString(R.string.item_remove_to_basket));
                    }
                    if (AppPreferences2.getInstance().isLogin()) {
                        refreshCartForMember(false);
                    } else {
                        refreshCartForGuest(false);
                    }
                } else if (responseData.requestType.equals(RequestType.ADD_ITEM_TO_WISHLIST)) {
                    // Clears the item id kept in preferences once the wishlist add succeeds.
                    AppPreferences2.getInstance().setItemId(null);
                    toastMessage.setValue(HobApp.getInstance().getString(R.string.item_added_to_wishlist));
                } else if (responseData.requestType.equals(RequestType.REMOVE_ITEM_TO_WISHLIST)) {
                    if (AppPreferences2.getInstance().isLogin()) {
                        refreshCartForMember(false);
                    } else {
                        refreshCartForGuest(false);
                    }
                    toastMessage.setValue(HobApp.getInstance().getString(R.string.item_removed_from_wishlist));

                } else if (responseData.requestType.equals(RequestType.FETCH_WISH_LIST)) {
                    // The data is cast unchecked to a list of WishlistItem.
                    List<WishlistItem> wishlistItem = (List<WishlistItem>) responseData.data;
                    wishlist.setValue(wishlistItem);
                } else if (responseData.requestType.equals(RequestType.R_COUPON_LIST)) {
                    // Storing this makes the next fetchCartOnRefresh go on to the totals, even
                    // when the list is empty. A non-empty list is appended to the current coupons
                    // list in place and set again so that observers are notified. This relies on
                    // coupons holding a list, which the constructor seeds.
                    couponListData = (IsMemberResponse) responseData.data;
                    if (couponListData.getCoupons()!=null&&couponListData.getCoupons().size()>0){
                        List<Coupon> couponList=couponListData.getCoupons();
                    List<Coupon> existingList = coupons.getValue();
                    existingList.addAll(couponList);
                    coupons.setValue(existingList);
                    }
                } else if (responseData.requestType.equals(RequestType.M_COUPON_LIST)) {
                    // Member coupons are appended to a non-empty list or replace an empty one. If
                    // the last cart list has items, the totals are fetched next. Otherwise both
                    // indicators close and the summary is rebuilt from cartUpdate.
                    memberCoupons = (List<Coupon>) responseData.data;
                    if(coupons.getValue()!=null) {
                        if (coupons.getValue().size() > 0) {
                            List<Coupon> existingList = coupons.getValue();
                            if (memberCoupons.size() > 0) {
                                existingList.addAll(memberCoupons);
                                coupons.setValue(existingList);
                            }
                        } else
                            coupons.setValue(memberCoupons);
                    }
                    if(cartList!=null&&cartList.getItems()!=null&&cartList.getItems().size()>0){
                        if (AppPreferences2.getInstance().isLogin()) {
                            fetchCartForMember();
                        } else {
                            fetchCartForGuest();
                        }
                    }
                    else {
                        setProgressVisibility(false);
                        showProgress(false);
                        updateCartSummary(cartUpdate);
                    }
                } else if (responseData.requestType.equals(RequestType.APPLY_COUPON)) {
                    // rewardsApplied is set and the cart is reloaded in both cases. Only an apply,
                    // where isRemoveCoupon is false, sets couponLogPending so that the following
                    // cart update logs the applied codes.
                    rewardsApplied.setValue(true);
                    if (AppPreferences2.getInstance().isLogin()) {
                        refreshCartForMember(false);
                    } else {
                        refreshCartForGuest(false);
                    }
                    if (!isRemoveCoupon)
                    {
                    resultState.setValue(new Resource(RequestType.SUCCESS, responseData));
                    couponLogPending=true;
                    }
                    else{
                        resultState.setValue(new Resource(RequestType.SUCCESS, responseData));
                    }
                } else if (responseData.requestType.equals(RequestType.REMOVE_COUPONS)) {
                    if (AppPreferences2.getInstance().isLogin()) {
                        refreshCartForMember(false);
                    } else {
                        refreshCartForGuest(false);
                    }
                    resultState.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.POINT_APPLY)) {
                    rewardsApplied.setValue(true);
                    if (AppPreferences2.getInstance().isLogin()) {
                        refreshCartForMember(false);
                    } else {
                        refreshCartForGuest(false);
                    }
                    toastMessage.setValue(HobApp.getInstance().getString(R.string.rewards_applied));
                }
                else if (responseData.requestType.equals(RequestType.REMOVE_POINT)) {
                    if (AppPreferences2.getInstance().isLogin()) {
                        refreshCartForMember(false);
                    } else {
                        refreshCartForGuest(false);
                    }
                    toastMessage.setValue(HobApp.getInstance().getString(R.string.reward_removed));

                }else if (responseData.requestType.equals(RequestType.REMOVE_POINT)) {
                    refreshCartForMember(false);
                    toastMessage.setValue(HobApp.getInstance().getString(R.string.reward_removed));
                }else if (responseData.requestType.equals(RequestType.ESTIMATED_DELIVEY)) {
                    showProgress(false);
                    deliveryEstimate.setValue(responseData.data.toString());
                }else if (responseData.requestType.equals(RequestType.FREE_SAMPLE)) {
                    resultState.setValue(new Resource(RequestType.SUCCESS, responseData));
                }
                else if (responseData.requestType.equals(RequestType.MERGE_CART)) {
                    AppPreferences2.getInstance().setMerged(true);
                    resultState.setValue(new Resource(RequestType.SUCCESS, responseData));
                    mergeCartResult.setValue((Boolean) (responseData.data));
                    Log.d("FreeSampleViewModel","MERGECART");
                } else if (responseData.requestType.equals(RequestType.FETCH_PROFILE)) {

                    ProfileModel profileModel = (ProfileModel) responseData.data;
                    profile.setValue(profileModel);
                }else if (responseData.requestType.equals(RequestType.SOCIAL_LOGIN)) {
                    // customerToken is set to the social email, and then loginWithEmail runs
                    // magentoLogin for that email.
                    SignupResponse signupResponse = (SignupResponse) responseData.data;
                    socialLogin.setValue(signupResponse);
                    customerToken.setValue(socialEmail.getValue());
                    loginWithEmail(socialEmail.getValue());
                } else if (responseData.requestType.equals(RequestType.LOGIN_SEND_OTP)) {
                    SignupApiResponse apiResponse = (SignupApiResponse) responseData.data;
                    sendOtp.setValue(apiResponse);
                }
                else if (responseData.requestType.equals(RequestType.MAGENTO_LOGIN)) {
                    MagentoLoginResponse magentoLoginResponse = (MagentoLoginResponse) responseData.data;
                    // The token is stored with the "Bearer " prefix; a null customer id or admin
                    // token is stored as an empty string.
                    AppPreferences2.getInstance().setMagentoToken("Bearer " + magentoLoginResponse.getCustomerToken());
                    AppPreferences2.getInstance().setCustomerId(magentoLoginResponse.getCustomerId() != null ? magentoLoginResponse.getCustomerId() : "");
                    AppPreferences2.getInstance().setMagentoAdminToken(magentoLoginResponse.getAdminToken() != null ? magentoLoginResponse.getAdminToken() : "");
                    magentoLogin.setValue(magentoLoginResponse);
                }  else if (responseData.requestType.equals(RequestType.SIGN_UP_SEND_OTP)) {
                    resultState.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.NEW_USER_VERIFY_MOBILE_SEND_OTP)||responseData.requestType.equals(RequestType.FORGOT_PASSWORD)) {
                    SignupResponse signupResponse = (SignupResponse) responseData.data;
                    otpVerifyResponse.setValue(signupResponse);
                }else if (responseData.requestType.equals(RequestType.Update_Contact)) {
                    try {
                        ContactChangeResponse contactChangeResponse = (ContactChangeResponse) responseData.data;
                        contactUpdate.setValue(contactChangeResponse);
                    } catch (ClassCastException classCastException) {
                        Log.e("Exception", classCastException.getLocalizedMessage());
                    }
                } else if (responseData.requestType.equals(RequestType.RESEND_OTP)) {
                    resultState.setValue(new Resource(RequestType.SUCCESS, responseData));
                } else if (responseData.requestType.equals(RequestType.VERIFY_OTP)) {
                    otpVerified.setValue(true);
                } else if (responseData.requestType.equals(RequestType.VERIFY_LOGIN_OTP)) {
                    SignupProfileManager.getInstance(false, HobApp.getInstance());
                    Gson gson = new Gson();
                    // Here the data is a Retrofit Response. The toString text of its body is
                    // parsed by Gson into SignupApiResponse, so that text must be JSON of that
                    // shape.
                    Response response = (Response) responseData.data;
                    String jsonString = response.body().toString();
                    SignupApiResponse apiResponse = gson.fromJson(jsonString, new TypeToken<SignupApiResponse>(){}.getType());
                    verifyLoginOtp.setValue(apiResponse);
                    setProgressVisibility(false);
                    footerVisibility.setValue(View.GONE);
                }else if (responseData.requestType.equals(RequestType.VIDEO_BANNER_DATA)) {
                    ItemContainer videoBannerData = (ItemContainer) responseData.data;
                    videoBanner.setValue(videoBannerData);
                }
                break;
            case FAIL:
                // A coupon failure posts COUPON_FAIL with the server data and logs the failed
                // codes. Contact-update, OTP and social-login failures leave the indicators as
                // they are; every other type hides both and posts FAIL.
                if(responseData.requestType.equals(RequestType.APPLY_COUPON)){
                    setProgressVisibility(false);
                    showProgress(false);
                    resultState.setValue(new Resource(RequestType.COUPON_FAIL, responseData.data));
                    AnalyticsLogger.INSTANCE.logCouponFailure(couponCodeList);
                }
                else if (responseData.requestType.equals(RequestType.Update_Contact)) {
                    // Only the error text is published; resultState is left unchanged.
                    contactUpdateError.setValue(responseData.data.toString());
                } else if (responseData.requestType.equals(RequestType.VERIFY_OTP)) {
                    otpError.setValue(responseData.data.toString());
                    resultState.setValue(new Resource(RequestType.FAIL,  responseData.data));
                }
                else if (responseData.requestType.equals(RequestType.SOCIAL_LOGIN)) {
                    resultState.setValue(new Resource(RequestType.FAIL,  responseData.data));
                }
                else {
                    setProgressVisibility(false);
                    showProgress(false);
                    resultState.setValue(new Resource(RequestType.FAIL, responseData.data));
                }
                break;

            case AUTH_FAIL:
                // A coupon-list failure refreshes the reciprocal token and retries
                // fetchCartOnRefresh. Every other type refreshes the Magento token and is replayed
                // by handleTokenError.
                if (responseData.requestType.equals(RequestType.R_COUPON_LIST))
                {
                    handleReciprocalToken(responseData);
                }else
                handleTokenError(responseData);
                break;

            case NO_DATA:
                // An empty cart list or empty totals posts NO_DATA and hides both indicators.
                if(responseData.requestType.equals(RequestType.FETCH_CART_LIST)||responseData.requestType.equals(RequestType.FETCH_CART_TOTAL)) {
                    setProgressVisibility(false);
                    showProgress(false);
                    resultState.setValue(new Resource(RequestType.NO_DATA, responseData));
                }else if (responseData.requestType.equals(RequestType.M_COUPON_LIST))
                {
                        // Asks for the member list again, which happens only while memberCoupons
                        // is still null.
                        fetchCouponsOnEmpty();

                } else if (responseData.requestType.equals(RequestType.APPLY_COUPON) ||
                        responseData.requestType.equals(RequestType.REMOVE_COUPONS)) {
                    setProgressVisibility(false);
                    showProgress(false);
                    AnalyticsLogger.INSTANCE.logCouponFailure(couponCodeList);
                    resultState.setValue(new Resource(RequestType.NO_DATA, responseData));
                }else if (responseData.requestType.equals(RequestType.POINT_APPLY) || responseData.requestType.equals(RequestType.REMOVE_POINT)) {
                    // A point apply or removal that returns no data still reloads the cart and
                    // shows the server text as a toast, or an empty toast when the data is null.
                    if (AppPreferences2.getInstance().isLogin()) {
                        refreshCartForMember(false);
                    } else {
                        refreshCartForGuest(false);
                    }

                    toastMessage.setValue(responseData.data != null ? responseData.data.toString() : "");
                }
                else {
                    setProgressVisibility(false);
                    showProgress(false);
                    resultState.setValue(new Resource(RequestType.NO_DATA, responseData));
                }
                break;
            case DEFAULT_ERROR:
                // Only point apply and point removal are handled: the cart is reloaded and
                // DEFAULT_ERROR is posted with the data. For other types nothing changes, and the
                // indicators stay as they were.
                if(responseData.requestType.equals(RequestType.POINT_APPLY)) {
                    rewardsApplied.setValue(true);
                    if (AppPreferences2.getInstance().isLogin()) {
                        refreshCartForMember(false);
                    } else {
                        refreshCartForGuest(false);
                    }
                    resultState.setValue(new Resource(RequestType.DEFAULT_ERROR, responseData.data));

                }else if (responseData.requestType.equals(RequestType.REMOVE_POINT))
                {
                    if (AppPreferences2.getInstance().isLogin()) {
                        refreshCartForMember(false);
                    } else {
                        refreshCartForGuest(false);
                    }
                    resultState.setValue(new Resource(RequestType.DEFAULT_ERROR, responseData.data));

                }

                break;
            // Any other status hides both indicators.
            default:
                setProgressVisibility(false);
                showProgress(false);
                break;
        }

    }

    /**
     * Refreshes the Magento token and, on success, replays the failed call by request type, using
     * the fields the first call saved: itemId, cartItem, couponCodeList and isRemoveCoupon.
     * Removals are replayed with the flag false. A type without a case, or a failed refresh, does
     * nothing, so the caller's indicator stays as it was.
     */
    private void handleTokenError(ApiResponse responseData) {
        new TokenRefresher(HobApp.getInstance(), RequestType.MAGENTO_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                switch (responseData.requestType) {
                    case FREE_SAMPLE:
                        if (AppPreferences2.getInstance().isLogin()) {
                            fetchStandardCart();
                        } else {
                            fetchCartAndProgress();
                        }
                        break;
                    case FETCH_CART_ID:
                        fetchCartId();
                        break;
                    case FETCH__UPDATE_CART_LIST:
                        if (AppPreferences2.getInstance().isLogin()) {
                            refreshCartForMember(true);
                        } else {
                            refreshCartForGuest(true);
                        }
                        break;
                    case INCREASE_ITEM:
                        if (AppPreferences2.getInstance().isLogin()) {
                            increaseItemForMember(itemId, cartItem);
                        } else {
                            increaseItemForGuest(itemId, cartItem);
                        }
                        break;
                    case DECREASE_ITEM:
                        if (AppPreferences2.getInstance().isLogin()) {
                            decreaseItemForMember(itemId, cartItem);
                        } else {
                            decreaseItemForGuest(itemId, cartItem);
                        }
                        break;
                    // The replay passes false, so the REMOVE_ITEM branch sees isRemoveItem as
                    // false.
                    case REMOVE_ITEM:
                        if (AppPreferences2.getInstance().isLogin()) {
                            removeItemForMember(itemId, false);
                        } else {
                            removeItemForGuest(itemId, false);
                        }
                        break;
                    case ADD_ITEM_TO_WISHLIST:
                        addToWishlist(itemId);
                        break;
                    case REMOVE_ITEM_TO_WISHLIST:
                        removeFromWishlist(itemId);
                        break;

                    // Members re-run applyCouponCodes and guests re-run removeCouponCodes, which
                    // is the guest apply path.
                    case APPLY_COUPON:
                        if (AppPreferences2.getInstance().isLogin()) {
                            applyCouponCodes(couponCodeList, isRemoveCoupon);
                        } else {
                            removeCouponCodes(couponCodeList, isRemoveCoupon);
                        }
                        break;
                    case REMOVE_COUPONS:
                        if (AppPreferences2.getInstance().isLogin()) {
                            removeAllCoupons();
                        } else {
                            refreshWishlist();
                        }
                        break;
                    // applyPoints re-reads pointsToApply and the balance, so the replay uses their
                    // values at the moment the refresh succeeds.
                    case POINT_APPLY:
                        applyPoints();
                        break;
                    case REMOVE_POINT:
                        removeRewardPoints();
                        break;
                    default:
                        break;

                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * The guest apply path uses the same validation, joining and bookkeeping as applyCouponCodes,
     * then applyGuestCoupons sends couponCodes through remoteUseCase.applyCoupon.
     */
    public void removeCouponCodes(List<String> couponList, boolean isRemove) {
        showProgress(true);
        this.couponCodeList = couponList;
        isRemoveCoupon = isRemove;
        if (couponList.size()>0)
        {
            couponCodes = TextUtils.join(",", couponList);
            PurchaseEvent event=new PurchaseEvent();
            event.setCoupon(couponCodes).setUsertype("registered");
            AnalyticsLogger.INSTANCE.logCouponAttempt(couponCodes);
            disposables.add(
                    remoteUseCase.checkConnectivity()
                            .subscribe(isOnline -> applyGuestCoupons(isOnline))
            );
        }else
        {
            showProgress(false);
            resultState.setValue(new Resource(RequestType.COUPON_LIST_ERROR,HobApp.getInstance().getString(R.string.pls_select_coupon)));
        }
    }

    /**
     * A request error only hides the spinner. When offline it hides the spinner and posts
     * NO_INTERNET_CONNECTION.
     */
    private void applyGuestCoupons(Boolean isOnline) throws Exception {
        if (isOnline) {
            disposables.add(
                    remoteUseCase.applyCoupon(couponCodes)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<ApiResponse>() {
                                @Override
                                public void accept(ApiResponse responseData) throws Exception {
                                    handleResponse(responseData);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    showProgress(false);
                                }
                            })
            );
        } else {
            showProgress(false);
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    private void fetchCouponsOnEmpty() {
        disposables.add(remoteUseCase.checkConnectivity().subscribe(isOnline -> fetchMemberCoupons(isOnline)));
    }

    /**
     * The Update_Contact success branch fills contactUpdate, and its failure branch fills
     * contactUpdateError. A request error posts FAIL.
     */
    private void updateContact(String contactType, String oldContact, String newContact) {
        disposables.add(remoteUseCase.updateContact(contactType, oldContact, newContact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseApi) throws Exception {
                        handleResponse(responseApi);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                })
        );


    }

    /**
     * Validates the given number, which is passed as both arguments. When it is valid and the
     * device is online, an update is sent from the mobileNumber value to the newContact value.
     * Invalid input posts the validator's request type and message, and a validator error posts
     * DEFAULT_MSG.
     */
    public void validateMobileNumber(String mobileNumber) {
        disposables.add(remoteUseCase.validateMobileAsync(mobileNumber, mobileNumber)
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {
                    @Override
                    public void onSuccess(FieldValidateStatus fieldValidateStatus) {
                        handleFieldValidation(fieldValidateStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        resultState.setValue(new Resource(RequestType.DEFAULT_MSG, ""));
                    }
                })
        );
    }
    /**
     * Only a valid status goes on to the connectivity check; an invalid one reports the status's
     * own request type and message.
     */
    private void handleFieldValidation(FieldValidateStatus fieldValidateStatus) {
        if (fieldValidateStatus.isValid()) {
            disposables.add(
                    remoteUseCase.checkConnectivity()
                            .subscribe(isOnline -> startMobileUpdate(isOnline))
            );
        } else {
            resultState.setValue(new Resource(fieldValidateStatus.getRequestType(), fieldValidateStatus.getMessage()));
        }
    }
    /**
     * contactType is set just before submitContactUpdate reads it, so the switch there always
     * receives a value.
     */
    private void startMobileUpdate(Boolean isOnline) throws Exception {
        if (isOnline) {
            contactType.setValue("mobileNumber");
            submitContactUpdate();
        } else {
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }

    /**
     * Only "mobileNumber" sends a request; any other contact type falls to the empty default.
     * contactType must hold a value, because a switch on a null String throws.
     */
    private void submitContactUpdate() {
        switch (contactType.getValue()) {
            case "mobileNumber":
                updateContact(contactType.getValue(), mobileNumber.getValue(), newContact.getValue());
                break;

            default:
                break;
        }
    }

    /**
     * The arguments change names along the chain. email becomes referenceId. mobileContact becomes
     * newContact and then the userName of verifyOtp. email1 becomes comingFrom. A VERIFY_OTP
     * success sets otpVerified, while a failure fills otpError and posts FAIL.
     */
    public void validateContactFields(String otp, String email, String mobileContact, String email1) {
        disposables.add(remoteUseCase.validateOtpAsync(otp).subscribeWith(new io.reactivex.observers.DisposableSingleObserver<FieldValidateStatus>() {
            @Override
            public void onSuccess(FieldValidateStatus status) {
                validateAndSendOtp(status, otp, email, mobileContact, email1);
            }

            @Override
            public void onError(Throwable e) {
                resultState.setValue(new Resource(RequestType.DEFAULT_MSG, ""));
            }
        }));
    }
    private void validateAndSendOtp(FieldValidateStatus fieldValidateStatus, String otp, String referenceId, String newContact, String comingFrom) {
        if (fieldValidateStatus.isValid()) {
            // The connectivity check runs only after the OTP format passes validation.
            io.reactivex.disposables.Disposable disposable = remoteUseCase.checkConnectivity().subscribe(isOnline -> verifyOtp(otp, referenceId, newContact, comingFrom, isOnline));
            disposables.add(disposable);
        } else {
            resultState.setValue(new Resource(fieldValidateStatus.getRequestType(), fieldValidateStatus.getMessage()));
        }
    }
    private void verifyOtp(String otp, String orderType, String orderId, String source, Boolean isOnline) throws Exception {
        if (isOnline) {
            submitOtpVerification(otp,orderType, orderId, source);
        } else {
            resultState.setValue(new Resource(RequestType.NO_INTERNET_CONNECTION, HobApp.getInstance().getString(R.string.internet_check)));
        }
    }
    /**
     * A request error posts FAIL with the default error text; a response goes to handleResponse.
     */
    private void submitOtpVerification(String otp, String referenceId, String userName, String comingFrom) {
        disposables.add(remoteUseCase.verifyOtp(otp, referenceId, userName, comingFrom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse>() {
                    @Override
                    public void accept(ApiResponse responseApi) throws Exception {
                        handleResponse(responseApi);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        resultState.setValue(new Resource(RequestType.FAIL, HobApp.getInstance().getString(R.string.default_error)));
                    }
                })
        );
    }
    // Spinner and Progress Bar
    public void showProgress(boolean displayProgress) {
        // Only progressVisibility toggles here. The full-screen loader is forced off, and the
        // spinner, subtotal and list states are set visible either way. So showProgress(false)
        // also undoes setProgressVisibility(true) for the loader and list, but not for checkout.
        if (displayProgress) {
            progressVisibility.setValue(VISIBLE);
            loaderVisibility.setValue(GONE);
            spinnerVisibility.setValue(VISIBLE);
            subtotalVisibility.setValue(VISIBLE);
        } else {
            progressVisibility.setValue(GONE);
            loaderVisibility.setValue(GONE);
            spinnerVisibility.setValue(VISIBLE);
            subtotalVisibility.setValue(VISIBLE);
        }
        cartEmptyVisibility.setValue(View.VISIBLE);
    }

    // Full-screen loader used for the initial cart loads
    private void setProgressVisibility(boolean displayProgress) {
        // While the loader shows, the inline spinner, checkout and list are hidden. Hiding it
        // restores checkout and the list but leaves subtotalVisibility as it was.
        if (displayProgress) {
            loaderVisibility.setValue(VISIBLE);
            spinnerVisibility.setValue(GONE);
            subtotalVisibility.setValue(VISIBLE);
            progressVisibility.setValue(GONE);
            checkoutVisibility.setValue(GONE);
            cartEmptyVisibility.setValue(GONE);
        } else {
            loaderVisibility.setValue(GONE);
            progressVisibility.setValue(GONE);
            spinnerVisibility.setValue(VISIBLE);
            checkoutVisibility.setValue(VISIBLE);
            cartEmptyVisibility.setValue(VISIBLE);
        }
    }

    public void updateCartSummary(CartResponse model) {
        // totalDiscount receives the items quantity. The coupon section hides while the reward
        // balance text is "0" and shows for any other value, including null: "0" hides it and
        // "120" shows it. A null model or a null items object changes nothing.
        if (model!=null) {
            if(model.getItems()!=null) {
                if (model.getItems().getItemsQty() != null)
                    totalDiscount.setValue(model.getItems().getItemsQty());
                if (model.getItems() != null) {
                    if (rewardPointsText.getValue() != null && rewardPointsText.getValue().equalsIgnoreCase("0"))
                        couponSectionVisibility.setValue(View.GONE);
                    else
                        couponSectionVisibility.setValue(View.VISIBLE);
                    couponApplied.setValue(true);
                    hasItems.setValue(true);

                    cartItemsSummary.setValue(model.getItems().getItems());
                }
            }
        }
    }

    /**
     * Returns false at the first item with no extension attributes, no stock flag, or a stock flag
     * other than "1". A null cart, null items or an empty list yields true. Examples: flags ["1",
     * "1"] give true, ["1", "0"] give false.
     */
    public boolean areAllItemsEligible() {
        if (cartUpdate != null && cartUpdate.getItems() != null && cartUpdate.getItems().getItems() != null) {
            for (CartItem item : cartUpdate.getItems().getItems()) {
                if (item.getExtensionAttributes() != null && item.getExtensionAttributes().getInStock() != null && item.getExtensionAttributes().getInStock().equalsIgnoreCase("1")) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * On success, retries fetchCartOnRefresh. couponListData is still null after this auth
     * failure, so the retry asks for the coupon list again. A failed refresh does nothing.
     */
    private void handleReciprocalToken(ApiResponse responseData) {
        new TokenRefresher(HobApp.getInstance(), RequestType.RECIPROCII_TOKEN, disposables, new RefreshCallback() {
            @Override
            public void onSuccess() {
                fetchCartOnRefresh();
            }

            @Override
            public void onFailure() {
            }
        });
    }

    public void setFirstLaunch(Boolean firstLaunch) {
        this.firstLaunch=firstLaunch;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal=grandTotal;
    }

    // The basket layout binds the states above under its own names. Declared after every field
    // they share, so each alias holds the same LiveData object as its source.
    public MutableLiveData<Integer> shimmerVisibility = loaderVisibility;
    /**
     * recyclerVisibility shares its object with cartEmptyVisibility, so the two indicator methods
     * drive it.
     */
    public MutableLiveData<Integer> recyclerVisibility = cartEmptyVisibility;
    public MutableLiveData<Integer> rewardPointsVisibility = pointsVisibility;
    public MutableLiveData<Integer> layoutVisibility = subtotalVisibility;
    public MutableLiveData<Float> btnAlphaColor = discountRatio;
    public MutableLiveData<Boolean> basketConfirmEnable = showCheckout;
    // Screen states with no counterpart above; the basket screen sets them.
    public MutableLiveData<Integer> noInternetVisibility = new MutableLiveData<>(View.GONE);
    /**
     * These three start hidden, and no method here changes them.
     */
    public MutableLiveData<Integer> addOfferVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> freeShippingVisibilty = new MutableLiveData<>(View.GONE);
    private MutableLiveData<Integer> showFreeSample = new MutableLiveData<>(View.GONE);

    public MutableLiveData<Integer> getShowFreeSample() {
        return showFreeSample;
    }

    /**
     * Layout-named getters that each return an existing field's LiveData: getGrandTotalLayout
     * gives summaryVisibility, getGrandTotalVisibilty gives checkoutVisibility, and
     * getFreeShipping gives cartQuantityText. Updates through either name reach the same
     * observers.
     */
    public MutableLiveData<Integer> getGrandTotalLayout() {
        return summaryVisibility;
    }

    public MutableLiveData<Integer> getGrandTotalVisibilty() {
        return checkoutVisibility;
    }

    public MutableLiveData<String> getApplyReward() {
        return pointsToApply;
    }

    public MutableLiveData<Integer> getShowProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<Integer> getCouponlistVisibilty() {
        return couponSectionVisibility;
    }

    public MutableLiveData<Integer> getLoginBannerVisibility() {
        return footerVisibility;
    }

    public MutableLiveData<Boolean> getIsApply() {
        return couponApplied;
    }

    public MutableLiveData<String> getRewardPoint() {
        return rewardPointsText;
    }

    public MutableLiveData<String> getFreeShipping() {
        return cartQuantityText;
    }

    @Override
    public void onCleared() {
        // Disposes every pending subscription, so network results that arrive later no longer run
        // their callbacks.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

}
