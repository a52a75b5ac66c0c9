package com.welriza.hob.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.databinding.DataBindingUtil;

import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.CategoriesBinding2;
import com.welriza.hob.databinding.CategoryListBinding;
import com.welriza.hob.order.categories.presentation.view.fragment.AtoZBrandFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.BrandPageFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.CategoryFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.DynamicCategoryFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Categories and brands: the categories tab, a category's page, brands A to Z and a brand's page. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    @Rule
    public Backend backend = new Backend();

    private CategoryFragment categoriesTab(DashboardActivity dashboard) {
        dashboard.findViewById(R.id.action_categeories).performClick();
        return Shop.await(dashboard, CategoryFragment.class);
    }

    /** Job 8: the tab lists the categories; Makeup opens its sub-categories, and Lips the lip products only. */
    @Test
    public void categoryLeadsThroughItsSubCategoriesToTheirProducts() throws Exception {
        DashboardActivity dashboard = Shop.dashboard(backend, null);
        Shop.tap(categoriesTab(dashboard).requireView(), "Makeup");

        DynamicCategoryFragment makeup = Shop.await(dashboard, DynamicCategoryFragment.class);
        assertNotNull(Shop.find(makeup.requireView(), "Eyes"));
        Shop.tap(makeup.requireView(), "Lips");

        ProductListFragment lips = Shop.await(dashboard, ProductListFragment.class);
        CategoryListBinding list = DataBindingUtil.getBinding(lips.requireView());
        Backend.await(() -> Shop.row(list.productRecycler, "Velvet Rose Glass Gloss") != null);
        assertNotNull(Shop.row(list.productRecycler, "Velvet Rose Matte Lipstick"));
        assertNull(Shop.row(list.productRecycler, "Velvet Rose Smudge-proof Kajal"));
    }

    /** The tab's search narrows the list in place, ignoring case; a name nothing matches leaves it empty. */
    @Test
    public void categorySearchNarrowsTheList() throws Exception {
        CategoryFragment categories = categoriesTab(Shop.dashboard(backend, null));
        CategoriesBinding2 binding = DataBindingUtil.getBinding(categories.requireView());
        Backend.await(() -> Shop.row(binding.recyclerView, "Makeup") != null);

        binding.searchBar.queryInput.setText("sKi");
        Backend.await(() -> Shop.row(binding.recyclerView, "Makeup") == null);
        assertNotNull(Shop.row(binding.recyclerView, "Skin"));
        binding.searchBar.queryInput.setText("lipstick");
        Backend.await(() -> binding.recyclerView.getAdapter().getItemCount() == 0);
        binding.searchBar.queryInput.setText("");
        Backend.await(() -> binding.recyclerView.getAdapter().getItemCount() == 5);
    }

    /** Job 9: all brands grouped A to Z; a letter keeps its brands only; a brand opens its page, whose category opens its products. */
    @Test
    public void brandsAtoZLeadToTheBrandPage() throws Exception {
        DashboardActivity dashboard = Shop.dashboard(backend, null);
        Shop.tap(categoriesTab(dashboard).requireView(), "All Brands");

        AtoZBrandFragment brands = Shop.await(dashboard, AtoZBrandFragment.class);
        Backend.await(() -> Shop.find(brands.requireView(), "Maneflow") != null);
        Shop.tap(brands.requireView(), "D");
        Backend.await(() -> Shop.find(brands.requireView(), "Maneflow") == null);
        Shop.tap(brands.requireView(), "Dewdrop");

        BrandPageFragment page = Shop.await(dashboard, BrandPageFragment.class);
        Backend.await(() -> Shop.find(page.requireView(), "Dewdrop Hydra Serum") != null);
        assertEquals(-1, Shop.texts(page.requireView()).indexOf("Velvet Rose Glass Gloss"));
        Shop.tap(page.requireView(), "Serums");
        CategoryListBinding serums = DataBindingUtil.getBinding(Shop.await(dashboard, ProductListFragment.class).requireView());
        Backend.await(() -> Shop.row(serums.productRecycler, "Dewdrop Hydra Serum") != null);
        assertNull(Shop.row(serums.productRecycler, "Dewdrop Daily Moisturiser SPF 30"));
    }
}
