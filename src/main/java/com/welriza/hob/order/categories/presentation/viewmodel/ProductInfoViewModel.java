/*
 * Holds title, subtitle and call-to-action text as LiveData handed out by getters. Callers fill
 * them and the bound view observes them; the class never sets a value itself.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.core.common.Resource;

import io.reactivex.disposables.CompositeDisposable;

public class ProductInfoViewModel extends ViewModel {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<Resource> events = new MutableLiveData<>();

    private final MutableLiveData<String> titleText = new MutableLiveData<>();
    private final MutableLiveData<String> subtitleText = new MutableLiveData<>();
    private final MutableLiveData<String> footerText = new MutableLiveData<>();

    private final MutableLiveData<String> ctaText = new MutableLiveData<>();
    public MutableLiveData<String> getSubtitleText() { return subtitleText;}
    public MutableLiveData<String> getCtaText() {return ctaText;}
    public MutableLiveData<String> getTitleText() { return titleText;}



}
