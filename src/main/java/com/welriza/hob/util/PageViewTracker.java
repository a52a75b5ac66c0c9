/*
 * Records one page change in two places: a "Page viewed" event on the HobApp analytics instance
 * carrying the current and previous page names, then the same pair passed to
 * AnalyticsLogger.INSTANCE.logPageViewed with the previous page first.
 */
package com.welriza.hob.util;

import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import java.util.HashMap;

public class PageViewTracker {
    public static void trackPageView(String strPreviousPage, String strCurrentPage) {
        HashMap<String, Object> carParty = new HashMap<>();
        carParty.put("Page name", strCurrentPage);
        carParty.put("Last page", strPreviousPage);
        HobApp.getCleverTapInstance().pushEvent("Page viewed", carParty);
        AnalyticsLogger.INSTANCE.logPageViewed(strPreviousPage, strCurrentPage);

    }
}
