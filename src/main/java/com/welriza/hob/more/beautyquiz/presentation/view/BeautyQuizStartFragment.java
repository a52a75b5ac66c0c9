/*
 * Entry screen of a chosen quiz: it takes the CatalogItem under "data", hands it to a
 * fragment-scoped view model and observes the view model's status. A SUCCESS carrying a Quiz with
 * a question list replaces this screen with the question fragment, passing the Quiz on under
 * "data". Any status other than SUCCESS, NO_DATA and NO_CALL_AGAIN shows a snackbar. Like the
 * question screen, it keeps its binding when the view goes. On return it reruns setup in
 * onCreateView and resets the status before observing again.
 */
package com.welriza.hob.more.beautyquiz.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.BeautyQuizBinding;
import com.welriza.hob.more.beautyquiz.data.model.CatalogItem;
import com.welriza.hob.more.beautyquiz.data.model.Quiz;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizStartViewModel;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;

import org.jetbrains.annotations.NotNull;

public class BeautyQuizStartFragment extends BaseFragment implements ItemClickListener {
    /**
     * Read by ViewModelProvider in initViewModel right after the inject call. The injector class
     * in this package assigns it.
     */
    public BeautyQuizViewModelFactory viewModelFactory;
    private UiActionCallback hostCallbacks;
    private BeautyQuizStartViewModel viewModel;
    private BeautyQuizBinding binding;
    private Quiz quizModel;
    private Context context;
    private Activity activity;
    private ItemSelectionCallback hostToolbar;
    private HeaderViewConfig toolbarModel;
    private ImageView backButton;
    /**
     * True once a kept binding has been reused, so onViewCreated skips setup that onCreateView
     * already ran.
     */
    private boolean isRecreated;

    public BeautyQuizStartFragment() {
    }

    @Override
    public void onItemClick(ClickInfo model) {

    }

    /**
     * Navigation happens only when the payload is a Quiz whose question list is not null.
     * Otherwise SUCCESS changes nothing on screen.
     */
    private void handleQuizState(Resource resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                if (resource.getData() != null) {
                    this.quizModel = (Quiz) resource.getData();
                    if (this.quizModel != null) {
                        if (this.quizModel.getQuestions() != null) {
                            openQuestions(this.quizModel);
                        }
                    }
                }
                break;

            // NO_DATA is ignored too, and NO_CALL_AGAIN is the placeholder from onViewCreated, so
            // neither may show anything.
            case NO_DATA:
            case NO_CALL_AGAIN:
                break;
            // Error statuses show the payload's text, so they need a non-null payload.
            case FAIL:
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;

            default:
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
        }
    }

    /**
     * Uses the same "data" key the question fragment reads its Quiz from.
     */
    private void openQuestions(Quiz quizDetailModel) {
        Fragment fragment = new BeautyQuizQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", quizDetailModel);
        fragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(context, fragment,
                R.id.home_container, false, 2);
    }

    protected int getLayoutId() {
        return R.layout.fragment_beauty_quiz_start;
    }

    /**
     * Needs activity from onAttach and binding from onCreateView, and the host must implement both
     * callback interfaces. The argument read here is a CatalogItem, not a Quiz; the Quiz comes
     * back later through the status.
     */
    protected void initViewModel() {
        hostCallbacks = (UiActionCallback) activity;
        hostToolbar = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();

        HobApp.getInstance().getAppComponent().injectBeautyQuizStart(this);

        viewModel = new ViewModelProvider(this,
                viewModelFactory).get(
                BeautyQuizStartViewModel.class
        );


        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        if (getArguments() != null) {
            if (getArguments().getSerializable("data") != null)
                viewModel.bindQuiz((CatalogItem) getArguments().getSerializable("data"));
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

        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null binding means a return with a new view, so the kept root is reused and setup
        // reruns here.
        if (binding != null) {
            isRecreated = true;
            initViewModel();
            setupToolbar();
            setBackClickListener();
            return binding.getRoot();
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // No key listener is set here, so the hardware back key takes the activity's normal path,
        // the same as the arrow.
        hostCallbacks.onComplete();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initViewModel creates the view model, and setupToolbar finds the back
        // arrow. setBackClickListener then uses the arrow, and observing needs the view model.
        if (!isRecreated) {
            initViewModel();
            setupToolbar();
            setBackClickListener();
            observeViewState();
        } else {
            // The last status was handled before the view went; the placeholder keeps the new
            // observer from handling it again.
            viewModel.getStatus().setValue(new Resource(RequestType.NO_CALL_AGAIN, null));
            observeViewState();
        }
    }

    /**
     * Leaves without a confirmation dialog, unlike the question screen.
     */
    private void onBackClicked(View view) {
        activity.onBackPressed();
    }

    protected void setBackClickListener() {
        backButton.setOnClickListener(
                view -> onBackClicked(view)
        );
    }

    /**
     * Bound to the view lifecycle, so every new view needs its own observer, and LiveData hands
     * that observer the latest status at once.
     */
    private void observeViewState() {
        viewModel.getStatus().observe(getViewLifecycleOwner(), resource -> handleQuizState(resource));
    }

}
