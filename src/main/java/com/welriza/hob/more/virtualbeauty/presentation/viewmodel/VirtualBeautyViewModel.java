/*
 * Holds the banner interactor in a public field for the view to use directly; it has no LiveData
 * or logic of its own.
 */
package com.welriza.hob.more.virtualbeauty.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import com.welriza.hob.more.virtualbeauty.domain.VirtualBeautyBannerInteractor;

public class VirtualBeautyViewModel extends ViewModel {

    public VirtualBeautyBannerInteractor interactor;

    public VirtualBeautyViewModel(VirtualBeautyBannerInteractor virtualBeautyUseCase) {
        this.interactor = virtualBeautyUseCase;
    }
}
