/*
 * Shows a searchable, alphabetically sorted list of Country entries parsed from the hob_city.json
 * asset and returns the picked entry's name to the caller. onCreate reads the language and
 * list-mode extras, binds the views, attaches a CountryAdapter to displayedCountries and then
 * starts a background load. When that load succeeds, on the main thread, the parsed list is copied
 * into displayedCountries, sorted, and appended to allCountries. After that, each edit of the
 * search box either refilters allCountries into searchResults or restores allCountries, and the
 * result is copied into displayedCountries, the one list the adapter renders.
 */
package com.tt.main.ttcitypicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.hob.app.R;
import com.tt.main.ttcitypicker.adapter.CountryAdapter;
import com.tt.main.ttcitypicker.callback.CountrySelectCallback;
import com.tt.main.ttcitypicker.model.Country;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.SingleEmitter;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the clear and back views and as the adapter's selection
 * callback, so both view events and item picks land in this class.
 */
public class SearchCityActivity extends AppCompatActivity implements View.OnClickListener, CountrySelectCallback {

    /**
     * Defaults to EN; only a COUNTRY_LANG extra equal to AR, in any case, turns on isRtl in
     * onCreate.
     */
    private String countryLang="EN";

    private LinearLayout toolbarContainer,toolbarSearchContainer, clearOthersView;
    private TextView noCountryText;
    private RecyclerView recyclerView;
    ShimmerFrameLayout shimmerView;

    private EditText searchEditText;

    private CountryAdapter adapter;
    Gson gson;

    /**
     * The list object handed to the adapter in setupRecyclerView. It is only ever cleared and
     * refilled, never reassigned, so the adapter keeps reading the same object.
     */
    private List<Country> displayedCountries = new ArrayList<>();
    /**
     * Scratch list refilled by filterCountries; showCountries copies its contents, so clearing it
     * later does not change what is on screen.
     */
    private List<Country> searchResults = new ArrayList<>();
    /**
     * Full sorted list, filled by sortAllCountries. It is empty until the background load
     * succeeds, so a search typed before then matches nothing.
     */
    private List<Country> allCountries = new ArrayList<>();
    /**
     * Parsed off the main thread; copied into the adapter list on the main thread.
     */
    private List<Country> loadedCountries = new ArrayList<>();

    private boolean isTwoWayList=false;
    private boolean isRtl=false;

    /**
     * Does nothing when no view has focus, since the window token is taken from the focused view.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Sorts the displayed list in place, then appends it to allCountries. It is called only from
     * the load's success callback, which is what keeps allCountries from getting duplicate
     * entries.
     */
    private void sortAllCountries()
    {
        Collections.sort(displayedCountries, new CountryNameComparator());
        allCountries.addAll(displayedCountries);
    }

    /**
     * Orders by name ignoring case, so "apple" sorts before "Banana" and "berlin" compares equal
     * to "Berlin".
     */
    public class CountryNameComparator implements Comparator<Country> {
        public int compare(Country left, Country right) {
            return left.getName().compareToIgnoreCase(right.getName());
        }
    }

