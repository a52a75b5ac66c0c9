/*
 * Copies one OfferSection into two LiveData strings for a header view: bindOfferModel puts the
 * section's title into title and its content into subtitle. The getters hand out those same
 * instances for observation.
 */
package com.welriza.hob.offer.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.core.common.Resource;
import com.welriza.hob.offer.data.model.OfferSection;

import io.reactivex.disposables.CompositeDisposable;

public class OfferHeaderViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<Resource> resultEvent = new MutableLiveData<>();
    private MutableLiveData<String> title, subtitle;


    public OfferHeaderViewModel() {
        this.title = new MutableLiveData<>();
        this.subtitle = new MutableLiveData<>();

    }

    /**
     * setValue must be called on the main thread; a null offerModel throws NullPointerException
     * before either field changes.
     */
    public void bindOfferModel(OfferSection offerModel) {
        title.setValue(offerModel.getTitle());
        subtitle.setValue(offerModel.getContent());
    }

    public MutableLiveData<String> getSubtitle() {
        return subtitle;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }
}
