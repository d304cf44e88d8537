/*
 * Follows the quiz path from the drawer's quizzes item to QuizzesEnglishActivity, then from a tile
 * to BaiTestTabActivity, building each activity from the intent its predecessor started. The tests
 * check the category tabs each tile opens. They also check the left menu on a test page, which
 * lists groups and units and loads a unit into the page's webview.
 */
package adv.american.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adv.american.dictionary.utils.Session;
import adv.american.dictionary.view.BaiTestTabActivity;
import adv.american.dictionary.view.MainTabActivity;
import adv.american.dictionary.view.QuizzesEnglishActivity;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Clicks the quizzes entry in the drawer fragment's view and builds the activity from the
     * intent that click started.
     */
    QuizzesEnglishActivity quizzes() {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer).getView().findViewById(R.id.tvMenuQuizzes).performClick();
        return Robolectric.buildActivity(QuizzesEnglishActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    BaiTestTabActivity tile(QuizzesEnglishActivity quizzes, int tile) {
        quizzes.findViewById(tile).performClick();
        return Robolectric.buildActivity(BaiTestTabActivity.class, shadowOf(quizzes).getNextStartedActivity()).setup().visible().get();
    }

    /**
     * Clicks every row whose texts include the given text, then idles so the list and the page
     * update before the checks.
     */
    void click(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestData.texts(list.getChildAt(i)).contains(text)) list.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each tile opens its category with the children as tabs, the selected one in the theme colour. */
    @Test
    public void tilesOpenTheirCategoryTabs() {
        QuizzesEnglishActivity quizzes = quizzes();
        int[] tiles = {R.id.rlStudyCentre, R.id.rlPronunciation, R.id.rlExamPractice};
        String[] tabs = {"Grammar", "Sounds", "Reading"};
        for (int i = 0; i < tiles.length; i++) {
            BaiTestTabActivity test = tile(quizzes, tiles[i]);
            ViewGroup strip = (ViewGroup) ((ViewGroup) test.findViewById(R.id.tabs)).getChildAt(0);
            assertEquals(Collections.singletonList(tabs[i]), TestData.texts(strip));
            assertEquals(Color.parseColor(Session.getColorTheme(test)), ((TextView) strip.getChildAt(0)).getCurrentTextColor());
        }
    }

    /** The first unit shows on open; the left menu toggles, lists the groups and units, and a unit tap shows it and closes the menu. */
    @Test
    public void pageMenuShowsUnits() {
        BaiTestTabActivity test = tile(quizzes(), R.id.rlPronunciation);
        View page = test.getSupportFragmentManager().getFragments().get(0).getView();
        WebView webview = page.findViewById(R.id.webview);
        assertTrue(shadowOf(webview).getLastLoadDataWithBaseURL().data.contains("<b>ship</b> or <b>sheep</b>"));
        View menu = page.findViewById(R.id.rlWrapLeft);
        assertEquals(View.GONE, menu.getVisibility());
        page.findViewById(R.id.rlMenuLeft).performClick();
        // Two clicks leave the menu hidden again, so each click toggles it.
        page.findViewById(R.id.rlMenuLeft).performClick();
        assertEquals(View.GONE, menu.getVisibility());
        page.findViewById(R.id.rlMenuLeft).performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        // Idling lets the group list load before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup list = page.findViewById(R.id.reListCategory);
        assertEquals(Collections.singletonList("Vowels"), TestData.texts(list));
        // Tapping the group expands it, adding its unit below.
        click(list, "Vowels");
        assertEquals(Arrays.asList("Vowels", "Long and short vowels"), TestData.texts(list));
        // Blanking the webview first makes the next check prove that tapping the unit loaded its
        // content again.
        webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        click(list, "Long and short vowels");
        assertTrue(shadowOf(webview).getLastLoadDataWithBaseURL().data.contains("<b>ship</b> or <b>sheep</b>"));
        assertEquals(View.GONE, menu.getVisibility());
    }
}
