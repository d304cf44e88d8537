/*
 * Drives the thesaurus, collocations and culture sections through the main search box and opens
 * their detail screens. section() stores the built activity in main, which tap() then uses to read
 * the started intent, so section() must run first. detail() checks the favourite round trip on
 * fresh activities built from one intent and returns the HTML the first one loaded.
 */
package adv.american.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adv.american.dictionary.view.CollocationsDetailActivity;
import adv.american.dictionary.view.CultureDetailActivity;
import adv.american.dictionary.view.MainTabActivity;
import adv.american.dictionary.view.ThesaurusDetailActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EntriesTest {
    MainTabActivity main;

    /**
     * visible() attaches the window so the section's list lays out its rows as children; clicking
     * the tab label picks the section before the text is typed.
     */
    View section(int tab, int frame, String typed) {
        main = Robolectric.buildActivity(MainTabActivity.class).setup().visible().get();
        main.findViewById(tab).performClick();
        main.etValueSearch.setText(typed);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(frame).getView();
    }

    /**
     * Walks only the rows currently laid out, clicks each one whose texts include entry, then
     * returns the next intent main started.
     */
    Intent tap(View section, String entry) {
        ViewGroup list = section.findViewById(R.id.recyclerList);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestData.texts(list.getChildAt(i)).contains(entry)) list.getChildAt(i).performClick();
        }
        return shadowOf(main).getNextStartedActivity();
    }

    /** Shows the content, then the favourite goes on, stays on when reopened, and goes off again. */
    String detail(Class<? extends Activity> type, Intent intent) {
        // Begins by requiring the entry to be off, so each entry can go through this check only
        // once per test.
        Activity detail = Robolectric.buildActivity(type, intent).setup().get();
        assertEquals(R.drawable.ic_favourite_off, icon(detail));
        detail.findViewById(R.id.ivFavourite).performClick();
        assertEquals(R.drawable.ic_favourite_on, icon(detail));
        Activity again = Robolectric.buildActivity(type, intent).setup().get();
        assertEquals(R.drawable.ic_favourite_on, icon(again));
        again.findViewById(R.id.ivFavourite).performClick();
        assertEquals(R.drawable.ic_favourite_off, icon(Robolectric.buildActivity(type, intent).setup().get()));
        return shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
    }

    int icon(Activity detail) {
        return shadowOf(((ImageView) detail.findViewById(R.id.ivFavourite)).getDrawable()).getCreatedFromResId();
    }

    /** Top list, results, no results, the close icon, then an entry's synonyms and favourite. */
    @Test
    public void thesaurus() {
        View section = section(R.id.tvThesaurus, R.id.flThesaurus, "");
        assertEquals(Arrays.asList("Top thesaurus", "big", "happy"), TestData.texts(section));
        main.etValueSearch.setText("ha");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Results", "happy"), TestData.texts(section));
        main.etValueSearch.setText("hax");
        // No idling after hax: the section shows No results as soon as the text changes.
        assertEquals(Arrays.asList("Results", "No results"), TestData.texts(section));
        main.ivCloseEditSearch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", main.etValueSearch.getText().toString());
        // Emptying the box through the close icon also hides the icon.
        assertEquals(View.GONE, main.ivCloseEditSearch.getVisibility());
        assertEquals(Arrays.asList("Top thesaurus", "big", "happy"), TestData.texts(section));
        String data = detail(ThesaurusDetailActivity.class, tap(section, "big"));
        // large and huge appear but glad does not, so only the tapped entry's synonyms are shown.
        assertTrue(data, data.contains("large") && data.contains("huge") && !data.contains("glad"));
    }

    /** A typed collocation opens its content with a favourite toggle. */
    @Test
    public void collocations() {
        View section = section(R.id.tvCollocations, R.id.flCollocations, "mis");
        assertEquals(Arrays.asList("Results", "mistake"), TestData.texts(section));
        assertTrue(detail(CollocationsDetailActivity.class, tap(section, "mistake")).contains("<b>by</b> mistake"));
    }

    /** A typed culture note opens its content with a favourite toggle. */
    @Test
    public void culture() {
        View section = section(R.id.tvCulture, R.id.flCulture, "thanks");
        assertTrue(detail(CultureDetailActivity.class, tap(section, "Thanksgiving")).contains("fourth Thursday"));
    }

    /** Sections taken off the screen stop watching the search box, which still searches words. */
    @Test
    public void removedSectionsStopWatchingTheBox() {
        // Opens the dictionary section; flThesaurus only supplies a view to return. After the
        // three section fragments are removed, typing must no longer reach them, and the word
        // pager's first row still shows book and noun.
        section(R.id.tvDictionary, R.id.flThesaurus, "");
        FragmentTransaction transaction = main.getSupportFragmentManager().beginTransaction();
        for (int frame : new int[]{R.id.flThesaurus, R.id.flCollocations, R.id.flCulture}) {
            transaction.remove(main.getSupportFragmentManager().findFragmentById(frame));
        }
        transaction.commitNow();
        main.etValueSearch.setText("bo");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("book", "noun"), TestData.texts(main.findViewById(R.id.viewPager)).subList(0, 2));
    }
}
