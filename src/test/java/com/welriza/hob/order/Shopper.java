package com.welriza.hob.order;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.OrderDetailBinding;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderDetailsFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
        customerToken = backend.signIn("asha@mail.example", "9876543210").substring("Bearer ".length());
        customerId = AppPreferences2.getInstance().getCustomerId();
        adminToken = AppPreferences2.getInstance().getMagentoAdminToken();
    }

    /** Places a cash-on-delivery order of these SKUs (one each); answers its entity id. */
    public String placeOrder(String... skus) throws IOException {
        String auth = "Bearer " + customerToken;
        backend.call("POST", "/rest/V1/carts/mine", auth, "{}");
        for (String sku : skus) {
            backend.call("POST", "/rest/V1/carts/mine/items", auth, "{\"cartItem\":{\"sku\":\"" + sku + "\",\"qty\":1}}");
        }
        backend.call("POST", "/rest/V1/carts/mine/shipping-information", auth, "{\"addressInformation\":{\"shipping_address\":{"
                + "\"firstname\":\"Asha\",\"lastname\":\"Rao\",\"street\":[\"12 Marine Drive\"],\"city\":\"Mumbai\",\"region\":\"Maharashtra\","
                + "\"postcode\":\"400001\",\"telephone\":\"9876543210\",\"country_id\":\"IN\"},"
                + "\"shipping_carrier_code\":\"flatrate\",\"shipping_method_code\":\"flatrate\"}}");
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

    /** The dashboard, started as the launcher starts it for a signed-in customer. */
    public static DashboardActivity dashboard() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return dashboard;
    }

    /** Opens a screen in the dashboard's container the way the app's menus open it. */
    public static <F extends Fragment> F open(DashboardActivity dashboard, F fragment) {
        FragmentNavigator.replaceFragment(dashboard, fragment, R.id.home_container, false, 2);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** The views of a type under root, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** The list under root whose adapter is of that type. */
    public static RecyclerView list(View root, Class<?> adapter) {
        return views(root, RecyclerView.class).stream().filter(r -> adapter.isInstance(r.getAdapter())).findFirst()
                .orElseThrow(() -> new AssertionError("no list of " + adapter.getSimpleName()));
    }

    /**
     * Lays a list out on a tall screen so every row is there (the dashboard's container is laid out
     * to no height here); the bindings run once, then the rows are laid out again to be read.
     */
    public static List<View> rows(RecyclerView list) {
        layOut(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        layOut(list);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /** The text of a view id in a row. */
    public static String text(View row, int id) {
        TextView t = row.findViewById(id);
        return t == null ? null : t.getText().toString();
    }

    /** Opens an order's details the way the order list's "view more" opens them. */
    public static OrderDetailsFragment details(DashboardActivity dashboard, String orderId) {
        OrderDetailsFragment details = new OrderDetailsFragment();
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        details.setArguments(args);
        open(dashboard, details);
        OrderDetailBinding view = DataBindingUtil.getBinding(details.getView());
        Backend.await(() -> view.orderItemRecycler.getAdapter().getItemCount() > 0);
        return details;
    }

    /** Picks the option with that label in the bottom sheet last shown. */
    public static void choose(String label) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.rvBottomSheet);
        View row = rows(options).stream().filter(r -> label.equals(text(r, R.id.headText))).findFirst()
                .orElseThrow(() -> new AssertionError("no option " + label));
        // Some option rows take the tap on their text, others on the whole row.
        (row.findViewById(R.id.headText).hasOnClickListeners() ? row.findViewById(R.id.headText) : row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages of the bars shown over the dashboard. */
    public static List<String> snackbar(DashboardActivity dashboard) {
        List<String> out = new ArrayList<>();
        views(dashboard.getWindow().getDecorView(), TextView.class).stream().filter(t -> t.getId() == R.id.tvMessage)
                .forEach(t -> out.add(t.getText().toString()));
        return out;
    }

    /** The screen now shown in the dashboard's container. */
    public static Fragment shown(DashboardActivity dashboard) {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }
}
