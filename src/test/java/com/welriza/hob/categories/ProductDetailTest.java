/*
 * Drives the product detail screen in Robolectric against the Backend rule's server. Each test
 * opens a product or category by catalog path through Shop.dashboard, waits for
 * ProductDetailFragment to show the product's name, and then works the data-bound views. The
 * wished and detail helpers are shared steps: wished reads the customer's wish list straight from
 * the REST endpoint, so assertions check the server rather than the screen. The third test swaps
 * RxJava's io scheduler for a TestScheduler to hold one request back while the user keeps tapping,
 * and resets the plugins so later work gets the usual schedulers.
 */
package com.welriza.hob.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.adapter.ShadeConfigAdapter;
import com.welriza.hob.databinding.CategoryListBinding;
import com.welriza.hob.databinding.ProductDetailLayoutBinding;
import com.welriza.hob.databinding.ProductShadeBinding;
import com.welriza.hob.databinding.ZoomImageBinding;
import com.welriza.hob.order.categories.presentation.adapter.ShadeAdapter;
import com.welriza.hob.order.categories.presentation.view.Snackbar.ErrorSnackbarManager;
import com.welriza.hob.order.categories.presentation.view.Snackbar.InfoSnackbarManager;
import com.welriza.hob.order.categories.presentation.view.fragment.ImageZoomFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ReviewFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ShadeSelectFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    /**
     * As a JUnit rule, a new Backend is set up and torn down around every test method, and the
     * helpers below use this instance.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Counts the items in the wish list of the customer whose token is given, as the size of the
     * JSON array the GET returns.
     */
    private int wished(String token) {
        try {
            return backend.call("GET", "/rest/V1/wishlist/items", token, null).getAsJsonArray().size();
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so callers can use this helper inside await
            // conditions without handling it.
            throw new AssertionError(e);
        }
    }

    /**
     * The fragment is attached before its product data arrives, so this also waits for a view
     * showing the product name before returning the fragment.
     */
    private ProductDetailFragment detail(DashboardActivity dashboard, String name) {
        ProductDetailFragment detail = Screen.await(dashboard, ProductDetailFragment.class);
        Backend.await(() -> Screen.find(detail.requireView(), name) != null);
        return detail;
    }

    /**
     * A lipstick's page picks its first shade; another shade (out of stock) takes a notify-me,
     * a pincode gets its delivery date, all reviews open, and the gallery opens the zoom view.
     */
    @Test
    public void productDetailShadesNotifyPincodeReviewsAndZoom() throws Exception {
        // A signed-in session is set up before the dashboard opens.
        backend.signIn("asha@example.com", "9876543210");
        DashboardActivity dashboard = Shop.dashboard(backend, "/catalog/product/view/sku/VR-LIP-01/");
        ProductDetailFragment detail = detail(dashboard, "Velvet Rose Matte Lipstick");
        ProductDetailLayoutBinding binding = DataBindingUtil.getBinding(detail.requireView());
        // The item number shows the first shade's SKU, which is how the test sees that the first
        // shade was picked on load.
        Backend.await(() -> Screen.find(detail.requireView(), "Item # VR-LIP-01-RUBY") != null);

        // Tapping position 2 in the shade list switches the item number to that shade's SKU, and
        // its shade name is then checked in the same list.
        Shop.tap(Screen.list(binding.recyclerConfigurable, ShadeConfigAdapter.class), 2);
        Backend.await(() -> Screen.find(detail.requireView(), "Item # VR-LIP-01-BERRY") != null);
        assertNotNull(Screen.find(binding.recyclerConfigurable, "Berry Wine"));
        // This shade is out of stock, so the notify-me layout is clicked, and success is read from
        // the static snackbar field of InfoSnackbarManager.
        binding.layNotify.performClick();
        Backend.await(() -> InfoSnackbarManager.cartSnackbar != null && Screen.texts(InfoSnackbarManager.cartSnackbar.getView())
                .contains("We will let you know when Velvet Rose Matte Lipstick is back in stock."));

        // Once the date is shown, the check button's text turns to CHANGE.
        binding.etPincode.setText("400001");
        binding.tvCheck.performClick();
        Backend.await(() -> binding.tvEstimatedDate.getText().toString().startsWith("Delivery by "));
        assertEquals("CHANGE", binding.tvCheck.getText().toString());

        // The first review text is awaited before the reviewer names and another review's text are
        // checked all at once.
        binding.txtviewAllReview.performClick();
        ReviewFragment reviews = Screen.await(dashboard, ReviewFragment.class);
        Backend.await(() -> Screen.find(reviews.requireView(), "Perfect red") != null);
        assertTrue(Screen.texts(reviews.requireView()).containsAll(java.util.List.of("Asha", "Meera", "Nude Rose suits everyone.")));

        dashboard.onBackPressed();
        // After going back, the detail fragment is awaited again and its binding is read anew
        // instead of reusing the old one.
        ProductDetailLayoutBinding again = DataBindingUtil.getBinding(detail(dashboard, "Velvet Rose Matte Lipstick").requireView());
        // Gallery children appear only once images are bound, and clicking the first one opens the
        // zoom fragment, whose slider holds one image for this product.
        Backend.await(() -> again.productDetailSlider.getChildCount() > 0);
        again.productDetailSlider.getChildAt(0).performClick();
        ZoomImageBinding zoom = DataBindingUtil.getBinding(Screen.await(dashboard, ImageZoomFragment.class).requireView());
        assertEquals(1, zoom.zoomSlider.getAdapter().getCount());
    }

    /** A hair colour's page shows its description; a pincode the shop does not deliver to shows the backend's refusal and no delivery date. */
    @Test
    public void undeliverablePincodeIsRefused() throws Exception {
        // No signIn call is made here, so the pincode check runs without a session.
        DashboardActivity dashboard = Shop.dashboard(backend, "/catalog/product/view/sku/MF-COL-01/");
        ProductDetailFragment detail = detail(dashboard, "Maneflow Hair Colour Jet Black");
        Backend.await(() -> Screen.find(detail.requireView(), "Ammonia-free cream hair colour, shade Jet Black.") != null);
        ProductDetailLayoutBinding binding = DataBindingUtil.getBinding(detail.requireView());
        // With a pincode the backend refuses, the refusal text is expected in the error snackbar.
        binding.etPincode.setText("999999");
        binding.tvCheck.performClick();
        Backend.await(() -> ErrorSnackbarManager.cartSnackbar != null && Screen.texts(ErrorSnackbarManager.cartSnackbar.getView())
                .contains("Delivery is not available to pincode 999999."));
        // Passes if the date view is hidden or if its text carries no delivery date, so either way
        // the screen may use to clear it is accepted.
        assertTrue(binding.tvEstimatedDate.getVisibility() != View.VISIBLE || !binding.tvEstimatedDate.getText().toString().startsWith("Delivery by"));
    }

    /**
     * A lipstick already in the wish list, opened from its category, opens its shades with "View All"
     * and shows its card there; the heart takes it out of the wish list, the page loading no longer, even with
     * another shade tapped before the answer; the heart then puts it back.
     */
    @Test
    public void shadePageTakesAWishedLipstickOutOfTheWishList() throws Exception {
        // The product is put in the wish list through REST before the screen opens, so the shade
        // page starts with it already wished.
        String token = backend.signIn("asha@example.com", "9876543210");
        backend.call("POST", "/rest/V1/wishlist/add/VR-LIP-01", token, "{}");
        // Opens the category first and reaches the product and its View All shades from there.
        DashboardActivity dashboard = Shop.dashboard(backend, "/catalog/category/view/id/21/");
        CategoryListBinding lips = DataBindingUtil.getBinding(Screen.await(dashboard, ProductListFragment.class).requireView());
        Screen.tap(lips.productRecycler, "Velvet Rose Matte Lipstick");
        Screen.tap(detail(dashboard, "Velvet Rose Matte Lipstick").requireView(), "View All");
        ShadeSelectFragment shades = Screen.await(dashboard, ShadeSelectFragment.class);
        ProductShadeBinding binding = DataBindingUtil.getBinding(shades.requireView());
        // The card being visible with the shimmer hidden marks the shade page as loaded.
        Backend.await(() -> binding.productCard.getVisibility() == View.VISIBLE && binding.shimmerView.getVisibility() != View.VISIBLE);

        // The heart's answer is held back until another shade has been tapped.
        TestScheduler held = new TestScheduler();
        // From here on every io scheduling goes to held, so the request made by the heart click
        // does not run until triggerActions, and the shade tap at position 1 lands while that
        // answer is still outstanding.
        RxJavaPlugins.setIoSchedulerHandler(io -> held);
        try {
            binding.addWishListContainer.performClick();
            Shop.tap(Screen.list(binding.shadeRecycler, ShadeAdapter.class), 1);
        } finally {
            // The reset comes before triggering, so only the work queued in the try is held back.
            RxJavaPlugins.reset();
        }
        // Runs the held work, after which the server's wish list must be empty and the shimmer
        // must go, meaning the page does not stay loading.
        held.triggerActions();
        Backend.await(() -> wished(token) == 0);
        Backend.await(() -> binding.shimmerView.getVisibility() != View.VISIBLE);
        // A second heart click adds the product back, seen as one item on the server.
        binding.addWishListContainer.performClick();
        Backend.await(() -> wished(token) == 1);
    }
}