    /**
     * Runs on the background thread. It parses the asset text into a JSONArray, then Gson turns
     * that array's string form into a Country list using the TypeToken's generic type. On a
     * JSONException the stack trace is printed and loadedCountries keeps its previous value, which
     * is an empty list on the first load.
     */
    private void loadCountries() {

        try {
            JSONArray jArray = new JSONArray(readAssetFile("hob_city.json"));
            JSONObject countryModelList = new JSONObject();
            countryModelList.put("countryModelList", jArray);
            if (gson == null) {
                gson = new Gson();
            }
            TypeToken<List<Country>> token = new TypeToken<List<Country>>() {
            };
            loadedCountries = gson.fromJson(String.valueOf(jArray), token.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        shimmerView = findViewById(R.id.shimmer_view_faq);
        toolbarContainer= findViewById(R.id.toobar_container);
        toolbarSearchContainer=findViewById(R.id.toobar_search_container);
        recyclerView = findViewById(R.id.recycler_view_countries_others);
        recyclerView.setNestedScrollingEnabled(true);
        noCountryText = findViewById(R.id.txt_vW_no_country);
        searchEditText = findViewById(R.id.edit_text_search);
        searchEditText.setOnClickListener(this);
        clearOthersView = findViewById(R.id.img_vw_clear_others);
        clearOthersView.setOnClickListener(this);
        findViewById(R.id.image_back).setOnClickListener(this);
        // Clear the edit text and remove focus on init

        searchEditText.setText("");
        searchEditText.clearFocus();

        // Attached only after the reset above, so that setText call fires no search while adapter
        // is still unset. Every later edit, including clearSearch's setText(""), goes through
        // onSearchTextChanged.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String searchText = editable.toString();
                onSearchTextChanged(searchText);
            }
        });

    }

    /**
     * Waits one second, then parses and reports success. Any exception that reaches this catch is
     * passed to onError instead.
     */
    private void loadInBackground(SingleEmitter<Boolean> emitter) throws Exception {
        try {
            Thread.sleep(1000L);
            loadCountries();
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Hides the list and starts the shimmer while loading. Parsing runs on a new thread, and the
     * result is applied on the main thread because views and the adapter may only be touched
     * there.
     */
    private void loadCountriesAsync() {
        recyclerView.setVisibility(View.GONE);
        if(!shimmerView.isShimmerStarted())
            shimmerView.startShimmer();

        Single.create(this::loadInBackground
                        )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // The order here matters: displayedCountries receives the parsed entries,
                        // sortAllCountries sorts it and copies it into allCountries, and only then
                        // is the adapter told to redraw.
                        displayedCountries.addAll(loadedCountries);
                        adapter.setItemCount(loadedCountries.size());
                        sortAllCountries();
                        adapter.notifyDataSetChanged();
                        if (shimmerView.isShimmerStarted()) {
                            shimmerView.stopShimmer();
                            shimmerView.setVisibility(View.GONE);
                        }
                        recyclerView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError",e.getMessage());
                    }
                });
    }

    /**
     * Empty text restores the full list and hides the clear view. A single character also restores
     * the full list but shows the clear view. Two or more characters start a lowercase search, for
     * example "Ab" searches for "ab".
     */
    private void onSearchTextChanged(String searchText) {
        if (searchText.equals("")) {
            clearOthersView.setVisibility(View.INVISIBLE);
            showCountries(allCountries);
        } else {
            if (searchText.length() >= 2) searchCountries(searchText.toLowerCase());
            else {
                clearOthersView.setVisibility(View.VISIBLE);
                showCountries(allCountries);
            }
        }
    }


    /**
     * Empties searchResults, then resets the box, which through the watcher also restores the full
     * list and hides the clear view. It then closes the keyboard and shows allCountries.
     */
    private void clearSearch() {
        searchResults.clear();
        searchEditText.setText("");
        hideKeyboard(this);
        showCountries(allCountries);
    }

    /**
     * Must run after initViews, because it needs recyclerView, and before loadCountriesAsync,
     * because the load's success callback uses adapter.
     */
    private void setupRecyclerView() {
        adapter = new CountryAdapter(this, displayedCountries,isRtl,isTwoWayList);
        adapter.setCallback(this);
        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(lm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Copies the given list into displayedCountries instead of swapping references, so the
     * adapter's list object stays the same. The clear runs before the copy, so passing
     * displayedCountries itself would leave it empty.
     */
    private void showCountries(List<Country> toShowCountries) {
        noCountryText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        displayedCountries.clear();
        displayedCountries.addAll(toShowCountries);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCountrySelected(Country country) {
        // Reuses the launching intent as the result, adding the picked name under RESULT_MODEL
        // with result code 200.
        Intent returnIntent = getIntent();
        returnIntent.putExtra("RESULT_MODEL", country.getName());
        setResult(200,returnIntent);
        finish();
    }

    /**
     * Appends to searchResults without clearing it, so callers must clear it first, as
     * searchCountries does. The term is matched as a substring of the lowercased name, so it must
     * already be lower case, and entries with a null name are skipped.
     */
    public void filterCountries(String searchTerm) {
        for (Country country : allCountries) {
            if(!isRtl) {
                if ((country.getName() != null && country.getName().toLowerCase().contains(searchTerm)) || (country.getName() != null && country.getName().toLowerCase().contains(searchTerm))) {
                    searchResults.add(country);
                }
            }else{
                if(country.getName()!=null && country.getName().toLowerCase().contains(searchTerm))
                    searchResults.add(country);
            }
        }
    }

    public void searchCountries(String searchTerm) {
        searchResults.clear();
        clearOthersView.setVisibility(View.VISIBLE);
        filterCountries(searchTerm);
        // When nothing matches, the list is hidden and the no-result text is shown, while
        // displayedCountries keeps whatever it held before.
        if (!searchResults.isEmpty()) {
            showCountries(searchResults);
        } else {
            noCountryText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the whole asset decoded as UTF-8, or null after logging when opening or reading
     * throws an IOException.
     */
    public String readAssetFile(String path) {
        try {
            InputStream inputStream = getAssets().open(path);

            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();

            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e("IO exception",e.getMessage());
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on the search box itself pass both checks below and do nothing here.
        int id = v.getId();
        if (id == R.id.img_vw_clear_others) {
            clearSearch();
            return;
        }
        if (id == R.id.image_back) {
            finish();
            return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_country_layout);
        if (getIntent().getStringExtra("COUNTRY_LANG") != null)
            countryLang=getIntent().getStringExtra("COUNTRY_LANG");
        isTwoWayList=getIntent().getBooleanExtra("IS_TWO_WAY_LIST",false);
        // The comparison ignores case, so "ar" also selects the right-to-left matching branch in
        // filterCountries.
        if(countryLang.equalsIgnoreCase("AR"))
            isRtl=true;
        initViews();
        setupRecyclerView();
        loadCountriesAsync();
    }

    @Override
    protected void onStart() {
        // Closes any open soft keyboard each time the activity starts, not only when it is first
        // created.
        hideKeyboard(this);
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
