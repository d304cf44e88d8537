/*
 * Searches the collocations table through DatabaseHelper.Search and answers at once with at most
 * 50 entries, sorted by word.
 */
package adv.american.dictionary.model;

import adv.american.dictionary.model.entity.Collocations;

import android.content.Context;

import java.util.ArrayList;

public class CollocationsInterator {
    private Context context;

    public CollocationsInterator(Context context) {
        this.context = context;
    }

    public void SearchWord(String word, String mode, String searchType, LoadCallBackListenerOut<ArrayList<Collocations>> loadCallBackListenerOut) {
        // searchType plays no part in the query. Mode "top" lists the first entries; any other
        // mode searches by prefix.
        loadCallBackListenerOut.onSuccess(DatabaseHelper.Search(context, cursor -> new Collocations(cursor.getInt(0), cursor.getString(1), cursor.getString(2)),
                "id, word, content", "collocations", word, mode));
    }
}
