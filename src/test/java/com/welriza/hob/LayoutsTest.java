/*
 * Inflates every layout of the app under its theme and collects the failures instead of stopping
 * at the first, so one assertion reports them all. Binding layouts are found by reading the layout
 * table of the generated DataBinderMapperImpl through reflection. Each one is inflated through
 * DataBindingUtil, its root tag is mapped back through the mapper, and unsetViews() lists the view
 * fields left null. The layouts in PLAIN are inflated with the inflater alone, and describe()
 * turns each failure into one line.
 */
package com.welriza.hob;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.hob.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates in the app's theme: each data-binding layout through its binding class, the rest plainly. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Wrapping the application in the theme lets the theme attributes the layouts use resolve
     * during inflation.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);
    /**
     * Only supplies layout parameters to inflation; attachToParent is false everywhere, so nothing
     * is ever added to it.
     */
    private final FrameLayout parent = new FrameLayout(context);

    /** Layouts the code inflates without a binding class. */
    private static final int[] PLAIN = {
            R.layout.activity_picture_in_picture, R.layout.confirmation_dialog, R.layout.custom_snackbar,
            R.layout.dialog_layout_single_button, R.layout.filter_order_bottom_panel, R.layout.item_image_zoom_slider,
            R.layout.mobile_verification_dialoge, R.layout.offer_dialog, R.layout.otp_verification_dialoge,
            R.layout.password_dialog, R.layout.row_country_item, R.layout.row_trending_search,
            R.layout.select_country_layout, R.layout.signin_dialoge, R.layout.signin_otp_verification_dialoge,
            R.layout.states_bottom_sheet_layout};

    @Test
    public void everyBindingLayoutMatchesItsBindingClass() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // The field is private and static, hence setAccessible and get(null); its keys are the
        // layout ids that the binding classes cover.
        Field table = DataBinderMapperImpl.class.getDeclaredField("layoutIds");
        table.setAccessible(true);
        SparseIntArray layoutIds = (SparseIntArray) table.get(null);
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < layoutIds.size(); i++) {
            int layout = layoutIds.keyAt(i);
            String name = context.getResources().getResourceEntryName(layout);
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
                if (binding == null) {
                    failures.add(name + ": no binding");
                    continue;
                }
                // Data binding tags a layout's root "layout/<name>_0"; the mapper must answer the
                // same id for that tag, or DataBindingUtil could not find the binding for an
                // inflated root.
                if (mapper.getLayoutId("layout/" + name + "_0") != layout) {
                    failures.add(name + ": tag not mapped back to the layout");
                }
                List<String> unset = unsetViews(binding);
                if (!unset.isEmpty()) {
                    failures.add(name + " (" + binding.getClass().getSimpleName() + "): no view for " + unset);
                }
            } catch (Throwable t) {
                failures.add(name + ": " + describe(t));
            }
        }
        assertTrue(layoutIds.size() + " layouts, failing:\n" + String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void everyPlainLayoutInflates() {
        List<String> failures = new ArrayList<>();
        for (int layout : PLAIN) {
            try {
                inflater.inflate(layout, parent, false);
            } catch (Throwable t) {
                failures.add(context.getResources().getResourceEntryName(layout) + ": " + describe(t));
            }
        }
        assertTrue("failing:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** The view and nested-binding fields of the binding's own classes that the layout left null. */
    private static List<String> unsetViews(ViewDataBinding binding) throws IllegalAccessException {
        List<String> unset = new ArrayList<>();
        // Walks from the concrete class up to ViewDataBinding and stops before it, so fields of
        // both the generated implementation and the binding class it extends are checked, but none
        // of the library base class.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Class<?> type = f.getType();
                // Static fields and fields of any type other than View or ViewBinding are skipped,
                // so included layouts' bindings are checked like views.
                if (Modifier.isStatic(f.getModifiers()) || !(View.class.isAssignableFrom(type)
                        || ViewBinding.class.isAssignableFrom(type))) {
                    continue;
                }
                f.setAccessible(true);
                if (f.get(binding) == null) {
                    unset.add(f.getName());
                }
            }
        }
        return unset;
    }

    private static String describe(Throwable t) {
        Throwable root = t;
        // Follows causes to the deepest one and stops at a cause that is the exception itself. For
        // a RuntimeException wrapping an InflateException wrapping a ClassNotFoundException, the
        // line shows the RuntimeException and the ClassNotFoundException.
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        return root == t ? t.toString() : t + " / " + root;
    }
}
