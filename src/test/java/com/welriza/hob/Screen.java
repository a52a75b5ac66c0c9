/*
 * Drives the app's UI in Robolectric as a user would, with the main looper paused so that each
 * helper advances it explicitly. dashboard() starts the activity, and shown() and await() read
 * which fragment fills the container. tap(), menu() and next() wait through Backend.await for what
 * the app loads from the backend. The list helpers measure a RecyclerView to a fixed tall size so
 * that it binds its rows. The text helpers first run pending data bindings and lay out nested
 * lists, since no frame is drawn to do either.
 */
package com.welriza.hob;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.adapter.CategoryAdapter;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** What a user of the app sees and does, for the tests: the dashboard and the screen it shows, lists, texts and taps. */
public final class Screen {

    private Screen() {
    }

    /** The dashboard, started as the launcher starts it. */
    public static DashboardActivity dashboard() {
        return dashboard(null);
    }

    /** The dashboard opened on a deep link of the shop (e.g. "/checkout/cart/"); without one, as the launcher starts it. */
    public static DashboardActivity dashboard(String link) {
        // A null intent makes Robolectric use the launch intent; otherwise the link is appended to
        // the shop's host, so "/checkout/cart/" becomes that host's cart path.
        Intent intent = link == null ? null : new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example" + link));
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        // One second of looper time lets work posted during setup, delayed up to then, run before
        // the test looks.
        idle(1);
        return dashboard;
    }

