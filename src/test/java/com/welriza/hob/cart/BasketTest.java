/*
 * Drives the basket screen under Robolectric against the Backend rule. Each test seeds a cart
 * through REST calls, opens the dashboard on the basket deep link, and acts on its views and
 * dialogs. It then waits until the store's own cart or totals agree with what the screen shows.
 * open must run first, because it sets the activity and basket fields that shownTotal and
 * pickCoupon read. authorization is set by signIn and stays null in the guest test, so the helpers
 * read a guest cart without it.
 */
package com.welriza.hob.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.cart.basket.data.datasource.remote.BasketRemoteApi;
import com.welriza.hob.cart.basket.data.datasource.remote.BasketRemoteRepository;
import com.welriza.hob.cart.basket.domain.BasketRemoteUseCase;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.cart.basket.presentation.view.fragment.FreeSampleFragment;
import com.welriza.hob.cart.basket.presentation.view.fragment.OfferFragment;
import com.welriza.hob.cart.basket.presentation.viewmodel.BasketViewModel;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.di.component.DaggerAppComponent;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.BasketFreeSampleBinding;
import com.welriza.hob.databinding.CouponBinding;
import com.welriza.hob.databinding.FragmentBasketBinding;
import com.welriza.hob.databinding.OfferDetailBinding;
import com.welriza.hob.databinding.RowFreeSampleBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;

import javax.inject.Provider;

import io.reactivex.Single;
import retrofit2.Retrofit;

/** The basket (deep link /checkout/cart/) for guests and customers, coupons, reward points, free samples and offers. */
@RunWith(RobolectricTestRunner.class)
public class BasketTest {

    /**
     * Cart path of the signed-in customer; helpers append "/totals" or "/items" to it, the same
     * way they do to a guest cart's path.
     */
    private static final String MINE = "/rest/V1/carts/mine";

    @Rule
    public Backend backend = new Backend();

    /**
     * Value returned by signIn and passed on every cart read; it stays null in the guest test,
     * where the cart is addressed by its mask instead.
     */
    private String authorization;
    /**
     * Set by open and read by the later helpers, so each test must call open (directly or through
     * customerBasket) before shownTotal or pickCoupon.
     */
    private DashboardActivity activity;
    private FragmentBasketBinding basket;

    @Test
    public void guestBasketChangesQuantityRemovesAndShowsTotals() throws Exception {
        // The POST answers with the new guest cart's mask as a bare JSON string; storing it with
        // setQuoteIdGuest before open makes the app load this same cart.
        String mask = backend.call("POST", "/rest/V1/guest-carts", null, "{}").getAsString();
        String cart = "/rest/V1/guest-carts/" + mask;
        Shop.add(backend, cart, null, "VR-GLOSS-02", 1);
        Shop.add(backend, cart, null, "MF-SHAM-01", 2);
        AppPreferences2.getInstance().setQuoteIdGuest(mask);
        FragmentBasketBinding b = open(2);
        // The expected total is read from the store once both lines are in, so the first wait
        // compares the screen with the store's own figure rather than a computed price.
        String total = grandTotal(cart);
        Backend.await(() -> shownTotal().equals(total));

        Screen.row(b.basketRecycler, 0).findViewById(R.id.ly_qty).performClick();
        pickQuantity(3);
        // The wait needs both the stored quantity and the refreshed total, so a screen that
        // changes the cart without redrawing the total still fails.
        Backend.await(() -> quantity(cart, "VR-GLOSS-02") == 3 && shownTotal().equals(grandTotal(cart)));

        // Row 1 is taken to be the second product added, MF-SHAM-01; nothing is removed until the
        // dialog's btnYes is pressed.
        Screen.row(b.basketRecycler, 1).findViewById(R.id.tvRemove).performClick();
        Dialog removal = ShadowDialog.getLatestDialog();
        removal.findViewById(R.id.btnYes).performClick();
        // quantity answers 0 for a SKU no longer in the cart, which is how the removal is seen on
        // the store's side.
        Backend.await(() -> Screen.count(b.basketRecycler) == 1 && quantity(cart, "MF-SHAM-01") == 0);

        // a guest is asked to sign in instead of going to the checkout
        b.proceedToPayText.performClick();
        // Comparing with the removal dialog proves that the latest dialog is a new one opened by
        // this tap, and the fragment check shows that no navigation happened.
        assertNotSame(removal, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screen.shown(activity) instanceof BasketFragment);
    }

    @Test
    public void customerBasketChangesQuantityAndShowsTotals() throws Exception {
        // Three moisturisers go in and picking 1 lowers the line to one unit; the total check then
        // follows the store's recalculation.
        FragmentBasketBinding b = customerBasket(3);
        Screen.row(b.basketRecycler, 0).findViewById(R.id.ly_qty).performClick();
        pickQuantity(1);
        Backend.await(() -> quantity(MINE, "DD-MOIST-02") == 1 && shownTotal().equals(grandTotal(MINE)));
    }

