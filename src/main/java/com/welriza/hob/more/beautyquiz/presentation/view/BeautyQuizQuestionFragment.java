/*
 * Shows a quiz one question at a time as a list of answer options, driven by statuses from a
 * fragment-scoped view model. The Quiz arrives as a serialized "data" argument and is bound into
 * the view model. The view model's current index picks which question's answers fill a fresh
 * OptionAdapter. NEXT and BACK statuses redraw at that index, and SUCCESS replaces this screen
 * with the result fragment. Leaving through the toolbar arrow or the hardware back key asks for
 * confirmation first. The binding outlives its view, so a fragment returning from the back stack
 * reuses the old root.
 */
package com.welriza.hob.more.beautyquiz.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.welriza.hob.core.common.ItemSelectionListener;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.BeautyQuizBaseBinding;
import com.welriza.hob.more.beautyquiz.data.model.Quiz;
import com.welriza.hob.more.beautyquiz.data.model.QuizAnswer;
import com.welriza.hob.more.beautyquiz.data.model.QuizResponse;
import com.welriza.hob.more.beautyquiz.presentation.adapter.OptionAdapter;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizQuestionViewModel;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.alert_dialog.ConfirmationDialog;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;

import org.jetbrains.annotations.NotNull;

public class BeautyQuizQuestionFragment extends BaseFragment implements
        ItemSelectionListener, ItemClickListener {
    /**
     * Read by ViewModelProvider in initViewModel right after the app component's inject call. It
     * is public so the injector in this package can assign it.
     */
    public BeautyQuizViewModelFactory viewModelFactory;
    private UiActionCallback hostCallbacks;
    private BeautyQuizQuestionViewModel viewModel;
    private BeautyQuizBaseBinding binding;
    private Quiz quizModel;
    private Context context;
    private Activity activity;
    private ItemSelectionCallback hostToolbar;
    private HeaderViewConfig toolbarModel;
    private ImageView backButton;
    /**
     * True once the binding has been reused, which tells onViewCreated that setup already ran in
     * onCreateView.
     */
    private boolean isRecreated;

    public BeautyQuizQuestionFragment() {
    }

    @Override
    public void onItemClick(ClickInfo model) {
        int itemPosition = model.getPosition();
        switch (model.getViewType()) {
            case BEAUTY_OPTION:
                QuizAnswer answer = (QuizAnswer) model.getData();
                String answerTitle = answer.getAnswerTitle();

                break;


        }
    }


    @Override
    public void onItemSelected(int position) {
    }

    /**
     * NEXT and BACK both redraw at whatever index the view model holds now. They fall back to
     * question 0 when the index LiveData or its value is null.
     */
    private void handleViewState(Resource resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                openResult((QuizResponse) resource.getData());
                break;
            case NEXT:
                showQuestionAt(viewModel.getCurrentIndex() != null && viewModel.getCurrentIndex().getValue() != null ? viewModel.getCurrentIndex().getValue() : 0);
                break;
            case BACK:
                showQuestionAt(viewModel.getCurrentIndex() != null && viewModel.getCurrentIndex().getValue() != null ? viewModel.getCurrentIndex().getValue() : 0);
                break;

            case ANSWER_ERROR:
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
                break;
            // NO_CALL_AGAIN is the placeholder set in onViewCreated on reuse, so it must stay a
            // no-op.
            case NO_CALL_AGAIN:
                break;

            // Error statuses show the payload's text, so they need a non-null payload.
            default:
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
        }
    }

    /**
     * Uses the same "data" key that BeautyQuizResultFragment reads its QuizResponse from.
     */
    private void openResult(QuizResponse responseModel) {
        Fragment fragment = new BeautyQuizResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", responseModel);
        fragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(context, fragment,
                R.id.home_container, false, 2);
    }

    /**
     * Yes runs the activity's back handling and No only closes the dialog. Because of
     * setCancelable(false), neither outside taps nor the back key can close it without a choice.
     */
    private void showBackDialog() {
        ConfirmationDialog dialog = new ConfirmationDialog(getActivity(), getString(R.string.string_back), getString(R.string.alert), getString(R.string.ok), getString(R.string.cancel));
        dialog.setCallback(new ConfirmationDialog.ConfirmationCallback() {
            @Override
            public void onNo() {
                dialog.dismiss();
            }

            @Override
            public void onYes() {
                activity.onBackPressed();
            }
        });
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Swaps a new adapter onto the recycler for each question. The position must index into
     * quizModel's questions, e.g. only 0, 1 and 2 with three questions.
     */
    private void showQuestionAt(int position) {
        OptionAdapter optionAdapter = new OptionAdapter(context, this);
        binding.recycler.setAdapter(optionAdapter);
        optionAdapter.setAnswers(this.quizModel.getQuestions().get(position).getAnswers());
    }

    protected int getLayoutId() {
        return R.layout.fragment_beauty_quiz;
    }

    /**
     * Needs activity from onAttach and binding from onCreateView, and the host activity must
     * implement both callback interfaces for the casts to succeed. The fragment-scoped view model
     * comes back as the same instance on reuse, and the quiz is bound again.
     */
    protected void initViewModel() {
        hostCallbacks = (UiActionCallback) activity;
        hostToolbar = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();

        HobApp.getInstance().getAppComponent().injectBeautyQuizQuestionFragment(this);

        viewModel = new ViewModelProvider(this,
                viewModelFactory).get(
                BeautyQuizQuestionViewModel.class
        );

        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Without a Quiz under "data", no question is shown and quizModel stays null.
        if (getArguments() != null && getArguments().getSerializable("data") != null) {
            this.quizModel = (Quiz) getArguments().getSerializable("data");
            viewModel.bindQuiz(this.quizModel);

            showQuestionAt(viewModel.getCurrentIndex() != null && viewModel.getCurrentIndex().getValue() != null ? viewModel.getCurrentIndex().getValue() : 0);
        }
    }


    /**
     * Must run before setBackClickListener, which uses the back arrow this finds in the host
     * activity.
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
        // A non-null binding means the fragment is returning with a new view. The kept root is
        // returned and setup reruns here, leaving onViewCreated only the status reset and
        // re-observing.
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
        hostCallbacks.onComplete();


        // Focus lets the root's key listener receive the hardware back key. Only key-up of back is
        // consumed, so one press shows one confirmation, and other keys pass on.
        requireView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        showBackDialog();
                        return true;
                    } else
                        return false;
                } else
                    return false;
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initViewModel creates the view model and toolbar model, and setupToolbar
        // finds the back arrow. setBackClickListener then uses the arrow, and observing needs the
        // view model.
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
     * The arrow belongs to the host activity, so this replaces whatever listener the previous
     * screen set on it.
     */
    protected void setBackClickListener() {
        backButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showBackDialog();
                    }
                }
        );
    }

    /**
     * Bound to the view lifecycle, so each new view needs its own observer, and LiveData hands
     * that observer the latest status straight away.
     */
    private void observeViewState() {
        viewModel.getStatus().observe(getViewLifecycleOwner(), state -> handleViewState(state));
    }
}
