/*
 * Holds observable visibility flags and an item list for a screen, together with a remote use case
 * handed in by ViewModelFactory. The package-private constructor sets progress, error, empty and
 * loader visibility to GONE. Banner and content visibility and the item list stay unset until
 * something writes them. The disposable container is released when the ViewModel is cleared.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.core.common.Resource;
import com.welriza.hob.dashboard.domain.usecase.DashboardRemoteUseCase;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class AnrViewModel extends ViewModel {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public MutableLiveData<Integer> anrBannerVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> emptyVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    private final MutableLiveData<Resource> resourceState = new MutableLiveData<>();
    private final MutableLiveData<Integer> loaderVisibility = new MutableLiveData<>();
    public MutableLiveData<List<Object>> items = new MutableLiveData<>();
    private DashboardRemoteUseCase anrUseCase;

    /**
     * The public no-argument constructor leaves the use case null and every LiveData without a
     * value, including the flags the other constructor sets to GONE.
     */
    public AnrViewModel() {}

    @Override
    public void onCleared() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onCleared();
    }

    /**
     * ViewModelFactory calls this constructor when AnrViewModel is requested; because setValue
     * runs here, construction must happen on the main thread.
     */
    AnrViewModel(DashboardRemoteUseCase anrUseCase) {
        this.anrUseCase = anrUseCase;
        progressVisibility.setValue(View.GONE);
        errorVisibility.setValue(View.GONE);
        emptyVisibility.setValue(View.GONE);
        loaderVisibility.setValue(View.GONE);
    }

    public MutableLiveData<Integer> getEmptyVisibility() {
        return emptyVisibility;
    }

    public MutableLiveData<Integer> getErrorVisibility() {
        return errorVisibility;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<Integer> getAnrBannerVisibility() {
        return anrBannerVisibility;
    }

    public MutableLiveData<Integer> getLoaderVisibility() {
        return loaderVisibility;
    }

}
