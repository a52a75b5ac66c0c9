/*
 * Holds the display strings of one review row, filled from a RatingItemDetail by bind. The
 * constructor calls bind once, and callers may call it again to reuse the instance.
 */
package com.welriza.hob.order.categories.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welriza.hob.order.categories.data.model.products.RatingItemDetail;

public class RatingItemViewModel extends ViewModel {
    private final MutableLiveData<String> title;
    private final MutableLiveData<String> nickName;

    private final MutableLiveData<String> rating;


    private final MutableLiveData<String> dateText;


    public RatingItemViewModel(RatingItemDetail productsModel) {
        this.title = new MutableLiveData<>();
        this.nickName = new MutableLiveData<>();
        this.rating = new MutableLiveData<>();
        this.dateText = new MutableLiveData<>();
        this.detail = new MutableLiveData<>();

        bind(productsModel);
    }

    public void bind(RatingItemDetail model) {
        // Null title, nickname and detail become empty strings. The rating gets ".0" appended, so
        // for example 4 becomes "4.0".
        title.setValue(model.getTitle() != null ? model.getTitle() : "");
        nickName.setValue(model.getNickName() != null ? model.getNickName() : "");
        detail.setValue(model.getDetail() != null ? model.getDetail() : "");
        rating.setValue(model.getRating() + ".0");
        // createdAt is set by its field initializer, which runs before the constructor body, so it
        // already exists when the constructor calls bind.
        createdAt.setValue(model.getCreatedAt());
    }



    private final MutableLiveData<String> detail ;

    public MutableLiveData<String> getNickName() {
        return nickName;
    }

    public MutableLiveData<String> getRating() {
        return rating;
    }

    public MutableLiveData<String> getDetail() {
        return detail;
    }

    private MutableLiveData<String> createdAt = new MutableLiveData<>();

    public MutableLiveData<String> getTitle() {
        return title;
    }
}
