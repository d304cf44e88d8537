/*
 * Gathers the text of a view tree for asserts.
 */
package adv.american.dictionary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/** Reads what a screen shows. */
public class TestData {
    /** The texts of every shown TextView below the view, in layout order. */
    public static ArrayList<String> texts(View view) {
        ArrayList<String> list = new ArrayList<>();
        // A hidden TextView adds nothing. A hidden group is still walked, but its children are not
        // shown, so they add nothing either.
        if (view instanceof TextView && view.isShown()) {
            list.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            // Depth-first, so texts come in child order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                list.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return list;
    }
}
