/*
 * Helpers shared by the category tests. dashboard() opens the app, giving a guest a cart first.
 * position() finds a row's adapter position by its text. tap() waits for a row to be bound and
 * clicks its first clickable view.
 */
package com.welriza.hob.categories;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;

import java.io.IOException;

/** Steps of this area's tests: a shopper's dashboard, and the rows a user finds and taps. */
public final class Shop {

    private Shop() {
    }

    /** The dashboard, a guest holding a guest cart unless signed in; with a link, opened from that link. */
    public static DashboardActivity dashboard(Backend backend, String link) throws IOException {
        // A shopper who is not signed in gets a new guest cart from the backend before the
        // dashboard opens. Its id is stored in the preferences, so the app's cart calls have a
        // quote id to use. A signed-in shopper skips this.
        if (!AppPreferences2.getInstance().isLogin()) {
            AppPreferences2.getInstance().setQuoteIdGuest(backend.call("POST", "/rest/V1/guest-carts", null, "{}").getAsString());
        }
        return Screen.dashboard(link);
    }

    /** The adapter position of the list's row showing the text, -1 when none does. */
    public static int position(RecyclerView list, String text) {
        View row = Screen.row(list, text);
        // getChildAdapterPosition works only on a row that is attached, which Screen.row supplies,
        // and a missing row gives -1.
        return row == null ? -1 : list.getChildAdapterPosition(row);
    }

    /** Waits until the list has the item at the position, and taps it (or its first clickable view). */
    public static void tap(RecyclerView list, int position) {
        // The holder exists only once the row has been laid out, so the wait repeats the lookup.
        // The holder is fetched again after the wait, because the lambda cannot hand it back.
        Backend.await(() -> Screen.layout(list).findViewHolderForAdapterPosition(position) != null);
        clickable(list.findViewHolderForAdapterPosition(position).itemView).performClick();
    }

    /**
     * Depth-first search for a view with a click listener: the view itself if it has one,
     * otherwise its children in order. A leaf without a listener gives null, and so does a tree in
     * which no view has one.
     */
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
}
