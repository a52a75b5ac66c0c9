/*
 * Drives the dashboard's search under Robolectric against the Backend rule, going from the
 * toolbar's search box to the suggestion page and then the view-all results page. Each test starts
 * its own dashboard, opens SearchFragment from the toolbar, and reaches each next screen by
 * awaiting the fragment of the expected class; every later step reads that fragment's data
 * binding. The two helpers turn a results list into a string of product names and feed a word into
 * a field one character at a time. Every assertion rests on the texts shown, so the tests depend
 * on the catalogue the Backend serves.
 */
package com.welriza.hob.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.SearchFragment;
import com.welriza.hob.dashboard.presentation.view.fragment.SearchViewAllFragment;
import com.welriza.hob.databinding.SearchHeaderBindingImpl;
import com.welriza.hob.databinding.SearchBinding;
import com.welriza.hob.databinding.FragmentSearchViewAllBindingImpl;
import com.welriza.hob.order.categories.presentation.view.adapter.FilterOptionAdapter;
import com.welriza.hob.order.categories.presentation.view.adapter.FilterSelectionAdapter;
import com.welriza.hob.order.categories.presentation.view.fragment.FilterFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Search through the search service. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Rule
    public Backend backend = new Backend();

    /** The names of the view-all results, in the order shown. */
    private static String results(SearchViewAllFragment all) {
        // The binding is looked up from the fragment's root view, so the fragment must already
        // have one; requireView throws when it does not.
        FragmentSearchViewAllBindingImpl page = DataBindingUtil.getBinding(all.requireView());
        StringBuilder names = new StringBuilder();
        // Home.rows gives one list of texts per row of the product list, and each row adds one
        // entry to the string.
        for (java.util.List<String> row : Home.rows(page.productRecycler)) {
            // A row adds its first text that begins with one of the three name prefixes, or ? when
            // none does, so a wrong row still shows up in the expected string instead of being
            // dropped.
            names.append(row.stream().filter(t -> t.startsWith("Velvet") || t.startsWith("Everyday") || t.startsWith("Dewdrop")).findFirst().orElse("?")).append("; ");
        }
        // Every name ends in "; ", so five rows give a string ending in "; " and a list with no
        // rows gives the empty string, which the no-results check relies on.
        return names.toString();
    }

    /** Types a word letter by letter, as a user does, each letter starting its search. */
    private static void type(EditText field, String word) {
        for (char letter : word.toCharArray()) {
            // append adds at the end, so the field passes through every prefix: for "velvet" it
            // holds v, ve, vel, velv, velve and velvet, which is six separate edits.
            field.append(String.valueOf(letter));
        }
    }

    /**
     * Typing shows suggestions, products and categories, a second word its own; search opens all results, which
     * sort by price and narrow by a price filter; a word that matches nothing shows no results.
     */
    @Test
    public void searchSuggestsThenListsAllResultsSortedAndFiltered() {
        DashboardActivity dashboard = Screen.dashboard();
        SearchHeaderBindingImpl toolbar = DataBindingUtil.getBinding(dashboard.findViewById(R.id.toobar));
        // Clicking the toolbar's search area opens SearchFragment; Screen.await hands back the
        // dashboard's instance of that class, and its binding is read from its view.
        toolbar.searchLayout.performClick();
        SearchFragment search = Screen.await(dashboard, SearchFragment.class);
        SearchBinding box = DataBindingUtil.getBinding(search.requireView());
        // setText enters "lip" as one edit, unlike type below.
        box.etSearch.setText("lip");
        Screen.idle(1);
        // The assertion reads every text on the page, so it first waits for the Lips entry; the
        // suggestion, the product name and the count "(3)" must then all be in that one snapshot.
        Backend.await(() -> Screen.find(search.requireView(), "Lips") != null);
        String typed = Screen.texts(search.requireView()).toString();
        assertTrue(typed, typed.contains("lipstick") && typed.contains("Velvet Rose Matte Lipstick") && typed.contains("(3)"));
        // Clearing first makes the typed letters start from an empty field; without it "velvet"
        // would be added after "lip".
        box.etSearch.setText("");
        type(box.etSearch, "velvet");
        Screen.idle(1);
        // The wait needs both the last product name and the count "(5)", so the page cannot be
        // read while part of it still shows the answer to an earlier prefix.
        Backend.await(() -> Screen.texts(box.recyclerTrendingSearch).contains("Velvet Rose Glow Highlighter") && Screen.find(search.requireView(), "(5)") != null);
        // The trending list has the five matches in the order the service returns them; the last
        // is the kit, whose name does not contain the word.
        assertEquals("[Velvet Rose Matte Lipstick, Velvet Rose Glass Gloss, Velvet Rose Smudge-proof Kajal, Velvet Rose Glow Highlighter, Everyday Look Kit]",
                Screen.texts(box.recyclerTrendingSearch).toString());

        // The keyboard's search action opens the view-all page here, while the later search and
        // the second test reach it through lyViewAll.
        box.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchViewAllFragment all = Screen.await(dashboard, SearchViewAllFragment.class);
        Backend.await(() -> Screen.find(all.requireView(), "Results 5") != null);
        // Before sorting, the view-all page lists the kajal first, which is not the suggestion
        // list's order, so each list is checked on its own.
        assertEquals("Velvet Rose Smudge-proof Kajal; Velvet Rose Matte Lipstick; Velvet Rose Glass Gloss; Velvet Rose Glow Highlighter; Everyday Look Kit; ", results(all));

        // The sort control opens a dialog, taken as the latest dialog Robolectric has seen; its
        // options are rows in rvBottomSheet.
        all.requireView().findViewById(R.id.lySort).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        // The option row is waited for before it is clicked, so the click does not hit a sheet
        // that is still empty.
        Backend.await(() -> Screen.row(sort.findViewById(R.id.rvBottomSheet), "Price: High to Low") != null);
        Screen.row(sort.findViewById(R.id.rvBottomSheet), "Price: High to Low").performClick();
        // The check sits inside the wait, so the test goes on only once the list reaches exactly
        // this high-to-low order, with the kit first and the kajal last.
        Backend.await(() -> results(all).equals("Everyday Look Kit; Velvet Rose Glow Highlighter; Velvet Rose Matte Lipstick; Velvet Rose Glass Gloss; Velvet Rose Smudge-proof Kajal; "));

        all.requireView().findViewById(R.id.lyFilter).performClick();
        FilterFragment filter = Screen.await(dashboard, FilterFragment.class);
        View page = filter.requireView();
        // Tapping Price in the option list fills the selection list with price ranges, and one
        // range is then ticked before Apply.
        Screen.row(Screen.list(page, FilterOptionAdapter.class), "Price").performClick();
        Screen.row(Screen.list(page, FilterSelectionAdapter.class), "\u20B91001-\u20B92000").performClick();
        Screen.find(page, "Apply").performClick();
        // The results are read from the fragment awaited after Apply, not from all, because the
        // page shown after Apply can be another instance.
        SearchViewAllFragment filtered = Screen.await(dashboard, SearchViewAllFragment.class);
        Backend.await(() -> Screen.find(filtered.requireView(), "Results 1") != null);
        // Of the five matches only the kit falls within the chosen range, and "1 Applied" counts
        // the one active filter.
        assertEquals("Everyday Look Kit; ", results(filtered));
        assertTrue(Screen.texts(filtered.requireView()).contains("1 Applied"));

        // A second search from the toolbar starts over; lyViewAll opens the results for the typed
        // word without the keyboard action.
        toolbar.searchLayout.performClick();
        SearchFragment again = Screen.await(dashboard, SearchFragment.class);
        SearchBinding box2 = DataBindingUtil.getBinding(again.requireView());
        type(box2.etSearch, "glitter");
        box2.lyViewAll.performClick();
        SearchViewAllFragment none = Screen.await(dashboard, SearchViewAllFragment.class);
        // the empty state shows once the answer is in: the count at 0, the word's no-results text, no rows
        FragmentSearchViewAllBindingImpl empty = DataBindingUtil.getBinding(none.requireView());
        // noInternet is the view this page makes visible for an empty answer, so its visibility
        // marks the point at which the texts can be read.
        Backend.await(() -> empty.noInternet.getVisibility() == View.VISIBLE);
        // The message and the word run together as "No results foundglitter", so the check matches
        // that joined text exactly.
        assertTrue(Screen.texts(none.requireView()).containsAll(java.util.List.of("0", "No results foundglitter")));
        assertEquals("", results(none));
    }

    /** Back on the results from the filter screen, editing the word goes back one screen, to the search. */
    @Test
    public void editingTheWordOnReturnedResultsGoesBackToTheSearch() {
        DashboardActivity dashboard = Screen.dashboard();
        SearchHeaderBindingImpl toolbar = DataBindingUtil.getBinding(dashboard.findViewById(R.id.toobar));
        // The word goes in letter by letter, the results open from lyViewAll, and the filter
        // screen is then opened and left with back.
        toolbar.searchLayout.performClick();
        SearchFragment search = Screen.await(dashboard, SearchFragment.class);
        type(DataBindingUtil.<SearchBinding>getBinding(search.requireView()).etSearch, "velvet");
        DataBindingUtil.<SearchBinding>getBinding(search.requireView()).lyViewAll.performClick();
        SearchViewAllFragment all = Screen.await(dashboard, SearchViewAllFragment.class);
        Backend.await(() -> Screen.find(all.requireView(), "Results 5") != null);
        all.requireView().findViewById(R.id.lyFilter).performClick();
        Screen.await(dashboard, FilterFragment.class);
        // The test goes on editing the view of all, the instance from before the filter, so the
        // back press has to bring back that same results page.
        dashboard.onBackPressed();
        Screen.await(dashboard, SearchViewAllFragment.class);
        // Editing the word in the results page's own field should leave that page; after one idle
        // the shown fragment must be the first SearchFragment, one step back, and not a new
        // search.
        DataBindingUtil.<FragmentSearchViewAllBindingImpl>getBinding(all.requireView()).etSearchTxt.setText("velvet rose");
        Screen.idle(1);
        assertEquals(search, Screen.shown(dashboard));
    }
}
