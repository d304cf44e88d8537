/*
 * Runs the launcher under Robolectric's native graphics mode, so drawing produces real pixels. It
 * types a partial word, checks the first page's title and that a match is listed, then saves the
 * drawn window to a file.
 */
package adv.american.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adv.american.dictionary.view.MainTabActivity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The README's start: the launcher under Robolectric, a word typed, the first screen written to target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void startsAndListsATypedWord() throws Exception {
        // visible() gives the decor view a size for the drawing below and lets isShown() be true.
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().visible().get();
        assertTrue(activity.etValueSearch.isShown());
        activity.etValueSearch.setText("appl");
        // Runs the search that the text change posted, before the pager is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager viewPager = activity.findViewById(R.id.viewPager);
        assertEquals("All matches", viewPager.getAdapter().getPageTitle(0));
        assertTrue(TestData.texts(viewPager).contains("apple"));

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws when the target directory is missing.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
