/*
 * Reads the lists of the side screens: favourites and history for one language, and every voice
 * recording. Each list goes to the listener through onSuccess before the method returns.
 */
package adv.american.dictionary.model;

import adv.american.dictionary.model.entity.Record;
import adv.american.dictionary.model.entity.Word;

import android.content.Context;

import java.util.ArrayList;

public class WordInterator {
    private Context context;

    public WordInterator(Context context) {
        this.context = context;
    }

    public void GetListFavourite(String lang, LoadCallBackListenerOut<ArrayList<Word>> loadCallBackListenerOut) {
        // Only rows whose isfavourite is exactly 1 appear, the value EntryDetailActivity requests
        // when a favourite is turned on; they come in alphabetical word order.
        loadCallBackListenerOut.onSuccess(DatabaseHelper.Query(context, DatabaseHelper.WORD,
                "SELECT " + DatabaseHelper.WORD_COLUMNS + " FROM word WHERE lang = ? AND isfavourite = 1 ORDER BY word", lang));
    }

    /**
     * The words opened at least once, the latest first.
     */
    public void GetListHistory(String lang, LoadCallBackListenerOut<ArrayList<Word>> loadCallBackListenerOut) {
        loadCallBackListenerOut.onSuccess(DatabaseHelper.Query(context, DatabaseHelper.WORD,
                "SELECT " + DatabaseHelper.WORD_COLUMNS + " FROM word WHERE lang = ? AND history > 0 ORDER BY history DESC", lang));
    }

    public void GetListRecord(LoadCallBackListenerOut<ArrayList<Record>> loadCallBackListenerOut) {
        // Columns id, word and path map in that order onto the Record constructor.
        loadCallBackListenerOut.onSuccess(DatabaseHelper.Query(context, cursor -> new Record(cursor.getInt(0), cursor.getString(1), cursor.getString(2)),
                "SELECT id, word, path FROM record ORDER BY id"));
    }
}
