/*
 * Static, independent helpers that narrow a category list to entries switched on for both site and
 * mobile, take a one-letter initial from a name, and build the fixed set of banner images with
 * their captions.
 */
package com.welriza.hob.util;

import com.hob.app.R;
import com.welriza.hob.dashboard.data.model.ImageSet;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;

import java.util.ArrayList;
import java.util.List;

public class CategoryHelper {


    public static List<CategoryCommonModel> filterActiveCategories(List<CategoryCommonModel> childrenCategoryData) {
        List<CategoryCommonModel> filteredList = new ArrayList<>();
        for (CategoryCommonModel category : childrenCategoryData) {
            // Both flags are null-checked first, because equals on a null isActive and unboxing a
            // null isMobileActive would throw. isActive is compared as the string "1",
            // isMobileActive as the number 1. Input order is kept, and a new list is returned.
            if (category.getIsActive() != null && category.getIsMobileActive() != null) {
                if (category.getIsActive().equals("1") && category.getIsMobileActive() == 1) {
                    filteredList.add(category);
                }
            }
        }
        return filteredList;
    }

    public static String getInitials(String name) {
        StringBuilder initials = new StringBuilder();

        if (name != null) {
            String[] words = name.split(" ");

            for (String word : words) {
                // Only the first non-empty word counts, so the result is at most one character. "
                // ab cd" splits into two empty strings, then "ab" and "cd", giving "A"; null or
                // all-space input gives "".
                if (initials.length() < 1 && !word.isEmpty()) {
                    initials.append(String.valueOf(word.charAt(0)).toUpperCase());
                }
            }
        }
        return initials.toString();
    }

    public static ImageSet getBannerData() {
        Integer[] image = {
                R.drawable.gifting,
                R.drawable.skincare,
                R.drawable.bath_body,
                R.drawable.makeup
        };

        // Descriptions pair with images by index, so both arrays must keep the same length and
        // order. Some entries end with a newline that is passed through as is.
        String[] description = {
                "Bring out your fragrant best and make memories with these unforgettable gifts!",
                "Ready, Set, Glow! All your favorite skincare essentials await you!\n",
                "Make bath time luxurious with irresistible Bath & Body treats\n",
                "Level up your game with the best of beauty brands.\n"
        };

        ImageSet imageset = new ImageSet(image, description);

        return imageset;
    }

}
