package com.welriza.hob.dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.Backend;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Set-up for the dashboard-area tests: the dashboard, the shown screen, its lists and texts, taps as a user makes them. */
public final class Home {

    private Home() {
    }

    public static DashboardActivity dashboard() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        idle(1);
        return activity;
    }

    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    public static Fragment shown(DashboardActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(com.hob.app.R.id.home_container);
    }

    /** Waits until the dashboard shows a fragment of that class. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T await(DashboardActivity activity, Class<T> type) {
        Backend.await(() -> type.isInstance(shown(activity)));
        idle(1);
        return (T) shown(activity);
    }

    /** Lays a list out so that its rows exist as views. */
    public static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list;
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The first list under root whose adapter is of that class; null when none is. */
    public static RecyclerView list(View root, Class<?> adapter) {
        if (root instanceof RecyclerView && adapter.isInstance(((RecyclerView) root).getAdapter())) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView hit = list(((ViewGroup) root).getChildAt(i), adapter);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Taps the row of a list that shows that text. */
    public static void tapRow(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text + ": " + rows(list));
    }

    /** Opens an entry of the side menu. */
    public static void menu(DashboardActivity activity, String entry) {
        RecyclerView menu = list(activity.getWindow().getDecorView(), com.welriza.hob.dashboard.presentation.view.adapter.CategoryAdapter.class);
        Backend.await(() -> count(menu) > 1);
        tapRow(menu, entry);
    }

    /** A row of a list as it scrolls into view: made and bound by the list's adapter. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The texts of each row of a list. */
    public static List<List<String>> rows(RecyclerView list) {
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            out.add(texts(row(list, i)));
        }
        return out;
    }

    /** The texts shown under a view, lists laid out first. */
    public static List<String> texts(View root) {
        for (int pass = 0; pass < 3; pass++) {
            layoutAll(root, false);
        }
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** Lays out the lists under v and runs the pending data bindings of its views (the frame that would run them is not drawn here). */
    private static void layoutAll(View v, boolean inList) {
        ViewDataBinding binding = DataBindingUtil.getBinding(v);
        if (binding != null) {
            binding.executePendingBindings();
        }
        if (v instanceof RecyclerView && !inList) {
            layout((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                layoutAll(((ViewGroup) v).getChildAt(i), inList || v instanceof RecyclerView);
            }
        }
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps the text shown under root as a user does: on the nearest view that takes the click. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text + ": " + texts(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The first view under root showing that text; null when none does. */
    public static View find(View root, String text) {
        texts(root);
        return findShown(root, text);
    }

    private static View findShown(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = findShown(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
