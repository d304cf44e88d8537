/*
 * Checks the ad code under Robolectric: the footer banner of RulesActivity and a rewarded video
 * requested through Admob. Both tests idle the main looper so the pending load answer is
 * delivered, then check what the no-fill answer changed.
 */
package adv.american.dictionary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adv.american.dictionary.ads.Admob;
import adv.american.dictionary.view.RulesActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Ads through the SDK stand-in, which answers every load with no fill. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Forces an exact 480 by 800 pixel measure and layout, so heights and edges can be compared
     * without a real window.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** The footer banner asks for the screen's unit below rlContent; on no fill it goes and rlContent takes the room. */
    @Test
    public void bannerFooter() {
        Activity activity = Robolectric.buildActivity(RulesActivity.class).create().get();
        ViewGroup wrapper = activity.findViewById(R.id.rlWrapper);
        View content = activity.findViewById(R.id.rlContent);
        // The banner is taken as the wrapper's second child, with rlContent above it.
        AdView banner = (AdView) wrapper.getChildAt(1);
        assertEquals(activity.getString(R.string.ads_2), banner.getAdUnitId());
        layout(wrapper);
        // Before the load answer the banner takes real height at the bottom, and rlContent ends
        // where it starts.
        assertTrue(banner.getHeight() > 0);
        assertEquals(banner.getTop(), content.getBottom());
        assertEquals(800, banner.getBottom());
        // Idling delivers the no-fill answer; the banner is then removed, leaving one child.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, wrapper.getChildCount());
        layout(wrapper);
        assertEquals(800, content.getHeight());
    }

    /** A video ad asks for the given unit and reports the no fill as onAdFailedToLoad. */
    @Test
    public void videoNoFill() {
        // Only onAdFailedToLoad appends, so "failed" means it ran exactly once.
        StringBuilder calls = new StringBuilder();
        Context context = RuntimeEnvironment.getApplication();
        new Admob(context).VideoAds("video-unit", new Admob.Listener() {
            public void onRewarded() {
            }

            public void onAdClosed() {
            }

            public void onAdLoaded() {
            }

            public void onAdFailedToLoad() {
                calls.append("failed");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The unit id is read back from the shared rewarded video instance.
        assertEquals("video-unit", MobileAds.getRewardedVideoAdInstance(context).getAdUnitId());
        assertEquals("failed", calls.toString());
    }
}
