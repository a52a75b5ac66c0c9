/*
 * Binds one VirtualBeautyContent to a title and to two visibility flags that always hold opposite
 * values, choosing between a children section and a no-children section. The bound content is also
 * kept in a package-visible field.
 */
package com.welriza.hob.more.virtualbeauty.presentation.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.more.virtualbeauty.data.model.VirtualBeautyContent;

import java.util.List;

public class SkinDetailViewModel extends ViewModel {

    private MutableLiveData<String> title;
    private MutableLiveData<Integer> noChildrenVisibility;
    private MutableLiveData<Integer> childrenVisibility;
    VirtualBeautyContent content;

    public SkinDetailViewModel() {
        title = new MutableLiveData<>();
        noChildrenVisibility = new MutableLiveData<>();
        childrenVisibility = new MutableLiveData<>();
    }

    /**
     * All three LiveData stay empty until this is called.
     */
    public void bind(VirtualBeautyContent contentDetail) {
        this.content = contentDetail;
        title.setValue(contentDetail.getTitle());
        List _child = contentDetail.getChildren();
        // Only null counts as having no children; an empty list still shows the children section
        // and hides the no-children one.
        if (_child != null) {
            noChildrenVisibility.setValue(View.GONE);
            childrenVisibility.setValue(View.VISIBLE);
        } else {
            noChildrenVisibility.setValue(View.VISIBLE);
            childrenVisibility.setValue(View.GONE);
        }
    }

    /**
     * Getter methods
     */
    public MutableLiveData<Integer> getChildrenVisibility() {
        return childrenVisibility;
    }

    public MutableLiveData<Integer> getNoChildrenVisibility() {
        return noChildrenVisibility;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }
}
