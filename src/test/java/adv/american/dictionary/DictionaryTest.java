/*
 * Runs the dictionary flows end to end under Robolectric: searching from the main screen, the
 * typed tabs, opening a word in both dictionaries, storing favourites, the history list and the
 * interactor's search modes. The helpers build activities, type into the box, and fetch pager
 * pages, list rows, started intents, loaded HTML and the favourite icon. Typing always idles the
 * main looper afterwards, so posted results are shown before anything is checked.
 */
package adv.american.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adv.american.dictionary.model.LoadCallBackListenerOut;
import adv.american.dictionary.model.MainInterator;
import adv.american.dictionary.model.entity.Word;
import adv.american.dictionary.view.FavouriteWordActivity;
import adv.american.dictionary.view.HistorySearchWordActivity;
import adv.american.dictionary.view.MainTabActivity;
import adv.american.dictionary.view.WordDetailActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The tall screen qualifier gives lists room to lay out all their rows, which
 * findViewHolderForAdapterPosition and the row text checks rely on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DictionaryTest {
    private static MainTabActivity main(String text) {
        MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        type(a, text);
        return a;
    }

    private static void type(MainTabActivity a, String text) {
        a.etValueSearch.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View page(Activity a, int i) {
        ViewPager p = a.findViewById(R.id.viewPager);
        // instantiateItem hands back the fragment the adapter holds for position i, whose view is
        // then searched.
        return ((Fragment) p.getAdapter().instantiateItem(p, i)).getView();
    }

    private static RecyclerView list(Activity a, int i) {
        return page(a, i).findViewById(R.id.recyclerList);
    }

    private static List<String> tabs(Activity a) {
        ViewPager p = a.findViewById(R.id.viewPager);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < p.getAdapter().getCount(); i++) {
            list.add(p.getAdapter().getPageTitle(i).toString());
        }
        return list;
    }

    /**
     * Clicks the row at that adapter position and returns the next intent the activity started, or
     * null if it started none.
     */
    private static Intent tap(Activity a, RecyclerView list, int row) {
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private static WordDetailActivity detail(Intent intent) {
        return Robolectric.buildActivity(WordDetailActivity.class, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String html(Activity a, int page) {
        return shadowOf((WebView) page(a, page).findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Returns the resource id the favourite icon's drawable was created from, for comparison with
     * ic_favourite_on and ic_favourite_off.
     */
    private static int icon(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.ivFavourite)).getDrawable()).getCreatedFromResId();
    }

    /**
     * "ab" gives the types in order of first appearance, so tab 2 is noun and holds only ability.
     * Typing "b" rebuilds the tabs from scratch, and clearing the box brings back the eight-row
     * top list.
     */
    @Test
    public void searchListsMatchesByType() {
        MainTabActivity a = main("ab");
        assertEquals(Arrays.asList("All matches", "verb", "noun", "adjective", "adverb"), tabs(a));
        assertEquals(Arrays.asList("abandon", "verb", "ability", "noun", "able", "adjective", "about", "adverb"), TestData.texts(list(a, 0)));
        assertEquals(Arrays.asList("ability", "noun"), TestData.texts(list(a, 2)));
        type(a, "b");
        assertEquals(Arrays.asList("All matches", "noun", "adjective"), tabs(a));
        assertEquals(Arrays.asList("book", "noun", "bright", "adjective"), TestData.texts(list(a, 0)));
        assertEquals(Arrays.asList("bright", "adjective"), TestData.texts(list(a, 2)));
        type(a, "");
        assertEquals(8, list(a, 0).getAdapter().getItemCount());
    }

    /**
     * Row 0 of "appl" is apple, which has entries in both dictionaries. Row 1 has a
     * first-dictionary entry only, so its second page shows No result instead of HTML.
     */
    @Test
    public void resultOpensWordInBothDictionaries() {
        MainTabActivity a = main("appl");
        WordDetailActivity d = detail(tap(a, list(a, 0), 0));
        assertEquals("apple", text(d, R.id.tvWord));
        assertEquals("/ˈæpəl/", text(d, R.id.tvPronunciation));
        assertTrue(html(d, 0).contains("a hard round fruit"));
        assertTrue(html(d, 1).contains("rose family"));
        d = detail(tap(a, list(a, 0), 1));
        assertTrue(html(d, 0).contains("in writing"));
        assertEquals(Arrays.asList("No result"), TestData.texts(page(d, 1)));
    }

    /**
     * Each reopening builds a new activity from the same intent, so the icon state must come from
     * storage and not from the activity that was toggled.
     */
    @Test
    public void favouriteToggleIsStored() {
        MainTabActivity a = main("appl");
        Intent intent = tap(a, list(a, 0), 0);
        WordDetailActivity d = detail(intent);
        assertEquals(R.drawable.ic_favourite_off, icon(d));
        d.findViewById(R.id.ivFavourite).performClick();
        assertEquals(R.drawable.ic_favourite_on, icon(d));
        d = detail(intent);
        assertEquals(R.drawable.ic_favourite_on, icon(d));
        d.findViewById(R.id.ivFavourite).performClick();
        assertEquals(R.drawable.ic_favourite_off, icon(detail(intent)));
    }

    /**
     * The list order does not follow the order of toggling: apply was added first yet lists
     * second. Favourites also depend on the language setting: once lang_switch in the session
     * preferences becomes vi, the same two no longer list.
     */
    @Test
    public void favouritesOfTheLanguageListedAndOpened() {
        FavouriteWordActivity f = Robolectric.buildActivity(FavouriteWordActivity.class).setup().get();
        assertEquals("No result", text(f, R.id.tvNotification));
        MainTabActivity a = main("appl");
        detail(tap(a, list(a, 0), 1)).findViewById(R.id.ivFavourite).performClick();
        detail(tap(a, list(a, 0), 0)).findViewById(R.id.ivFavourite).performClick();
        f = Robolectric.buildActivity(FavouriteWordActivity.class).setup().get();
        assertEquals(Arrays.asList("apple", "noun", "apply", "verb"), TestData.texts(f.recyclerList));
        assertEquals("apply", text(detail(tap(f, f.recyclerList, 1)), R.id.tvWord));
        a.getSharedPreferences("session", 0).edit().putString("lang_switch", "vi").commit();
        f = Robolectric.buildActivity(FavouriteWordActivity.class).setup().get();
        assertEquals("No result", text(f, R.id.tvNotification));
    }

    /**
     * Opening book and then bright lists bright first, and row 1 of the history reopens book.
     */
    @Test
    public void historyListsOpenedWordsNewestFirst() {
        HistorySearchWordActivity h = Robolectric.buildActivity(HistorySearchWordActivity.class).setup().get();
        assertEquals("No result", text(h, R.id.tvNotification));
        MainTabActivity a = main("b");
        detail(tap(a, list(a, 0), 0));
        detail(tap(a, list(a, 0), 1));
        h = Robolectric.buildActivity(HistorySearchWordActivity.class).setup().get();
        assertEquals(Arrays.asList("bright", "adjective", "book", "noun"), TestData.texts(h.recyclerList));
        assertEquals("book", text(detail(tap(h, h.recyclerList, 1)), R.id.tvWord));
    }

    /** MainInterator: "top" ignores the text; "search" takes it as a literal prefix. */
    @Test
    public void searchModes() {
        List<Integer> sizes = new ArrayList<>();
        LoadCallBackListenerOut<ArrayList<Word>> l = new LoadCallBackListenerOut<ArrayList<Word>>() {
            public void onSuccess(ArrayList<Word> r) { sizes.add(r.size()); }
            public void onErrorNoNetwork(ArrayList<Word> r) { }
        };
        MainInterator m = new MainInterator(RuntimeEnvironment.getApplication());
        m.SearchWord("zz", "top", "word", l);
        m.SearchWord("B", "search", "word", l);
        m.SearchWord("_", "search", "word", l);
        m.SearchWord("a%e", "search", "word", l);
        assertEquals(Arrays.asList(8, 2, 0, 0), sizes);
    }
}
