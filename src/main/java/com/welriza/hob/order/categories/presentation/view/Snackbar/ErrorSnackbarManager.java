/*
 * Shows a short HTML error message in a custom Snackbar layout, with its state held by the single
 * enum instance. showErrorSnackbar records the model and listener, and it hides the current bar
 * when the model's visibility status is false. Otherwise it inflates the error layout and a
 * QuantitySelectorViewModel if no bar exists, then sets the message and opens a new bar. The
 * static cartSnackbar is cleared by the dismiss callback, which decides whether the next call
 * inflates afresh.
 */
package com.welriza.hob.order.categories.presentation.view.Snackbar;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.hob.app.R;
import com.welriza.hob.core.common.ResultListener;
import com.welriza.hob.databinding.SelectedMessageBinding;
import com.welriza.hob.order.categories.data.model.SnackBarModel;
import com.welriza.hob.order.categories.presentation.viewmodel.QuantitySelectorViewModel;

import java.util.Observable;
import java.util.Observer;

public enum ErrorSnackbarManager implements Observer {
    INSTANCE;
    private SelectedMessageBinding binding;
    private String messagetxt;
    public static Snackbar cartSnackbar;
    SnackBarModel snackBarModel;
    ResultListener snackBarCallBackListner;
    QuantitySelectorViewModel cartViewModel;


    public void dismissCartSnackbar() {
        if (cartSnackbar != null && cartSnackbar.isShown()) {
            cartSnackbar.dismiss();
        }
    }


    public void openSnackBar(View snackbarParentRoot) {
        if (snackbarParentRoot == null)
            return;


        // Snackbar.make searches upward from this view for a host layout, so a null or parentless
        // root returns without showing anything.
        if (snackbarParentRoot.getParent() == null) {
            return;
        }


        cartSnackbar = Snackbar.make(snackbarParentRoot, "", Snackbar.LENGTH_LONG);

        // hide base snackbar background
        cartSnackbar.getView()
                .setBackgroundColor(Color.TRANSPARENT);

        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) cartSnackbar.getView();

        // The root may still sit in an earlier bar, and a view can have only one parent, so it is
        // detached before addView.
        if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent())
                    .removeView(binding.getRoot());
        }

        layout.addView(binding.getRoot(), 0);
        // Padding of 16, 100, 16 and 180 pixels insets the message inside the transparent bar.
        layout.setPadding(16, 100, 16, 180);
        // 1000 ms replaces the LENGTH_LONG given to make, so the message closes after one second.
        cartSnackbar.setDuration(1000);


        cartSnackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                // Clearing the reference makes the next showErrorSnackbar inflate a new binding.
                cartSnackbar = null;
            }

            @Override
            public void onShown(Snackbar transientBottomBar) {
            }
        });
        cartSnackbar.setBehavior(new ErrorSnackbarBehavior());
        cartSnackbar.show();
    }


    public void showErrorSnackbar(String message, SnackBarModel snackBarModel) {

        this.snackBarModel = snackBarModel;
        this.messagetxt = message;
        snackBarCallBackListner = snackBarModel.getSnackBarCallBackListner();

        if (!snackBarModel.isCartVisibiltyStatus()) {
            dismissCartSnackbar();
            return;
        }

        if (cartSnackbar == null) {

            cartViewModel = new QuantitySelectorViewModel();
            binding = DataBindingUtil.inflate((LayoutInflater) snackBarModel.getSnackBarParentRoot().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                    R.layout.error_snackbar_layout, null, false);
            binding.setViewModel(cartViewModel);
            cartViewModel.addObserver(this);

            // Seeds quantity "0" in the view model bound to the layout.
            cartViewModel.setQuantity("0");
        }

        // The message is parsed as HTML, and LinkMovementMethod makes any links in it tappable.
        binding.tvMessage.setText(Html.fromHtml(message));
        binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // Opens a new bar on every call, even when one is showing; the older bar loses the root
        // through the detach step in openSnackBar.
        openSnackBar(snackBarModel.getSnackBarParentRoot());

    }

    @Override
    public void update(Observable o, Object arg) {

    }

    class ErrorSnackbarBehavior extends BaseTransientBottomBar.Behavior {
        @Override
        public boolean canSwipeDismissView(@NonNull View child) {
            return false;
        }
    }


}
