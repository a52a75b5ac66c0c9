/*
 * Walks a signed-in customer from the basket through the checkout, the payment choice and the
 * confirmation, then checks the order the store recorded. toCheckout seeds an address and one
 * gloss and opens the checkout; toPayment and placeOrder move on from there, and codOtp and
 * payWithPayU build on them. The PayU path ends at the shadow's static listener, through which the
 * tests report a hash request, success or failure. orders reads the result with the admin token
 * kept in AppPreferences2.
 */
package com.welriza.hob.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.CheckoutFragment;
import com.welriza.hob.cart.checkouts.presentation.view.fragment.PaymentTypeFragment;
import com.welriza.hob.cart.confirmation.presentation.view.ConfirmationFragment;
import com.welriza.hob.cart.confirmation.presentation.view.OrderCancelFragment;
import com.welriza.hob.cart.confirmation.presentation.view.OrderCompleteFragment;
import com.welriza.hob.cart.confirmation.presentation.view.OtpVerificationFragment;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.CheckoutBinding;
import com.welriza.hob.databinding.FragmentPaymentTypeBinding;
import com.welriza.hob.databinding.FragmentConfirmationBinding;
import com.welriza.hob.databinding.FragmentBasketBinding;
import com.welriza.hob.databinding.FragmentOrderCompleteBinding;
import com.welriza.hob.databinding.OtpConfirmationBinding;
import com.welriza.hob.databinding.PaymentTypeBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;

