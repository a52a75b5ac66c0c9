/*
 * Robolectric tests of the order screens, each driven against the Backend rule. A test first
 * creates a Shopper and places orders through the store API, then opens OrderListFragment or
 * OrderDetailsFragment on a fresh dashboard. It waits with Backend.await until the adapters fill
 * before reading rows. placeOrder answers entity ids, so number converts them to the increment_id
 * the list displays before any comparison. Taps that navigate only post a fragment transaction, so
 * each is followed by idling the main looper before Screen.shown is read.
 */
package com.welriza.hob.order;

import static com.welriza.hob.Screen.rows;
import static com.welriza.hob.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.MyOrderBaseBinding;
import com.welriza.hob.databinding.MyOrderItemBinding;
import com.welriza.hob.databinding.OrderDetailBinding;
import com.welriza.hob.databinding.RowOrderDetailItemBinding;
import com.welriza.hob.databinding.OrderTrackingBinding;
import com.welriza.hob.more.staticpage.presentation.view.StaticPageFragment;
import com.welriza.hob.order.myorder.presentation.view.adapter.OrderAdapter;
import com.welriza.hob.order.myorder.presentation.view.adapter.OrderItemAdapter;
import com.welriza.hob.order.myorder.presentation.view.adapter.TrackingNumberAdapter;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderDetailsFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.OrderListFragment;
import com.welriza.hob.order.myorder.presentation.view.fragment.TrackShipmentFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/** My orders: the list, an order's details and its tracking. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    /**
     * JUnit builds a new test instance per test method, so each test gets its own Backend and sees
     * only the orders it placed.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void orderListShowsTheCustomersOrders() throws Exception {
        // The Shopper is created before the dashboard because its constructor signs in, and the
        // sign-in leaves the customer's id and tokens in AppPreferences2 for the app to read.
        Shopper shopper = new Shopper(backend);
        String first = shopper.placeOrder("VR-GLOSS-02");
        String second = shopper.placeOrder("MF-SHAM-01", "VR-KAJAL-03");
        DashboardActivity dashboard = Screen.dashboard();
        OrderListFragment screen = Screen.open(dashboard, new OrderListFragment());
        RecyclerView list = Screen.list(screen.getView(), OrderAdapter.class);
        // The list loads asynchronously; awaiting a count of 2 makes sure both rows are bound
        // before rows(list) reads them.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        List<View> rows = rows(list);
        // The rows are compared as a set of order numbers because the test does not rely on the
        // order in which the list returns the two orders.
        assertEquals(Set.of(number(shopper, second), number(shopper, first)), rows.stream().map(r -> text(r, R.id.tvOrderNo)).collect(Collectors.toSet()));
        // Only the leading currency sign is checked; the message argument carries the actual text
        // so a failure shows what was displayed.
        assertTrue(text(rows.get(0), R.id.tvOrderAmount), text(rows.get(0), R.id.tvOrderAmount).startsWith("₹"));
    }

    /**
     * Converts an entity id from placeOrder into the increment_id shown as the order number, by
     * reading the order with the admin token.
     */
    private static String number(Shopper shopper, String orderId) throws Exception {
        return shopper.order(orderId).get("increment_id").getAsString();
    }

    @Test
    public void theFilterKeepsTheOrdersInTheChosenState() throws Exception {
        Shopper shopper = new Shopper(backend);
        shopper.placeOrder("VR-GLOSS-02");
        String confirmed = shopper.placeOrder("MF-SHAM-01");
        // Moves the second order to processing directly through the admin order endpoint. The
        // three orders then stand in three distinct states, so each filter should keep exactly one
        // of them.
        backend.call("POST", "/rest/V1/orders", "Bearer " + shopper.adminToken,
                "{\"entity\":{\"entity_id\":" + confirmed + ",\"status\":\"processing\",\"state\":\"processing\"}}");
        String shipped = shopper.placeOrder("VR-KAJAL-03");
        shopper.ship(shipped);
        DashboardActivity dashboard = Screen.dashboard();
        OrderListFragment screen = Screen.open(dashboard, new OrderListFragment());
        RecyclerView list = Screen.list(screen.getView(), OrderAdapter.class);
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        // Back from an order's details, the list keeps its orders and its filter.
        rows(list).get(0).findViewById(R.id.btnViewMoreOrder).performClick();
        // Idling runs the transaction that the click posted, so Screen.shown sees the details
        // fragment rather than the list.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screen.shown(dashboard) instanceof OrderDetailsFragment);
        // popBackStackImmediate returns to the list synchronously. The same adapter must still
        // hold three rows without any reload being awaited.
        dashboard.getSupportFragmentManager().popBackStackImmediate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getAdapter().getItemCount());
        MyOrderBaseBinding page = DataBindingUtil.getBinding(screen.getView());
        // Tapping the filter opens a bottom sheet; Shopper.choose finds the row labelled with the
        // state, taps it and idles the looper.
        page.clFilter.performClick();
        Shopper.choose("Processing");
        // Filtering reloads from the server, so the count is awaited rather than read straight
        // after the choice.
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(number(shopper, confirmed), text(rows(list).get(0), R.id.tvOrderNo));

        page.clFilter.performClick();
        Shopper.choose("Shipped");
        String shippedNo = number(shopper, shipped);
        // Both conditions sit in one await because the count may already be 1 from the Processing
        // filter before the shipped order's row replaces it.
        Backend.await(() -> list.getAdapter().getItemCount() == 1 && shippedNo.equals(text(rows(list).get(0), R.id.tvOrderNo)));
    }

    @Test
    public void viewMoreOpensTheOrdersDetailsWithItsItemsAndAddress() throws Exception {
        Shopper shopper = new Shopper(backend);
        String id = shopper.placeOrder("MF-SHAM-01", "VR-KAJAL-03");
        DashboardActivity dashboard = Screen.dashboard();
        OrderListFragment screen = Screen.open(dashboard, new OrderListFragment());
        RecyclerView list = Screen.list(screen.getView(), OrderAdapter.class);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        rows(list).get(0).findViewById(R.id.btnViewMoreOrder).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        OrderDetailsFragment details = (OrderDetailsFragment) Screen.shown(dashboard);
        OrderDetailBinding view = DataBindingUtil.getBinding(details.getView());
        // Item rows arrive asynchronously. The extra 100 ms idle then runs posts scheduled for
        // shortly after, before the header texts are read.
        Backend.await(() -> view.orderItemRecycler.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(number(shopper, id), view.orderNoText.getText().toString());
        // A cash-on-delivery order that has just been placed is expected to read "pending".
        assertEquals("pending", view.orderStatusText.getText().toString());
        assertEquals("12 Marine Drive", view.addressText.getText().toString());
        assertEquals("Mumbai, Maharashtra", view.cityText.getText().toString());
        // The screen shows the grand total rounded to a whole rupee; for example, a stored total
        // of 349.6 would be expected as "₹350".
        assertEquals("₹" + Math.round(shopper.order(id).get("grand_total").getAsDouble()), view.grandTotalAmountText.getText().toString());
        // The product names are compared as a set, because the order of the item rows is not
        // asserted.
        assertEquals(Set.of("Maneflow Repair Shampoo", "Velvet Rose Smudge-proof Kajal"),
                rows(view.orderItemRecycler).stream().map(r -> ((RowOrderDetailItemBinding) DataBindingUtil.getBinding(r)).productDesc.getText().toString())
                        .collect(Collectors.toSet()));
        // The cancel button is expected to be visible on an order that has not been shipped.
        assertEquals(View.VISIBLE, view.cancelItemButton.getVisibility());
    }

    @Test
    public void theHeartOnAnOrderedItemPutsItInTheWishList() throws Exception {
        Shopper shopper = new Shopper(backend);
        String id = shopper.placeOrder("MF-SHAM-01");
        DashboardActivity dashboard = Screen.dashboard();
        // Shopper.details returns only after at least one item row exists, so the first row can be
        // read at once.
        OrderDetailBinding view = DataBindingUtil.getBinding(Shopper.details(dashboard, id).getView());
        RowOrderDetailItemBinding item = DataBindingUtil.getBinding(rows(view.orderItemRecycler).get(0));
        assertEquals(View.VISIBLE, item.productLike.getVisibility());
        item.productLike.performClick();
        // The heart's request completes in the background, so the test polls the customer's
        // wishlist on the server until one entry appears.
        Backend.await(() -> wishList(shopper).size() == 1);
        assertEquals("MF-SHAM-01", wishList(shopper).get(0).getAsJsonObject().getAsJsonObject("product").get("sku").getAsString());
    }

    /**
     * Reads the wishlist straight from the server with the customer's token. IOException is
     * rethrown unchecked, so this helper declares no checked exception.
     */
    private static JsonArray wishList(Shopper shopper) {
        try {
            return shopper.backend.call("GET", "/rest/V1/wishlist/items", "Bearer " + shopper.customerToken, null).getAsJsonArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void aShippedOrderShowsItsShipmentAndTracksIt() throws Exception {
        Shopper shopper = new Shopper(backend);
        String id = shopper.placeOrder("MF-SHAM-01");
        shopper.ship(id);
        DashboardActivity dashboard = Screen.dashboard();
        OrderListFragment screen = Screen.open(dashboard, new OrderListFragment());
        RecyclerView list = Screen.list(screen.getView(), OrderAdapter.class);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        // Tapping the parent area unfolds the order. The row is fetched again afterwards instead
        // of reusing a view obtained before the tap.
        rows(list).get(0).findViewById(R.id.orderItemParent).performClick();
        View order = rows(list).get(0);
        assertEquals(View.VISIBLE, order.findViewById(R.id.orderItemChild).getVisibility());

        // The unfolded order row contains its own nested OrderItemAdapter list; its first row is
        // the shipped line.
        View shipment = rows(Screen.list(order, OrderItemAdapter.class)).get(0);
        MyOrderItemBinding row = DataBindingUtil.getBinding(shipment);
        assertEquals("Maneflow Repair Shampoo", row.tvProductDes.getText().toString());
        assertEquals("Shipped", row.tvPaymentStatus.getText().toString());
        row.tvTrackShipment.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TrackShipmentFragment steps = (TrackShipmentFragment) Screen.shown(dashboard);
        OrderTrackingBinding tracking = DataBindingUtil.getBinding(steps.getView());
        // For a shipped order, the tracking screen is expected to list five delivery steps.
        assertEquals(5, tracking.deliveryInfoList.getAdapter().getItemCount());

        dashboard.getSupportFragmentManager().popBackStackImmediate();
        // After returning to the list, this reaches through the first order row to its nested
        // TrackingNumberAdapter list. Its first row holds the button that opens the tracking link.
        View track = rows(Screen.list(rows(Screen.list(Screen.shown(dashboard).getView(), OrderAdapter.class)).get(0), TrackingNumberAdapter.class)).get(0);
        assertTrue(text(track, R.id.btn_track_item).startsWith("Track Order "));
        track.findViewById(R.id.btn_track_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StaticPageFragment page = (StaticPageFragment) Screen.shown(dashboard);
        // The link reaches StaticPageFragment as its "data" argument and must equal the
        // tracking_url the store holds for the order.
        assertEquals(shopper.order(id).get("tracking_url").getAsString(), page.getArguments().getString("data"));
    }

    @Test
    public void eachShippedOrderTracksItsOwnShipment() throws Exception {
        Shopper shopper = new Shopper(backend);
        List<String> ids = List.of(shopper.placeOrder("MF-SHAM-01"), shopper.placeOrder("VR-KAJAL-03"));
        for (String id : ids) {
            // Both orders are shipped, so each has its own tracking link to tell the rows apart.
            shopper.ship(id);
        }
        DashboardActivity dashboard = Screen.dashboard();
        OrderListFragment screen = Screen.open(dashboard, new OrderListFragment());
        RecyclerView list = Screen.list(screen.getView(), OrderAdapter.class);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        // Unfolds the second order, then the first, whose row is bound again.
        rows(list).get(1).findViewById(R.id.orderItemParent).performClick();
        rows(list).get(0).findViewById(R.id.orderItemParent).performClick();
        // The second row is read only after both taps, so it reflects any rebinding caused by
        // unfolding the first.
        View second = rows(list).get(1);
        String shown = text(second, R.id.tvOrderNo);
        // Works out which order occupies the second row by comparing order numbers, since the list
        // order is not assumed. The expected URL then belongs to that order.
        String id = number(shopper, ids.get(0)).equals(shown) ? ids.get(0) : ids.get(1);
        // Tapping the track button in the second row must open the tracking_url of the order shown
        // in that row.
        rows(Screen.list(second, TrackingNumberAdapter.class)).get(0).findViewById(R.id.btn_track_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StaticPageFragment page = (StaticPageFragment) Screen.shown(dashboard);
        assertEquals(shopper.order(id).get("tracking_url").getAsString(), page.getArguments().getString("data"));
    }
}
