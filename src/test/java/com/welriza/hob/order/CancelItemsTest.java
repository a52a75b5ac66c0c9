/*
 * Drives the cancel-items screen of a newly placed order. openCancel has Shopper place a two-item
 * order, opens its details and then the cancel screen, and waits for the progress view to hide; it
 * leaves the shopper, order id, dashboard and screen binding in fields that the helpers and tests
 * read. tick ticks one row and picks its reason from the bottom sheet. The first test confirms the
 * cancel and checks each item's cancelled quantity and reason code on the store's order, and the
 * second checks the messages that block confirming.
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

import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.CancelItemBinding;
import com.welriza.hob.databinding.OrderCancelItemBinding;
import com.welriza.hob.databinding.OrderDetailBinding;
import com.welriza.hob.order.myorder.presentation.view.dialog.CancelOrderDialog;
import com.welriza.hob.order.myorder.presentation.view.fragment.CancelItemFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderDetailsFragment;
import com.welriza.hob.util.custom_bottom_sheet_dialog.FilterBottomSheetDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Cancelling items of an order with a reason for each. */
@RunWith(RobolectricTestRunner.class)
public class CancelItemsTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * These fields are set only in openCancel, so every test must call it before row, tick or any
     * other use.
     */
    private Shopper shopper;
    private String orderId;
    private DashboardActivity dashboard;
    private CancelItemBinding screen;

    /** The cancel screen of a fresh two-item order, opened from its details. */
    private void openCancel() throws Exception {
        shopper = new Shopper(backend);
        orderId = shopper.placeOrder("MF-SHAM-01", "VR-KAJAL-03");
        dashboard = Screen.dashboard();
        OrderDetailsFragment details = Shopper.details(dashboard, orderId);
        ((OrderDetailBinding) DataBindingUtil.getBinding(details.getView())).cancelItemButton.performClick();
        // Idling the main looper runs the pending fragment change, so the fragment read next is
        // the cancel screen.
        shadowOf(Looper.getMainLooper()).idle();
        CancelItemFragment cancel = (CancelItemFragment) Screen.shown(dashboard);
        screen = DataBindingUtil.getBinding(cancel.getView());
        // The progress shows until the store's cancel reasons have come.
        Backend.await(() -> {
            // executePendingBindings pushes any pending binding changes onto the views, so the
            // visibility read is current and does not lag the data.
            screen.executePendingBindings();
            return screen.progressLayout.getVisibility() == View.GONE;
        });
    }

    private OrderCancelItemBinding row(int i) {
        // row(i) reads the i-th row's binding each time it is called, and tick calls it again
        // after every click.
        return DataBindingUtil.getBinding(rows(screen.cancelItemList).get(i));
    }

    /** Ticks a row and picks its reason from the sheet of reasons the store gives. */
    private void tick(int i, String reason) {
        // The row is ticked before its reason is opened, and the reason sheet counts as open once
        // the latest dialog is a FilterBottomSheetDialog that is showing.
        row(i).cbCancelItem.performClick();
        row(i).clCancelReason.performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof FilterBottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        Shopper.choose(reason);
        assertEquals(reason, row(i).tvCancelReason.getText().toString());
    }

    @Test
    public void cancelsTheTickedItemsEachWithItsReason() throws Exception {
        openCancel();
        // The two rows are the two SKUs the order was placed with.
        assertEquals(2, rows(screen.cancelItemList).size());
        tick(0, "Found a better price");
        tick(1, "Changed my mind");

        screen.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof CancelOrderDialog);
        confirm.findViewById(R.id.btnYes).performClick();
        // Confirming ends back on the order details, and that screen is waited for before the
        // order is fetched from the store.
        Backend.await(() -> Screen.shown(dashboard) instanceof OrderDetailsFragment);

        JsonObject order = shopper.order(orderId);
        // The store keeps reasons as codes matched by position: "Found a better price" on the
        // first item is saved as 2, and "Changed my mind" on the second as 4.
        String[] reasons = {"2", "4"};
        for (int i = 0; i < 2; i++) {
            JsonObject item = order.getAsJsonArray("items").get(i).getAsJsonObject();
            // One unit of each item is cancelled, and with both cancelled the order's status
            // becomes canceled.
            assertEquals(1, item.get("qty_canceled").getAsInt());
            assertEquals(reasons[i], item.getAsJsonObject("extension_attributes").get("is_cancel_reason").getAsString());
        }
        assertEquals("canceled", order.get("status").getAsString());
    }

    @Test
    public void confirmingNeedsATickedItemAndAReasonForEach() throws Exception {
        openCancel();
        Dialog before = ShadowDialog.getLatestDialog();
        screen.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no row ticked, confirming is refused outright with the nothing-selected message.
        assertTrue(Shopper.snackbar(dashboard).toString(), Shopper.snackbar(dashboard).contains("You have not selected anything"));

        // A ticked row without a reason gets its own message; no confirm dialog opens, and the
        // store still shows nothing cancelled on the first item.
        row(0).cbCancelItem.performClick();
        screen.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Shopper.snackbar(dashboard).toString(), Shopper.snackbar(dashboard).contains("Select a reason"));
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals(0, shopper.order(orderId).getAsJsonArray("items").get(0).getAsJsonObject().get("qty_canceled").getAsInt());
    }
}
