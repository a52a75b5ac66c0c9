/*
 * Mutable holder for toolbar settings: int visibility and icon resource values for each header
 * icon, title strings, and a clear-all label, enabled flag and alpha. There is no constructor and
 * no validation, so every int starts at 0, every String at null, the flag at false and the alpha
 * at 0f until a setter runs. Each getter returns exactly what was last stored. The back icon has a
 * plain and a Plp variant, and search and wishlist each have a plain and a global variant. All of
 * these are separate fields, so setting one never changes another.
 */
package com.welriza.hob.dashboard.data.model;

/**
 * HeaderViewConfig does not override equals or hashCode, so two configs holding the same values
 * still compare as different objects.
 */
public class HeaderViewConfig {

    /**
     * calenderRequired and calenderVisibility are two independent ints, and setting one leaves the
     * other as it was.
     */
    private int calenderRequired;
    private int toolbarVisibility;

    private int logoVisibility;
    /**
     * logoRequired is stored apart from logoVisibility in the same way, and each has its own
     * setter and getter.
     */
    private int logoRequired;
    private int searchVisibility;
    private int titleVisibility;
    /**
     * titleResult and titleResultVisibility form a second title slot beside title and
     * titleVisibility. Each of the four values is set on its own.
     */
    private int titleResultVisibility;
    private String title;
    private String titleResult;

    public int getIvNotificationVisibility() {
        return ivNotificationVisibility;
    }

    public void setIvNotificationVisibility(int ivNotificationVisibility) {
        this.ivNotificationVisibility = ivNotificationVisibility;
    }

    private int ivNotificationVisibility;
    /**
     * This Plp variant is separate from ivBackVisibility, and getIvBackVisibility never reads it.
     */
    public int getIvBackVisibilityPlp() {
        return ivBackVisibilityPlp;
    }

    public void setIvBackVisibilityPlp(int ivBackVisibilityPlp) {
        this.ivBackVisibilityPlp = ivBackVisibilityPlp;
    }

    private int ivBackVisibilityPlp;

    /**
     * This global wishlist visibility is separate from ivWishlistVisibility, so a caller must set
     * whichever one the screen reads.
     */
    public int getIvWishlistGlobalVisibility() {
        return ivWishlistGlobalVisibility;
    }

    public void setIvWishlistGlobalVisibility(int ivWishlistGlobalVisibility) {
        this.ivWishlistGlobalVisibility = ivWishlistGlobalVisibility;
    }

    private int ivWishlistGlobalVisibility;
    /**
     * This global search visibility is likewise independent of ivSearchVisibility and of the
     * search resource values.
     */
    public int getIvSearchVisibilityGlobal() {
        return ivSearchVisibilityGlobal;
    }

    public void setIvSearchVisibilityGlobal(int ivSearchVisibilityGlobal) {
        this.ivSearchVisibilityGlobal = ivSearchVisibilityGlobal;
    }

    private int ivSearchVisibilityGlobal;
    public int getIvBackResourcePlp() {
        return ivBackResourcePlp;
    }

    public void setIvBackResourcePlp(int ivBackResourcePlp) {
        this.ivBackResourcePlp = ivBackResourcePlp;
    }

    private int ivBackResourcePlp;

    public int getIvNotificationResource() {
        return ivNotificationResource;
    }

    public void setIvNotificationResource(int ivNotificationResource) {
        this.ivNotificationResource = ivNotificationResource;
    }

    private int ivNotificationResource;

    public int getIvWishlistGlobalResource() {
        return ivWishlistGlobalResource;
    }

    public void setIvWishlistGlobalResource(int ivWishlistGlobarResource) {
        this.ivWishlistGlobalResource = ivWishlistGlobarResource;
    }

    private int ivWishlistGlobalResource;
    public int getIvSearchResourceGlobal() {
        return ivSearchResourceGlobal;
    }

    public void setIvSearchResourceGlobal(int ivSearchResourceGlobal) {
        this.ivSearchResourceGlobal = ivSearchResourceGlobal;
    }

    private int ivSearchResourceGlobal;

    private int ivBackVisibility;
    private int ivWishlistVisibility;
    private int ivSearchVisibility;
    private int ivCartVisibility;
    private int ivClearVisibility;
    private int ivWishlistResource;
    private int ivBackResource;
    private int ivSearchResource;
    private int ivCartResource;
    /**
     * tvClearAll, enabledClearAll and alphaClear together describe the clear-all control. Nothing
     * links them, so changing one leaves the other two unchanged.
     */
    private String tvClearAll;
    public int getCalenderVisibility() {
        return calenderVisibility;
    }

    public void setCalenderVisibility(int iCalenderVisibility) {
        this.calenderVisibility = iCalenderVisibility;
    }

