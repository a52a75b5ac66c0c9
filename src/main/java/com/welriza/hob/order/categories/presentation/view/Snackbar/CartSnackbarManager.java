/*
 * Shows one add-to-basket bar as a custom view inside a Snackbar, with its state held by the
 * single enum instance. When the model marks the bar hidden, showCartSnackbar dismisses it.
 * Otherwise, if no bar is on screen, it inflates a fresh binding and QuantitySelectorViewModel,
 * seeds quantity "1" and opens the bar. It then wires the basket and wishlist buttons to the
 * model's result listener. openSnackBar needs binding to be inflated already, and the dismiss
 * callback clears cartSnackbar so the next show rebuilds everything.
 */
package com.welriza.hob.order.categories.presentation.view.Snackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.hob.app.R;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.ResultListener;
import com.welriza.hob.databinding.CartSnackbarLayoutBinding;
import com.welriza.hob.order.categories.data.model.SnackBarModel;
import com.welriza.hob.order.categories.presentation.viewmodel.QuantitySelectorViewModel;

import java.util.Observable;
import java.util.Observer;

public enum CartSnackbarManager implements Observer {
    INSTANCE;
    private QuantitySelectorViewModel cartViewModel;
    private CartSnackbarLayoutBinding binding;
    private Snackbar cartSnackbar;
    /**
     * Replaced on every showCartSnackbar call; the button handlers read this field when clicked,
     * so they report to the latest caller's listener.
     */
    private ResultListener snackBarCallBackListner;


    /**
     * Stores the filled or outline wishlist drawable id in the view model's getQuantityVisibility
     * value; does nothing before the first show.
     */
    private void setWishtList(boolean isWishList) {


        if (cartViewModel != null) {
            if (isWishList) {
                cartViewModel.getQuantityVisibility().setValue(R.drawable.svg_wishlist);
            } else {
                cartViewModel.getQuantityVisibility().setValue(R.drawable.svg_wishlist_not);
            }
        }
    }


    /**
     * true restores black colors, clickable buttons and the plus control, and false greys
     * everything out and disables plus and minus. Both branches pass the flag to the view model
     * through enableDisableCartButton.
     */
    public void disableAddToBasket(Boolean enableDisableCart) {
        if (cartViewModel != null) {
            if (enableDisableCart) {
                binding.addToBasket.setClickable(enableDisableCart);
                binding.addToBasket.setBackgroundColor(Color.BLACK);
                binding.cartItemHead.setTextColor(Color.BLACK);
                binding.cartItemQuantity.setTextColor(Color.BLACK);
                cartViewModel.enablePlus();
                // Minus stays off at quantity "1" and turns on for any other text, e.g. "3".
                cartViewModel.setMinusEnabled(!"1".equals(cartViewModel.getQuantity().get()));
                binding.addButton.setClickable(enableDisableCart);
                binding.removeButton.setClickable(enableDisableCart);
                enableDisableCartButton(enableDisableCart);
            } else {
                binding.addToBasket.setClickable(enableDisableCart);
                binding.addToBasket.setBackgroundColor(Color.GRAY);
                binding.cartItemHead.setTextColor(Color.GRAY);
                binding.cartItemQuantity.setTextColor(Color.GRAY);
                cartViewModel.setMinusEnabled(Boolean.FALSE);
                cartViewModel.getPlusEnabled().set(Boolean.FALSE);
                binding.addButton.setClickable(enableDisableCart);
                binding.removeButton.setClickable(enableDisableCart);
                enableDisableCartButton(enableDisableCart);
            }
        }
    }


    /**
     * Does nothing when there is no bar or it is not currently shown.
     */
    public void dismissCartSnackbar() {
        if (cartSnackbar != null && cartSnackbar.isShown()) {
            cartSnackbar.dismiss();
        }
    }


    public void enableDisableCartButton(Boolean enableDisableCart) {
        if (cartViewModel != null) {
            cartViewModel.setEnabled(enableDisableCart);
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

        // A view can have only one parent, so the root is detached from any earlier bar first;
        // otherwise addView throws IllegalStateException.
        if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent())
                    .removeView(binding.getRoot());
        }

        // Index 0 puts the custom layout ahead of the default Snackbar content, and zero padding
        // lets it fill the bar.
        layout.addView(binding.getRoot(), 0);
        layout.setPadding(0, 0, 0, 0);
        // Replaces the LENGTH_LONG given to make, so the bar stays until dismissed in code.
        cartSnackbar.setDuration(Snackbar.LENGTH_INDEFINITE);


        cartSnackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                // Clearing the reference makes the next showCartSnackbar inflate a new binding and
                // view model and open a new bar.
                cartSnackbar = null;
            }

            @Override
            public void onShown(Snackbar transientBottomBar) {
            }
        });
        // The custom behavior refuses swipe-to-dismiss, so the user cannot swipe the bar away.
        cartSnackbar.setBehavior(new CartSnackbarBehavior());
        cartSnackbar.show();
    }


    public void showCartSnackbar(SnackBarModel snackBarModel) {

        snackBarCallBackListner = snackBarModel.getSnackBarCallBackListner();

        // The listener has already been stored when a false visibility status hides the bar.
        if (!snackBarModel.isCartVisibiltyStatus()) {
            dismissCartSnackbar();
            return;
        }

        if (cartSnackbar == null) {

            cartViewModel = new QuantitySelectorViewModel();
            binding = DataBindingUtil.inflate((LayoutInflater) snackBarModel.getSnackBarParentRoot().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                    R.layout.cart_snackbar_layout, null, false);
            binding.setViewModel(cartViewModel);
            cartViewModel.addObserver(this);

            // A new bar starts at quantity "1" with plus on and minus off, matching the rule in
            // disableAddToBasket.
            cartViewModel.setQuantity("1");

            cartViewModel.enablePlus();

            cartViewModel.setMinusEnabled(Boolean.FALSE);

            // When the model's object is a Boolean, it sets the wishlist icon to the filled or
            // outline form.
            if (snackBarModel.getObject() != null && snackBarModel.getObject() instanceof Boolean) {

                setWishtList((Boolean) snackBarModel.getObject());
            }

            openSnackBar(snackBarModel.getSnackBarParentRoot());
        }




        // Handlers are reattached on every call, even while a bar is showing. Basket reports the
        // current quantity text with ADD_TO_BASKET, and wishlist reports an empty string with
        // WISHLIST.
        binding.addToBasket.setOnClickListener(view -> {
            snackBarCallBackListner.onResult(cartViewModel.getQuantity().get(), RequestType.ADD_TO_BASKET);
        });


        binding.wishListIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackBarCallBackListner.onResult("", RequestType.WISHLIST);
            }
        });

    }

    @Override
    public void update(Observable o, Object arg) {

    }

    /**
     * Returns false from canSwipeDismissView, turning off swipe dismissal for the bar.
     */
    class CartSnackbarBehavior extends BaseTransientBottomBar.Behavior {
        @Override
        public boolean canSwipeDismissView(@NonNull View child) {
            return false;
        }
    }


}
