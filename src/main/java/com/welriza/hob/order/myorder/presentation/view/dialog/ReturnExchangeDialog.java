/*
 * Asks the user to confirm returning or exchanging one ordered item, showing its image, brand,
 * name, colour, size and quantity. The boolean given at construction picks the wording and is
 * passed back with the yes and no taps, so one ReturnExchangeListener can serve both flows.
 * Everything is built in onCreate on first show, in a fixed order: inflate, window setup, content
 * view, texts, listeners, then item details.
 */
package com.welriza.hob.order.myorder.presentation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.databinding.DialogReturnExchangeBinding;
import com.welriza.hob.order.myorder.data.model.OrderItem;
import com.welriza.hob.util.ImageLoaderUtils;

public class ReturnExchangeDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    /**
     * true means return, false means exchange; the same value sets the texts and is handed to the
     * listener.
     */
    private final boolean returnExchange;
    private ReturnExchangeListener listener;
    private DialogReturnExchangeBinding binding;
    OrderItem returnOrderItem;

    public ReturnExchangeDialog(Context context, boolean returnExchange, ReturnExchangeListener click, OrderItem returnOrderItem) {
        super(context);
        this.context = context;
        this.listener = click;
        this.returnExchange = returnExchange;
        this.returnOrderItem = returnOrderItem;
    }

    private void setButtonTexts() {
        // For example, true gives "Yes, Return it." with the return question, and false gives the
        // exchange button text and question.
        if (returnExchange) {
            binding.btnYes.setText("Yes, Return it.");
            binding.tvTitle.setText("Are you sure you would like to return the Item?");
        } else {
            binding.btnYes.setText("Yes, Exchange it.");
            binding.tvTitle.setText("Are you sure you would like to exchange the Item?");
        }
    }


    private void bindClickListeners() {
        binding.btnNo.setOnClickListener(this);
        binding.btnYes.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
    }

    private void populate(OrderItem returnOrder) {

        // The item's image path is appended to a fixed catalogue prefix, and the image is loaded
        // at 70sdp on both sides with the product placeholder.
        ImageLoaderUtils.loadImage(binding.ivProduct, "https://www.store.example/media/catalog/product" + returnOrder.getProductImage(),
                (int) HobApp.getInstance().getResources().getDimension(R.dimen._70sdp), (int) HobApp.getInstance().getResources().getDimension(R.dimen._70sdp),
                ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
        // The brand name goes into tvProductName and the product name into tvProductDes.
        binding.tvProductName.setText(returnOrder.getBrandName());
        binding.tvProductDes.setText(returnOrder.getProductName());
        binding.tvProductColor.setText(returnOrder.getProductColor());
        binding.tvProductSize.setText(returnOrder.getProductSize());
        binding.tvQuantity.setText(returnOrder.getProductQuantity());
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNo:
                // Yes and no pass returnExchange back and close passes nothing; none of the
                // buttons dismisses the dialog here.
                listener.onCancel(returnExchange);
                break;
            case R.id.btnYes:
                listener.onConfirm(returnExchange);
                break;

            case R.id.ivClose:
                listener.onClose();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_return_exchange, null, false);
        // Not cancelable, so back and outside taps do nothing and the three buttons are the only
        // way out.
        setCancelable(false);
        getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(binding.getRoot());
        // These three calls use binding, which stays null until the inflate above, so they must
        // come after it.
        setButtonTexts();
        bindClickListeners();
        populate(returnOrderItem);
    }

    public interface ReturnExchangeListener {
        void onConfirm(boolean isReturn);

        void onCancel(boolean isReturn);

        void onClose();
    }
}
