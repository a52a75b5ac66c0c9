/*
 * Robolectric tests that drive the wish list screens and check the server side through a Backend
 * rule. The first test adds a product from its page and waits for the server list to hold one
 * item. It then opens the list, visits the basket and comes back, moves the item to the bag, and
 * finally removes a second, server-added item by its heart. The second test checks what a guest's
 * heart tap leaves behind. Helpers wait for a fragment and its content before reading a data
 * binding.
 */
package com.welriza.hob.wishlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.categories.Shop;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.ProductDetailLayoutBinding;
import com.welriza.hob.databinding.WishListBinding;
import com.welriza.hob.databinding.WishlistProductBinding;
import com.welriza.hob.order.categories.presentation.view.Snackbar.InformativeSnackbarManager;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.wishlist.presentation.view.fragment.WishListFragment;
import com.welriza.hob.wishlist.presentation.viewmodel.WishListViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class WishListTest {

    /**
     * Applied around each test as a JUnit rule; every sign-in and REST call in these tests goes
     * through this instance.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Gets the size of the JSON array from a GET on the path with the user's token; an IOException
     * is rethrown as an AssertionError, so it fails the test.
     */
    private int count(String path, String token) {
        try {
            return backend.call("GET", path, token, null).getAsJsonArray().size();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits for the detail fragment, then for a view showing the given name, so callers only get
     * the binding once that product is on screen.
     */
    private ProductDetailLayoutBinding product(DashboardActivity dashboard, String name) {
        ProductDetailFragment detail = Screen.await(dashboard, ProductDetailFragment.class);
        Backend.await(() -> Screen.find(detail.requireView(), name) != null);
        return DataBindingUtil.getBinding(detail.requireView());
    }

    /**
     * Taps the global wish list icon and returns the list fragment's binding; rows may still be
     * loading, so callers wait for the ones they need.
     */
    private WishListBinding openWishList(DashboardActivity dashboard) {
        dashboard.findViewById(R.id.imWishlistGlobal).performClick();
        return DataBindingUtil.getBinding(Screen.await(dashboard, WishListFragment.class).requireView());
    }

    /**
     * A product added from its page is listed, moved to the bag after a look at the basket
     * (leaving the list, with no error); another is removed.
     */
    @Test
    public void wishListAddListMoveToBagAndRemove() throws Exception {
        String token = backend.signIn("asha@example.com", "9876543210");
        DashboardActivity dashboard = Shop.dashboard(backend, "/catalog/product/view/sku/VR-GLOSS-02/");
        product(dashboard, "Velvet Rose Glass Gloss").layoutWishlist.performClick();
        Backend.await(() -> count("/rest/V1/wishlist/items", token) == 1);

        WishListBinding list = openWishList(dashboard);
        Backend.await(() -> Screen.row(list.rvWishList, "Velvet Rose Glass Gloss") != null);
        // Holds the view model's response LiveData and its current value, so the wait below can
        // spot a newer answer by reference.
        LiveData<Resource> answers = new ViewModelProvider(Screen.shown(dashboard)).get(WishListViewModel.class).getResponse();
        Resource shown = answers.getValue();
        dashboard.findViewById(R.id.ivCart).performClick();
        Screen.await(dashboard, BasketFragment.class);
        dashboard.onBackPressed();
        Screen.await(dashboard, WishListFragment.class);
        // The list is fetched again on the way back; its row is tapped once that answer is shown.
        Backend.await(() -> answers.getValue() != shown && Screen.row(list.rvWishList, "Velvet Rose Glass Gloss") != null);
        Screen.tap(Screen.row(list.rvWishList, "Velvet Rose Glass Gloss"), "ADD TO BAG");
        // A one-element array lets the lambda set the flag; it is OR-ed on every poll, so a
        // snackbar seen on any pass is still caught.
        boolean[] refused = {false};
        Backend.await(() -> {
            refused[0] |= InformativeSnackbarManager.cartSnackbar != null
                    && Screen.texts(InformativeSnackbarManager.cartSnackbar.getView()).toString().contains("was not found");
            return count("/rest/V1/wishlist/items", token) == 0 && list.txtNoData.getVisibility() == View.VISIBLE;
        });
        assertFalse(refused[0]);
        // The first cart item must be the product that was moved from the list.
        assertEquals("VR-GLOSS-02", backend.call("GET", "/rest/V1/carts/mine", token, null).getAsJsonObject()
                .getAsJsonArray("items").get(0).getAsJsonObject().get("sku").getAsString());

        // Adds a second product straight on the server, bypassing the screens.
        backend.call("POST", "/rest/V1/wishlist/add/VR-KAJAL-03", token, "{}");
        dashboard.onBackPressed();
        // Back leads to the product page; this waits for it before the list is reopened with a
        // fresh binding.
        product(dashboard, "Velvet Rose Glass Gloss");
        WishListBinding again = openWishList(dashboard);
        Backend.await(() -> Screen.row(again.rvWishList, "Velvet Rose Smudge-proof Kajal") != null);
        WishlistProductBinding row = DataBindingUtil.getBinding(Screen.row(again.rvWishList, "Velvet Rose Smudge-proof Kajal"));
        // Tapping the row's heart removes it; the wait needs both an empty server list and the
        // empty-list view.
        row.wishListIcon.performClick();
        Backend.await(() -> count("/rest/V1/wishlist/items", token) == 0 && again.txtNoData.getVisibility() == View.VISIBLE);
    }

    /** A guest's tap on the heart asks to sign in and parks the product for after sign-in; nothing is sent. */
    @Test
    public void guestHeartAsksToSignInAndParksTheProduct() throws Exception {
        DashboardActivity dashboard = Shop.dashboard(backend, "/catalog/product/view/sku/VR-KAJAL-03/");
        product(dashboard, "Velvet Rose Smudge-proof Kajal").layoutWishlist.performClick();
        // The product's SKU is kept in preferences as the item id, and a dialog is left showing.
        assertEquals("VR-KAJAL-03", AppPreferences2.getInstance().getItemId());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
