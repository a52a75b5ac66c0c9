/*
 * Robolectric tests that drive the dashboard through its menu into the More section and the beauty
 * quiz, against the Backend rule. Each step taps a labelled view and then waits for the expected
 * fragment before reading its view, so every step depends on the previous screen being shown. The
 * quiz tests share startQuiz, which signs a customer in and leaves the first question on screen.
 * It returns that screen's data binding, so the tests can reach the Next and Continue buttons and
 * the question text.
 */
package com.welriza.hob.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.hob.app.R;
import com.welriza.hob.Backend;
import com.welriza.hob.Screen;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.dashboard.presentation.view.fragment.MoreFragment;
import com.welriza.hob.databinding.BeautyQuizBaseBinding;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizQuestionFragment;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizResultFragment;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizStartFragment;
import com.welriza.hob.more.beautyquiz.presentation.view.BeautyQuizTypeFragment;
import com.welriza.hob.more.staticpage.presentation.view.StaticPageFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import zendesk.chat.ChatConfiguration;
import zendesk.configurations.ConfigurationHelper;
import zendesk.messaging.MessagingActivity;

/** The More menu with its static pages and customer chat, and the beauty quiz. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    /**
     * JUnit applies this rule around each test method. The static startQuiz helper takes this
     * instance as a parameter so that it can sign in through it.
     */
    @Rule
    public Backend backend = new Backend();

    /** The menu's More lists the store's pages; one opens in the page viewer, Support opens the chat with its pre-chat form. */
    @Test
    public void moreOpensStaticPagesAndTheChat() {
        DashboardActivity dashboard = Screen.dashboard();
        // The More fragment is awaited before its view is read, so requireView is not called while
        // the menu switch is still pending.
        Screen.menu(dashboard, "More");
        MoreFragment more = Screen.await(dashboard, MoreFragment.class);
        Screen.tap(more.requireView(), "Terms & Conditions");
        StaticPageFragment terms = Screen.await(dashboard, StaticPageFragment.class);
        WebView page = terms.requireView().findViewById(R.id.webView);
        // The check covers both the page path and the webview=1 query flag that the viewer adds to
        // the address.
        assertEquals("https://www.shop.example/terms-conditions?webview=1", shadowOf(page).getLastLoadedUrl());

        // Back leaves the page viewer. The More fragment is looked up again instead of reusing
        // more, so the tap lands on whichever instance is shown after the pop.
        dashboard.onBackPressed();
        Screen.tap(Screen.await(dashboard, MoreFragment.class).requireView(), "Support");
        // Support starts a separate activity, not a fragment, so the test reads the intent
        // Robolectric recorded instead of awaiting a fragment.
        Intent chat = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MessagingActivity.class.getName(), chat.getComponent().getClassName());
        // The chat configuration is read back from the intent's extras, and it must be present for
        // the pre-chat form to be configured.
        assertNotNull(ConfigurationHelper.getInstance().readConfiguration(chat.getExtras(), ChatConfiguration.class));
    }

    /**
     * Signs in, opens the quiz from the menu and starts the skin-type quiz. The dashboard goes
     * into shown[0] because the method can return only the binding, and callers need both. The
     * type entry is polled for until it exists, because it is not there when the fragment first
     * appears.
     */
    private static BeautyQuizBaseBinding startQuiz(Backend backend, DashboardActivity[] shown) throws IOException {
        backend.signIn("asha@example.com", "9876543210");
        DashboardActivity dashboard = Screen.dashboard();
        shown[0] = dashboard;
        Screen.menu(dashboard, "Beauty Quiz");
        BeautyQuizTypeFragment types = Screen.await(dashboard, BeautyQuizTypeFragment.class);
        Backend.await(() -> Screen.find(types.requireView(), "Find your skin type") != null);
        Screen.tap(types.requireView(), "Find your skin type");
        BeautyQuizStartFragment start = Screen.await(dashboard, BeautyQuizStartFragment.class);
        Screen.tap(start.requireView(), "Start Now");
        // The tests keep this one binding across questions and read tvQuestion from it, so its
        // views are the ones that change as the quiz advances.
        return DataBindingUtil.getBinding(Screen.await(dashboard, BeautyQuizQuestionFragment.class).requireView());
    }

    /** The quiz types, the quiz's start page, its three questions answered one by one, and the result the store scores for the answers. */
    @Test
    public void beautyQuizRunsFromTypesToTheResult() throws IOException {
        // A one-element array acts as an out parameter that startQuiz fills with the dashboard.
        DashboardActivity[] dashboard = new DashboardActivity[1];
        BeautyQuizBaseBinding quiz = startQuiz(backend, dashboard);
        String[] answers = {"Tight", "Rarely", "Barely"};
        // For i = 0 and 1 each answer is followed by Next. For i = 2, the last of the three,
        // Continue submits the quiz. Screen.idle(1) lets the resulting work run before the next
        // tap.
        for (int i = 0; i < answers.length; i++) {
            Screen.tap(quiz.getRoot(), answers[i]);
            (i < answers.length - 1 ? quiz.btnNext : quiz.btContinue).performClick();
            Screen.idle(1);
        }
        BeautyQuizResultFragment result = Screen.await(dashboard[0], BeautyQuizResultFragment.class);
        // The assertion message carries every text on the result screen, so a failure shows what
        // was actually displayed.
        assertTrue(Screen.texts(result.requireView()).toString(), Screen.texts(result.requireView()).contains("Dry skin: reach for rich moisturisers."));

        // back on the last question, submitting again shows the result again
        dashboard[0].onBackPressed();
        // The question fragment is awaited before the old binding's Continue is clicked. The same
        // three answers must still be held, because the same result text is expected.
        Screen.await(dashboard[0], BeautyQuizQuestionFragment.class);
        quiz.btContinue.performClick();
        Screen.idle(1);
        result = Screen.await(dashboard[0], BeautyQuizResultFragment.class);
        assertTrue(Screen.texts(result.requireView()).toString(), Screen.texts(result.requireView()).contains("Dry skin: reach for rich moisturisers."));
    }

    /** A question left unanswered does not let the quiz go on. */
    @Test
    public void quizRefusesToGoOnWithoutAnAnswer() throws IOException {
        DashboardActivity[] dashboard = new DashboardActivity[1];
        BeautyQuizBaseBinding quiz = startQuiz(backend, dashboard);
        // Next with no answer selected must leave the first question in place.
        quiz.btnNext.performClick();
        Screen.idle(1);
        assertEquals("How does your skin feel by noon?", quiz.tvQuestion.getText().toString());
        // Once an answer is picked, the same Next advances to the second question.
        Screen.tap(quiz.getRoot(), "Shiny");
        quiz.btnNext.performClick();
        Screen.idle(1);
        assertEquals("How often do you break out?", quiz.tvQuestion.getText().toString());

        // left for the start page, the quiz starts again
        dashboard[0].onBackPressed();
        // After back, a fresh binding is read from the newly awaited question fragment. It must
        // show the first question, so neither the earlier answer nor the position carries over.
        BeautyQuizStartFragment start = Screen.await(dashboard[0], BeautyQuizStartFragment.class);
        Screen.tap(start.requireView(), "Start Now");
        quiz = DataBindingUtil.getBinding(Screen.await(dashboard[0], BeautyQuizQuestionFragment.class).requireView());
        assertEquals("How does your skin feel by noon?", quiz.tvQuestion.getText().toString());
    }
}
