/*
 * Turns a section header into bindable fields for a list row: title and subtitle text, plus a
 * badge taken from the header's right button. The constructor and updateItem apply the same
 * mapping, so a recycled row can be rebound to another header on the same object. Every visibility
 * field holds View.VISIBLE or View.GONE.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.welriza.hob.dashboard.data.model.home_response.SectionHeader;

import java.util.Observable;

public class HomeItemViewModel extends Observable {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> badgeText = new ObservableField<>();
    public ObservableField<Integer> subtitleVisibility = new ObservableField<>();
    public ObservableField<Integer> badgeVisibility = new ObservableField<>();

    public HomeItemViewModel(SectionHeader sectionHeader) {
        title.set(sectionHeader.getTitle());
        subtitle.set(sectionHeader.getSubTitle());

        // A null or empty subtitle collapses the subtitle view with GONE, while the text field is
        // still set to that null or empty value.
        if (sectionHeader.getSubTitle() != null && !sectionHeader.getSubTitle().isEmpty()) {
            subtitleVisibility.set(View.VISIBLE);
        } else {
            subtitleVisibility.set(View.GONE);
        }

        badgeText.set("");
        badgeVisibility.set(View.GONE);
        if (sectionHeader.getRightBtn() != null && sectionHeader.getRightBtn().getTitle() != null && !sectionHeader.getRightBtn().getTitle().isEmpty()) {
            badgeText.set(sectionHeader.getRightBtn().getTitle());
            badgeVisibility.set(View.VISIBLE);
        }
    }

    public void updateItem(SectionHeader sectionHeader) {
        title.set(sectionHeader.getTitle());
        subtitle.set(sectionHeader.getSubTitle());

        if (sectionHeader.getSubTitle() != null && !sectionHeader.getSubTitle().isEmpty()) {
            subtitleVisibility.set(View.VISIBLE);
        } else {
            subtitleVisibility.set(View.GONE);
        }

        // The badge is cleared and hidden first, so a header without a right button or with a null
        // or empty button title never keeps the badge text of a previously bound header.
        badgeText.set("");
        badgeVisibility.set(View.GONE);
        if (sectionHeader.getRightBtn() != null && sectionHeader.getRightBtn().getTitle() != null && !sectionHeader.getRightBtn().getTitle().isEmpty()) {
            badgeText.set(sectionHeader.getRightBtn().getTitle());
            badgeVisibility.set(View.VISIBLE);
        }
    }
}
