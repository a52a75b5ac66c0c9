/*
 * Confirmation dialog for removing an address. It fills the screen with no title or window
 * background, cannot be cancelled, and passes the no, yes and close taps to a Callback instead of
 * dismissing itself. onCreate inflates the binding and wires the three buttons. The caller must
 * call setCallback before any tap, and must call setAddress only after the dialog has been
 * created.
 */
package com.welriza.hob.address.presentation.view.dialog;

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
import com.welriza.hob.databinding.AbstractConfirmDialogBinding;

public class RemoveAddressDialog extends Dialog implements View.OnClickListener {
    private AbstractConfirmDialogBinding binding;

    private Context context;
    private Callback callback;

    public RemoveAddressDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void bindClickListeners() {
        binding.btnNo.setOnClickListener(this);
        binding.btnYes.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissal is left to the callback; an id that matches no case does nothing.
        switch (v.getId()) {
            case R.id.btnNo:
                callback.onCancel();
                break;
            case R.id.btnYes:
                callback.onConfirm();
                break;
            case R.id.ivClose:
                callback.onClose();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // binding stays null until this runs, so setAddress only works once the dialog has been
        // created, for example after show().
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_remove_address, null, false);
        setCancelable(false);

        // Clearing the background, then copying the current attributes before widening to
        // MATCH_PARENT, lets the inflated layout cover the whole window.
        getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);

        setContentView(binding.getRoot());
        bindClickListeners();
    }


    public void setAddress(final String address) {
        binding.tvAddress.setText(address);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onCancel();

        void onConfirm();

        void onClose();
    }
}
