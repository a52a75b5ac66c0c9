/*
 * Reads a RecyclerView's rows without any layout. row() asks the adapter to create and bind a
 * holder for a position, and rows() does that for each position Screen.count reports, collecting
 * each row's texts.
 */
package com.welriza.hob.dashboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.Screen;

import java.util.ArrayList;
import java.util.List;

/** The dashboard-area tests' reading of a list: each row as it scrolls into view, and its texts. */
public final class Home {

    private Home() {
    }

    /** A row of a list as it scrolls into view: made and bound by the list's adapter. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        // The unchecked cast lets any adapter take back its own holders. Calling the adapter's
        // public create and bind methods directly needs no layout or scrolling, so rows that are
        // off screen can be read too, each one freshly made.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The texts of each row of a list. */
    public static List<List<String>> rows(RecyclerView list) {
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < Screen.count(list); i++) {
            out.add(Screen.texts(row(list, i)));
        }
        return out;
    }
}
