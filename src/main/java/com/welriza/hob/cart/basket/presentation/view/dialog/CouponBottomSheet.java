/*
 * Shows a full-screen bottom sheet with a title, a coupon list, an apply button and a cancel
 * label. User actions go to a single SelectionListener as a negative code plus a tag: -2 with
 * "setCoupon" for apply, and -3 with "RemoveCoupon" for cancel, which also dismisses the sheet.
 * The coupon adapter is given the same listener, so row actions reach the same receiver. The views
 * exist only after onCreate has inflated the layout, so setCouponItems must be called after the
 * dialog has been shown.
 */
package com.welriza.hob.cart.basket.presentation.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hob.app.R;
import com.welriza.hob.cart.basket.data.model.ismember.Coupon;
import com.welriza.hob.cart.basket.presentation.view.adapter.CouponAdapter;
import com.welriza.hob.util.custom_bottom_sheet_dialog.SelectionListener;

import java.util.List;

public class CouponBottomSheet extends BottomSheetDialog {
    private final Context context;
    private final String title;
    private RecyclerView recyclerView;
    private final SelectionListener clickListener;
    private TextView cancelView;

    public CouponBottomSheet(@NonNull Context context,String title,  SelectionListener click) {
        super(context);
        this.context = context;
        this.title=title;
        this.clickListener=click;
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rvCouponBottomList);
        TextView textViewTitle = findViewById(R.id.tvBottomSheetTitle);
        cancelView=findViewById(R.id.tvCancel);
        Button applyButton=findViewById(R.id.btnCouponApply);

        textViewTitle.setText(title);

        // Apply only reports the action; the sheet stays open until the caller dismisses it.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onSelect(-2,"setCoupon");
            }
        });

    }

    private void onRemoveCouponClicked(View view) {
        clickListener.onSelect(-3,"RemoveCoupon");
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.coupon_bottom_sheet);
        // Turns off dimming of the screen behind the sheet, so the content underneath stays at
        // full brightness.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        // Copies the current window attributes so that only width and height change when they are
        // written back.
        wmlp.copyFrom(getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wmlp);
        initViews();
        setListeners();

    }

    /**
     * Requires recyclerView from initViewModel's counterpart initViews, so calling this before
     * onCreate would hit a null field. Each call installs a new CouponAdapter.
     */
    public void setCouponItems(List<Coupon> couponItems) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        CouponAdapter couponAdapter = new CouponAdapter(context,couponItems,clickListener);
        recyclerView.setAdapter(couponAdapter);
    }
    private void setListeners() {
        // The cancel label reports removal of the coupon rather than only closing the sheet.
        cancelView.setOnClickListener(this::onRemoveCouponClicked);
    }

}
