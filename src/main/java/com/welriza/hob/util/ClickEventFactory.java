/*
 * Collects small helpers for the screens. create packs a list item's view type, position and
 * payload into a ClickInfo. The open and send methods start other apps through implicit intents,
 * and the format methods tidy strings before they are shown or sent. Only the Facebook and store
 * helpers catch a missing handler and fall back to the browser.
 */
package com.welriza.hob.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;

import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.util.common_click.ClickInfo;

/**
 * Builds the click events the lists hand to their screens, and opens the outside apps (dialer,
 * mail, browser, store) the static pages link to.
 */
public final class ClickEventFactory {

    private ClickEventFactory() {
    }

    /**
     * data is stored as given, so the receiver casts it back according to viewType.
     */
    public static ClickInfo create(RequestType viewType, int position, Object data) {
        ClickInfo clickInfo = new ClickInfo();
        clickInfo.setViewType(viewType);
        clickInfo.setPosition(position);
        clickInfo.setData(data);
        return clickInfo;
    }

    public static void openUrl(Context context, String url) {
        // startActivity throws ActivityNotFoundException when no app handles the URI. The
        // exception is not caught here, so it reaches the caller.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openDialer(Context context, String number) {
        // ACTION_DIAL only fills in the dialer with the number and does not place the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public static void sendEmail(Context context, String address) {
        // A mailto: URI with ACTION_SENDTO restricts the choice to apps that handle mail.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)));
    }

    /**
     * Opens the page in the Facebook app when it is installed, else pageUrl in the browser.
     */
    public static void openFacebookPage(Context context, String pageId, String pageUrl) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + pageId)));
        } catch (ActivityNotFoundException e) {
            openUrl(context, pageUrl);
        }
    }

    /**
     * Opens this app's store page, in the store app or else in the browser.
     */
    public static void openPlayStore(Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // The fallback opens the same package's page over https, through openUrl, which can
            // itself throw.
            openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    /**
     * A category name as the catalog sends it, with its HTML entities (e.g. "&amp;") decoded.
     */
    public static String formatTitle(String title) {
        // Html.fromHtml also drops any markup, so "Bed &amp; Bath" becomes "Bed & Bath"; a null
        // title becomes "".
        return title == null ? "" : Html.fromHtml(title).toString();
    }

    /**
     * The device fingerprint as it is sent: without surrounding whitespace.
     */
    public static String formatBlackbox(String blackbox) {
        return blackbox == null ? "" : blackbox.trim();
    }
}
