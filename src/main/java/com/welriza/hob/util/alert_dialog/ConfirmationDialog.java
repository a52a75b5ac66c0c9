/*
 * A yes/no modal dialog: the constructor stores the message, title and both button labels,
 * onCreate inflates the layout and copies them into its views, and a click on either button
 * reports to the ConfirmationCallback and then dismisses. setCallback must be called before the
 * user can tap a button, because onClick calls the callback with no null check.
 */
package com.welriza.hob.util.alert_dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.hob.app.R;

public class ConfirmationDialog extends Dialog implements
        View.OnClickListener {

    private final String message;
    public TextView yesButton;
    public TextView noButton;
    public TextView titleText;
    public Context context;

    private final String title;
    private final String yesLabel;
    private final String noLabel;

    private ConfirmationCallback callback;

    /**
     * Only stores the strings; no view exists yet, so they reach the screen in onCreate, which
     * Dialog runs when the dialog is first shown.
     */
    public ConfirmationDialog(Context context,String message,String title ,String yesLabel, String noLabel) {
        super(context);
        this.context = context;
        this.message = message;

        this.title = title;

        this.yesLabel = yesLabel;
        this.noLabel = noLabel;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_yes:
            // The callback runs before dismiss, so it sees the dialog still showing.
            callback.onYes();
            dismiss();
            break;
        case R.id.btn_no:
            callback.onNo();
            dismiss();
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, since requesting a window feature after content has been
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.confirmation_dialog);

        yesButton = (TextView) findViewById(R.id.btn_yes);
        noButton = (TextView) findViewById(R.id.btn_no);

        TextView alertText = (TextView) findViewById(R.id.txt_vw_alert_msg);

        titleText = (TextView) findViewById(R.id.txt_vw_alert_title);

        alertText.setText(message);

        yesButton.setText(yesLabel);
        noButton.setText(noLabel);
        titleText.setText(title);

        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);

    }

    public void setCallback(ConfirmationCallback callback) {
        this.callback = callback;
    }

    public interface ConfirmationCallback {
        public void onYes();

        public void onNo();
    }

}
