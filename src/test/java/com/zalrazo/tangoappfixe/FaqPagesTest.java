package com.zalrazo.tangoappfixe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalrazo.tangoappfixe.presenter.FaqPresenter;
import com.zalrazo.tangoappfixe.presenter.view.FaqView;
import com.zalrazo.tangoappfixe.ui.fragment.CGUFragment;
import com.zalrazo.tangoappfixe.ui.fragment.FaqDetailsFragment;
import com.zalrazo.tangoappfixe.ui.fragment.FaqFragment;
import com.zalrazo.tangoappfixe.ui.fragment.SuggestionsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The FAQ (browse, read, rate, call), the terms and about pages, and suggestions. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaqPagesTest {

    @Test
    public void fromHomeReadAQuestionRateItAndOpenTheTermsAboutAndSuggestions() throws Exception {
        // Logging in before launch lands on Home, whose drawer is navigation_list; without it the
        // onboarding's drawer is shown, as notUsefulOffersToDialSupport relies on.
        AppStart.markLoggedIn();
        Activity home = AppStart.launch();
        drawer(home, R.id.navigation_list, 5);
        assertTrue(top(home) instanceof FaqFragment);
        assertTrue(texts(home).containsAll(List.of("Questions and answers", "Wi-Fi", "Internet", "Parental control", "My box")));

        // Positions count the rows shown now, so they shift as groups open: here row 1 is a
        // category whose questions appear under it.
        tapRow(home, 1);
        assertTrue(texts(home).contains("Why is my connection slow?"));
        // Opening another category closes the open one, so its question is gone, and row 1 becomes
        // the first question of the group just opened.
        tapRow(home, 0);
        List<String> list = texts(home);
        assertTrue(list.contains("How do I change my Wi-Fi password?"));
        assertFalse(list.contains("Why is my connection slow?"));
        assertFalse(list.stream().anyMatch(t -> t.startsWith("Open My Wi-Fi")));
        tapRow(home, 1);
        assertTrue(top(home) instanceof FaqDetailsFragment);
        assertEquals("How do I change my Wi-Fi password?", text(home, R.id.home_toolbar_title));
        assertTrue(text(home, R.id.faq_detail_answer_textView).startsWith("Open My Wi-Fi, tap the password row"));

        // The v button rates the answer useful. The thank-you text appears only once the looper
        // runs, hence waitUntil, and the dial button stays GONE, unlike after the x button.
        home.findViewById(R.id.faq_detail_v_button).performClick();
        assertTrue(AppStart.waitUntil(() -> "Thank you for your feedback.".equals(text(home, R.id.faq_detail_bottom_textView)), 2));
        assertEquals(View.GONE, home.findViewById(R.id.faq_detail_phone_button).getVisibility());
        // Two back presses step out of the details page and the FAQ; the one-second wait lets
        // those transactions run before the drawer is tapped again.
        home.onBackPressed();
        home.onBackPressed();
        AppStart.waitUntil(() -> false, 1);

        // page() returns the HTML given to the WebView, so these checks read page source, not
        // rendered text; row 6 is terms and row 7 is about.
        assertTrue(page(home, 6).contains("<h1>Terms of use</h1>"));
        assertEquals(View.GONE, home.findViewById(R.id.button_cgu_vaidate).getVisibility());
        assertEquals("Terms of use", text(home, R.id.home_toolbar_title));
        assertTrue(page(home, 7).contains("<h1>About</h1>"));
        // The locale is read when a page opens, not at launch, so changing it mid-test switches
        // later pages without restarting the activity.
        Locale.setDefault(Locale.GERMAN);
        assertTrue(page(home, 6).contains("<h1>Nutzungsbedingungen</h1>"));
        assertTrue(page(home, 7).contains("<h1>Über diese App</h1>"));

        drawer(home, R.id.navigation_list, 4);
        assertTrue(top(home) instanceof SuggestionsFragment);
        WebView form = home.findViewById(R.id.suggestions_webview);
        assertEquals(home.getString(R.string.wufoo_url), shadowOf(form).getLastLoadedUrl());
    }

    /** Any device language other than French, English or German gets the French pages. */
    @Test
    public void anotherLanguageGetsTheFrenchPages() throws Exception {
        AppStart.markLoggedIn();
        Activity home = AppStart.launch();
        // Set after launch and before page(), so only the page choice sees Spanish.
        Locale.setDefault(new Locale("es"));
        assertTrue(page(home, 6).contains("<h1>Conditions d'utilisation</h1>"));
        assertTrue(page(home, 7).contains("<h1>À propos</h1>"));
    }

    /** Before a login: the onboarding's drawer opens the FAQ; "not useful" shows the button that dials support. */
    @Test
    public void notUsefulOffersToDialSupport() throws Exception {
        // No login here, so the launch shows the onboarding, whose drawer row 1 opens the FAQ.
        Activity onboarding = AppStart.launch();
        drawer(onboarding, R.id.onboarding_navigation_list, 1);
        assertTrue(top(onboarding) instanceof FaqFragment);
        // Row 3 is a category; once it opens, row 4 is its first question.
        tapRow(onboarding, 3);
        tapRow(onboarding, 4);
        assertEquals("I forgot my box password. What can I do?", text(onboarding, R.id.onboarding_toolbar_title));

        onboarding.findViewById(R.id.faq_detail_x_button).performClick();
        View dial = onboarding.findViewById(R.id.faq_detail_phone_button);
        assertTrue(AppStart.waitUntil(() -> dial.getVisibility() == View.VISIBLE, 2));
        assertEquals("Sorry. Call us and we will help you.", text(onboarding, R.id.faq_detail_bottom_textView));
        assertEquals(onboarding.getColor(R.color.lipstick), seenAt(onboarding, onboarding.findViewById(R.id.faq_detail_bottom_layout)));
        dial.performClick();
        // No waitUntil runs between the click and this read, because
        // AppStart.followStartedActivity would take the intent off the record first.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel: 12 345 678", call.getData().toString());
    }

    /** The FAQ service answers an empty list when faq.json can't be read: that is the error, not an empty page. */
    @Test
    public void anEmptyListIsTheError() {
        List<String> calls = new ArrayList<>();
        // The stub answers on the calling thread, so the callback has run before loadFaqCategories
        // returns.
        FaqPresenter presenter = new FaqPresenter(callBack -> callBack.asyncResult(new ArrayList<>()));
        presenter.attachView(new FaqView() {
            public void showFaqCategories(List hostGroups) { calls.add("categories"); }
            public void showEmptyFaq() { calls.add("error"); }
        });
        presenter.loadFaqCategories();
        // Exactly one call, and only the error: an empty answer must not also show an empty
        // category list.
        assertEquals(List.of("error"), calls);
    }

    /** Every name in faq.json is a string: a missing one gives id 0, and its row or page throws. */
    @Test
    public void everyFaqNameIsAString() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (JsonNode category : new ObjectMapper().readTree(app.getAssets().open("faq.json")).get("categories")) {
            List<String> names = new ArrayList<>(List.of(category.get("name").asText()));
            category.get("questions").forEach(q -> names.addAll(List.of(q.get("question").asText(), q.get("answer").asText())));
            for (String name : names) {
                // getIdentifier returns 0 when no string resource has that name; the failing name
                // becomes the assertion message.
                assertTrue(name, app.getResources().getIdentifier(name, "string", app.getPackageName()) != 0);
            }
        }
    }

    private static void drawer(Activity activity, int list, int index) throws Exception {
        RecyclerView rows = activity.findViewById(list);
        // findViewHolderForAdapterPosition gives null for a row not laid out, so an index past the
        // shown rows fails here with a NullPointerException.
        rows.findViewHolderForAdapterPosition(index).itemView.performClick();
        AppStart.waitUntil(() -> false, 5);
    }

    private static void tapRow(Activity activity, int position) throws Exception {
        RecyclerView rows = activity.findViewById(R.id.faq_recyclerView);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppStart.waitUntil(() -> false, 5);
    }

    /** Opens a terms or about entry of Home's drawer and returns the page its WebView was given. */
    private static String page(Activity home, int index) throws Exception {
        drawer(home, R.id.navigation_list, index);
        // Both the terms and about entries show a CGUFragment; any other drawer index throws
        // ClassCastException here.
        WebView web = ((CGUFragment) top(home)).getView().findViewById(R.id.webview_cgu);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** The colour a person sees near the view's top left corner (over it, the onboarding's tutorial circle would show). */
    private static int seenAt(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Samples 4 px inside the corner: a view at (0, 120) is read at (4, 124).
        return AppStart.seen(activity).getPixel(at[0] + 4, at[1] + 4);
    }

    private static Fragment top(Activity activity) {
        List<Fragment> shown = AppStart.visibleFragments(((FragmentActivity) activity).getSupportFragmentManager());
        // visibleFragments lists each parent before its children, so the last entry is the deepest
        // one shown; an empty list throws.
        return shown.get(shown.size() - 1);
    }

    private static List<String> texts(Activity activity) {
        return AppStart.visibleTexts(activity.getWindow().getDecorView());
    }

    private static String text(Activity activity, int id) {
        // A missing id gives a NullPointerException, and a view that is not a TextView gives a
        // ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
