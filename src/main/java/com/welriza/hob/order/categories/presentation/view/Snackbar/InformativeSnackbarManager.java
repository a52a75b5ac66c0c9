/*
 * Shows a bar at the bottom of a given root view. The bar's body is a custom inflated layout with
 * an HTML message whose links can be tapped. The single enum instance keeps the binding between
 * calls. The static cartSnackbar field holds the bar now on screen and is reset to null when that
 * bar is dismissed. showInformativeSnackbar inflates the layout only while no bar is held, sets
 * the text and then calls openSnackBar, which builds a fresh bar around that layout. openSnackBar
 * reads the binding, so a show call has to come first.
 */
package com.welriza.hob.order.categories.presentation.view.Snackbar;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.hob.app.R;
import com.welriza.hob.core.common.ResultListener;
import com.welriza.hob.databinding.MessageBinding;
import com.welriza.hob.order.categories.data.model.SnackBarModel;
import com.welriza.hob.order.categories.presentation.viewmodel.QuantitySelectorViewModel;

import java.util.Observable;
import java.util.Observer;

/**
 * Manages the Material Design Snackbar for the "Some Informative Message".
 * This is implemented as a singleton to ensure that only one instance exists.
 */
public enum InformativeSnackbarManager implements Observer {
    INSTANCE;

    /**
     * Static, so it is shared beyond the instance; null means no bar is held, and that is what
     * makes the next show call inflate a new layout.
     */
    public static Snackbar cartSnackbar;
    QuantitySelectorViewModel cartViewModel;
    private MessageBinding binding;
    private String messagetxt;
    SnackBarModel snackBarModel;
    ResultListener snackBarCallBackListner;

    /**
     * Dismiss the snackbar, if it is visible
     */
    public void dismissCartSnackbar() {
        // A bar that has been built but is not yet reported as shown is left alone.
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
        // A view with no parent is not attached to a hierarchy, so the bar would have nowhere to
        // attach.
        if (viewRoot.getParent() == null) {
            return;
        }
        cartSnackbar = Snackbar.make(viewRoot, "", 0);
        // Zero is a fully transparent color, so only the custom layout's own background is
        // visible.
        cartSnackbar.getView().setBackgroundColor(0);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) cartSnackbar.getView();
        // When the binding is reused, its layout may still sit inside an earlier bar; a view can
        // have only one parent, so adding it without this removal would throw.
        if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        // Index 0 places the custom layout ahead of the bar's own text and action views, whose
        // text is empty.
        snackbarLayout.addView(binding.getRoot(), 0);
        // These padding values are raw pixels, not density-scaled units.
        snackbarLayout.setPadding(16, 100, 16, 180);
        // Overrides the length passed to make(), so the bar stays up for 1000 milliseconds.
        cartSnackbar.setDuration(1000);
        cartSnackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onShown(Snackbar transientBottomBar) {

            }

            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                // Clearing the reference here lets the next show call inflate a new layout.
                cartSnackbar = null;
            }
        });
        cartSnackbar.setBehavior(new SwipeDisabledBehavior());
        cartSnackbar.show();
    }

    @Override
    public void update(Observable o, Object arg) {
    }

    public void showInformativeSnackbar(String informativeMessage, SnackBarModel model) {
        snackBarModel = model;
        messagetxt = informativeMessage;
        snackBarCallBackListner = snackBarModel.getSnackBarCallBackListner();
        // When the model says the bar should be hidden, only the dismiss runs and the message is
        // not applied.
        if (!snackBarModel.isCartVisibiltyStatus()) {
            dismissCartSnackbar();
        } else {
            // The layout is inflated only when no bar is held; while a bar is held, the existing
            // binding gets the new text and is moved into the new bar.
            if (cartSnackbar == null) {
                cartViewModel = new QuantitySelectorViewModel();
                LayoutInflater inflater = (LayoutInflater) snackBarModel.getSnackBarParentRoot().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // It is inflated with no parent and is not attached, so it stays detached until
                // openSnackBar adds it.
                binding = DataBindingUtil.inflate(inflater, R.layout.informative_snackbar_layout, null, false);
                binding.setViewModel(cartViewModel);
                cartViewModel.addObserver(this);
                cartViewModel.setQuantity("0");
            }
            // Html.fromHtml turns the message markup into styled text, and LinkMovementMethod on
            // the next line makes its anchors respond to taps.
            binding.messageText.setText(Html.fromHtml(informativeMessage));
            binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());


            // Builds a new bar on every call and overwrites cartSnackbar, even if a bar is already
            // showing.
            openSnackBar(snackBarModel.getSnackBarParentRoot());
        }
    }

    /**
     * A custom {@link BaseTransientBottomBar.Behavior} that overrides {@code canSwipeDismissView} to disable
     * the swipe to dismiss behavior on a transient bottom bar.
     */
    class SwipeDisabledBehavior extends BaseTransientBottomBar.Behavior {
        /**
         * Because this returns false, the bar closes only when its duration runs out or through
         * dismissCartSnackbar.
         */
        @Override
        public boolean canSwipeDismissView(View child) {
            return false;
        }
    }
}
