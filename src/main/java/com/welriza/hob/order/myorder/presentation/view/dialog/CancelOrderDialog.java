/*
 * Shows a full-screen confirmation for cancelling an order and reports the yes, no and close
 * buttons to a CancelOrderListener. The dialog does not dismiss itself, so the listener decides
 * what follows each choice. The layout and its click wiring only exist once onCreate runs on first
 * show.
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

import androidx.databinding.DataBindingUtil;

import com.hob.app.R;
import com.welriza.hob.databinding.ConfirmDialogBinding;

public class CancelOrderDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    /**
     * Must be set through setListener before the user can tap, since onClick calls it without a
     * check.
     */
    private CancelOrderListener listener;
    private ConfirmDialogBinding binding;

    public CancelOrderDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void bindClickListeners() {
        binding.noButton.setOnClickListener(this);
        binding.yesButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNo:
                listener.onNo();
                break;
            case R.id.btnYes:
                listener.onYes();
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
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_cancel_order_confirmation,
                null,
                false
        );
        // Not cancelable, so back and outside taps do nothing; the three buttons are the only way
        // out, through the listener.
        setCancelable(false);
        // Clearing the window background lets the layout's own shape show, and copying the current
        // attributes keeps the other window settings while widening to full screen.
        getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(binding.getRoot());
        // Runs last because binding is null until the inflate above.
        bindClickListeners();
    }
    public void setListener(CancelOrderListener callback) {
       listener = callback;
    }








    public interface CancelOrderListener{
         void onYes();
         void onNo();
         void onClose();
    }


}
