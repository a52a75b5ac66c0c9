/*
 * Lists the available quiz types and opens the start screen for the one tapped. Setup loads the
 * types through a fragment-scoped view model. Observers then feed the type list into a
 * QuizTypeAdapter and show a snackbar for any status other than SUCCESS. The binding outlives its
 * view. On return, onCreateView reruns view model, toolbar and observer setup but not the recycler
 * setup, whose adapter stays on the kept binding.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.application.base_component.BaseFragment;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.core.common.Resource;
import com.welriza.hob.core.util.uiwidget.others.ItemSelectionCallback;
import com.welriza.hob.core.util.uiwidget.others.UiActionCallback;
import com.welriza.hob.dashboard.data.model.HeaderViewConfig;
import com.welriza.hob.databinding.FragmentBeautyQuizTypeBinding;
import com.welriza.hob.more.beautyquiz.data.model.CatalogItem;
import com.welriza.hob.more.beautyquiz.presentation.adapter.QuizTypeAdapter;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizTypeViewModel;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;
import com.welriza.hob.util.UiUtils;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;
import com.welriza.hob.util.PageViewTracker;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class BeautyQuizTypeFragment extends BaseFragment implements
        ItemClickListener {
    /**
     * Read by ViewModelProvider in initViewModel right after the inject call. The injector class
     * in this package assigns it.
     */
    public BeautyQuizViewModelFactory viewModelFactory;
    private UiActionCallback hostCallbacks;
    private BeautyQuizTypeViewModel viewModel;
    private FragmentBeautyQuizTypeBinding binding;
    /**
     * Created once in setupRecycler and kept with the binding, so observers added on return still
     * feed the adapter the recycler shows.
     */
    private QuizTypeAdapter typesAdapter;
    private Context context;
    private Activity activity;
    private ItemSelectionCallback hostToolbar;
    private HeaderViewConfig toolbarModel;
    private ImageView backButton;
    private boolean isRecreated;

    public BeautyQuizTypeFragment() {
    }

    /**
     * The tapped row's data must be a CatalogItem. It goes to the start fragment under "data",
     * which that fragment reads back.
     */
    @Override
    public void onItemClick(ClickInfo model) {
        CatalogItem quizItem = (CatalogItem) model.getData();
        Fragment fragment = new BeautyQuizStartFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", quizItem);
        fragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(context, fragment,
                R.id.home_container, false, 2);

        // Recorded after the navigation request, once per tap.
        PageViewTracker.trackPageView("QUIZ","BEAUTY QUIZ START");
    }

    /**
     * SUCCESS needs no action because the list itself arrives through the type-list observer.
     * Every other status shows the payload's text and needs it non-null.
     */
    private void handleViewState(Resource resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                break;

            default:
                UiUtils.showErrorSnackbar(binding.getRoot(), resource.getData().toString());
        }
    }

    /**
     * Runs only on the first view, since the recycler of a kept binding still has its layout
     * manager and adapter.
     */
    private void setupRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        typesAdapter = new QuizTypeAdapter(context, this);
        binding.recycler.setAdapter(typesAdapter);
    }

    protected int getLayoutId() {
        return R.layout.fragment_beauty_quiz_type;
    }

    /**
     * loadTypes runs on every call, so returning to this screen requests the list again. Needs
     * activity from onAttach and binding from onCreateView.
     */
    protected void initViewModel() {
        hostCallbacks = (UiActionCallback) activity;
        hostToolbar = (ItemSelectionCallback) activity;
        toolbarModel = new HeaderViewConfig();

        HobApp.getInstance().getAppComponent().injectBeautyQuizTypeFragment(this);

        viewModel = new ViewModelProvider(this,
                viewModelFactory).get(
                BeautyQuizTypeViewModel.class
        );


        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        viewModel.loadTypes();

    }

    /**
     * Uses the back arrow found by setupToolbar, so it must come after it. On the first view it
     * runs before setupRecycler; the list observer only fires once the view is started, by which
     * time typesAdapter exists.
     */
    protected void setupObservers() {
        backButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BeautyQuizTypeFragment.this.activity.onBackPressed();
                    }
                }
        );

        viewModel.getStatus().observe(getViewLifecycleOwner(), f -> handleViewState(f));
        viewModel.getTypeList().observe(getViewLifecycleOwner(), new Observer<List<CatalogItem>>() {
            @Override
            public void onChanged(List<CatalogItem> quizItems) {
                // An empty list leaves the adapter's previous items in place.
                if (quizItems.size() > 0)
                    typesAdapter.setItems(quizItems);
            }
        });

    }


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
            setupObservers();
            return binding.getRoot();
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        hostCallbacks.onComplete();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On return there is nothing left to do here, and no status reset is made, unlike the
        // start and question screens.
        if (!isRecreated) {
            initViewModel();
            setupToolbar();
            setupObservers();
            setupRecycler();
        }
    }
}