    @Test
    public void customerAppliesAndRemovesACoupon() throws Exception {
        FragmentBasketBinding b = customerBasket(2);
        // Captured before the coupon, so the first wait can demand a changed total and the last
        // wait a return to this one.
        String before = grandTotal(MINE);
        pickCoupon("WELCOME10");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCouponApply).performClick();
        // coupon_code is JSON null while no coupon is set, so isJsonPrimitive marks the moment the
        // store accepted one.
        Backend.await(() -> totals(MINE).get("coupon_code").isJsonPrimitive() && !shownTotal().equals(before)
                && shownTotal().equals(grandTotal(MINE)));
        assertEquals("WELCOME10", totals(MINE).get("coupon_code").getAsString());

        // Reopening the sheet and pressing tvCancel takes the applied coupon off, so the store's
        // coupon_code goes back to null and the shown total to its earlier value.
        b.viewAvailableCouponsText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        Backend.await(() -> totals(MINE).get("coupon_code").isJsonNull() && shownTotal().equals(before));
    }

    @Test
    public void customerRedeemsAndReturnsRewardPoints() throws Exception {
        FragmentBasketBinding b = customerBasket(2);
        // The points are typed before the box is ticked, because ticking is what sends them; the
        // second tap unticks the box and gives the points back, so the store's count drops to 0.
        b.rewardPointInput.setText("150");
        b.applyRewardPointCheckBox.performClick();
        Backend.await(() -> points() == 150 && shownTotal().equals(grandTotal(MINE)));
        b.applyRewardPointCheckBox.performClick();
        Backend.await(() -> points() == 0);
    }

    @Test
    public void customerAddsAFreeSampleAndSeesTheOffers() throws Exception {
        // With two moisturisers in the basket the sample list offers one sample; adding it returns
        // to the basket, whose binding is read again from the shown fragment before its two lines
        // are counted.
        customerBasket(2).freeSampleText.performClick();
        Backend.await(() -> Screen.shown(activity) instanceof FreeSampleFragment);
        BasketFreeSampleBinding samples = DataBindingUtil.getBinding(Screen.shown(activity).getView());
        Backend.await(() -> Screen.count(samples.freeSampleList) == 1);
        ((RowFreeSampleBinding) DataBindingUtil.getBinding(Screen.row(samples.freeSampleList, 0))).addButton.performClick();
        Backend.await(() -> quantity(MINE, "DD-SACHET-01") == 1 && Screen.shown(activity) instanceof BasketFragment);
        FragmentBasketBinding again = DataBindingUtil.getBinding(Screen.shown(activity).getView());
        Backend.await(() -> Screen.count(again.basketRecycler) == 2);

        // The offer card opens the offers screen, whose list must hold at least one offer.
        again.getOfferCard.performClick();
        Backend.await(() -> Screen.shown(activity) instanceof OfferFragment);
        OfferDetailBinding offers = DataBindingUtil.getBinding(Screen.shown(activity).getView());
        assertTrue(Screen.count(offers.offerDetailList) > 0);
    }

    @Test
    public void couponAndPointRulesRefuseWhatDoesNotApply() throws Exception {
        // Two moisturisers at 639 come to 1278, which is under FLAT200's 1500, so the store
        // refuses the coupon here.
        FragmentBasketBinding b = customerBasket(2);
        // FLAT200 needs a subtotal of 1500: the store refuses it and the basket reports a failure
        pickCoupon("FLAT200");
        String failure = activity.getString(R.string.default_error);
        // Asserting that the message is absent first shows that the later wait sees a message
        // produced by the apply tap.
        assertFalse(Screen.shows(activity, failure));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCouponApply).performClick();
        Backend.await(() -> Screen.shows(activity, failure));
        assertTrue(totals(MINE).get("coupon_code").isJsonNull());

        // no points, or more than the balance of 200, are refused before any request
        b.rewardPointInput.setText("0");
        b.applyRewardPointCheckBox.performClick();
        Backend.await(() -> Screen.shows(activity, activity.getString(R.string.pls_enter_point)));
        // setChecked(false) resets the box without a tap, so the next performClick ticks it again
        // and reruns the check on the new text.
        b.applyRewardPointCheckBox.setChecked(false);
        b.rewardPointInput.setText("500");
        b.applyRewardPointCheckBox.performClick();
        Backend.await(() -> Screen.shows(activity, activity.getString(R.string.pls_Enter_vaild_popint)));
        // a decimal is refused the same way
        b.applyRewardPointCheckBox.setChecked(false);
        b.rewardPointInput.setText("1.5");
        b.applyRewardPointCheckBox.performClick();
        // Read at once, with no wait, and the count must still be 0.
        assertEquals(0, points());
    }

    /** A coupon's refusal is reported as the coupon's, even when another basket request answers before it. */
    @Test
    public void aRefusedCouponStaysTheCouponsWhenTheProfileAnswersFirst() throws Exception {
        // The reflection reads the component's private retrofit provider, so the use case shares
        // the app's Retrofit set-up instead of building its own.
        authorization = backend.signIn("asha@mail.example", "9876543210");
        Shop.add(backend, MINE, authorization, "DD-MOIST-02", 1);
        Field retrofit = DaggerAppComponent.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        // built as BasketModule builds it, on the app's own Retrofit
        BasketRemoteUseCase useCase = new BasketRemoteUseCase(new BasketRemoteRepository(
                ((Provider<Retrofit>) retrofit.get(HobApp.getInstance().getAppComponent())).get().create(BasketRemoteApi.class)));

        // The coupon Single is taken first but blocked on only after the profile answer. The
        // checks show that each ApiResponse carries the request type of its own call, and that the
        // coupon's refusal keeps the default_error text.
        Single<ApiResponse> coupon = useCase.applyCouponCode("FLAT200");
        assertEquals(RequestType.FETCH_PROFILE, useCase.fetchProfile(null).blockingGet().requestType);
        ApiResponse refusal = coupon.blockingGet();
        assertEquals(RequestType.APPLY_COUPON, refusal.requestType);
        assertEquals(HobApp.getInstance().getString(R.string.default_error), refusal.data);
    }

    /** A signed-in customer's basket holding that many moisturisers (639 each), opened and loaded. */
    private FragmentBasketBinding customerBasket(int quantity) throws IOException {
        // signIn replaces authorization, which the later totals and quantity reads use for MINE.
        authorization = backend.signIn("asha@mail.example", "9876543210");
        Shop.add(backend, MINE, authorization, "DD-MOIST-02", quantity);
        return open(1);
    }

    private FragmentBasketBinding open(int lines) {
        // Opens the app on the basket deep link; the assertion message names whichever fragment
        // came up instead.
        activity = Screen.dashboard("/checkout/cart/");
        assertTrue(String.valueOf(Screen.shown(activity)), Screen.shown(activity) instanceof BasketFragment);
        basket = DataBindingUtil.getBinding(Screen.shown(activity).getView());
        // lines is the number of basket rows to wait for, so one product counts as 1 however many
        // units it holds.
        Backend.await(() -> Screen.count(basket.basketRecycler) == lines);
        return basket;
    }

    /** Picks a quantity in the open quantity sheet. */
    private static void pickQuantity(int quantity) {
        // Rows are numbered from 0 and quantities from 1, so quantity 3 ticks the radio button in
        // row 2.
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.rvCouponBottomList1);
        ((CompoundButton) Screen.row(options, quantity - 1).findViewById(R.id.radio_button)).setChecked(true);
    }

    /**
     * Opens the coupon sheet once the basket holds the code (the customer's reward account brings the
     * coupons, after the lines show) and ticks it there.
     */
    private void pickCoupon(String code) {
        // The view model comes from the shown fragment, so it is the instance behind the basket
        // screen; waiting on its coupon list keeps the sheet from opening before the coupons
        // arrive.
        BasketViewModel model = new ViewModelProvider(Screen.shown(activity)).get(BasketViewModel.class);
        Backend.await(() -> model.getCoupons().getValue().stream().anyMatch(c -> code.equals(c.getCode())));
        basket.viewAvailableCouponsText.performClick();
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.rvCouponBottomList);
        for (int i = 0; i < Screen.count(coupons); i++) {
            CouponBinding row = DataBindingUtil.getBinding(Screen.row(coupons, i));
            // Pending bindings are run so that the row's code text is filled in before it is
            // compared.
            row.executePendingBindings();
            if (row.couponCodeText.getText().toString().equals(code)) {
                row.couponCheckBox.setChecked(true);
                return;
            }
        }
        // Reached only when no row carries the code, which fails the test with the code named.
        throw new AssertionError(code + " not offered");
    }

    private String shownTotal() {
        // Drops the currency sign so the text can equal the plain grand_total string from the
        // totals call; the comparison is textual, so a different number of decimals also fails it.
        return basket.grandTotalAmountText.getText().toString().replace("\u20B9", "");
    }

    private JsonObject totals(String cart) {
        try {
            // IOException is rethrown as AssertionError so these readers can be called inside the
            // lambdas given to Backend.await.
            return backend.call("GET", cart + "/totals", authorization, null).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private String grandTotal(String cart) {
        return totals(cart).get("grand_total").getAsString();
    }

    private int points() {
        // The redeemed points sit in the cart totals under extension_attributes as
        // reciprocireward.
        return totals(MINE).getAsJsonObject("extension_attributes").get("reciprocireward").getAsInt();
    }

    private int quantity(String cart, String sku) {
        try {
            // Scans the cart's items for the SKU and answers its qty; a SKU that is not found
            // gives 0.
            for (JsonElement e : backend.call("GET", cart, authorization, null).getAsJsonObject().getAsJsonArray("items")) {
                if (sku.equals(e.getAsJsonObject().get("sku").getAsString())) {
                    return e.getAsJsonObject().get("qty").getAsInt();
                }
            }
            return 0;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
