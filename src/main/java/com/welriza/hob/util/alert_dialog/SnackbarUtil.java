/*
 * Shows a short message in a snackbar whose default content is replaced visually by a custom
 * inflated layout. The last snackbar created is kept in a static field, which the pre-draw
 * listener reads back through getSnackbar.
 */
package com.welriza.hob.util.alert_dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.hob.app.R;

public class SnackbarUtil {

    private static Snackbar snackbar;

    public static void showMessage(View qrCode, String msg) {
        // A null view, or one with no window token because it is not attached to a window, makes
        // the call a no-op instead of building a snackbar.
        if (qrCode == null || qrCode.getWindowToken() == null) {
            return;
        }
        snackbar = Snackbar.make(qrCode, "", Snackbar.LENGTH_LONG);
        LayoutInflater inflater = (LayoutInflater) qrCode.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View snackView = inflater.inflate(R.layout.custom_snackbar, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120);
        params.setMargins(0, 0, 0, 23);
        snackView.setPadding(10, 0, 10, 0);
        snackView.setLayoutParams(params);
        // A transparent background lets only the custom snackView show.
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        TextView tv = snackView.findViewById(R.id.textMsg);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 0, 0, 20);
        tv.setText(msg);
        // The cast throws unless getView() returns a Snackbar.SnackbarLayout.
        Snackbar.SnackbarLayout snackLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        snackLayout.addView(snackView, 0);
        // The 2000 ms duration replaces the LENGTH_LONG given to make.
        snackbar.setDuration(2000);
        snackbar.show();
        snackLayout.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        snackLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Reads the static field when the first draw happens, so if showMessage
                        // ran again in between, the newer snackbar is the one changed.
                        getSnackbar().setBehavior(null);
                        return true;
                    }
                });
    }

    static Snackbar getSnackbar() {
        return snackbar;
    }
}
