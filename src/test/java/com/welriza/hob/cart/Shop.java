package com.welriza.hob.cart;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.Backend;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;

/** Set-up for the basket, checkout and address tests: a customer signed in through the backend, carts, addresses, the screens. */
public final class Shop {

    private Shop() {
    }

    /** Puts a product in the cart of that path ("/rest/V1/carts/mine" or "/rest/V1/guest-carts/{mask}"). */
    public static void add(Backend backend, String cart, String auth, String sku, int qty) throws IOException {
        backend.call("POST", cart + "/items", auth, "{\"cartItem\":{\"sku\":\"" + sku + "\",\"qty\":" + qty + "}}");
    }

    /** Puts one address (Mumbai, default) in the customer's address book. */
    public static void address(Backend backend, String auth, String email) throws IOException {
        backend.call("PUT", "/rest/V1/customers/me", auth, "{\"customer\":{\"email\":\"" + email + "\",\"firstname\":\"Asha\",\"lastname\":\"Rao\","
                + "\"addresses\":[{\"firstname\":\"Asha\",\"lastname\":\"Rao\",\"street\":[\"1 Marine Drive\"],\"city\":\"Mumbai\",\"postcode\":\"400001\","
                + "\"telephone\":\"9876543210\",\"country_id\":\"IN\",\"region_id\":1,\"region\":{\"region\":\"Maharashtra\",\"region_id\":1,"
                + "\"region_code\":\"MH\"},\"default_shipping\":true,\"default_billing\":true}]}}");
    }

    /** The dashboard opened on a deep link of the shop (e.g. "/checkout/cart/"). */
    public static DashboardActivity open(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example" + path));
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    public static Fragment shown(DashboardActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(com.hob.app.R.id.home_container);
    }

    /** The row view at that position of a list, laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether a text view on the activity's window (a snackbar's too) shows text containing that. */
    public static boolean showing(android.app.Activity activity, String text) {
        return contains(activity.getWindow().getDecorView(), text);
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
