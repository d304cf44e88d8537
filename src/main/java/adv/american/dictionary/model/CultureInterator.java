/*
 * Searches the culture table by prefix, or lists its first entries for mode "top". The answer
 * comes at once, with at most 50 entries; searchType does not change the query.
 */
package adv.american.dictionary.model;

import adv.american.dictionary.model.entity.Culture;

import android.content.Context;

import java.util.ArrayList;

public class CultureInterator {
    private Context context;

    public CultureInterator(Context context) {
        this.context = context;
    }

    public void SearchWord(String word, String mode, String searchType, LoadCallBackListenerOut<ArrayList<Culture>> loadCallBackListenerOut) {
        loadCallBackListenerOut.onSuccess(DatabaseHelper.Search(context, cursor -> new Culture(cursor.getInt(0), cursor.getString(1), cursor.getString(2)),
                "id, word, content", "culture", word, mode));
    }
}
