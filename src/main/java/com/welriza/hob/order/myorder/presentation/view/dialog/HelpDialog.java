/*
 * Creating a HelpDialog shows a bottom-anchored help sheet at once. The constructor inflates
 * dialog_help, puts it into a second Dialog it creates, styles that dialog and shows it. The
 * dismiss control closes the inner dialog; nothing here shows or dismisses the HelpDialog's own
 * window.
 */
package com.welriza.hob.order.myorder.presentation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.hob.app.R;
import com.welriza.hob.databinding.HelpBinding;
import com.welriza.hob.util.ViewBackgroundUtils;

public class HelpDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private HelpBinding binding;
    /**
     * The dialog actually shown; its window holds the help layout, so dismissing it is what
     * removes the sheet.
     */
    private Dialog dialog;

    public HelpDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // Called from the constructor, so the sheet appears as soon as the object exists, without
        // any show() call by the caller.
        initialize();
    }

    private void applyBackgrounds() {
        // Both radius arrays are passed to ViewBackgroundUtils as they are: dismissView gets 0 for
        // the first four values and 8 for the last four, and helpLayout gets 8 for all eight.
        ViewBackgroundUtils.applyDrawableBackground(
                binding.dismissView,
                ContextCompat.getColor(context, R.color.colorTeaRose),
                ContextCompat.getColor(context, R.color.white),
                0,
                new float[]{0, 0, 0, 0, 8, 8, 8, 8}
        );

        ViewBackgroundUtils.applyDrawableBackground(
                binding.helpLayout,
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.white),
                0,
                new float[]{8, 8, 8, 8, 8, 8, 8, 8}
        );
    }

    private void initialize() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_help,
                null,
                false
        );
        dialog = new Dialog(context);
        // requestWindowFeature has to come before setContentView, because the window refuses
        // feature requests once content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Listeners and backgrounds are applied after inflation and before show, so the sheet
        // appears already styled.
        bindClickListeners();
        applyBackgrounds();
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvDismiss:
                dialog.dismiss();
                break;
        }
    }

    private void bindClickListeners() {
        binding.dismissView.setOnClickListener(this);
    }


}
