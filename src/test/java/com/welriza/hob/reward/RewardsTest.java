/*
 * Exercises the dashboard's rewards area for a customer with one placed order, comparing each
 * screen with what the test backend answers for the same token. openRewards prepares the customer
 * and the screen and leaves the dashboard in a field, which the tests use to follow fragment
 * navigation. Each click that changes fragment is followed by idling the main looper, so the
 * transaction is applied before the shown fragment is read. The last test covers renewing an
 * expired session and signing out when renewal fails.
 */
package com.welriza.hob.reward;

import static com.welriza.hob.Screen.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.databinding.RewardActivityBinding;
import com.welriza.hob.databinding.RewardBinding;
import com.welriza.hob.databinding.RewardForMeBinding;
import com.welriza.hob.databinding.RewardsBinding;
import com.welriza.hob.databinding.FragmentRewardBinding;
import com.welriza.hob.order.Shopper;
import com.welriza.hob.reward.presentation.view.fragment.AllRewardsFragment;
import com.welriza.hob.reward.presentation.view.fragment.RewardsActivityFragment;
import com.welriza.hob.reward.presentation.view.fragment.RewardsForMeFragment;
import com.welriza.hob.reward.presentation.view.fragment.RewardsFragment;
import com.welriza.hob.signup.presentation.view.SignInActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rewards: the member's points and tier, the points activity, rewards for me and all rewards. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Set by openRewards, or at the start of a test before the dashboard is opened.
     */
    private Shopper shopper;
    /**
     * Kept after openRewards returns, because Screen.shown reads the current fragment from this
     * activity.
     */
    private DashboardActivity dashboard;

    private JsonObject account() throws Exception {
        // Uses whatever access token is stored at the moment of the call.
        return backend.call("GET", "/api/transaction/v1/customerVerification.json", "Bearer " + AppPreferences2.getInstance().getAccessToken(), null)
                .getAsJsonObject();
    }

    /** The rewards screen of a customer with one order, opened as the account menu opens it. */
    private FragmentRewardBinding openRewards() throws Exception {
        shopper = new Shopper(backend);
        // One order with two SKUs; the activity test expects two rows, the first being a purchase.
        shopper.placeOrder("MF-SHAM-01", "VR-KAJAL-03");
        dashboard = Screen.dashboard();
        RewardsFragment rewards = Screen.open(dashboard, new RewardsFragment());
        FragmentRewardBinding screen = DataBindingUtil.getBinding(rewards.getView());
        // A non-empty greeting is taken as the sign that the account data has been bound to the
        // screen.
        Backend.await(() -> screen.nameText.getText().length() > 0);
        return screen;
    }

    @Test
    public void rewardsShowTheMembersNamePointsAndTier() throws Exception {
        FragmentRewardBinding screen = openRewards();
        JsonObject account = account();
        assertEquals("Hello Asha Rao!", screen.nameText.getText().toString());
        assertEquals(account.getAsJsonObject("pointsDetails").get("pointBalance").getAsString(), screen.pointsText.getText().toString());
        // The tier is shown with an exclamation mark appended, so a tier X appears as "X!".
        assertEquals(account.getAsJsonObject("customerDetails").get("customerTier").getAsString() + "!", screen.tierText.getText().toString());
        assertTrue(screen.memberSinceText.getText().toString().startsWith("Member Since: "));
    }

    @Test
    public void activityListsThePointsEarnedWithTheLifetimeTotal() throws Exception {
        FragmentRewardBinding rewards = openRewards();
        rewards.checkRewardActivityButton.performClick();
        // The click commits a fragment transaction that runs on the main looper; without idling,
        // Screen.shown would still return the rewards fragment.
        shadowOf(Looper.getMainLooper()).idle();
        RewardsActivityFragment activity = (RewardsActivityFragment) Screen.shown(dashboard);
        RewardBinding screen = DataBindingUtil.getBinding(activity.getView());
        Backend.await(() -> screen.rewardRecycler.getAdapter().getItemCount() == 2);
        // The lifetime total is read from past orders as an integer and compared as plain text, so
        // 150 points must appear exactly as "150", with no grouping or suffix.
        assertEquals(String.valueOf(backend.call("POST", "/api/ns/order/v2/getPastOrders", "Bearer "
                        + AppPreferences2.getInstance().getAccessToken(), "{}").getAsJsonObject().get("lifetimeEarnedPoints").getAsInt()),
                screen.totalPointsValueText.getText().toString());
        RewardActivityBinding purchase = DataBindingUtil.getBinding(rows(screen.rewardRecycler).get(0));
        assertEquals("Purchase", purchase.tvActivityType.getText().toString());
    }

    @Test
    public void rewardsForMeShowTheLoyaltySlidersAndViewAllListsThem() throws Exception {
        FragmentRewardBinding rewards = openRewards();
        rewards.checkRewardButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RewardsForMeFragment forMe = (RewardsForMeFragment) Screen.shown(dashboard);
        RewardForMeBinding screen = DataBindingUtil.getBinding(forMe.getView());
        Backend.await(() -> screen.rewardForMeList.getAdapter().getItemCount() == 2);
        // Only the first text view of the first slider row is checked.
        assertEquals("Redeem your points", Screen.views(rows(screen.rewardForMeList).get(0), TextView.class).get(0).getText().toString());

        screen.btnViewAllRewards.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AllRewardsFragment all = (AllRewardsFragment) Screen.shown(dashboard);
        RewardsBinding list = DataBindingUtil.getBinding(all.getView());
        assertEquals(2, list.rewardsList.getAdapter().getItemCount());

        // Two back presses pop all rewards and then rewards for me; the binding kept from the
        // start must still hold the greeting.
        dashboard.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screen.shown(dashboard) instanceof RewardsFragment);
        assertEquals("Hello Asha Rao!", rewards.nameText.getText().toString());
    }

    @Test
    public void anExpiredSessionIsRenewedOnceAndOtherwiseSignsTheMemberOut() throws Exception {
        shopper = new Shopper(backend);
        // The shopper's session stays in place except the access token, so the greeting can appear
        // only after that token is renewed.
        AppPreferences2.getInstance().setAccessToken("expired");
        dashboard = Screen.dashboard();
        FragmentRewardBinding renewed = DataBindingUtil.getBinding(Screen.open(dashboard, new RewardsFragment()).getView());
        Backend.await(() -> renewed.nameText.getText().length() > 0);
        assertEquals("Hello Asha Rao!", renewed.nameText.getText().toString());

        AppPreferences2.getInstance().setAccessToken("expired");
        // When both tokens are unusable, the dashboard finishes, sign-in starts with the logout
        // navigation flag, and the stored access token is emptied.
        AppPreferences2.getInstance().setRefreshToken("revoked");
        dashboard = Screen.dashboard();
        Screen.open(dashboard, new RewardsFragment());
        Backend.await(() -> dashboard.isFinishing());
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("logout", next.getStringExtra("navigation_control"));
        assertEquals("", AppPreferences2.getInstance().getAccessToken());
    }
}
