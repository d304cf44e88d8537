/*
 * Each getter opens the private "session" preferences file and returns one stored setting.
 */
package adv.american.dictionary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Read-only view of the app's settings; each getter falls back to its default while nothing is stored.
 */
public class Session {

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public static String getColorTheme(Context context) {
        // EntryDetailActivity passes this to Color.parseColor, so a stored value must be a colour
        // string that method accepts.
        return getPreferences(context).getString("color_theme", "#1565C0");
    }

    public static int getSizeContent(Context context) {
        // Used as a WebView text zoom percentage, so 100 means unscaled text.
        return getPreferences(context).getInt("size_content", 100);
    }

    public static String getSearchType(Context context) {
        // FragmentCollocations and FragmentCulture read this afresh for every search they send.
        return getPreferences(context).getString("search_type", "word");
    }

    public static String getLangSwitch(Context context) {
        return getPreferences(context).getString("lang_switch", "en");
    }

    public static String getFirstLoadPackage(Context context) {
        return getPreferences(context).getString("first_load_package", context.getPackageName());
    }
}
