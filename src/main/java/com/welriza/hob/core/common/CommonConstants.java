/*
 * Holds constants shared by screens. The class cannot be instantiated.
 */
package com.welriza.hob.core.common;

/**
 * Values shared by several screens.
 */
public final class CommonConstants {

    /**
     * is_wishlist_added of a product that is not on the wish list; 1 marks one that is.
     */
    public static final int WISHLIST_NOT_ADDED = 0;

    /**
     * Delay in milliseconds before a screen resets the toolbar it handed over to the next screen.
     */
    public static final int DELAY_MILLIS = 500;

    /**
     * The private constructor prevents instances, since only the static fields are used.
     */
    private CommonConstants() {
    }

    /**
     * Tab names reported with the analytics events.
     */
    public static final class TabNames {
        /**
         * This fixed value is sent as the tab name with analytics events.
         */
        public static final String TAB = "hamburger";

        private TabNames() {
        }
    }
}
