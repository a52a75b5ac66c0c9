/*
 * A single Robolectric test places an order for two SKUs through Shopper, opens its details on a
 * dashboard built by an ActivityController, and reorders it. The controller is kept so that the
 * activity can be recreated while the reorder dialog is up. After recreation the dialog is found
 * by its tag in the new activity's fragment manager. Its checkout button must then lead to the
 * basket and dismiss the dialog.
 */
package com.welriza.hob.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.OrderDetailBinding;
import com.welriza.hob.databinding.ReturnExchangeBinding;
import com.welriza.hob.order.myorder.presentation.view.dialog.ReorderDialog;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderDetailsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Reorder: an order's items go back into the basket, and checkout leads there. */
@RunWith(RobolectricTestRunner.class)
public class ReorderTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void reorderPutsTheOrdersItemsInTheBasket() throws Exception {
        Shopper shopper = new Shopper(backend);
        // With two SKUs ordered, the sheet's count and the cart's item count both come out as 2.
        String id = shopper.placeOrder("MF-SHAM-01", "VR-KAJAL-03");
        ActivityController<DashboardActivity> shownDashboard = Robolectric.buildActivity(DashboardActivity.class).setup();
        Screen.idle(1);
        OrderDetailsFragment details = Shopper.details(shownDashboard.get(), id);
        OrderDetailBinding view = DataBindingUtil.getBinding(details.getView());
        assertEquals("Reorder", view.proceedToPayText.getText().toString());
        view.proceedToPayText.performClick();
        // The dialog, tagged test, must exist before recreate is called, otherwise the rotation
        // would not cover a shown dialog.
        Backend.await(() -> shownDashboard.get().getSupportFragmentManager().findFragmentByTag("test") instanceof ReorderDialog);
        // The screen is rotated while the dialog is shown.
        DashboardActivity dashboard = shownDashboard.recreate().get();
        // Idling the main looper lets the recreated activity restore its fragments before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();

        ReorderDialog dialog = (ReorderDialog) dashboard.getSupportFragmentManager().findFragmentByTag("test");
        ReturnExchangeBinding sheet = DataBindingUtil.getBinding(dialog.getView());
        assertEquals("2 Item added to basket", sheet.titleText.getText().toString());
        // The cart is read from the server with the shopper's bearer token, so the items are
        // checked as stored, not only as reported on the sheet.
        JsonObject cart = backend.call("GET", "/rest/V1/carts/mine", "Bearer " + shopper.customerToken, null).getAsJsonObject();
        assertEquals(2, cart.getAsJsonArray("items").size());

        sheet.checkOutButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = Screen.shown(dashboard);
        assertTrue(String.valueOf(shown), shown instanceof BasketFragment);
        // A null lookup by tag confirms that checkout dismissed the dialog.
        assertNull(dashboard.getSupportFragmentManager().findFragmentByTag("test"));
    }
}
