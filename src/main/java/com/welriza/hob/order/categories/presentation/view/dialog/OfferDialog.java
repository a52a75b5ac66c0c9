/*
 * Shows a dialog without a title bar that lists offer strings vertically under a title and reports
 * taps on its close image to a callback. The constructor only stores the context, title and list.
 * Views are looked up and filled in onCreate, which Dialog runs when first shown.
 */
package com.welriza.hob.order.categories.presentation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.order.categories.presentation.view.adapter.OfferDialogAdapter;

import java.util.List;

public class OfferDialog extends Dialog {

    Context context;
    TextView titleView;
    RecyclerView offerList;
    ImageView closeButton;
    OfferDialogAdapter adapter;
    List<String> offers;
    String title;
    private OnCloseListener listener;

    public OfferDialog(Context con, String title, List<String> offer) {
        super(con);
        this.context = con;
        this.offers = offer;
        this.title = title;
    }

    /**
     * Set this before the close image can be tapped, since the click handler calls the listener
     * without checking it.
     */
    public void setListener(OnCloseListener callback) {
        this.listener = callback;
    }

    public interface OnCloseListener {
        void onClose();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android throws when the window feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.offer_dialog);
        titleView = (TextView) findViewById(R.id.txtTitle);
        offerList = (RecyclerView) findViewById(R.id.recycle_Offer);
        closeButton = (ImageView) findViewById(R.id.img_close);

        titleView.setText(title);
        offerList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new OfferDialogAdapter(context, offers);
        offerList.setAdapter(adapter);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Only forwards the tap; the dialog itself is not dismissed here.
                    listener.onClose();
            }
        });
    }
}