    private int calenderVisibility;
    /**
     * This defaults to false and is read through getEnabledClearAll, which uses the get prefix
     * rather than is.
     */
    private boolean enabledClearAll;
    /**
     * This stays 0f until setAlphaClear runs. No range is enforced, so any float is stored as
     * given.
     */
    private float alphaClear;


    public int getToolbarVisibility() {
        return toolbarVisibility;
    }


    public int getCalenderRequired() {
        return calenderRequired;
    }

    public void setCalenderRequired(int calenderRequired) {
        this.calenderRequired = calenderRequired;
    }

    public String getTvClearAll() {
        return tvClearAll;
    }

    public void setTvClearAll(String tvClearAll) {
        this.tvClearAll = tvClearAll;
    }

    public boolean getEnabledClearAll() {
        return enabledClearAll;
    }

    public void setEnabledClearAll(boolean enabledClearAll) {
        this.enabledClearAll = enabledClearAll;
    }


    public float getAlphaClear() {
        return alphaClear;
    }

    public void setAlphaClear(float alphaClear) {
        this.alphaClear = alphaClear;
    }


    public void setToolbarVisibility(int toolbarVisibility) {
        this.toolbarVisibility = toolbarVisibility;
    }

    public void setLogoVisibility(int ilogoVisibility) {
        this.logoVisibility = ilogoVisibility;
    }

    public void setLogoRequired(int logoRequired) {
        this.logoRequired = logoRequired;
    }

    public void setSearchVisibility(int searchVisibility) {
        this.searchVisibility = searchVisibility;
    }

    public void setTitleVisibility(int titleVisibility) {

        this.titleVisibility = titleVisibility;
    }

    public void setTitleResultVisibility(int titleResultVisibility) {
        this.titleResultVisibility = titleResultVisibility;
    }

    public void setTitleResult(String titleResult) {
        this.titleResult = titleResult;
    }

    public void setTitle(String title) {

        this.title = title;
    }

    public void setIvBackVisibility(int ivBackVisibility) {
        this.ivBackVisibility = ivBackVisibility;
    }

    public void setIvWishlistVisibility(int ivWishlistVisibility) {
        this.ivWishlistVisibility = ivWishlistVisibility;
    }

    public void setIvSearchVisibility(int ivSearchVisibility) {
        this.ivSearchVisibility = ivSearchVisibility;
    }

    public void setIvCartVisibility(int ivCartVisibility) {
        this.ivCartVisibility = ivCartVisibility;
    }

    public void setIvClearVisibility(int ivClearVisibility) {
        this.ivClearVisibility = ivClearVisibility;
    }

    public void setIvWishlistResource(int ivWishlistResource) {
        this.ivWishlistResource = ivWishlistResource;
    }

    public void setIvBackResource(int ivBackResource) {
        this.ivBackResource = ivBackResource;
    }

    public void setIvSearchResource(int ivSearchResource) {
        this.ivSearchResource = ivSearchResource;
    }

    public void setIvCartResource(int ivCartResource) {
        this.ivCartResource = ivCartResource;
    }

    /**
     * Kept for the product list screen; the host toolbar shows the cart count with the cart icon
     * and has no separate badge or divider, so these three values are not read.
     */
    private int badgeVisibility;
    private int cartCountVisibility;
    private int dividerVisibility;

    public void setBadgeVisibility(int badgeVisibility) {
        this.badgeVisibility = badgeVisibility;
    }

    public void setCartCountVisibility(int cartCountVisibility) {
        this.cartCountVisibility = cartCountVisibility;
    }

    public void setDividerVisibility(int dividerVisibility) {
        this.dividerVisibility = dividerVisibility;
    }

    public int getLogoVisibility() {
        return logoVisibility;
    }

    public int getLogoRequired() {
        return logoRequired;
    }

    public int getSearchVisibility() {
        return searchVisibility;
    }

    public int getTitleVisibility() {
        return titleVisibility;
    }

    public int getTitleResultVisibility() {
        return titleResultVisibility;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleResult() {
        return titleResult;
    }

    public int getIvBackVisibility() {
        return ivBackVisibility;
    }

    public int getIvWishlistVisibility() {
        return ivWishlistVisibility;
    }

    public int getIvSearchVisibility() {
        return ivSearchVisibility;
    }

    public int getIvCartVisibility() {
        return ivCartVisibility;
    }

    public int getIvClearVisibility() {
        return ivClearVisibility;
    }

    public int getIvWishlistResource() {
        return ivWishlistResource;
    }

    public int getIvBackResource() {
        return ivBackResource;
    }

    public int getIvSearchResource() {
        return ivSearchResource;
    }

    public int getIvCartResource() {
        return ivCartResource;
    }


}
