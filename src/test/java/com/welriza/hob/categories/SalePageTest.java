/*
 * Checks the sale page reached from the categories tab: what it lists, and adding a product to the
 * bag from it. Both tests open the dashboard with no path, click the categories action, tap Sale,
 * and wait for SalePageFragment to show a product before acting. The second test also leaves the
 * sale page for a product's page and comes back, then checks that adding to the bag still reports
 * success on the page shown again.
 */
package com.welriza.hob.categories;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.databinding.DataBindingUtil;

import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.adapter.ProductListAdapter;
import com.welriza.hob.databinding.ItemProductHomeLayoutBinding;
import com.welriza.hob.order.categories.presentation.view.Snackbar.InfoSnackbarManager;
import com.welriza.hob.order.categories.presentation.view.fragment.CategoryFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductDetailFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.SalePageFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SalePageTest {

    @Rule
    public Backend backend = new Backend();

    /** The sale page, reached from the categories tab, shows its banner text and the products on offer only. */
    @Test
    public void salePageListsTheProductsOnOffer() throws Exception {
        DashboardActivity dashboard = Shop.dashboard(backend, null);
        dashboard.findViewById(R.id.action_categeories).performClick();
        Screen.tap(Screen.await(dashboard, CategoryFragment.class).requireView(), "Sale");

        SalePageFragment sale = Screen.await(dashboard, SalePageFragment.class);
        // The highlighter appearing marks the sale products as loaded.
        Backend.await(() -> Screen.find(sale.requireView(), "Velvet Rose Glow Highlighter") != null);
        assertNotNull(Screen.find(sale.requireView(), "Deals of the day"));
        assertNotNull(Screen.find(sale.requireView(), "3 products on offer"));
        // A product that is not on offer is checked absent by its name.
        assertNull(Screen.find(sale.requireView(), "Velvet Rose Glass Gloss"));
    }

    /** A product added to the bag from the sale page says so, first with no cart yet, then back from a product's page. */
    @Test
    public void salePageAddsToTheBagAfterAProductsPage() throws Exception {
        // A signed-in session is set up before the dashboard opens.
        backend.signIn("asha@example.com", "9876543210");
        DashboardActivity dashboard = Shop.dashboard(backend, null);
        dashboard.findViewById(R.id.action_categeories).performClick();
        Screen.tap(Screen.await(dashboard, CategoryFragment.class).requireView(), "Sale");
        SalePageFragment first = Screen.await(dashboard, SalePageFragment.class);
        Backend.await(() -> Screen.find(first.requireView(), "Velvet Rose Glow Highlighter") != null);
        // no cart id kept, as a placed order leaves it: the add makes a cart first
        AppPreferences2.getInstance().setQuoteId("");
        // Finds the highlighter's row in the list driven by ProductListAdapter and clicks its
        // add-to-cart view through the row's binding.
        DataBindingUtil.<ItemProductHomeLayoutBinding>getBinding(Screen.row(Screen.list(first.requireView(), ProductListAdapter.class), "Velvet Rose Glow Highlighter")).tvAddToCartB.performClick();
        Backend.await(() -> InfoSnackbarManager.cartSnackbar != null && Screen.texts(InfoSnackbarManager.cartSnackbar.getView()).contains("Item added to basket"));
        // Waiting for the snackbar field to clear means the snackbar checked later is a new one,
        // not this first one still showing.
        Backend.await(() -> InfoSnackbarManager.cartSnackbar == null);
        // Tapping the product name opens its page, and going back then shows the sale page again.
        Screen.tap(first.requireView(), "Velvet Rose Glow Highlighter");
        Screen.await(dashboard, ProductDetailFragment.class);

        dashboard.onBackPressed();
        // The fragment is awaited again and the card is found afresh, so the click goes to a row
        // of the page now shown.
        SalePageFragment sale = Screen.await(dashboard, SalePageFragment.class);
        Backend.await(() -> Screen.find(sale.requireView(), "Velvet Rose Glow Highlighter") != null);
        ItemProductHomeLayoutBinding card = DataBindingUtil.getBinding(Screen.row(Screen.list(sale.requireView(), ProductListAdapter.class), "Velvet Rose Glow Highlighter"));
        card.tvAddToCartB.performClick();
        Backend.await(() -> InfoSnackbarManager.cartSnackbar != null && Screen.texts(InfoSnackbarManager.cartSnackbar.getView()).contains("Item added to basket"));
    }
}
