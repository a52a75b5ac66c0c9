/*
 * Checks the category product list screen: its first page, the sort bottom sheet, the filter
 * fragment, and paging on scroll. Each test opens a category by catalog path through
 * Shop.dashboard and works the list's data binding. The sort test lays the sheet's RecyclerView
 * out one row high and scrolls it row by row, checking that the check image is not carried onto
 * recycled rows. The paging test wraps every RxJava scheduled task to know when no request or
 * answer is left, and undoes that hook in finally.
 */
package com.welriza.hob.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.FilterFragmentLayoutBinding;
import com.welriza.hob.databinding.CategoryListBinding;
import com.welriza.hob.databinding.CheckHeaderBinding;
import com.welriza.hob.order.categories.presentation.view.fragment.FilterFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductListViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class ProductListTest {

    @Rule
    public Backend backend = new Backend();

    /** A category's product list (first page, shown), sorted by price from the sort sheet, then filtered by a price band. */
    @Test
    public void productListSortsAndFilters() throws Exception {
        DashboardActivity dashboard = Shop.dashboard(backend, "/catalog/category/view/id/2/");
        ProductListFragment list = Screen.await(dashboard, ProductListFragment.class);
        CategoryListBinding binding = DataBindingUtil.getBinding(list.requireView());
        // The kit's row appearing marks the first page as bound, and this category holds five
        // products.
        Backend.await(() -> Screen.row(binding.productRecycler, "Everyday Look Kit") != null);
        assertEquals(5, binding.productRecycler.getAdapter().getItemCount());
        // Pending bindings are flushed so the recycler's visibility reflects the loaded state
        // before it is asserted.
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.productRecycler.getVisibility());
        // Before any sort, the lipstick sits at position 0.
        assertEquals(0, Shop.position(binding.productRecycler, "Velvet Rose Matte Lipstick"));

        binding.lySort.performClick();
        // On a short sheet scrolled row by row, only the selected first row shows the check image.
        RecyclerView sorts = ShadowDialog.getLatestDialog().findViewById(R.id.rvBottomSheet);
        Backend.await(() -> Screen.row(sorts, "Bestsellers") != null);
        // The check image is compared by ConstantState, because each getDrawable call returns a
        // new Drawable, while drawables loaded from one resource share their constant state.
        Drawable.ConstantState check = sorts.getContext().getDrawable(R.drawable.ic_selected_short).getConstantState();
        // With the viewport exactly one row high, each scrollBy(high) brings exactly one new row
        // into a recycled holder, and that newest row is the last child.
        int high = sorts.getChildAt(0).getHeight();
        sorts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(high, View.MeasureSpec.EXACTLY));
        sorts.layout(0, 0, 1080, high);
        // Rows 1 to 5 are each checked once while in view, and none may carry the check image,
        // which belongs only to the selected row 0.
        for (int i = 1; i < 6; i++) {
            sorts.scrollBy(0, high);
            Drawable shown = ((CheckHeaderBinding) DataBindingUtil.getBinding(sorts.getChildAt(sorts.getChildCount() - 1))).checkBox.getBackground();
            assertTrue("row " + i, shown == null || shown.getConstantState() != check);
        }
        // Choosing this sort reorders the list, putting the kit first and the kajal at position 4,
        // the last of five, and the sort label then shows the choice.
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Price: High to Low");
        Backend.await(() -> Shop.position(binding.productRecycler, "Everyday Look Kit") == 0);
        assertEquals(4, Shop.position(binding.productRecycler, "Velvet Rose Smudge-proof Kajal"));
        assertEquals("Price: High to Low", binding.lySortValue.getText().toString());

        binding.lyFilter.performClick();
        FilterFragment filter = Screen.await(dashboard, FilterFragment.class);
        FilterFragmentLayoutBinding filters = DataBindingUtil.getBinding(filter.requireView());
        // Picking the price group and then the 0 - 500 band brings the result count to one before
        // apply is pressed.
        Screen.tap(filters.filterRecycler, "Price");
        Screen.tap(filters.filterSelectionRecycler, "0 - 500");
        Backend.await(() -> "1  FILTER RESULTS".equals(filters.searchCountText.getText().toString()));
        filters.applyButton.performClick();

        // After apply, a product list fragment is awaited anew and its binding is read from it.
        CategoryListBinding filtered = DataBindingUtil.getBinding(Screen.await(dashboard, ProductListFragment.class).requireView());
        Backend.await(() -> Screen.row(filtered.productRecycler, "Velvet Rose Smudge-proof Kajal") != null);
        // The gloss falls outside the band and is gone, and the applied count reads one.
        assertNull(Screen.row(filtered.productRecycler, "Velvet Rose Glass Gloss"));
        assertEquals("1 Applied", filtered.tvApplied.getText().toString());
    }

    /** Lays the list out phone-high and scrolls it to its end, as a user's swipe does. */
    private static void swipeToEnd(RecyclerView rows) {
        // Exact measure specs of 1080 by 1920 give the list a phone-size viewport, and a
        // 100,000-pixel scroll goes past any content, since RecyclerView stops at its end.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.scrollBy(0, 100_000);
    }

    /** A category longer than a page shows 24 products; scrolled to the end, the list appends the second page, and asks no page past the last. */
    @Test
    public void productListAppendsTheNextPageAtTheEnd() throws Exception {
        // The list asks page 1 twice as it opens; the swipe waits, as a user's does, until the app has no request
        // or answer left in its schedulers.
        Set<Runnable> pending = ConcurrentHashMap.newKeySet();
        // Each task scheduled through RxJava is wrapped so that it is in pending from scheduling
        // until it finishes, even if it throws; the one-element array lets the wrapper refer to
        // its own Runnable for removal.
        RxJavaPlugins.setScheduleHandler(work -> {
            Runnable[] tracked = new Runnable[1];
            tracked[0] = () -> {
                try {
                    work.run();
                } finally {
                    pending.remove(tracked[0]);
                }
            };
            pending.add(tracked[0]);
            return tracked[0];
        });
        try {
            ProductListFragment list = Screen.await(Shop.dashboard(backend, "/catalog/category/view/id/42/"), ProductListFragment.class);
            RecyclerView rows = ((CategoryListBinding) DataBindingUtil.getBinding(list.requireView())).productRecycler;
            // Waiting for an empty pending set as well as the row keeps the swipe from racing the
            // repeated page-1 requests.
            Backend.await(() -> pending.isEmpty() && Screen.row(rows, "Maneflow Hair Colour Jet Black") != null);
            // A full first page is 24 items.
            assertEquals(24, rows.getAdapter().getItemCount());

            swipeToEnd(rows);
            // The second page adds two more, 26 in all.
            Backend.await(() -> pending.isEmpty() && rows.getAdapter().getItemCount() == 26);
            assertNotNull(Screen.row(rows, "Maneflow Hair Colour Cinnamon"));

            // A second swipe at the end must not ask for a third page: after the main looper
            // idles, the page number read from the fragment-scoped view model is still 2.
            swipeToEnd(rows);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, (int) new ViewModelProvider(list).get(ProductListViewModel.class).getPageNumber().getValue());
        } finally {
            // Reset in finally, so the schedule handler does not outlive this test even when it
            // fails.
            RxJavaPlugins.reset();
        }
    }
}
