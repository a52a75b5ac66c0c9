/*
 * Shows a customer's saved addresses in a RecyclerView, where each row can be made the default,
 * edited or removed. onCreateView inflates the binding and gets the view model, which loads the
 * list. It then observes the view model's resource, and every result goes through handleApiResult.
 * That method parses the response body into a Customer and rebuilds the adapter. Row clicks return
 * through onItemClick: set-default goes to the view model, edit opens AddAddressFragment, and
 * remove shows a confirm dialog that drops the row locally. The dropped row is kept in
 * pendingRemoval until a success clears it or a failure puts it back. The host activity must
 * implement UiActionCallback and ItemSelectionCallback, or the casts in initViewModel throw
 * ClassCastException.
 */
package com.welriza.hob.address.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.address.data.model.response.Address;
import com.welriza.hob.address.data.model.response.Customer;
import com.welriza.hob.address.presentation.view.adapter.AddressAdapter;
import com.welriza.hob.address.presentation.view.dialog.RemoveAddressDialog;
import com.welriza.hob.address.presentation.viewmodel.AddressListViewModel;
import com.welriza.hob.address.presentation.viewmodel.AddressViewModelFactory;
import com.welriza.hob.cart.basket.presentation.view.fragment.BasketFragment;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.AddressListBinding;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class AddressListFragment extends BaseFragment implements View.OnClickListener, ItemClickListener {

    /**
     * Inflated first in onCreateView; every later step and callback reads views through it.
     */
    private AddressListBinding binding;
    /**
     * Filled by injectAddressListFragment inside initViewModel, which must happen before the
     * ViewModelProvider call that uses it.
     */
    @Inject
    AddressViewModelFactory viewModelFactory;
    private AddressListViewModel viewModel;
    private Context context;
    private Activity activity;
    /**
     * Customer parsed from the last list, edit or remove success, and null until the first one
     * arrives. onConfirm removes entries from its address list in place, and it is handed whole to
     * the view model and to AddAddressFragment.
     */
    private Customer addressListResponse;
    /**
     * searchIcon is looked up in setupToolbar but gets no listener here.
     */
    private ImageView searchIcon, cartIcon;
    private ImageView backIcon;
    /**
     * Both callbacks are the host activity itself, cast in initViewModel.
     */
    private UiActionCallback toolbarActions;
    private ItemSelectionCallback toolbarHost;
    private HeaderViewConfig toolbarModel;
    /**
     * Address removed locally by onConfirm whose server update has not yet answered.
     * pendingRemovalPosition is the index it was removed from.
     */
    private Address pendingRemoval;
    private int pendingRemovalPosition;

    /**
     * Does nothing when no removal is pending. Otherwise it reinserts the entry at its old index,
     * which puts it back in place only if the list has not changed since. It then rebinds all
     * rows.
     */
    private void restorePendingRemoval() {
        if (pendingRemoval == null) {
            return;
        }
        addressListResponse.getAddresses().add(pendingRemovalPosition, pendingRemoval);
        pendingRemoval = null;
        if (binding.rvAddress.getAdapter() != null) {
            binding.rvAddress.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Address-list and edit-address successes reparse the whole Customer and rebuild the list. A
     * remove success rebuilds it from the addresses its answer holds, so a list or edit answer that
     * redrew the list after onConfirm's local removal does not bring the row back.
     */
    private void handleApiResult(Resource resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                // Any success clears the pending removal, whatever request it answers, so the
                // local removal stands from then on.
                pendingRemoval = null;
                if (((ApiResponse) resource.getData()).requestType == RequestType.API_ADDRESS_LIST
                        || ((ApiResponse) resource.getData()).requestType == RequestType.API_EDIT_ADDRESS) {
                    // The body's string form is parsed as JSON into a new Customer, which replaces
                    // the held one and drops any local edits to the old list.
                    addressListResponse = new Gson().fromJson(((Response) ((ApiResponse) resource.getData()).data).body().toString(), new TypeToken<Customer>() {
                    }.getType());
                    // A null or empty address list gives updateEmptyState(false), and one or more
                    // addresses gives true.
                    if (addressListResponse.getAddresses() != null && addressListResponse.getAddresses().size() > 0) {
                        showAddresses(addressListResponse.getAddresses());
                        viewModel.updateEmptyState(true);
                    } else {
                        viewModel.updateEmptyState(false);
                    }
                } else if (((ApiResponse) resource.getData()).requestType == RequestType.API_REMOVE_ADDRESS) {
                    // Runs only once an adapter exists, that is, after the list has been shown at
                    // least once.
                    if (binding.rvAddress.getAdapter() != null) {
                        addressListResponse = new Gson().fromJson(((Response) ((ApiResponse) resource.getData()).data).body().toString(), new TypeToken<Customer>() {
                        }.getType());
                        showAddresses(addressListResponse.getAddresses());
                        // The answer holds the addresses left; removing the last address switches
                        // to the empty state.
                        viewModel.updateEmptyState(addressListResponse.getAddresses().size() > 0);
                    }
                }
                break;
            case NO_INTERNET_CONNECTION:
                // On no connection or failure, the removed row is put back so the list again
                // matches the server.
                viewModel.getSaveButtonVisibility().setValue(View.VISIBLE);
                restorePendingRemoval();
                break;
            case FAIL:
                viewModel.getDeleteVisibility().setValue(View.VISIBLE);
                restorePendingRemoval();
                break;
            default:
                // Any other status shows the resource data's text in a snackbar.
                UiUtils.showInfoSnackbar(binding.rootView, resource.getData().toString());
        }
    }

    private void openBasket(View view) {
        // Swaps the BasketFragment into the activity's home_container and records the page view.
        FragmentNavigator.replaceFragment(context, new BasketFragment(), R.id.home_container, false, 2);
        PageViewTracker.trackPageView("Address page", "BASKET");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_list;
    }

    protected void initViewModel() {
        // Needs onAttach to have run first, so that activity is set. toolbarModel is created here
        // before setupToolbar fills it.
        toolbarActions = (UiActionCallback) activity;
        toolbarHost = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();

        HobApp.getInstance().getAppComponent().injectAddressListFragment(this);
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AddressListViewModel.class);
        // Makes the layout's LiveData bindings follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        binding.setAddressViewModel(viewModel);
        // The answer comes back through the resource LiveData. Because LiveData hands its latest
        // value to an observer once it becomes active, a value set before observeViewModel
        // registers is not lost.
        viewModel.loadAddressList();
    }

    private void showAddresses(List<Address> result) {
        // Builds a new layout manager and adapter on each call. The adapter gets this fragment as
        // its click listener, so its row clicks arrive in onItemClick.
        binding.rvAddress.setLayoutManager(new LinearLayoutManager(context));
        AddressAdapter adapter = new AddressAdapter(context, result, this);
        binding.rvAddress.setAdapter(adapter);
    }

    @Override
    protected void setClickListeners() {
        // backIcon and cartIcon are found in setupToolbar, so this must run after it.
        backIcon.setOnClickListener(this::onBackClick);
        binding.tvAddNewAddress.setOnClickListener(this);
        cartIcon.setOnClickListener(this::openBasket);
    }

    @Override
    protected void setupToolbar() {
        // The toolbar views belong to the activity's layout, not to this fragment's binding.
        backIcon = activity.findViewById(R.id.ivBack);
        cartIcon = activity.findViewById(R.id.ivCart);
        searchIcon = activity.findViewById(R.id.ivSearch);


        toolbarModel.setTitle(getString(R.string.my_address));
        toolbarModel.setTitleVisibility(View.VISIBLE);
        toolbarModel.setLogoVisibility(View.GONE);

        toolbarModel.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarModel.setIvBackVisibility(View.VISIBLE);

        toolbarModel.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarModel.setIvNotificationVisibility(View.INVISIBLE);

        toolbarModel.setIvSearchResource(R.drawable.svg_search);
        toolbarModel.setIvSearchVisibility(View.GONE);

        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.VISIBLE);

        // Hands the filled config to the activity, which applies it to its toolbar.
        toolbarHost.onItemSelected(toolbarModel);
    }

    @Override
    public void onItemClick(ClickInfo clickInfo) {
        // View types other than these three are ignored.
        switch (clickInfo.getViewType()) {
            case SAVE_DEFAULT_ADDRESS_CLICK:
                // Sends the whole customer and the row's position. An edit answer that reaches
                // handleApiResult rebuilds the list.
                viewModel.editAddress(addressListResponse, clickInfo.getPosition());
                break;
            case EDIT_ADDRESS_CLICK:
                Fragment fragment = new AddAddressFragment();
                Bundle bundle = new Bundle();
                // The edit screen gets the whole customer, an "editAddress" marker and the row
                // position as a string.
                bundle.putSerializable("addressModel", addressListResponse);
                bundle.putString("editAddress", "editAddress");
                bundle.putString("position", String.valueOf(clickInfo.getPosition()));
                fragment.setArguments(bundle);
                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                PageViewTracker.trackPageView("Address page", "EDIT ADDRESS");
                break;
            case REMOVE_ADDRESS_CLICK:
                RemoveAddressDialog dialog = new RemoveAddressDialog(context);

                // The address at the clicked position, read when the row is clicked and before the
                // dialog opens.
                Address address = addressListResponse.getAddresses().get(clickInfo.getPosition());

                // Brackets from the list's toString are stripped. For example, street ["12 Main
                // Rd", "Block B"], city "Pune" and region "MH" give "12 Main Rd, Block B, Pune,
                // MH". A missing region leaves a trailing ", ".
                String addressText = address.getStreet().toString()
                        .replace("[", "")
                        .replace("]", "")
                        .concat(", ")
                        .concat(address.getCity())
                        .concat(", ")
                        .concat(address.getRegion() != null && address.getRegion().getRegion() != null ? address.getRegion().getRegion() : "");


                dialog.setCallback(new RemoveAddressDialog.Callback() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        // The position captured at click time is reused here; the entry is removed
                        // locally before the view model is told to send the update, and put back
                        // when the update fails.
                        pendingRemovalPosition = clickInfo.getPosition();
                        pendingRemoval = addressListResponse.getAddresses().remove(pendingRemovalPosition);
                        // Rows keep the position they were bound at, so every row is bound again.
                        if (binding.rvAddress.getAdapter() != null) {
                            binding.rvAddress.getAdapter().notifyDataSetChanged();
                        }
                        // Receives the customer whose list already lacks the entry, together with
                        // its former position.
                        viewModel.setAddressList(addressListResponse, clickInfo.getPosition());
                    }
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                    @Override
                    public void onClose() {
                        dialog.dismiss();
                    }
                });
                // Back presses and outside taps do not close the dialog, so it ends only through
                // one of the three callbacks.
                dialog.setCancelable(false);
                dialog.show();
                dialog.setAddress(addressText);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvAddNewAddress) {
            Fragment fragment = new AddAddressFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("addressModel", addressListResponse);
            bundle.putString("addAddress", "addAddress");
            fragment.setArguments(bundle);
            FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
            PageViewTracker.trackPageView("Address page", "ADD ADDRESS");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order is needed: the binding must exist before initViewModel, setupToolbar needs
        // toolbarModel from initViewModel, and setClickListeners needs the icons found by
        // setupToolbar.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initViewModel();
        setupToolbar();
        setClickListeners();
        observeViewModel();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both onPause and onStart make the activity's tvLayout visible.
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifies the host activity each time this screen resumes.
        toolbarActions.onComplete();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.findViewById(R.id.tvLayout).setVisibility(View.VISIBLE);
    }

    private void observeViewModel() {
        // Tied to the view's lifecycle, so the observer goes away with the view and a recreated
        // view registers a single new one.
        viewModel.getResource().observe(getViewLifecycleOwner(), this::handleApiResult);
    }

    private void onBackClick(View view) {
        activity.onBackPressed();
    }
}
