/*
 * Reads a thesaurus entry's related words and its favourite flag, and writes that flag. Each
 * method queries DatabaseHelper and calls onSuccess before it returns, so the listener runs on the
 * caller's thread, inside the call.
 */
package adv.american.dictionary.model;

import adv.american.dictionary.model.entity.Thesaurus;
import adv.american.dictionary.model.entity.ThesaurusWord;

import android.content.Context;

import java.util.ArrayList;

public class ThesaurusDetailInterator {
    private Context context;

    public ThesaurusDetailInterator(Context context) {
        this.context = context;
    }

    /**
     * The synonyms of one thesaurus entry.
     */
    public void ThesaurusWordDetail(Thesaurus thesaurus, LoadCallBackListenerOut<ArrayList<ThesaurusWord>> loadCallBackListenerOut) {
        // The lambda reads columns 0, 1 and 2 in SELECT order, so the column list and the
        // ThesaurusWord constructor arguments must change together.
        loadCallBackListenerOut.onSuccess(DatabaseHelper.Query(context, cursor -> new ThesaurusWord(cursor.getInt(0), cursor.getString(1), cursor.getString(2)),
                "SELECT id, word, content FROM thesaurus_word WHERE id_thesaurus = ? ORDER BY id", String.valueOf(thesaurus.getId())));
    }

    public void CheckFavourite(int id, LoadCallBackListenerOut<Boolean> loadCallBackListenerOut) {
        loadCallBackListenerOut.onSuccess(DatabaseHelper.IsFavourite(context, "thesaurus", id));
    }

    public void SetFavourite(int id, int isfavourite, LoadCallBackListenerOut<Boolean> loadCallBackListenerOut) {
        loadCallBackListenerOut.onSuccess(DatabaseHelper.SetFavourite(context, "thesaurus", id, isfavourite));
    }
}
