/*
 * Serves the word screen: it loads a word's full row, looks up the same headword in the second
 * dictionary's table, reads and writes the favourite flag, and deletes voice recordings with their
 * audio files. Opening a word through WordDetail also writes the history value that
 * WordInterator.GetListHistory filters and sorts on. Every result reaches the listener through
 * onSuccess before the method returns.
 */
package adv.american.dictionary.model;

import adv.american.dictionary.model.entity.Record;
import adv.american.dictionary.model.entity.Word;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

public class WordDetailInterator {
    private Context context;

    public WordDetailInterator(Context context) {
        this.context = context;
    }

    /**
     * Loads the full row and stamps it with the time it was opened, which puts it in the history.
     */
    public void WordDetail(Word word, LoadCallBackListenerOut<Word> loadCallBackListenerOut) {
        DatabaseHelper.Execute(context, "UPDATE word SET history = ? WHERE id = ?", System.currentTimeMillis(), word.getId());
        // Expects the id to match a row, because only the first element of the query result is
        // used.
        loadCallBackListenerOut.onSuccess(DatabaseHelper.Query(context, DatabaseHelper.WORD,
                "SELECT " + DatabaseHelper.WORD_COLUMNS + " FROM word WHERE id = ?", String.valueOf(word.getId())).get(0));
    }

    /**
     * The oxford entry with the same headword, or null when there is none.
     */
    public void WordDetailOxford(Word word, LoadCallBackListenerOut<Word> loadCallBackListenerOut) {
        // NULL fills the pronunciation column so the row keeps the id, word, type, pronunciation,
        // content order of the Word constructor; such entries carry no pronunciation.
        ArrayList<Word> list = DatabaseHelper.Query(context, DatabaseHelper.WORD,
                "SELECT id, word, type, NULL, content FROM oxford WHERE word = ?", word.getWord());
        loadCallBackListenerOut.onSuccess(list.isEmpty() ? null : list.get(0));
    }

    public void CheckFavourite(int id, LoadCallBackListenerOut<Boolean> loadCallBackListenerOut) {
        loadCallBackListenerOut.onSuccess(DatabaseHelper.IsFavourite(context, "word", id));
    }

    public void SetFavourite(int id, int isfavourite, LoadCallBackListenerOut<Boolean> loadCallBackListenerOut) {
        loadCallBackListenerOut.onSuccess(DatabaseHelper.SetFavourite(context, "word", id, isfavourite));
    }

    /**
     * Deletes the recordings with this status, their audio files first.
     */
    public void DeleteGhiAmByStatus(int status) {
        // Paths are read before the rows go, since afterwards nothing is left to find the files
        // by; File.delete reports failure only by returning false, so a file that stays does not
        // stop its row being deleted.
        for (String path : DatabaseHelper.Query(context, cursor -> cursor.getString(0), "SELECT path FROM record WHERE status = ?", String.valueOf(status))) {
            new File(path).delete();
        }
        DatabaseHelper.Execute(context, "DELETE FROM record WHERE status = ?", status);
    }

    public void DeleteGhiAmById(Record record) {
        new File(record.getPath()).delete();
        DatabaseHelper.Execute(context, "DELETE FROM record WHERE id = ?", record.getId());
    }
}
