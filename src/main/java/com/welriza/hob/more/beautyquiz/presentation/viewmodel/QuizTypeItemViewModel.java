/*
 * Holds one catalog item for a quiz type entry and exposes its title and image address as
 * LiveData. The constructor stores the item and fills both values at once through loadModel, so
 * observers see them as soon as they subscribe.
 */
package com.welriza.hob.more.beautyquiz.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.more.beautyquiz.data.model.CatalogItem;

public class QuizTypeItemViewModel extends ViewModel {
    private CatalogItem model;
    private final MutableLiveData<String> imageUrl = new MutableLiveData<>();
    private final MutableLiveData<String> title = new MutableLiveData<>();

    /**
     * setValue runs here, so the constructor must be called on the main thread, as LiveData
     * requires.
     */
    public QuizTypeItemViewModel(CatalogItem catalogItem) {
        loadModel(catalogItem);
    }

    private void loadModel(CatalogItem categoryLandingItem) {
        this.model = categoryLandingItem;
        // getTitle is called directly, so catalogItem must not be null.
        this.title.setValue(categoryLandingItem.getTitle());
        // The image field is a path relative to the fixed media base.
        this.imageUrl.setValue("https://shop.example/media/" + categoryLandingItem.getImage());
    }


    /**
     * Returns the mutable instance itself, so observers and writers share the one value set in
     * loadModel.
     */
    public MutableLiveData<String> getTitle() {
        return title;
    }
}
