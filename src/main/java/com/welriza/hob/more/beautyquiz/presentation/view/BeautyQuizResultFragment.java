/*
 * Shows the quiz result handed over as a serialized QuizResponse under "data", bound into a
 * fragment-scoped view model. No binding is kept between views: every onCreateView inflates again
 * and reruns view model, toolbar and back-arrow setup, in that order. The toolbar arrow and the
 * hardware back key both leave through popBackStack, so both exits end the same way.
 */
package com.welriza.hob.more.beautyquiz.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.BeautyQuizQuestionBinding;
import com.welriza.hob.more.beautyquiz.data.model.QuizResponse;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizResultViewModel;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;

import org.jetbrains.annotations.NotNull;

public class BeautyQuizResultFragment extends BaseFragment implements ItemClickListener {
    /**
     * Read by ViewModelProvider in initViewModel right after the inject call. The injector class
     * in this package assigns it.
     */
    public BeautyQuizViewModelFactory viewModelFactory;
    private UiActionCallback hostCallbacks;
    private BeautyQuizQuestionBinding binding;
    private Activity activity;
    private ItemSelectionCallback hostToolbar;
    private HeaderViewConfig toolbarModel;
    private ImageView backButton;


    public BeautyQuizResultFragment() {
    }

    @Override
    public void onItemClick(ClickInfo model) {

    }


    /**
     * Needs activity from onAttach and the freshly inflated binding, and the host must implement
     * both callback interfaces. The view model is only a local here and is reachable afterwards
     * through the binding.
     */
    protected void initViewModel() {
        hostCallbacks = (UiActionCallback) activity;
        hostToolbar = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();

        HobApp.getInstance().getAppComponent().injectBeautyQuizResultFragment(this);

        BeautyQuizResultViewModel viewModel = new ViewModelProvider(this,
                viewModelFactory).get(
                BeautyQuizResultViewModel.class
        );

        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Without a "data" argument the view model gets no result.
        if (getArguments() != null && getArguments().getSerializable("data") != null) {
            viewModel.bindResult((QuizResponse) getArguments().getSerializable("data"));
        }
    }


    /**
     * Must run before setBackClickListener, which uses the host's back arrow found here.
     */
    protected void setupToolbar() {
        backButton = activity.findViewById(R.id.ivBack);
        toolbarModel.setTitle(getString(R.string.beauty_quiz));
        toolbarModel.setTitleVisibility(View.VISIBLE);
        toolbarModel.setSearchVisibility(View.GONE);
        toolbarModel.setIvBackResource(R.drawable.ic_arrow_new);
        toolbarModel.setIvBackVisibility(View.VISIBLE);
        toolbarModel.setIvNotificationResource(R.drawable.svg_notifications);
        toolbarModel.setIvNotificationVisibility(View.INVISIBLE);
        toolbarModel.setIvCartResource(R.drawable.svg_basket);
        toolbarModel.setIvCartVisibility(View.INVISIBLE);
        hostToolbar.onItemSelected(toolbarModel);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation must come first, since initViewModel writes to the binding.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initViewModel();
        setupToolbar();
        setBackClickListener();
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        hostCallbacks.onComplete();


        // Focus lets the root's key listener see the hardware back key. Only its key-up is
        // consumed, and it leaves the same way as the arrow.
        requireView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        popBackStack();
                        return true;
                    } else
                        return false;
                } else
                    return false;
            }
        });
    }

    // Drops the quiz screens from the back stack before leaving the result
    private void popBackStack() {
        FragmentManager fragmentManager = this.getActivity().getSupportFragmentManager();
        // FragmentManager.popBackStack only queues a pop, so two pops are requested here before
        // the activity's back handling runs.
        for (int index = 0; index < 2; index++) {
            fragmentManager.popBackStack();
        }
        activity.onBackPressed();
    }

    protected int getLayoutId() {
        return R.layout.fragment_beauty_quiz_result;
    }

    /**
     * Replaces whatever listener the previous screen set on the host's arrow.
     */
    protected void setBackClickListener() {
        backButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popBackStack();
                    }
                }
        );
    }

}