/**
 * The checkout from the basket (address, shipping methods, store pickup, payment
 * methods), placing the order by cash on delivery with its OTP or by PayU, and the confirmation
 * screens. PayU's checkout is not run: the test reports its result through the app's listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPayUCheckoutPro.class, instrumentedPackages = "com.payu.checkoutpro.PayUCheckoutPro")
public class CheckoutTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Set by toCheckout and read by every later wait on the shown fragment.
     */
    private DashboardActivity activity;

    @Test
    public void checkoutOffersAddressMethodsPickupAndPayments() throws Exception {
        CheckoutBinding checkout = toCheckout();
        // One saved address and two pickup stores must load before the delivery choice is toggled.
        Backend.await(() -> Screen.count(checkout.rvShippingAddress) == 1 && Screen.count(checkout.rvStorePick) == 2);
        // Tapping each card ticks its own radio button, and home delivery then lists its single
        // delivery method.
        checkout.clStorePickup.performClick();
        Backend.await(() -> checkout.rbStoreAddress.isChecked() && Screen.count(checkout.rvStorePick) == 2);
        checkout.clhomedelivery.performClick();
        Backend.await(() -> checkout.rbHomeAddress.isChecked() && Screen.count(checkout.rvDeliveryMethod) == 1);
        // toPayment asserts that both payment methods are offered.
        toPayment(checkout);
    }

    @Test
    public void cashOnDeliveryIsPlacedAfterTheOtp() throws Exception {
        OtpConfirmationBinding otp = codOtp();
        // backend.otp() supplies the code the store sent, so the OTP entered here is the correct
        // one.
        otp.otpView.setText(backend.otp());
        otp.confirmButton.performClick();
        Backend.await(() -> Screen.shown(activity) instanceof OrderCompleteFragment);
        // The cashondelivery method and cod_processing status show that the order went through the
        // COD path, placed only after the OTP.
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals("cashondelivery", order.getAsJsonObject("payment").get("method").getAsString());
        assertEquals("cod_processing", order.get("status").getAsString());
        FragmentOrderCompleteBinding done = DataBindingUtil.getBinding(Screen.shown(activity).getView());
        // Bindings are executed so the order id and method texts are set before they are read.
        done.executePendingBindings();
        assertEquals(order.get("increment_id").getAsString(), done.orderIdText.getText().toString());
        assertEquals("COD", done.payMethodNameText.getText().toString());
    }

    @Test
    public void cashOnDeliveryRefusesAnEmptyOrWrongOtp() throws Exception {
        OtpConfirmationBinding otp = codOtp();
        // The first try has nothing typed and must be refused with empty_error_otp.
        otp.confirmButton.performClick();
        Backend.await(() -> Screen.shows(activity, activity.getString(R.string.empty_error_otp)));
        // Whichever of 0000 and 1111 differs from the real OTP is typed, so the code is wrong
        // whatever the backend sent.
        otp.otpView.setText(backend.otp().equals("0000") ? "1111" : "0000");
        otp.confirmButton.performClick();
        Backend.await(() -> Screen.shows(activity, "The OTP you entered is incorrect."));
        assertTrue(Screen.shown(activity) instanceof OtpVerificationFragment);
        // No order exists after both refusals, so COD places nothing until the OTP is accepted.
        assertEquals(0, orders().size());
    }

    @Test
    public void payUPaidOrderIsCompletedWithTheServersHash() throws Exception {
        payWithPayU();
        HashMap<String, String> hash = new HashMap<>();
        HashMap<String, String> asked = new HashMap<>();
        // The request copies PayU asking for a named hash; the app's callback receives the filled
        // map, and hash::putAll copies it out.
        asked.put("hashName", "payment_related_details_for_mobile_sdk");
        asked.put("hashString", "stubKey|payment_related_details_for_mobile_sdk|stubKey:asha@mail.example|");
        ShadowPayUCheckoutPro.listener.generateHash(asked, hash::putAll);
        Backend.await(() -> !hash.isEmpty());
        // The expected value is the SHA-512 of hashString with stubSalt appended, keyed by the
        // hash name that was asked for.
        assertEquals(sha512(asked.get("hashString") + "stubSalt"), hash.get("payment_related_details_for_mobile_sdk"));

        ShadowPayUCheckoutPro.listener.onPaymentSuccess("success");
        Backend.await(() -> Screen.shown(activity) instanceof OrderCompleteFragment);
        // prepaid_processing shows that the success callback updated the order that was already
        // placed.
        assertEquals("prepaid_processing", orders().get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void payUFailureIsNotTakenAsPaid() throws Exception {
        payWithPayU();
        ShadowPayUCheckoutPro.listener.onPaymentFailure("failure");
        Backend.await(() -> Screen.shown(activity) instanceof OrderCancelFragment);
        // The order stays pending_payment after the failure callback, so it is kept but never
        // marked as paid.
        assertEquals("pending_payment", orders().get(0).getAsJsonObject().get("status").getAsString());
    }

    /** A signed-in customer with an address and one gloss in the basket, proceeded to the checkout until its methods load. */
    private CheckoutBinding toCheckout() throws IOException {
        String auth = backend.signIn("asha@mail.example", "9876543210");
        Shop.address(backend, auth, "asha@mail.example");
        Shop.add(backend, "/rest/V1/carts/mine", auth, "VR-GLOSS-02", 1);
        activity = Screen.dashboard("/checkout/cart/");
        FragmentBasketBinding basket = DataBindingUtil.getBinding(Screen.shown(activity).getView());
        // Waits for the basket line, so proceeding acts on a loaded basket.
        Backend.await(() -> Screen.count(basket.basketRecycler) == 1);
        basket.proceedToPayText.performClick();
        Backend.await(() -> Screen.shown(activity) instanceof CheckoutFragment);
        CheckoutBinding checkout = DataBindingUtil.getBinding(Screen.shown(activity).getView());
        // The checkout is returned only once its single delivery method has loaded.
        Backend.await(() -> Screen.count(checkout.rvDeliveryMethod) == 1);
        return checkout;
    }

    /** Proceeds to the payment step until cash on delivery and PayU are offered. */
    private FragmentPaymentTypeBinding toPayment(CheckoutBinding checkout) {
        checkout.btnProceedToPay.performClick();
        Backend.await(() -> Screen.shown(activity) instanceof PaymentTypeFragment);
        FragmentPaymentTypeBinding payment = DataBindingUtil.getBinding(Screen.shown(activity).getView());
        // Two rows are expected, COD first and PayU second, as codOtp and payWithPayU rely on.
        Backend.await(() -> Screen.count(payment.rvPaymentType) == 2);
        return payment;
    }

    /** Proceeds from the payment step (the chosen method) and places the order on the confirmation screen. */
    private void placeOrder(FragmentPaymentTypeBinding payment) {
        payment.btnProceedToPay.performClick();
        Backend.await(() -> Screen.shown(activity) instanceof ConfirmationFragment);
        ((FragmentConfirmationBinding) DataBindingUtil.getBinding(Screen.shown(activity).getView())).placeOrderButton.performClick();
    }

    /** Cash on delivery (the first method) up to the OTP screen, once the screen says the OTP is sent. */
    private OtpConfirmationBinding codOtp() throws IOException {
        placeOrder(toPayment(toCheckout()));
        Backend.await(() -> Screen.shown(activity) instanceof OtpVerificationFragment && Screen.shows(activity, "OTP sent to 9876543210"));
        return DataBindingUtil.getBinding(Screen.shown(activity).getView());
    }

    /** PayU up to the opened checkout, for the order's amount. */
    private void payWithPayU() throws IOException {
        // The listener is static and outlives earlier tests, so it is cleared first; the wait
        // below then sees only this checkout's opening.
        ShadowPayUCheckoutPro.listener = null;
        FragmentPaymentTypeBinding payment = toPayment(toCheckout());
        ((PaymentTypeBinding) DataBindingUtil.getBinding(Screen.row(payment.rvPaymentType, 1))).paymentTypeRadio.performClick();
        // The PayU radio in row 1 is tapped just above, so placing the order goes down the PayU
        // path.
        placeOrder(payment);
        Backend.await(() -> ShadowPayUCheckoutPro.listener != null);
        // The order exists before any payment result is reported, with payubiz as its method.
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals("payubiz", order.getAsJsonObject("payment").get("method").getAsString());
        // The amount passed to PayU must be the order's grand_total with two decimals in
        // Locale.ROOT, so 639 would be sent as "639.00".
        assertEquals(String.format(Locale.ROOT, "%.2f", order.get("grand_total").getAsDouble()), ShadowPayUCheckoutPro.params.getAmount());
    }

    private static String sha512(String text) throws Exception {
        // SHA-512 gives 64 bytes and BigInteger drops leading zeros, so the format pads the result
        // back to 128 hex digits.
        return String.format("%0128x", new BigInteger(1, MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8))));
    }

    private JsonArray orders() throws IOException {
        // Reads all orders with the admin token; the tests take item 0 as the order they just
        // placed.
        return backend.call("GET", "/rest/V1/orders", "Bearer " + AppPreferences2.getInstance().getMagentoAdminToken(), null)
                .getAsJsonObject().getAsJsonArray("items");
    }
}
