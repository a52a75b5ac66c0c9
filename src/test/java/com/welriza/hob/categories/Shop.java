package com.welriza.hob.categories;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Steps of this area's tests: a shopper, the dashboard, the screen it shows, and the rows a user sees and taps. */
public final class Shop {

    private Shop() {
    }

    /** The dashboard, a guest holding a guest cart unless signed in; with a link, opened from that link. */
    public static DashboardActivity dashboard(Backend backend, String link) throws IOException {
        if (!AppPreferences2.getInstance().isLogin()) {
            AppPreferences2.getInstance().setQuoteIdGuest(backend.call("POST", "/rest/V1/guest-carts", null, "{}").getAsString());
        }
        Intent intent = link == null ? null : new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.store.example" + link));
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    /** Waits until the dashboard shows a screen of the type. */
    public static <T extends Fragment> T await(DashboardActivity a, Class<T> type) {
        Backend.await(() -> type.isInstance(a.getSupportFragmentManager().findFragmentById(R.id.home_container)));
        return type.cast(a.getSupportFragmentManager().findFragmentById(R.id.home_container));
    }

    /** The list's row showing the text (the list laid out tall enough for all its rows), or null. */
    public static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The adapter position of the list's row showing the text, -1 when none does. */
    public static int position(RecyclerView list, String text) {
        View row = row(list, text);
        return row == null ? -1 : list.getChildAdapterPosition(row);
    }

    /** Waits until the view shows the text, and taps the nearest clickable view holding it. */
    public static void tap(View root, String text) {
        Backend.await(() -> find(root, text) != null);
        View v = find(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Waits until the list has the item at the position, and taps it (or its first clickable view). */
    public static void tap(RecyclerView list, int position) {
        Backend.await(() -> row(list, "\0") == null && list.findViewHolderForAdapterPosition(position) != null);
        clickable(list.findViewHolderForAdapterPosition(position).itemView).performClick();
    }

    private static View clickable(View v) {
        if (v.hasOnClickListeners() || !(v instanceof ViewGroup)) {
            return v.hasOnClickListeners() ? v : null;
        }
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = clickable(((ViewGroup) v).getChildAt(i));
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** The first list under the view whose adapter is of the type. */
    public static RecyclerView list(View root, Class<?> adapter) {
        if (root instanceof RecyclerView) {
            row((RecyclerView) root, "\0");
            if (adapter.isInstance(((RecyclerView) root).getAdapter())) {
                return (RecyclerView) root;
            }
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView hit = list(((ViewGroup) root).getChildAt(i), adapter);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** The text view under the view showing exactly the text (lists laid out tall), or null. */
    public static TextView find(View root, String text) {
        if (root instanceof RecyclerView) {
            row((RecyclerView) root, text);
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView hit = find(((ViewGroup) root).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** The texts shown under a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
