/*
 * Confirms a reorder by listing the re-added items through a ReorderItemAdapter and forwarding
 * checkout, continue-shopping and close taps to a ReorderDialogListener. The lifecycle order
 * matters: onCreate makes sure context, listener and list are set, onCreateView inflates and sizes
 * the list by item count, onViewCreated fills it and wires the buttons, and onStart sizes the
 * window. The dialog never dismisses itself.
 */
package com.welriza.hob.order.myorder.presentation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hob.app.R;
import com.welriza.hob.databinding.ReturnExchangeBinding;
import com.welriza.hob.order.myorder.data.model.OrderItem;
import com.welriza.hob.order.myorder.presentation.view.adapter.ReorderItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the items just put back into the basket. The list and listener come through the
 * constructor and are kept in fields; a dialog the fragment manager recreates reads the list from
 * its arguments and takes its target fragment as the listener.
 */
public class ReorderDialog extends DialogFragment implements View.OnClickListener {
    private ReturnExchangeBinding binding;
    private ReorderDialogListener listener;
    private Context context;
    private List<OrderItem> orderItems;

    /**
     * Required so the fragment manager can recreate the dialog; such an instance has null fields
     * until onCreate restores them.
     */
    public ReorderDialog() {
    }

    public ReorderDialog(Context context, ReorderDialogListener click, List<OrderItem> orderItems) {
        this.context = context;
        this.listener = click;
        this.orderItems = orderItems;
        Bundle arguments = new Bundle();
        // The argument holds an ArrayList copy because the Bundle needs a Serializable; orderItems
        // itself still refers to the caller's list.
        arguments.putSerializable("orderItems", new ArrayList<>(orderItems));
        setArguments(arguments);
    }

    private void setupList() {
        // The count goes straight into the text, so two items read "2 Item added to basket".
        binding.titleText.setText(orderItems.size()+" Item added to basket");
        binding.reorderItemsRecycler.setLayoutManager(new LinearLayoutManager(context));
        ReorderItemAdapter adapter = new ReorderItemAdapter(context);
        binding.reorderItemsRecycler.setAdapter(adapter);
        binding.reorderItemsRecycler.setHasFixedSize(true);
        // Called after setAdapter; the adapter's list stays null until this call.
        adapter.setOrderItems(orderItems);
    }

    private void bindClickListeners() {
        binding.checkOutButton.setOnClickListener(this);
        binding.continueShoppingButton.setOnClickListener(this);
        binding.closeImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCheckOut:
                listener.onCheckout();
                break;
            case R.id.btnConShopping:
                listener.onContinueShopping();
                break;
            case R.id.ivClose:
                listener.onClose();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // Inflates with the stored context rather than the inflater argument, so context must
        // already be set, which onCreate ensures for a recreated dialog.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_reorder, null, false);
        setCancelable(false);
        // With more than one item the list is 210sdp tall, otherwise 100sdp; for example three
        // items give 210sdp, one item 100sdp.
        if (orderItems.size()>1){
            binding.reorderItemsRecycler.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen._210sdp);
        } else {
            binding.reorderItemsRecycler.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen._100sdp);
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Done in onStart because the dialog's window exists by then: width fills the screen
            // and height follows the content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupList();
        bindClickListeners();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (orderItems == null) {
            context = requireContext();
            // A recreated dialog needs a target fragment that implements ReorderDialogListener, or
            // this cast fails.
            listener = (ReorderDialogListener) getTargetFragment();
            orderItems = (List<OrderItem>) requireArguments().getSerializable("orderItems");
        }
    }

    public interface ReorderDialogListener {
        void onCheckout();
        void onContinueShopping();
        void onClose();
    }
}
