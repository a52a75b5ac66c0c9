/*
 * Swaps fragments in the given container of the hosting AppCompatActivity, looking that activity
 * up through any ContextWrapper layers. Both public methods end in the same replace-and-back-stack
 * transaction.
 */
package com.welriza.hob.core.common;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Opens the screens inside the dashboard's container. context is the hosting activity or wraps it.
 */
public final class FragmentNavigator {

    private FragmentNavigator() {
    }

    /**
     * Shows fragment in the container in place of the current screen and puts the step on the
     * back stack, so Back returns to the screen before. The flag and mode are the callers' own
     * navigation hints; the transaction is the same for all of them.
     */
    public static void replaceFragment(Context context, Fragment fragment, int containerId, boolean newStack, int mode) {
        // The tag is the fragment's simple class name, so a later lookup by tag finds the most
        // recently added fragment of that class. commit() runs asynchronously, not before this
        // method returns.
        activityOf(context).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Same transaction as replaceFragment, for the callers that pass no flag (home as the first
     * screen, a detail screen over search).
     */
    public static void addFragment(Context context, Fragment fragment, int containerId, int mode) {
        replaceFragment(context, fragment, containerId, false, mode);
    }

    /**
     * The hosting activity; a view's context may wrap it (e.g. in a theme wrapper).
     */
    private static AppCompatActivity activityOf(Context context) {
        Context current = context;
        // Walks getBaseContext() until it reaches an AppCompatActivity or a context that is not a
        // wrapper.
        while (!(current instanceof AppCompatActivity) && current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        // If the chain ends without an AppCompatActivity, this cast throws ClassCastException.
        return (AppCompatActivity) current;
    }
}
