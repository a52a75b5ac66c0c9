/*
 * Static UI helpers: screen width, showing and hiding the soft keyboard, a permission-explanation
 * dialog that links to the app's system settings page, three snackbar styles and a plain alert.
 * Each snackbar helper builds a SnackBarModel whose listener dismisses the bar through a manager
 * singleton. It then hands the title to the matching manager.
 */
package com.welriza.hob.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.provider.Settings;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.hob.app.R;
import com.welriza.hob.core.common.ResultListener;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.order.categories.data.model.SnackBarModel;
import com.welriza.hob.order.categories.presentation.view.Snackbar.ErrorSnackbarManager;
import com.welriza.hob.order.categories.presentation.view.Snackbar.InfoSnackbarManager;
import com.welriza.hob.order.categories.presentation.view.Snackbar.InformativeSnackbarManager;

public class UiUtils {

    /**
     * Returns the default display's width in pixels as reported by Display.getSize, so the value
     * follows the current orientation.
     */
    public static int getScreenWidth(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    /**
     * Open the keyboard to the focused view.
     */
    public static void showKeyboard(final Activity activity) {
        // Uses the activity's focused view; with nothing focused, the keyboard is not requested.
        final View view = activity.getCurrentFocus();
        final InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && view != null) {
            // SHOW_IMPLICIT marks the request as not explicitly made by the user, so the system
            // may decline it.
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hide the keyboard.
     */
    public static void hideKeyboard(final Activity activity) {
        // The focused view is needed only for its window token; with nothing focused, the keyboard
        // is left as it is.
        final View view = activity.getCurrentFocus();
        final InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && view != null) {
            // HIDE_NOT_ALWAYS does not hide a keyboard that was opened with SHOW_FORCED.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * title and pName are placed into the message, e.g. title photos and pName Camera gives "To
     * take photos, allow ... access to Camera". The Settings button casts mCtx to
     * AppCompatActivity when tapped, which happens outside this try block.
     */
    public static void showPermissionDialog(String title, String pName, Context mCtx) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
            // The dialog heading is the app name resource, not the title argument.
            builder.setTitle(R.string.app_name);
            String message =
                    "To take " + title + ", allow Shopmate access to " + pName + ". Tap Settings>Permissions, and turn " + pName + " on.";
            // The dialog is not cancelable, so back presses and outside taps do not close it; the
            // user must tap one of the two buttons.
            builder.setMessage(message).setCancelable(false);
            builder.setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, final int which) {
                    dialog.cancel();
                }
            });
            builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, final int which) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A package: URI built from the context's package name opens this app's own
                    // details page in system settings.
                    Uri uri = Uri.fromParts("package", mCtx.getPackageName(), null);
                    intent.setData(uri);
                    ((AppCompatActivity) mCtx).startActivityForResult(intent, 777);
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            // Buttons are styled after show() because getButton returns them only once the dialog
            // is shown.
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mCtx.getResources().getColor(R.color.ruddy_pink));
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mCtx.getResources().getColor(R.color.ruddy_pink));

        } catch (Exception e) {
            // Failures are only logged at debug level through DebugLog.
            DebugLog.log(UiUtils.class, e.toString());
        }
    }

    public static void showErrorSnackbar(View layout, String snack_title) {
        // The listener ignores its arguments and dismisses the error snackbar.
        SnackBarModel model = new SnackBarModel(layout, true, "", new ResultListener() {
            @Override
            public void onResult(Object object, RequestType actionType) {
                ErrorSnackbarManager.INSTANCE.dismissCartSnackbar();
            }
        });
        ErrorSnackbarManager.INSTANCE.showErrorSnackbar(snack_title, model);
    }

    public static void showInformativeSnackbar(View layout, String snack_title) {
        // Built the same way as in showErrorSnackbar, including its ErrorSnackbarManager dismiss
        // listener.
        SnackBarModel model = new SnackBarModel(layout, true, "", new ResultListener() {
            @Override
            public void onResult(Object object, RequestType actionType) {
                ErrorSnackbarManager.INSTANCE.dismissCartSnackbar();
            }
        });
        InformativeSnackbarManager.INSTANCE.showInformativeSnackbar(snack_title, model);
    }

    public static void showInfoSnackbar(View layout, String snack_title) {
        SnackBarModel model = new SnackBarModel(layout, true, "", new ResultListener() {
            @Override
            public void onResult(Object object, RequestType actionType) {
                InfoSnackbarManager.INSTANCE.dismissCartSnackbar();
            }
        });
        InfoSnackbarManager.INSTANCE.showInfoSnackbar(snack_title, model);
    }

    public static void showAlert(View layout, String snack_title) {
        // Delegates to SnackbarUtil.showMessage with no model or dismiss listener.
        com.welriza.hob.util.alert_dialog.SnackbarUtil.showMessage(layout, snack_title);
    }

}