    /** Runs the main looper, its clock going on by that many seconds. */
    public static void idle(int seconds) {
        // The paused looper runs only the tasks whose time falls within the advanced span; posts
        // delayed longer than that stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The screen now shown in the dashboard's container. */
    public static Fragment shown(DashboardActivity dashboard) {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    /** Waits until the dashboard shows a screen of that type. */
    public static <T extends Fragment> T await(DashboardActivity dashboard, Class<T> type) {
        // The fragment change can come from callbacks of requests on other threads, so a real-time
        // wait is needed; the extra second then lets the new fragment's own posted work run.
        Backend.await(() -> type.isInstance(shown(dashboard)));
        idle(1);
        return type.cast(shown(dashboard));
    }

    /** Opens a screen in the dashboard's container the way the app's menus open it. */
    public static <F extends Fragment> F open(DashboardActivity dashboard, F fragment) {
        FragmentNavigator.replaceFragment(dashboard, fragment, R.id.home_container, false, 2);
        // idle() runs what is queued now without moving the clock, which is enough to commit the
        // transaction.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Opens an entry of the dashboard's side menu. */
    public static void menu(DashboardActivity dashboard, String entry) {
        RecyclerView menu = list(dashboard.getWindow().getDecorView(), CategoryAdapter.class);
        // More than one row is taken as the menu having loaded. row() answers null when no row
        // shows the entry, and the click then throws.
        Backend.await(() -> count(menu) > 1);
        row(menu, entry).performClick();
    }

    /** Opens the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A open(Intent intent) {
        try {
            // The intent must name a component, which next() ensures; the unchecked cast is only
            // checked when the caller uses the result.
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the activity starts (passing over system requests such as permissions), once the app's requests have landed. */
    public static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        // Each call takes the next started intent off the shadow's queue, so intents without a
        // component are consumed and skipped. The array carries the found intent out of the
        // lambda.
        Backend.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /** The views of a type under root, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        // Pre-order: the root comes before its children, and each subtree follows in child order.
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /** The list under root whose adapter is of that type. */
    public static RecyclerView list(View root, Class<?> adapter) {
        // When several lists have such an adapter, the first in layout order wins.
        return views(root, RecyclerView.class).stream().filter(r -> adapter.isInstance(r.getAdapter())).findFirst()
                .orElseThrow(() -> new AssertionError("no list of " + adapter.getSimpleName()));
    }

    /** The number of items in a list (0 before it has an adapter). */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays a list out on a tall screen so every row is there (the dashboard's container is laid out to no height here). */
    public static RecyclerView layout(RecyclerView list) {
        // Exact specs of 1080 by 20000 pixels make the list bind rows until that height is filled;
        // rows beyond 20000 pixels stay unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The row at that position of a list, laid out. */
    public static View row(RecyclerView list, int position) {
        // Throws when no holder exists for the position, for instance past the adapter's count.
        return layout(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list's row holding a text view with that text, the list laid out; null when none does. */
    public static View row(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // contentEquals compares the shown CharSequence, so styled text matches by its
            // characters. Only the rows currently laid out are searched.
            if (views(list.getChildAt(i), TextView.class).stream().anyMatch(t -> text.contentEquals(t.getText()))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Every row of a list, laid out: the bindings run once, then the rows are laid out again to be read. */
    public static List<View> rows(RecyclerView list) {
        layout(list);
        // The first layout binds the rows. The 100 ms run lets the work they posted finish, and
        // the second layout measures the rows with their bound content.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        layout(list);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** The text of a view id in a row. */
    public static String text(View row, int id) {
        TextView t = row.findViewById(id);
        // Null when the row has no view with that id.
        return t == null ? null : t.getText().toString();
    }

    /** The texts shown under a view, lists laid out first. */
    public static List<String> texts(View root) {
        // Only visible views count, and empty texts are dropped.
        return textViews(root, false).stream().filter(t -> t.getText().length() > 0).map(t -> t.getText().toString()).collect(Collectors.toList());
    }

    /** The first view under root showing exactly that text, a hidden one (in a folded list, say) only when none is shown; null when none is. */
    public static View find(View root, String text) {
        // The first pass looks at visible views only and the second at hidden ones too, so a shown
        // match always beats a hidden one with the same text.
        for (boolean hidden : new boolean[]{false, true}) {
            for (TextView t : textViews(root, hidden)) {
                if (text.contentEquals(t.getText())) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Waits until root shows the text, and taps it as a user does: on the nearest view that takes the click. */
    public static void tap(View root, String text) {
        Backend.await(() -> find(root, text) != null);
        View v = find(root, text);
        // Climbs to the nearest ancestor with a click listener; when none has one, the click goes
        // to the outermost view reached.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Whether a text containing the words is shown anywhere in the activity's window (a snackbar's too). */
    public static boolean shows(Activity activity, String words) {
        return views(activity.getWindow().getDecorView(), TextView.class).stream()
                .anyMatch(t -> t.isShown() && String.valueOf(t.getText()).contains(words));
    }

    /** The text views under root, the hidden ones too or not, its lists laid out and its pending bindings run first. */
    private static List<TextView> textViews(View root, boolean hidden) {
        // Each pass can bind rows whose content holds further lists or pending bindings, so the
        // later passes reach what the earlier passes' layouts created.
        for (int pass = 0; pass < 3; pass++) {
            layoutAll(root, false);
        }
        return collect(root, hidden, new ArrayList<>());
    }

    /**
     * Lays out the lists under v (in a list's row, the hidden ones only: the row lays out the others) and runs the
     * pending data bindings of its views (the frame that would run them is not drawn here).
     */
    private static void layoutAll(View v, boolean inList) {
        ViewDataBinding binding = DataBindingUtil.getBinding(v);
        if (binding != null) {
            binding.executePendingBindings();
        }
        // Outside a list, every RecyclerView is laid out. Inside one, visible lists are left to
        // their row's layout, and only non-visible ones are laid out here.
        if (v instanceof RecyclerView && (!inList || v.getVisibility() != View.VISIBLE)) {
            layout((RecyclerView) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            // Once the walk is under a RecyclerView, inList stays true for the whole subtree.
            layoutAll(((ViewGroup) v).getChildAt(i), inList || v instanceof RecyclerView);
        }
    }

    private static List<TextView> collect(View v, boolean hidden, List<TextView> out) {
        // Unless hidden views are wanted, a view that isn't VISIBLE drops its whole subtree,
        // INVISIBLE as well as GONE.
        if (hidden || v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView) {
                out.add((TextView) v);
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), hidden, out);
            }
        }
        return out;
    }
}
