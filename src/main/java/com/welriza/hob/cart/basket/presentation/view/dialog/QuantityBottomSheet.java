/*
 * Shows a full-screen bottom sheet with a title and a single-choice quantity list built from
 * BasketSummary rows. The sheet acts as the RadioSelectAdapter's listener and passes each choice
 * on to a SelectionListener as code -4, with the row position as a string. The cancel label sends
 * -5 with "RemoveQuantity" and dismisses the sheet. Views are looked up in onCreate, so setItems
 * must come after the dialog is shown.
 */
package com.welriza.hob.cart.basket.presentation.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.ismember.BasketSummary;
import com.welriza.hob.cart.basket.presentation.view.adapter.RadioSelectAdapter;
import com.welriza.hob.util.custom_bottom_sheet_dialog.SelectionListener;

import java.util.List;

public class QuantityBottomSheet extends BottomSheetDialog implements RadioSelectAdapter.OnRadioClickListener{
    private final Context context;
    private final String title;
    private RecyclerView recyclerView;
    private final SelectionListener clickListener;
    private TextView cancelView;

    public QuantityBottomSheet(@NonNull Context context,String title,  SelectionListener click) {
        super(context);
        this.context = context;
        this.title=title;
        this.clickListener=click;
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rvCouponBottomList1);
        TextView textViewTitle = findViewById(R.id.tvBottomSheetTitle1);
        cancelView=findViewById(R.id.tvCancel1);


        textViewTitle.setText(title);



    }

    private void onRemoveQuantityClicked(View view) {
        clickListener.onSelect(-5,"RemoveQuantity");
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.quantity_bottom_sheet);
        // Same window setup as the coupon sheet: no dim behind, and width and height set to
        // MATCH_PARENT over a copy of the current attributes.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wmlp);
        initViews();
        setListeners();

    }

    /**
     * Uses recyclerView, which is assigned in initViews, and passes this sheet to the adapter as
     * the row-selection callback.
     */
    public void setItems(List<BasketSummary> Items) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        RadioSelectAdapter radioSelectAdapter=new RadioSelectAdapter(context,Items,this);
        recyclerView.setAdapter(radioSelectAdapter);
    }
    private void setListeners() {
        cancelView.setOnClickListener(this::onRemoveQuantityClicked);
    }

    @Override
    public void onPositionSelected(int position) {
       // Turns the index into text; choosing the third row sends (-4, "2"). The sheet stays open
       // after a choice.
       clickListener.onSelect(-4,String.valueOf(position));
    }
}
