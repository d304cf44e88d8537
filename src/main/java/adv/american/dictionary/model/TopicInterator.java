/*
 * Holds only a Context; it runs no queries and returns nothing.
 */
package adv.american.dictionary.model;

import android.content.Context;

public class TopicInterator {
    private Context context;

    public TopicInterator(Context context) {
        this.context = context;
    }
}
