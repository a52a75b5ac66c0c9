/*
 * Runs the same yes/no flow on the password_dialog layout: the constructor stores the message,
 * title and labels, onCreate puts them into the views, and each button click calls the
 * PasswordCallback and then dismisses. Only the two button ids are handled, and setCallback has to
 * come before any tap, since onClick uses the callback without checking for null.
 */
package com.welriza.hob.util.alert_dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.hob.app.R;

public class PasswordDialog extends Dialog implements
        View.OnClickListener {

    private final String message;
    public TextView yesButton;
    public TextView noButton;
    public TextView titleText;
    public Context context;

    private final String title;
    private final String yesLabel;
    private final String noLabel;

    private PasswordCallback callback;

    public PasswordDialog(Context context,String message,String title ,String yesLabel, String noLabel) {
        super(context);
        this.context = context;
        this.message = message;

        this.title = title;

        this.yesLabel = yesLabel;
        this.noLabel = noLabel;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any view other than the two buttons fall to default and do nothing.
        switch (v.getId()) {
        case R.id.btn_yes:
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
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must contain btn_yes, btn_no, txt_vw_alert_msg and txt_vw_alert_title;
        // findViewById returns null for a missing id and the setText calls below would then throw.
        setContentView(R.layout.password_dialog);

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

    public void setCallback(PasswordCallback callback) {
        this.callback = callback;
    }

    public interface PasswordCallback {
        public void onYes();

        public void onNo();
    }

}
