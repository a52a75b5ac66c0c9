/*
 * A full-screen bottom sheet with a title, a cancel link and a list of options. onCreate sets the
 * layout and window size, then finds the views and wires cancel to dismiss; setItems builds an
 * OptionsAdapter over the caller's list and hands it the SelectionListener given to the
 * constructor. setItems needs the RecyclerView found in onCreate, so it has to be called after the
 * dialog is created or shown.
 */
package com.welriza.hob.util.custom_bottom_sheet_dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;

public class FilterBottomSheetDialog extends BottomSheetDialog {

    private RecyclerView recyclerView;
    private final Context context;
    private TextView cancelText;
    private final String title;
    private final SelectionListener listener;

    public FilterBottomSheetDialog(Context context, String title, SelectionListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    private void initViews() {

        RelativeLayout bottomSheetRelativeLayout = findViewById(R.id.rlBottomSheet);
        recyclerView = findViewById(R.id.rvBottomSheet);
        TextView titleText = findViewById(R.id.tvBottomSheetTitle);
        cancelText = findViewById(R.id.tvCancel);
        titleText.setText(title);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.filter_order_bottom_panel);
        // Clearing and then adding FLAG_DIM_BEHIND leaves dimming on.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Copies the current attributes so that only width and height change, both to fill the
        // screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        initViews();
        setupListeners();
    }

    public void setItems(Object list) {

        OptionsAdapter adapter;
        // In compact view the app-wide selected position is highlighted; otherwise the adapter
        // starts with row 0 highlighted.
        if (HobApp.getInstance().isCompactView()) {
            adapter = new OptionsAdapter(context, list, listener, HobApp.getInstance().getSelectedPosition());
        } else {
            adapter = new OptionsAdapter(context, list, listener);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void setupListeners() {
        this.cancelText.setOnClickListener(this::onCancelClicked);
    }

}
