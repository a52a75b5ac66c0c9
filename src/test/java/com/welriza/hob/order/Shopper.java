/*
 * A test helper shared by the order tests. The constructor signs in through Backend and then reads
 * the customer id and admin token from AppPreferences2, so a Shopper must exist before the app
 * reads those preferences. placeOrder, ship and order call the store's REST endpoints directly,
 * with the customer's or admin's bearer token. The static helpers drive screens: details opens
 * order details, choose taps an option in the latest bottom sheet, and snackbar collects the
 * messages shown.
 */
package com.welriza.hob.order;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.OrderDetailBinding;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderDetailsFragment;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A signed-in customer of the stand-in, set up through its own API and the preferences the app's
 * sign-in writes, with orders placed for them.
 */
public final class Shopper {

    public final Backend backend;
    public final String customerId;
    public final String customerToken;
    public final String adminToken;

    public Shopper(Backend backend) throws IOException {
        this.backend = backend;
        // signIn answers a full authorization value; the "Bearer " prefix is cut off so that each
        // call can add it back to the bare token.
        customerToken = backend.signIn("asha@mail.example", "9876543210").substring("Bearer ".length());
        // Read only after signIn, since the sign-in is what stores these values.
        customerId = AppPreferences2.getInstance().getCustomerId();
        adminToken = AppPreferences2.getInstance().getMagentoAdminToken();
    }

    /** Places a cash-on-delivery order of these SKUs (one each); answers its entity id. */
    public String placeOrder(String... skus) throws IOException {
        String auth = "Bearer " + customerToken;
        // The cart is opened first; the item, shipping and payment calls that follow all address
        // carts/mine.
        backend.call("POST", "/rest/V1/carts/mine", auth, "{}");
        for (String sku : skus) {
            // One unit per SKU; a SKU that is passed twice is sent as two separate add calls.
            backend.call("POST", "/rest/V1/carts/mine/items", auth, "{\"cartItem\":{\"sku\":\"" + sku + "\",\"qty\":1}}");
        }
        // Every order uses the same flat-rate shipping address; the details test expects its
        // street and city on screen.
        backend.call("POST", "/rest/V1/carts/mine/shipping-information", auth, "{\"addressInformation\":{\"shipping_address\":{"
                + "\"firstname\":\"Asha\",\"lastname\":\"Rao\",\"street\":[\"12 Marine Drive\"],\"city\":\"Mumbai\",\"region\":\"Maharashtra\","
                + "\"postcode\":\"400001\",\"telephone\":\"9876543210\",\"country_id\":\"IN\"},"
                + "\"shipping_carrier_code\":\"flatrate\",\"shipping_method_code\":\"flatrate\"}}");
        // The payment call answers the new order's entity id as a JSON string, which is what
        // callers pass to ship and order.
        return backend.call("POST", "/rest/V1/carts/mine/payment-information", auth,
                "{\"paymentMethod\":{\"method\":\"cashondelivery\"}}").getAsString();
    }

    /** Ships the order's items as the store does (one shipment with its tracking link). */
    public void ship(String orderId) throws IOException {
        backend.call("POST", "/rest/V1/order/" + orderId + "/ship", "Bearer " + adminToken, "{}");
    }

    /** The order as the store holds it. */
    public JsonObject order(String orderId) throws IOException {
        return backend.call("GET", "/rest/V1/orders/" + orderId, "Bearer " + adminToken, null).getAsJsonObject();
    }

    /** Opens an order's details the way the order list's "view more" opens them. */
    public static OrderDetailsFragment details(DashboardActivity dashboard, String orderId) {
        OrderDetailsFragment details = new OrderDetailsFragment();
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        details.setArguments(args);
        Screen.open(dashboard, details);
        OrderDetailBinding view = DataBindingUtil.getBinding(details.getView());
        // Returns only after at least one item row is bound, so callers can read
        // rows(orderItemRecycler) straight away.
        Backend.await(() -> view.orderItemRecycler.getAdapter().getItemCount() > 0);
        return details;
    }

    /** Picks the option with that label in the bottom sheet last shown. */
    public static void choose(String label) {
        // Idling first makes sure a sheet that has just been requested is on screen before the
        // latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.rvBottomSheet);
        // Matches rows on the exact text of headText. If no row matches, it fails with an
        // AssertionError that names the label.
        View row = Screen.rows(options).stream().filter(r -> label.equals(Screen.text(r, R.id.headText))).findFirst()
                .orElseThrow(() -> new AssertionError("no option " + label));
        // Some option rows take the tap on their text, others on the whole row.
        (row.findViewById(R.id.headText).hasOnClickListeners() ? row.findViewById(R.id.headText) : row).performClick();
        // Idling again runs whatever the selection posted, such as a reload or the sheet closing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages of the bars shown over the dashboard. */
    public static List<String> snackbar(DashboardActivity dashboard) {
        // Searches the whole decor view for TextViews with id tvMessage, so every bar still
        // attached is returned, not only the newest. Callers therefore test with contains.
        return Screen.views(dashboard.getWindow().getDecorView(), TextView.class).stream().filter(t -> t.getId() == R.id.tvMessage)
                .map(t -> t.getText().toString()).collect(Collectors.toList());
    }
}
