/*
 * Holds one titled block of static product content, with an optional key-ingredient notice and
 * ingredient list. ProductsModel keeps a list of these. There are three constructors: empty, title
 * and content only, and all four fields. Any field can still be changed later through its setter.
 */
package com.welriza.hob.order.categories.data.model.products;

import java.io.Serializable;
import java.util.List;

public class StaticContentModel implements Serializable {
    private String title;
    private String content;
    private String keyIngredientNotice;
    /**
     * Explicitly null. The no-arg and two-argument constructors leave this list and
     * keyIngredientNotice null, so readers must check both before use.
     */
    private List<IngredientResponse> ingredientResponses = null;


    /**
     * Stores the given list reference as passed, so later changes the caller makes to that list
     * are seen through getIngredientResponses.
     */
    public StaticContentModel(String title, String content, String keyIngredientNotice, List<IngredientResponse> ingredientResponses) {
        this.title = title;
        this.content = content;
        this.keyIngredientNotice = keyIngredientNotice;
        this.ingredientResponses = ingredientResponses;
    }

    /**
     * Leaves all four fields null; they can then be filled through the setters.
     */
    public StaticContentModel() {
    }

    /**
     * Sets only title and content, leaving the notice and ingredient list null.
     */
    public StaticContentModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public List<IngredientResponse> getIngredientResponses() {
        return ingredientResponses;
    }

    public String getKeyIngredientNotice() {
        return keyIngredientNotice;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIngredientResponses(List<IngredientResponse> ingredientResponses) {
        this.ingredientResponses = ingredientResponses;
    }

    public void setKeyIngredientNotice(String keyIngredientNotice) {
        this.keyIngredientNotice = keyIngredientNotice;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
