/*
 * Tests the city picker end to end. A Shopper is set up on the backend, and the dashboard opens
 * EditCityFragment, whose city icon starts SearchCityActivity for a result. The test builds that
 * activity from the captured intent and checks its list against the bundled hob_city.json, sorted
 * without regard to case. It then searches by text, picks a row and hands the picker's result
 * intent back to the dashboard. Last, it checks that the profile shows the picked city. names()
 * reads each row's txt_country_name text.
 */
package com.welriza.hob.citypicker;

import static com.welriza.hob.Screen.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.hob.app.R;
import com.tt.main.ttcitypicker.activity.SearchCityActivity;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.ProfileCityBinding;
import com.welriza.hob.order.Shopper;
import com.welriza.hob.profile.presentation.view.fragment.EditCityFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/** The city picker: a sorted list of the bundled cities, searched by name, whose pick goes back to the profile's city. */
@RunWith(RobolectricTestRunner.class)
public class CityPickerTest {

    @Rule
    public Backend backend = new Backend();

    private static List<String> names(RecyclerView list) {
        return rows(list).stream().map(r -> Screen.text(r, R.id.txt_country_name)).collect(Collectors.toList());
    }

    @Test
    public void searchAndPickACityForTheProfile() throws Exception {
        // Only the construction matters here; the Shopper instance is not kept.
        new Shopper(backend);
        DashboardActivity dashboard = Screen.dashboard();
        EditCityFragment edit = Screen.open(dashboard, new EditCityFragment());
        ProfileCityBinding city = DataBindingUtil.getBinding(edit.getView());
        city.ivCity.performClick();
        // Robolectric does not start the picker by itself. The intent it would have received is
        // captured here and used to build it below.
        ShadowActivity.IntentForResult request = shadowOf(dashboard).getNextStartedActivityForResult();

        SearchCityActivity picker = Robolectric.buildActivity(SearchCityActivity.class, request.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_view_countries_others);
        Backend.await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() > 0);
        JsonArray bundled = JsonParser.parseReader(new InputStreamReader(picker.getAssets().open("hob_city.json"), StandardCharsets.UTF_8)).getAsJsonArray();
        List<String> all = new ArrayList<>();
        bundled.forEach(c -> all.add(c.getAsJsonObject().get("name").getAsString()));
        // Sorting on the lower-cased name gives the order the list must match. For example, "agra"
        // comes before "Bhopal" whatever the case of the first letters.
        all.sort(Comparator.comparing(String::toLowerCase));
        assertEquals(all, names(list));

        EditText search = picker.findViewById(R.id.edit_text_search);
        // The search text is upper case, yet each result contains the lower-case "pur", so the
        // match must ignore case.
        search.setText("PUR");
        List<String> found = names(list);
        assertTrue(found.toString(), !found.isEmpty() && found.stream().allMatch(n -> n.toLowerCase().contains("pur")));
        // "zz" matches no city, so the no-result label shows and the list is hidden.
        search.setText("zz");
        assertEquals(View.VISIBLE, picker.findViewById(R.id.txt_vW_no_country).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // Searching "PUR" again brings the filtered list back, so row 0 is the first name recorded
        // in found.
        search.setText("PUR");
        rows(list).get(0).performClick();
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        // The picker must finish with result code 200 and the picked name in RESULT_MODEL. The
        // dashboard then receives exactly that code and intent, as if the activity had returned.
        assertEquals(200, shadowOf(picker).getResultCode());
        assertEquals(found.get(0), result.getStringExtra("RESULT_MODEL"));
        shadowOf(dashboard).receiveResult(request.intent, 200, result);
        // Idling the main looper for 100 ms lets the fragment apply the result before the label is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(found.get(0), city.tvSelCity.getText().toString());
    }
}
