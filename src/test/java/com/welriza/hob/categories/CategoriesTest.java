package com.welriza.hob.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.adapter.BrandAdapter;
import com.welriza.hob.databinding.FragmentCategoryBinding;
import com.welriza.hob.databinding.CategoryListBinding;
import com.welriza.hob.databinding.FragmentBrandAZBinding;
import com.welriza.hob.databinding.ItemBrandHomeLayoutBinding;
import com.welriza.hob.order.categories.presentation.view.fragment.AtoZBrandFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.BrandPageFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.CategoryFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.DynamicCategoryFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductActionViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Categories and brands: the categories tab, a category's page, brands A to Z and a brand's page. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    @Rule
    public Backend backend = new Backend();

    private int items(String cart) {
        try {
            return backend.call("GET", cart, null, null).getAsJsonObject().getAsJsonArray("items").size();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private int wished(String token) {
        try {
            return backend.call("GET", "/rest/V1/wishlist/items", token, null).getAsJsonArray().size();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the heart on the card of the product at the position of the brand page's bestsellers, scrolled into view,
     * once the page has handled the answer to the last tap.
     */
    private static void heart(BrandPageFragment page, int position, String product) {
        ProductActionViewModel model = new ViewModelProvider(page).get(ProductActionViewModel.class);
        Backend.await(() -> model.getProgressVisibility().getValue() == View.GONE);
        Backend.await(() -> Screen.find(page.requireView(), "Bestsellers") != null);
        RecyclerView bestsellers = Screen.list(page.requireView(), BrandAdapter.class);
        bestsellers.scrollToPosition(position);
        ItemBrandHomeLayoutBinding card = DataBindingUtil.getBinding(Screen.row(bestsellers, position));
        card.executePendingBindings();
        assertEquals(product, card.productName.getText().toString());
        card.tvProductLike.performClick();
    }

    private CategoryFragment categoriesTab(DashboardActivity dashboard) {
        dashboard.findViewById(R.id.action_categeories).performClick();
        return Screen.await(dashboard, CategoryFragment.class);
    }

    /** The tab lists the categories; Makeup opens its sub-categories, and Lips the lip products only. */
    @Test
    public void categoryLeadsThroughItsSubCategoriesToTheirProducts() throws Exception {
        DashboardActivity dashboard = Shop.dashboard(backend, null);
        Screen.tap(categoriesTab(dashboard).requireView(), "Makeup");

        DynamicCategoryFragment makeup = Screen.await(dashboard, DynamicCategoryFragment.class);
        assertNotNull(Screen.find(makeup.requireView(), "Eyes"));
        Screen.tap(makeup.requireView(), "Lips");

        ProductListFragment lips = Screen.await(dashboard, ProductListFragment.class);
        CategoryListBinding list = DataBindingUtil.getBinding(lips.requireView());
        Backend.await(() -> Screen.row(list.productRecycler, "Velvet Rose Glass Gloss") != null);
        assertNotNull(Screen.row(list.productRecycler, "Velvet Rose Matte Lipstick"));
        assertNull(Screen.row(list.productRecycler, "Velvet Rose Smudge-proof Kajal"));
    }

    /** The tab's search narrows the list in place, ignoring case; a name nothing matches leaves it empty. */
    @Test
    public void categorySearchNarrowsTheList() throws Exception {
        CategoryFragment categories = categoriesTab(Shop.dashboard(backend, null));
        FragmentCategoryBinding binding = DataBindingUtil.getBinding(categories.requireView());
        Backend.await(() -> Screen.row(binding.recyclerView, "Makeup") != null);

        binding.searchBar.queryInput.setText("sKi");
        Backend.await(() -> Screen.row(binding.recyclerView, "Makeup") == null);
        assertNotNull(Screen.row(binding.recyclerView, "Skin"));
        binding.searchBar.queryInput.setText("lipstick");
        Backend.await(() -> binding.recyclerView.getAdapter().getItemCount() == 0);
        binding.searchBar.queryInput.setText("");
        Backend.await(() -> binding.recyclerView.getAdapter().getItemCount() == 5);
    }

    /**
     * All brands grouped A to Z, the shimmer and no "no data" text shown while they load; a letter keeps its brands
     * only; a brand opens its page, whose bestseller goes into the basket and whose category opens its products.
     */
    @Test
    public void brandsAtoZLeadToTheBrandPage() throws Exception {
        DashboardActivity dashboard = Shop.dashboard(backend, null);
        View categories = categoriesTab(dashboard).requireView();
        Backend.await(() -> Screen.find(categories, "All Brands") != null);
        // The brands' answer is held back until the page has been looked at while it loads.
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(io -> held);
        AtoZBrandFragment brands;
        try {
            Screen.tap(categories, "All Brands");
            brands = Screen.await(dashboard, AtoZBrandFragment.class);
            FragmentBrandAZBinding loading = DataBindingUtil.getBinding(brands.requireView());
            loading.executePendingBindings();
            assertEquals(View.VISIBLE, loading.shimmerView.getVisibility());
            assertEquals(View.GONE, loading.txtNoData.getVisibility());
        } finally {
            RxJavaPlugins.reset();
        }
        held.triggerActions();
        Backend.await(() -> Screen.find(brands.requireView(), "Maneflow") != null);
        Screen.tap(brands.requireView(), "D");
        Backend.await(() -> Screen.find(brands.requireView(), "Maneflow") == null);
        Screen.tap(brands.requireView(), "Dewdrop");

        BrandPageFragment page = Screen.await(dashboard, BrandPageFragment.class);
        Backend.await(() -> Screen.find(page.requireView(), "Dewdrop Hydra Serum") != null);
        assertEquals(-1, Screen.texts(page.requireView()).indexOf("Velvet Rose Glass Gloss"));
        // A bestseller without a special price goes into the basket from the brand page, and the app carries on.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            RecyclerView bestsellers = Screen.list(page.requireView(), BrandAdapter.class);
            bestsellers.scrollToPosition(2);
            ItemBrandHomeLayoutBinding card = DataBindingUtil.findBinding(Screen.find(bestsellers, "Dewdrop Under-eye Cream"));
            card.tvAddToCartB.performClick();
            String cart = "/rest/V1/guest-carts/" + AppPreferences2.getInstance().getQuoteIdGuest();
            Backend.await(() -> items(cart) == 1);
            Screen.idle(1);
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals("[]", crashes.toString());
        Screen.tap(page.requireView(), "Serums");
        CategoryListBinding serums = DataBindingUtil.getBinding(Screen.await(dashboard, ProductListFragment.class).requireView());
        Backend.await(() -> Screen.row(serums.productRecycler, "Dewdrop Hydra Serum") != null);
        assertNull(Screen.row(serums.productRecycler, "Dewdrop Daily Moisturiser SPF 30"));
    }

    /** A brand page's hearts add two bestsellers to the wish list; the first one's heart then takes it out and puts it back. */
    @Test
    public void brandPageHeartsFollowTheTappedProduct() throws Exception {
        String token = backend.signIn("asha@example.com", "9876543210");
        DashboardActivity dashboard = Shop.dashboard(backend, null);
        Screen.tap(categoriesTab(dashboard).requireView(), "All Brands");
        Screen.tap(Screen.await(dashboard, AtoZBrandFragment.class).requireView(), "Dewdrop");
        BrandPageFragment page = Screen.await(dashboard, BrandPageFragment.class);
        Backend.await(() -> Screen.find(page.requireView(), "Dewdrop Hydra Serum") != null);

        heart(page, 0, "Dewdrop Hydra Serum");
        Backend.await(() -> wished(token) == 1);
        heart(page, 1, "Dewdrop Daily Moisturiser SPF 30");
        Backend.await(() -> wished(token) == 2);
        heart(page, 0, "Dewdrop Hydra Serum");
        Backend.await(() -> wished(token) == 1);
        heart(page, 0, "Dewdrop Hydra Serum");
        Backend.await(() -> wished(token) == 2);
    }
}
