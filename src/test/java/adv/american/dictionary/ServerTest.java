/*
 * Runs the app's network jobs against StubServer, which is started as a separate JVM process on
 * port 8765 and reads its data from a temporary directory. The process and that directory are
 * static, so they are shared across tests; the server is started on first need, can be stopped
 * mid-test, and is stopped once by @AfterClass. Work that goes to the network finishes on another
 * thread, so tests sleep and then idle the main looper, which is polled through await() until the
 * posted result shows.
 */
package adv.american.dictionary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adv.american.dictionary.model.*;
import adv.american.dictionary.model.entity.*;
import adv.american.dictionary.view.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.MobileAds;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.Socket;
import java.nio.file.*;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Jobs that call the maker's server, here stubs/server started on the app's port. */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {
    /**
     * null whenever no server process is running.
     */
    static Process server;
    /**
     * The server reads settings.properties and apps.txt from here on every request, so version()
     * takes effect without a restart.
     */
    static Path data;
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    /**
     * Does nothing when the server is already in the asked state. Each start makes a new data dir
     * set to version 1.0 and a new process, so hit counts begin again. If port 8765 never accepts
     * within 300 tries of about 100 ms (about 30 s), the method returns without error and the test
     * fails later.
     */
    static void server(boolean on) throws Exception {
        if (on && server == null) {
            data = Files.createTempDirectory("server");
            Files.copy(Paths.get("stubs/server/apps.txt"), data.resolve("apps.txt"));
            version("1.0");
            // The java launcher runs the .java source file directly. The relative paths need the
            // project root as the working directory, and inheritIO shows the server's output with
            // the test's.
            server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/StubServer.java", "8765", data.toString()).inheritIO().start();
            for (int i = 0; i < 300; i++) {
                try (Socket socket = new Socket("localhost", 8765)) {
                    return;
                } catch (Exception e) {
                    Thread.sleep(100);
                }
            }
        } else if (!on && server != null) {
            // waitFor makes sure the process has exited before server is cleared, so a later start
            // does not meet the old process.
            server.destroy();
            server.waitFor();
            server = null;
        }
    }

    @AfterClass
    public static void stop() throws Exception {
        server(false);
    }

    static void version(String version) throws Exception {
        Files.write(data.resolve("settings.properties"), ("version=" + version).getBytes());
    }

    /**
     * Polls up to 50 times, about 5 s in all, then asserts once more, so a condition that never
     * holds fails here.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            settle(100);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The sleep lets background threads finish their network calls; the idle then runs what they
     * posted to the main looper.
     */
    static void settle(int ms) throws Exception {
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A server version other than the installed 1.0 opens RedirectStoreActivity, the same opens nothing. */
    @Test
    public void versionCheck() throws Exception {
        server(true);
        version("2.0");
        // 2.0 differs from the installed 1.0, so a redirect is expected.
        Activity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // peek leaves the intent queued, so the get below can still read it.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(RedirectStoreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        version("1.0");
        Activity same = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // Nothing is expected to start, so there is nothing to poll for; a fixed second is waited
        // instead.
        settle(1000);
        assertNull(shadowOf(same).getNextStartedActivity());
    }

    /** rlRedirect opens the store page of the first-load package, by default the app's own. */
    @Test
    public void redirectOpensStorePage() {
        Activity activity = Robolectric.buildActivity(RedirectStoreActivity.class).setup().get();
        activity.findViewById(R.id.rlRedirect).performClick();
        assertEquals(STORE + "adv.american.dictionary", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** Server down: the spinner stays; up: the "study" apps are listed and a tap opens one's store page. */
    @Test
    public void moreApps() throws Exception {
        server(false);
        // The server is down, so the list load can't finish, and the spinner should still be shown
        // after a second.
        Activity down = Robolectric.buildActivity(DictionaryUsActivity.class).setup().get();
        settle(1000);
        assertTrue(down.findViewById(R.id.progressBar).isShown());
        server(true);
        Activity activity = Robolectric.buildActivity(DictionaryUsActivity.class).setup().get();
        View spinner = activity.findViewById(R.id.progressBar);
        await(() -> !spinner.isShown());
        RecyclerView list = activity.findViewById(R.id.recyclerList);
        // Three rows are expected from apps.txt for the "study" type.
        assertEquals(3, list.getChildCount());
        assertEquals("English Grammar", TestData.texts(list).get(0));
        list.getChildAt(1).performClick();
        assertEquals(STORE + "adv.english.phrasalverbs", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** Each hit of a type comes back with that type's count, one more each time. */
    @Test
    public void hitsCount() throws Exception {
        server(true);
        ArrayList<String> answers = new ArrayList<>();
        // The activity is only built, not set up, because it serves just as a context.
        AdsInterator ads = new AdsInterator(Robolectric.buildActivity(Activity.class).get());
        // Counts are per type, so open gives 1 then 2 and close starts again at 1. This holds only
        // if this server process has received no open or close hits before this test.
        for (String type : new String[]{"open", "open", "close"}) {
            ads.AddHitsAds(type, new LoadCallBackListenerOut<Hits>() {
                public void onSuccess(Hits hits) {
                    answers.add(type + hits.getCount());
                }

                public void onErrorNoNetwork(Hits hits) {
                }
            });
            // The size is taken before the wait, so each call waits for its own answer and the
            // answers keep their order.
            int size = answers.size();
            await(() -> answers.size() > size);
        }
        assertEquals("[open1, open2, close1]", answers.toString());
    }

    /** Tapping a quiz unit posts a hit, then asks the ad SDK for the full-screen video. */
    @Test
    public void unitTapAsksForVideo() throws Exception {
        server(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("CATEGORY", new TestCategory(1, "Study Centre", "study-centre", 0));
        Activity activity = Robolectric.buildActivity(BaiTestTabActivity.class, new Intent().putExtra("TEST_CATEGORY", bundle)).setup().get();
        activity.findViewById(R.id.rlMenuLeft).performClick();
        settle(0);
        RecyclerView menu = activity.findViewById(R.id.reListCategory);
        menu.getChildAt(0).performClick();
        settle(0);
        menu.getChildAt(1).performClick();
        // Polls the ad unit id last passed to the shared RewardedVideoAd, which changes only once
        // the app has asked for the video.
        await(() -> activity.getString(R.string.ads_fullsreen_1).equals(MobileAds.getRewardedVideoAdInstance(activity).getAdUnitId()));
    }
}
