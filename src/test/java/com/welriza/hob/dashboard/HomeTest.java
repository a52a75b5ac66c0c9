/*
 * Exercises the home dashboard and the pages it leads to: home sections and their offline caches,
 * the flash sale reached from the slider, the bridal and offers pages, and the video player. Tests
 * open the dashboard through Screen.dashboard and read the home RecyclerView once home has seen it
 * gain rows. The offline test records the home rows online, clears the active network through
 * Robolectric's ConnectivityManager shadow, opens a second dashboard, and expects the same rows.
 * The video test calls the player WebView's bridge by hand, as the page's script would on a
 * device.
 */
package com.welriza.hob.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hob.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.database.DatabaseProvider;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.activity.PictureInPictureActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.BridalFragment;
import com.welriza.hob.databinding.DealOfTheHourBinding;
import com.welriza.hob.databinding.ItemFlashSaleProductBinding;
import com.welriza.hob.offer.presentation.view.fragment.FlashSaleFragment;
import com.welriza.hob.offer.presentation.view.fragment.OffersFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

/** The home dashboard, the flash sale, offers and bridal pages and the product videos. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Looks the home list up by id and waits until it has at least one row, so callers read rows
     * only after the first load.
     */
    private static RecyclerView home(DashboardActivity dashboard) {
        RecyclerView home = dashboard.findViewById(R.id.dashboard_recycler);
        Backend.await(() -> Screen.count(home) > 0);
        return home;
    }

    /**
     * Clearing the active network info through the shadow leaves the app seeing no connection.
     */
    private static void offline() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
    }

    /** The store's slider, bestseller carousel, brands, categories and videos; offline, the sections come back from the stored home response and the category strip from Room. */
    @Test
    public void homeShowsTheStoreSectionsAndComesBackFromItsCachesOffline() throws IOException {
        backend.signIn("asha@example.com", "9876543210");
        // The rows' text is kept as one string, so the offline screen can be compared with it
        // exactly.
        String shown = Home.rows(home(Screen.dashboard())).toString();
        for (String section : new String[]{"Bestsellers", "Velvet Rose Smudge-proof Kajal", "Top brands", "Shop by category", "Makeup",
                "Beauty videos", "Three-minute glow routine"}) {
            assertTrue(section + " in " + shown, shown.contains(section));
        }
        // Waits until Room holds the categories, so the offline start has something to read.
        Backend.await(() -> DatabaseProvider.getDatabase().getDashboardDao().getCategories().size() > 0);

        offline();
        DashboardActivity again = Screen.dashboard();
        assertEquals(shown, Home.rows(home(again)).toString());
        RecyclerView strip = again.findViewById(R.id.recycle_category);
        // The strip is read only after Screen.idle(2), as its rows come from the database rather
        // than the network.
        Screen.idle(2);
        assertTrue(Home.rows(strip).toString(), Home.rows(strip).toString().contains("Skin"));
    }

    /** The home slider's flash-sale banner opens the flash sale, with its deals shown (an in-stock one offering add to cart, which puts it in a new cart) and a countdown to the window's end that ticks. */
    @Test
    public void flashSaleOpensFromTheHomeSliderAndCountsDown() throws IOException {
        String token = backend.signIn("asha@example.com", "9876543210");
        DashboardActivity dashboard = Screen.dashboard();
        // The slider in the first home row has three pages, and the third, instantiated and
        // clicked, is the flash-sale banner.
        ViewPager slider = Home.row(home(dashboard), 0).findViewById(R.id.vp_slider);
        assertEquals(3, slider.getAdapter().getCount());
        ((View) slider.getAdapter().instantiateItem(slider, 2)).performClick();

        FlashSaleFragment sale = Screen.await(dashboard, FlashSaleFragment.class);
        DealOfTheHourBinding page = DataBindingUtil.getBinding(sale.requireView());
        // Three deals are listed, and the second row is bound explicitly before its name and
        // add-to-cart visibility are read.
        Backend.await(() -> Screen.count(page.dealOfTheHourList) == 3);
        assertEquals(View.VISIBLE, page.dealOfTheHourList.getVisibility());
        String deals = Home.rows(page.dealOfTheHourList).toString();
        assertTrue(deals, deals.contains("Velvet Rose Glow Highlighter") && deals.contains("Dewdrop Daily Moisturiser SPF 30"));
        ItemFlashSaleProductBinding deal = DataBindingUtil.getBinding(Home.row(page.dealOfTheHourList, 1));
        deal.executePendingBindings();
        assertEquals("Dewdrop Daily Moisturiser SPF 30", deal.productNameText.getText().toString());
        assertEquals(View.VISIBLE, deal.addToCartText.getVisibility());
        TextView seconds = page.timerLayout.seconds;
        // Minutes and seconds are read before and after Screen.idle(3), and the two strings must
        // differ, showing that the countdown ticks.
        String before = page.timerLayout.minutes.getText() + ":" + seconds.getText();
        Screen.idle(3);
        String after = page.timerLayout.minutes.getText() + ":" + seconds.getText();
        assertTrue(before + " then " + after, !before.equals(after));

        // With an empty quote id the add has no cart to reuse, and success is seen when the
        // server's cart for this token contains the deal's SKU.
        AppPreferences2.getInstance().setQuoteId("");
        deal.addToCartText.performClick();
        Backend.await(() -> {
            try {
                return backend.call("GET", "/rest/V1/carts/mine", token, null).toString().contains("DD-MOIST-02");
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The menu's bridal page opens a look's products; the offers tab lists the offer banners and one opens its products. */
    @Test
    public void bridalAndOffersPagesLeadToProducts() {
        DashboardActivity dashboard = Screen.dashboard();
        // The menu entry opens bridal, and its first shop-now button opens a product list whose
        // selectedCategories argument is checked.
        Screen.menu(dashboard, "Bridal");
        BridalFragment bridal = Screen.await(dashboard, BridalFragment.class);
        com.welriza.hob.databinding.DashboardHomeBinding page = DataBindingUtil.getBinding(bridal.requireView());
        assertTrue(Screen.count(page.saleByCategoryRecycler) > 0);
        page.makeUpBinding.btnMakeUpShopNow1.performClick();
        ProductListFragment matte = Screen.await(dashboard, ProductListFragment.class);
        assertEquals("3931", matte.requireArguments().getString("selectedCategories"));
        Backend.await(() -> Screen.find(matte.requireView(), "Velvet Rose Matte Lipstick") != null);

        dashboard.findViewById(R.id.action_offers).performClick();
        OffersFragment offers = Screen.await(dashboard, OffersFragment.class);
        // Banners are found in the list driven by OfferAdapter, and the card view is reached
        // through the parent of the view holding the banner text.
        RecyclerView banners = Screen.list(offers.requireView(), com.welriza.hob.offer.presentation.view.adapter.OfferAdapter.class);
        Backend.await(() -> Screen.count(banners) == 2);
        View lips = Screen.find(banners, "Up to 25% off lips");
        ((View) lips.getParent()).findViewById(R.id.cardView).performClick();
        Backend.await(() -> Screen.shown(dashboard) instanceof ProductListFragment);
        // The offer opens a product list with its category argument and the isFromOffer flag set,
        // and going back returns to the offers page.
        assertEquals("21", Screen.shown(dashboard).requireArguments().getString("selectedCategories"));
        assertTrue(Screen.shown(dashboard).requireArguments().getBoolean("isFromOffer"));
        dashboard.onBackPressed();
        Backend.await(() -> Screen.shown(dashboard) instanceof OffersFragment);
    }

    /**
     * A video of the home's video carousel opens the picture-in-picture player with that video; a
     * second video handed to the ready player is put in its place.
     */
    @Test
    public void homeVideoOpensInThePlayer() {
        DashboardActivity dashboard = Screen.dashboard();
        RecyclerView home = home(dashboard);
        // The video carousel is the last home row.
        View videos = Home.row(home, Screen.count(home) - 1);
        Screen.tap(videos, "Three-minute glow routine");
        // The tap's intent is captured by the activity shadow rather than launched, and it must
        // name PictureInPictureActivity and carry the video id in videoUrl.
        Intent play = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PictureInPictureActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Gl0wRout1ne", play.getStringExtra("videoUrl"));
        // The player activity is built from that same intent and taken through setup.
        ActivityController<PictureInPictureActivity> controller = Robolectric.buildActivity(PictureInPictureActivity.class, play).setup();
        PictureInPictureActivity player = controller.get();
        assertNotNull(player.findViewById(R.id.videoView));

        // The network broadcast and the player page's script calls, as a device delivers them.
        player.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screen.idle(1);
        // The first WebView inside the player view holds the player page, and its registered
        // bridge is sent API-ready and then player-ready, each followed by an idle round.
        WebView page = Screen.views(player.findViewById(R.id.videoView), WebView.class).get(0);
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(page).getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        Screen.idle(1);
        bridge.sendReady();
        Screen.idle(1);
        // Once ready, the player loads the requested video, as seen in the last loaded URL.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("loadVideo('Gl0wRout1ne'"));
        Screen.tap(videos, "Matte lips that last");
        // A second tap gives a new intent, which is handed to the running player through
        // newIntent, and the last loaded URL then names the second video.
        controller.newIntent(shadowOf(dashboard).getNextStartedActivity());
        Screen.idle(1);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("'MatteL1ps00'"));
    }
}
