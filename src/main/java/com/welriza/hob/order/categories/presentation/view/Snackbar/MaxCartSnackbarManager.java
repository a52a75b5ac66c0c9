/*
 * Shows a bar at the bottom of a given root view. The bar's body is a custom inflated layout
 * holding a plain-text message. The single enum instance keeps the binding across calls. The
 * static cartSnackbar field holds the bar now on screen and is reset to null when that bar is
 * dismissed. showMaxCartSnackbar inflates the layout only while no bar is held, sets the message
 * and then calls openSnackBar to wrap the layout in a new bar. openSnackBar reads the binding, so
 * it depends on a prior show call.
 */
package com.welriza.hob.order.categories.presentation.view.Snackbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.hob.app.R;
import com.welriza.hob.core.common.ResultListener;
import com.welriza.hob.databinding.CategorySelectionBinding;
import com.welriza.hob.order.categories.data.model.SnackBarModel;
import com.welriza.hob.order.categories.presentation.viewmodel.QuantitySelectorViewModel;

import java.util.Observable;
import java.util.Observer;

/**
 * Manages the Material Design Snackbar for the maximum cart message.
 * This is implemented as a singleton to ensure that only one instance exists.
 */
public enum MaxCartSnackbarManager implements Observer {
    INSTANCE;

    /**
     * Static and shared; null means no bar is held, and that is what makes the next show call
     * inflate a new layout.
     */
    public static Snackbar cartSnackbar;
    QuantitySelectorViewModel cartViewModel;
    private CategorySelectionBinding binding;
    private String messagetxt;
    SnackBarModel snackBarModel;
    ResultListener snackBarCallBackListner;

    /**
     * Dismiss the snackbar, if it is visible
     */
    public void dismissCartSnackbar() {
        // Only a bar that is currently reported as shown gets dismissed.
        if (cartSnackbar != null && cartSnackbar.isShown()) {
            cartSnackbar.dismiss();
        }
    }

    /**
     * As part of underlying logic, we need a view (snackbar's parent root view)
     * to actually run the snackbar.
     */
    public void openSnackBar(View viewRoot) {
        // Validate
        if (viewRoot == null) {
            return;
        }
        // A root view without a parent is detached, so the call ends without building a bar.
        if (viewRoot.getParent() == null) {
            return;
        }

        cartSnackbar = Snackbar.make(viewRoot, "", 0);
        // A transparent background, so the custom layout supplies all the visible styling.
        cartSnackbar.getView().setBackgroundColor(0);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) cartSnackbar.getView();
        // A reused binding's root may still belong to a previous bar; it has to be detached before
        // it is added here, or addView throws.
        if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        snackbarLayout.addView(binding.getRoot(), 0);
        // These padding values are raw pixels, not dp.
        snackbarLayout.setPadding(16, 100, 16, 180);
        // Replaces the length given to make(), so the bar is visible for 1000 milliseconds.
        cartSnackbar.setDuration(1000);
        cartSnackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onShown(Snackbar transientBottomBar) {

            }

            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                // Resetting the reference here makes the next show call build a new layout.
                cartSnackbar = null;
            }
        });
        cartSnackbar.setBehavior(new SwipeDisabledBehavior());
        cartSnackbar.show();
    }

    @Override
    public void update(Observable o, Object arg) {

    }


    public void showMaxCartSnackbar(String informativeMessage, SnackBarModel model) {
        snackBarModel = model;
        messagetxt = informativeMessage;
        snackBarCallBackListner = snackBarModel.getSnackBarCallBackListner();
        // When visibility is off, the bar is dismissed and the message is ignored.
        if (!snackBarModel.isCartVisibiltyStatus()) {
            dismissCartSnackbar();
        } else {
            // The layout is inflated only when no bar is held; otherwise the existing binding is
            // updated and reused.
            if (cartSnackbar == null) {
                cartViewModel = new QuantitySelectorViewModel();
                LayoutInflater inflater = (LayoutInflater) snackBarModel.getSnackBarParentRoot().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                binding = DataBindingUtil.inflate(inflater, R.layout.max_cart_snackbar_layout, null, false);
                binding.setViewModel(cartViewModel);
                cartViewModel.addObserver(this);
                cartViewModel.setQuantity("0");
            }
            // The text is set as plain text, so any markup in the message shows literally.
            binding.tvMessage.setText(informativeMessage);

            // Creates a new bar each time and replaces whatever cartSnackbar held.
            openSnackBar(snackBarModel.getSnackBarParentRoot());
        }
    }

    /**
     * A custom {@link BaseTransientBottomBar.Behavior} that overrides {@code canSwipeDismissView} to disable
     * the swipe to dismiss behavior on a transient bottom bar.
     */
    class SwipeDisabledBehavior extends BaseTransientBottomBar.Behavior {
        @Override
        public boolean canSwipeDismissView(View child) {
            // Returning false turns off swiping, so only the timeout or dismissCartSnackbar closes
            // the bar.
            return false;
        }
    }
}
