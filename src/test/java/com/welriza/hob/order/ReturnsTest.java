/*
 * Robolectric tests of returns. shippedItem places and ships a one-item order, opens its details
 * and answers the item row. It also leaves shopper, orderId and dashboard in fields, so it must
 * run before a test reads any of them. pick taps a form field and waits for the bottom sheet that
 * the server's options fill before choosing from it. Outcomes are checked on screen and through
 * the admin returns endpoint, which reports both the created returns and their total_count.
 */
package com.welriza.hob.order;

import static com.welriza.hob.Screen.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.OrderDetailBinding;
import com.welriza.hob.databinding.RowOrderDetailItemBinding;
import com.welriza.hob.databinding.ReturnItemBinding;
import com.welriza.hob.databinding.ReturnItemDetailBinding;
import com.welriza.hob.databinding.ReturnListBinding;
import com.welriza.hob.order.myorder.presentation.view.dialog.ReturnExchangeDialog;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderDetailsFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.ReturnExchangeFragment;
import com.welriza.hob.returnlist.presentation.view.fragment.ReturnListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Return or exchange of a delivered item, and the list of the customer's returns. */
@RunWith(RobolectricTestRunner.class)
public class ReturnsTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Null until shippedItem runs; the helper assigns this field and the two below it.
     */
    private Shopper shopper;
    private String orderId;
    private DashboardActivity dashboard;

    /** The details' item row of a shipped one-item order. */
    private RowOrderDetailItemBinding shippedItem() throws Exception {
        shopper = new Shopper(backend);
        orderId = shopper.placeOrder("MF-SHAM-01");
        // Shipping makes the item eligible. The last test shows that the return button is hidden
        // on an order that has not been shipped.
        shopper.ship(orderId);
        dashboard = Screen.dashboard();
        OrderDetailsFragment details = Shopper.details(dashboard, orderId);
        return DataBindingUtil.getBinding(rows(((OrderDetailBinding) DataBindingUtil.getBinding(details.getView())).orderItemRecycler).get(0));
    }

    /** Taps a field of the form and picks an option from the sheet the server's options fill. */
    private static void pick(View field, String label) {
        field.performClick();
        // A sheet from an earlier pick may still be the latest dialog while no longer showing. The
        // isShowing check holds the wait until the new sheet is up, and the view lookup waits
        // until its option list has been inflated.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rvBottomSheet) != null);
        Shopper.choose(label);
    }

    @Test
    public void returnsADeliveredItemWithConditionReasonAndResolution() throws Exception {
        RowOrderDetailItemBinding item = shippedItem();
        assertEquals(View.VISIBLE, item.returnExchangeButton.getVisibility());
        item.returnExchangeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReturnExchangeFragment screen = (ReturnExchangeFragment) Screen.shown(dashboard);
        ReturnItemDetailBinding form = DataBindingUtil.getBinding(screen.getView());
        assertEquals("Maneflow Repair Shampoo", form.productDescText.getText().toString());

        pick(form.conditionLayout, "Unopened");
        // executePendingBindings flushes data binding, so the progress layout's visibility is
        // current when it is asserted.
        form.executePendingBindings();
        assertEquals(View.GONE, form.progressLayout.getVisibility());
        pick(form.cancelReasonLayout, "Wrong item delivered");
        pick(form.resolutionLayout, "Refund");
        // The reason text is checked after the resolution pick, which confirms that a later pick
        // does not overwrite an earlier field.
        assertEquals("Wrong item delivered", form.cancelReasonText.getText().toString());
        form.commentEditText.setText("Sent the conditioner instead");
        form.returnButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The return button first shows ReturnExchangeDialog; only its btnYes sends the request,
        // after which the app returns to the order details.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(confirm), confirm instanceof ReturnExchangeDialog);
        confirm.findViewById(R.id.btnYes).performClick();
        Backend.await(() -> Screen.shown(dashboard) instanceof OrderDetailsFragment);

        // Read with the admin token: exactly one return must exist, tied to this order and to its
        // single item.
        JsonArray returns = backend.call("GET", "/rest/V1/returns", "Bearer " + shopper.adminToken, null).getAsJsonObject().getAsJsonArray("items");
        assertEquals(1, returns.size());
        JsonObject rma = returns.get(0).getAsJsonObject();
        assertEquals(orderId, rma.get("order_id").getAsString());
        JsonObject line = rma.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(shopper.order(orderId).getAsJsonArray("items").get(0).getAsJsonObject().get("item_id").getAsString(), line.get("order_item_id").getAsString());
        // The chosen labels are expected to arrive as reason "2" and resolution "1", and the test
        // takes these codes as given.
        assertEquals("2", line.get("reason").getAsString());
        assertEquals("1", line.get("resolution").getAsString());
        assertEquals("Sent the conditioner instead", rma.getAsJsonArray("comments").get(0).getAsJsonObject().get("comment").getAsString());
    }

    @Test
    public void returnsListShowsTheCustomersReturns() throws Exception {
        shippedItem();
        String itemId = shopper.order(orderId).getAsJsonArray("items").get(0).getAsJsonObject().get("item_id").getAsString();
        // The return is created through the API rather than the form. Its increment_id is kept,
        // since the list row must show it as the return number.
        String number = backend.call("POST", "/rest/V1/returns", "Bearer " + shopper.adminToken, "{\"rmaDataObject\":{\"order_id\":" + orderId
                + ",\"items\":[{\"order_item_id\":" + itemId + ",\"qty_requested\":1,\"reason\":\"1\"}]}}").getAsJsonObject().get("increment_id").getAsString();
        ReturnListFragment returns = Screen.open(dashboard, new ReturnListFragment());
        ReturnListBinding screen = DataBindingUtil.getBinding(returns.getView());
        // The list loads asynchronously; once it has one row, it must be visible and the no-data
        // text hidden.
        Backend.await(() -> screen.returnList.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, screen.returnList.getVisibility());
        assertEquals(View.GONE, screen.noDataText.getVisibility());
        ReturnItemBinding row = DataBindingUtil.getBinding(rows(screen.returnList).get(0));
        assertEquals(number, row.tvReturnNo.getText().toString());
        // A return that has just been created is expected to read "pending".
        assertEquals("pending", row.tvReturnStatus.getText().toString());
    }

    @Test
    public void aReturnNeedsEachChoiceAndADeliveredOrder() throws Exception {
        RowOrderDetailItemBinding item = shippedItem();
        item.returnExchangeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReturnItemDetailBinding form = DataBindingUtil.getBinding(Screen.shown(dashboard).getView());
        // With nothing chosen, the first message asks for the condition; after a condition is
        // picked, the next click asks for a reason. Each click reports one missing choice, in that
        // order.
        form.returnButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Shopper.snackbar(dashboard).toString(), Shopper.snackbar(dashboard).contains("Please select the item condition"));
        pick(form.conditionLayout, "Opened");
        form.returnButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Shopper.snackbar(dashboard).toString(), Shopper.snackbar(dashboard).contains("Please select a reason"));
        // A total_count of zero shows that neither refused click created a return on the server.
        assertEquals(0, backend.call("GET", "/rest/V1/returns", "Bearer " + shopper.adminToken, null).getAsJsonObject().get("total_count").getAsInt());

        // A second order that is left unshipped; its item row must hide the return button.
        String pending = shopper.placeOrder("VR-GLOSS-02");
        OrderDetailsFragment details = Shopper.details(dashboard, pending);
        RowOrderDetailItemBinding notYet = DataBindingUtil.getBinding(rows(((OrderDetailBinding) DataBindingUtil.getBinding(details.getView())).orderItemRecycler).get(0));
        assertEquals(View.GONE, notYet.returnExchangeButton.getVisibility());
    }
}
