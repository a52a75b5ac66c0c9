package com.welriza.hob.categories;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.order.categories.presentation.view.fragment.CategoryFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.SalePageFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SalePageTest {

    @Rule
    public Backend backend = new Backend();

    /** Job 13: the sale page, reached from the categories tab, shows its banner text and the products on offer only. */
    @Test
    public void salePageListsTheProductsOnOffer() throws Exception {
        DashboardActivity dashboard = Shop.dashboard(backend, null);
        dashboard.findViewById(R.id.action_categeories).performClick();
        Screen.tap(Screen.await(dashboard, CategoryFragment.class).requireView(), "Sale");

        SalePageFragment sale = Screen.await(dashboard, SalePageFragment.class);
        Backend.await(() -> Screen.find(sale.requireView(), "Velvet Rose Glow Highlighter") != null);
        assertNotNull(Screen.find(sale.requireView(), "Deals of the day"));
        assertNotNull(Screen.find(sale.requireView(), "3 products on offer"));
        assertNull(Screen.find(sale.requireView(), "Velvet Rose Glass Gloss"));
    }
}
