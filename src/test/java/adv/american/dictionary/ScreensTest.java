/*
 * Drives the app's screens under Robolectric through small helpers that build an activity, click a
 * view, and read back the next started intent, the result code or a WebView's last URL. Every
 * helper idles the main looper after it acts, so work the app has posted has run before a test
 * asserts. The tests cover the drawer and its menu rows, recordings kept in both the database and
 * the files dir, the web pages, the store list, the icon picker and the popups. next() consumes
 * the intent it returns, so a test that checks intents one after another always sees the newest
 * one.
 */
package adv.american.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adv.american.dictionary.model.DatabaseHelper;
import adv.american.dictionary.popup.ConfirmNotification2Activity;
import adv.american.dictionary.popup.ConfirmNotificationActivity;
import adv.american.dictionary.popup.NotificationActivity;
import adv.american.dictionary.view.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * setup() runs create, start and resume, and visible() attaches the window so views get a size
     * and isShown() can be true. The intent is copied so that each activity gets its own, which
     * lets vocabularyIcon and popups open several screens from one intent.
     */
    static <T extends Activity> T open(Class<T> c, Intent intent) {
        T activity = Robolectric.buildActivity(c, intent == null ? null : new Intent(intent)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static <T extends Activity> T open(Class<T> c) {
        return open(c, null);
    }

    /**
     * Throws a NullPointerException, and so fails the test, when the id is not in the current
     * layout.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric draws no frames, where the drawer's slide runs: let it end and draw one. */
    static void frame(Activity activity) {
        // Advancing the paused clock by one second lets the drawer's slide animation run to its
        // end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        // The decor view has a size only because open() called visible(); createBitmap throws when
        // the width or height is 0.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Removes the intent from Robolectric's queue, so a second call returns the next one, or null
     * when nothing else was started.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Activity activity, Class<?> c) {
        // If nothing was started, next() gives null and this throws, which still fails the test.
        assertEquals(c.getName(), next(activity).getComponent().getClassName());
    }

    static String url(Activity activity, int id) {
        return shadowOf((WebView) activity.findViewById(id)).getLastLoadedUrl();
    }

    /** ivMore opens the right drawer, Back closes it first; each row opens its screen. */
    @Test
    public void drawerOpensScreens() {
        // Each of these four screens has its own drawer, and each is checked on a fresh activity.
        for (Class<? extends Activity> c : Arrays.asList(MainTabActivity.class, FavouriteWordActivity.class,
                HistorySearchWordActivity.class, RecordActivity.class)) {
            Activity activity = open(c);
            DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
            click(activity, R.id.ivMore);
            frame(activity);
            assertTrue(c.getName(), drawer.isDrawerOpen(Gravity.RIGHT));
            // Back must close the open drawer instead of finishing the screen, which the
            // isFinishing check below confirms.
            activity.onBackPressed();
            frame(activity);
            assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
            assertFalse(activity.isFinishing());
        }
        Activity main = open(MainTabActivity.class);
        // rows and screens are paired by index, so both arrays need the same length and order.
        int[] rows = {R.id.tvMenuFavourite, R.id.tvMenuHistory, R.id.tvMenuRecord, R.id.tvMenuQuizzes,
                R.id.tvMenuPronunciation, R.id.tvMenuHelp, R.id.tvMenuDownload, R.id.tvMenuPremium,
                R.id.tvMenuStore, R.id.tvMenuMoreApp};
        Class<?>[] screens = {FavouriteWordActivity.class, HistorySearchWordActivity.class, RecordActivity.class,
                QuizzesEnglishActivity.class, PronunciationActivity.class, RulesActivity.class,
                DownloadDataActivity.class, PremiumActivity.class, LongmanStoreActivity.class, DictionaryUsActivity.class};
        // assertOpens consumes each intent, so the next row is checked against its own start only.
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            assertOpens(main, screens[i]);
        }
    }

    /** Status-0 recordings go on open; "No result" when none is left; a removal deletes row and file. */
    @Test
    public void recordsListAndRemove() throws Exception {
        // A status-0 row with a real file; opening the screen must drop both, which leaves the
        // list empty.
        File ghost = record("ghost", 0);
        assertEquals("No result", ((TextView) open(RecordActivity.class).findViewById(R.id.tvNotification)).getText().toString());
        assertFalse(ghost.exists());
        File apple = record("apple", 1);
        File bird = record("bird", 1);
        RecordActivity activity = open(RecordActivity.class);
        // Each row shows its word and a Remove label, which is why every word is followed by
        // "Remove".
        assertEquals(Arrays.asList("apple", "Remove", "bird", "Remove"), TestData.texts(activity.recyclerList));
        // Child 0 is the apple row, as the assert above shows.
        activity.recyclerList.getChildAt(0).findViewById(R.id.tvRemove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(apple.exists());
        assertTrue(bird.exists());
        assertEquals(Arrays.asList("bird", "Remove"), TestData.texts(activity.recyclerList));
        // Query maps each cursor row through the lambda, here to its first column, so the database
        // must hold only bird.
        assertEquals(Arrays.asList("bird"), DatabaseHelper.Query(RuntimeEnvironment.getApplication(), c -> c.getString(0), "SELECT word FROM record"));
    }

    /**
     * Creates an empty .3gp file in the app's files dir and inserts a row that points at it.
     * createNewFile returns false when the file already exists, so the assert fails if a word is
     * used twice.
     */
    File record(String word, int status) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), word + ".3gp");
        assertTrue(file.createNewFile());
        DatabaseHelper.Execute(RuntimeEnvironment.getApplication(), "INSERT INTO record (word, path, status) VALUES (?, ?, ?)", word, file.getPath(), status);
        return file;
    }

    /** Every data-set row opens PremiumActivity; ivClose closes. */
    @Test
    public void downloadDataOpensPremium() {
        Activity activity = open(DownloadDataActivity.class);
        // Each click is followed by assertOpens, which consumes that row's start before the next
        // click.
        for (int id : new int[]{R.id.rlDictionary, R.id.rlDictionaryOxford, R.id.rlCollocations, R.id.rlCulture, R.id.rlThesaurus}) {
            click(activity, id);
            assertOpens(activity, PremiumActivity.class);
        }
        click(activity, R.id.ivClose);
        assertTrue(activity.isFinishing());
    }

    /** premium.html shows; a /now/ link opens the premium app's store page, others stay. */
    @Test
    public void premiumLinks() {
        Activity activity = open(PremiumActivity.class);
        WebView web = activity.findViewById(R.id.webviewTopic);
        assertEquals("file:///android_asset/html/premium.html", url(activity, R.id.webviewTopic));
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Both URLs are handled by the client (true), but only the /now/ one starts an activity.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.com/about/premium"));
        // null shows that the /about/ link started nothing.
        assertNull(next(activity));
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.com/now/premium"));
        Intent intent = next(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=advanced.american.dictionary_premium", intent.getDataString());
    }

    /** Pronunciation and help pages show; ivClose closes each. */
    @Test
    public void pronunciationAndHelp() {
        Activity activity = open(PronunciationActivity.class);
        assertEquals("file:///android_asset/html/pronunciation.html", url(activity, R.id.webviewTopic));
        click(activity, R.id.ivClose);
        assertTrue(activity.isFinishing());
        activity = open(RulesActivity.class);
        assertEquals("file:///android_asset/help/help.html", url(activity, R.id.webview));
        click(activity, R.id.ivClose);
        assertTrue(activity.isFinishing());
    }

    /** Six entries with images; a tap opens that entry's store page. */
    @Test
    public void longmanStore() {
        Activity activity = open(LongmanStoreActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerList);
        assertEquals(6, list.getAdapter().getItemCount());
        // Child 1 is the second entry; it exists only because the list was laid out by visible().
        View row = list.getChildAt(1);
        assertEquals("Longman Study Dictionary of American English", TestData.texts(row).get(0));
        // getCreatedFromResId shows which resource the row's image was made from.
        assertEquals(R.mipmap.lsdae_small, shadowOf(((ImageView) row.findViewById(R.id.ivImage)).getDrawable()).getCreatedFromResId());
        row.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=study.american.dictionary", next(activity).getDataString());
    }

    /** 63 icons; a pick returns its name with 101; ivClose returns the one it was opened with. */
    @Test
    public void vocabularyIcon() {
        // The screen is opened with voca_5 as its current icon.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyVocabularyIconActivity.class).putExtra("ICON", "voca_5");
        Activity activity = open(MyVocabularyIconActivity.class, intent);
        GridView grid = activity.findViewById(R.id.gridview);
        assertEquals(63, grid.getAdapter().getCount());
        // Position 2, the third cell, is expected back as voca_3.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals(101, shadowOf(activity).getResultCode());
        assertEquals("voca_3", shadowOf(activity).getResultIntent().getStringExtra("ICON"));
        // A fresh screen from the same intent; ivClose must return the icon it was opened with,
        // not the earlier pick.
        activity = open(MyVocabularyIconActivity.class, intent);
        click(activity, R.id.ivClose);
        assertEquals(101, shadowOf(activity).getResultCode());
        assertEquals("voca_5", shadowOf(activity).getResultIntent().getStringExtra("ICON"));
    }

    /** The popups show their intent's texts and return what their buttons set. */
    @Test
    public void popups() {
        // One intent serves all three popups; each reads only the extras it uses.
        Intent intent = new Intent().putExtra("TITLE", "T").putExtra("DESCRIPTION", "D").putExtra("BTN_OK", "Yes").putExtra("TYPE", "rate");
        Activity activity = open(ConfirmNotification2Activity.class, intent);
        // ConfirmNotification2Activity shows the title and takes its OK label, "Yes", from BTN_OK.
        assertEquals(Arrays.asList("T", "D", "Cancel", "Yes"), texts(activity));
        Intent result = answer(activity, R.id.tvOk);
        assertEquals("OK", result.getStringExtra("STATUS"));
        assertEquals("rate", result.getStringExtra("TYPE"));
        assertEquals("CANCEL", answer(open(ConfirmNotification2Activity.class, intent), R.id.tvCancel).getStringExtra("STATUS"));
        activity = open(ConfirmNotificationActivity.class, intent);
        // ConfirmNotificationActivity shows no title and labels its button "OK" even though BTN_OK
        // is set.
        assertEquals(Arrays.asList("D", "Cancel", "OK"), texts(activity));
        // This popup reports the pressed button in TYPE, where ConfirmNotification2Activity uses
        // STATUS.
        assertEquals("OK", answer(activity, R.id.btnOk).getStringExtra("TYPE"));
        assertEquals("CANCEL", answer(open(ConfirmNotificationActivity.class, intent), R.id.btnCancel).getStringExtra("TYPE"));
        activity = open(NotificationActivity.class, intent);
        assertEquals(Arrays.asList("D", "OK"), texts(activity));
        click(activity, R.id.btnOk);
        assertTrue(activity.isFinishing());
    }

    /**
     * Starts from the content view, so window decor and the action bar are not read.
     */
    static List<String> texts(Activity activity) {
        return TestData.texts(activity.findViewById(android.R.id.content));
    }

    /**
     * Every popup button checked here must finish the activity and set result code 1456.
     */
    static Intent answer(Activity activity, int button) {
        click(activity, button);
        assertTrue(activity.isFinishing());
        assertEquals(1456, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }
}
