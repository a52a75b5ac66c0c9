/*
 * Shows a bottom-sheet dialog with a title, a list of options and a cancel label, sized to the
 * full window with no dim behind it. onCreate inflates the layout, binds the views and wires
 * cancel to dismiss. Option data arrives through setAdapterData and is wrapped in an
 * OptionsAdapter that reports picks to the SelectionListener. setAdapterData must only be called
 * after the dialog has been created, for example after show(), because the list view is bound in
 * onCreate.
 */
package com.welriza.hob.util.state_bottom_dialog;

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
import com.welriza.hob.util.custom_bottom_sheet_dialog.OptionsAdapter;
import com.welriza.hob.util.custom_bottom_sheet_dialog.SelectionListener;

public class StatesBottomSheetDialog extends BottomSheetDialog {

    private final Context context;
    private final String title;
    private final SelectionListener clickListener;
    private RecyclerView bottomSheetList;
    private TextView cancelView;


    public StatesBottomSheetDialog(Context context, String title, SelectionListener clickListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.clickListener = clickListener;
    }

    private void initViews() {
        RelativeLayout rlBottomSheet = findViewById(R.id.rlBottomSheet);
        bottomSheetList = findViewById(R.id.rvBottomSheet);
        TextView tvBottomSheetTitle = findViewById(R.id.tvBottomSheetTitle);
        cancelView = findViewById(R.id.tvCancel);
        tvBottomSheetTitle.setText(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay above
        // the layout inflation.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.states_bottom_sheet_layout);

        // Clearing FLAG_DIM_BEHIND keeps the screen behind the sheet at full brightness.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Existing window attributes are copied first, so only width and height change and the
        // rest stay as the dialog set them.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        getWindow().setAttributes(lp);

        initViews();
        setupListeners();
    }

    /**
     * Each call builds a new adapter and replaces the previous one. bottomSheetList is null until
     * onCreate runs, so an earlier call throws NullPointerException.
     */
    public void setAdapterData(Object data) {
        OptionsAdapter adapter = new OptionsAdapter(context, data, clickListener);
        bottomSheetList.setAdapter(adapter);
        bottomSheetList.setHasFixedSize(true);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void setupListeners() {
        cancelView.setOnClickListener(this::onCancelClicked);
    }
}
