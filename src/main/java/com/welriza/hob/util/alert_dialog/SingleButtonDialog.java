/*
 * A one-button alert: the constructor keeps the message, title and label, onCreate writes them
 * into the dialog_layout_single_button views, and tapping the button calls
 * SingleButtonCallback.onOkClicked and then dismisses. setCallback must run before that tap, as
 * the lambda calls the callback without a null check.
 */
package com.welriza.hob.util.alert_dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.hob.app.R;

public class SingleButtonDialog extends Dialog {

    private final String message;
    public TextView okButton;
    public TextView titleText;
    public Context context;

    private final String title;
    private final String buttonLabel;

    private SingleButtonCallback callback;

    /**
     * The strings are only held here; they are applied in onCreate when the dialog is first shown.
     */
    public SingleButtonDialog(Context context, String message, String title, String buttonLabel) {
        super(context);
        this.context = context;
        this.message = message;
        this.title = title;
        this.buttonLabel = buttonLabel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout_single_button);

        okButton = (TextView) findViewById(R.id.btOk);

        TextView alertText = (TextView) findViewById(R.id.txt_vw_alert_msg);

        titleText = (TextView) findViewById(R.id.txt_vw_alert_title);

        alertText.setText(message);

        okButton.setText(buttonLabel);
        titleText.setText(title);

        okButton.setOnClickListener(v ->
        {
            // Called before dismiss, so the dialog is still showing when the callback runs.
            callback.onOkClicked();
            dismiss();
        });
    }

    public void setCallback(SingleButtonCallback callback) {
        this.callback = callback;
    }

    public interface SingleButtonCallback {
        public void onOkClicked();
    }

}
