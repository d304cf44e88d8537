/*
 * Searches the thesaurus table by headword and hands the matches, built as Thesaurus objects from
 * id and word, to the listener before returning.
 */
package adv.american.dictionary.model;

import adv.american.dictionary.model.entity.Thesaurus;

import android.content.Context;

import java.util.ArrayList;

public class ThesaurusInterator {
    private Context context;

    public ThesaurusInterator(Context context) {
        this.context = context;
    }

    public void SearchWord(String word, String mode, String searchType, LoadCallBackListenerOut<ArrayList<Thesaurus>> loadCallBackListenerOut) {
        // Column 0 is id and column 1 is word, the order of the "id, word" list given to Search.
        loadCallBackListenerOut.onSuccess(DatabaseHelper.Search(context, cursor -> new Thesaurus(cursor.getInt(0), cursor.getString(1)),
                "id, word", "thesaurus", word, mode));
    }
}
