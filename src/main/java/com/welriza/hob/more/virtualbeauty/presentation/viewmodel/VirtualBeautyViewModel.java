package com.welriza.hob.more.virtualbeauty.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import com.welriza.hob.more.virtualbeauty.domain.VirtualBeautyUseCase;

/**
 * Holds only the use case, exposed publicly as interactor.
 */
public class VirtualBeautyViewModel extends ViewModel {

    public VirtualBeautyUseCase interactor;

    public VirtualBeautyViewModel(VirtualBeautyUseCase virtualBeautyUseCase) {
        this.interactor = virtualBeautyUseCase;
    }
}
