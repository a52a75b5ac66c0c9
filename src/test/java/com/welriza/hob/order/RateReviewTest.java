/*
 * Robolectric tests of the review flows. openForm places and ships a one-item order and unfolds it
 * in the order list. It then taps the shipment's rate-and-review button to reach
 * RateReviewFragment, and both form tests share that path and the dashboard field it sets. The
 * item review page is reached separately, from order details, and opens BlogDetailFragment with
 * the item's submit_review_url. Log entries under the tag "Blackbox" mark a submission that passed
 * the form's checks. The valid test waits for them, and the validation test asserts there are
 * none.
 */
package com.welriza.hob.order;

import static com.welriza.hob.Screen.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.BlogDetailFragment;
import com.welriza.hob.databinding.MyOrderItemBinding;
import com.welriza.hob.databinding.OrderDetailBinding;
import com.welriza.hob.databinding.RowOrderDetailItemBinding;
import com.welriza.hob.databinding.ReviewFormBinding;
import com.welriza.hob.order.myorder.presentation.view.adapter.OrderAdapter;
import com.welriza.hob.order.myorder.presentation.view.adapter.OrderItemAdapter;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderDetailsFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderListFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.RateReviewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Rating and reviewing an ordered product: the review form of a shipment, and the review page of an item. */
@RunWith(RobolectricTestRunner.class)
public class RateReviewTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Set by openForm or directly by a test; Shopper.snackbar reads the message bars from this
     * dashboard's window.
     */
    private DashboardActivity dashboard;

    /** The review form, opened from the shipment of a shipped order in the order list. */
    private ReviewFormBinding openForm() throws Exception {
        Shopper shopper = new Shopper(backend);
        // The order is shipped before the list opens, because the review button is taken from the
        // shipment row of the unfolded order.
        shopper.ship(shopper.placeOrder("MF-SHAM-01"));
        dashboard = Screen.dashboard();
        OrderListFragment orders = Screen.open(dashboard, new OrderListFragment());
        RecyclerView list = Screen.list(orders.getView(), OrderAdapter.class);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        rows(list).get(0).findViewById(R.id.orderItemParent).performClick();
        // After the tap, the order row is fetched again, and the first row of its nested
        // OrderItemAdapter list is taken as the shipment.
        MyOrderItemBinding shipment = DataBindingUtil.getBinding(rows(Screen.list(rows(list).get(0), OrderItemAdapter.class)).get(0));
        shipment.btnRateReview.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RateReviewFragment form = (RateReviewFragment) Screen.shown(dashboard);
        return DataBindingUtil.getBinding(form.getView());
    }

    @Test
    public void aValidReviewFetchesTheReviewTokenAndTheDeviceCheck() throws Exception {
        ReviewFormBinding form = openForm();
        form.etTitle.setText("Soft and shiny");
        form.etNickName.setText("Asha R");
        form.etReview.setText("Left my hair soft and shiny after two washes.");
        form.btnSave.performClick();
        // Polls until something is logged under "Blackbox". The progress view is then expected to
        // stay visible while the request is in flight.
        Backend.await(() -> !ShadowLog.getLogsForTag("Blackbox").isEmpty());
        assertEquals(View.VISIBLE, form.progress.getVisibility());
    }

    @Test
    public void theItemsReviewPageOpensFromTheOrderDetails() throws Exception {
        Shopper shopper = new Shopper(backend);
        String id = shopper.placeOrder("MF-SHAM-01");
        dashboard = Screen.dashboard();
        OrderDetailsFragment details = Shopper.details(dashboard, id);
        RowOrderDetailItemBinding item = DataBindingUtil.getBinding(rows(((OrderDetailBinding) DataBindingUtil.getBinding(details.getView())).orderItemRecycler).get(0));
        item.rateReviewButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BlogDetailFragment page = (BlogDetailFragment) Screen.shown(dashboard);
        // The page's "data" argument must equal the first item's submit_review_url, taken from its
        // extension_attributes in the stored order.
        assertEquals(shopper.order(id).getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonObject("extension_attributes")
                .get("submit_review_url").getAsString(), page.getArguments().getString("data"));
    }

    @Test
    public void aReviewNeedsATitleANicknameAndThirtyCharacters() throws Exception {
        ReviewFormBinding form = openForm();
        // Each step holds a title, nickname, review text and the expected message. "A" is refused
        // for its title, "Ash" for its nickname, "Nice." for a review under thirty characters, and
        // an empty nickname for missing it. The form is reused, so every step overwrites all three
        // fields.
        String[][] steps = {{"A", "Asha R", "", "Title is too short"}, {"Soft", "Ash", "", "Nickname is too short"},
                {"Soft", "Asha R", "Nice.", "Review is too short"}, {"Soft", "", "", "Please enter a nickname"}};
        for (String[] step : steps) {
            form.etTitle.setText(step[0]);
            form.etNickName.setText(step[1]);
            form.etReview.setText(step[2]);
            form.btnSave.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(step[3] + " in " + Shopper.snackbar(dashboard), Shopper.snackbar(dashboard).contains(step[3]));
            // The save button must stay enabled after a refusal, so the next step can click it
            // again.
            assertTrue(form.btnSave.isEnabled());
        }
        // No step may reach the point of logging under "Blackbox", so none of the refused forms
        // was sent.
        assertFalse(ShadowLog.getLogsForTag("Blackbox").stream().findAny().isPresent());
    }
}
