/*
 * Reads one collocation in full and reads or sets its favourite flag. Every answer comes at once
 * through onSuccess, using DatabaseHelper's shared helpers on table collocations.
 */
package adv.american.dictionary.model;

import adv.american.dictionary.model.entity.Collocations;

import android.content.Context;

public class CollocationsDetailInterator {
    private Context context;

    public CollocationsDetailInterator(Context context) {
        this.context = context;
    }

    public void WordDetail(Collocations collocations, LoadCallBackListenerOut<Collocations> loadCallBackListenerOut) {
        // The entry is read again by its id to get its content. The id must exist, since get(0) on
        // an empty result throws.
        loadCallBackListenerOut.onSuccess(DatabaseHelper.Query(context, cursor -> new Collocations(cursor.getInt(0), cursor.getString(1), cursor.getString(2)),
                "SELECT id, word, content FROM collocations WHERE id = ?", String.valueOf(collocations.getId())).get(0));
    }

    public void CheckFavourite(int id, LoadCallBackListenerOut<Boolean> loadCallBackListenerOut) {
        loadCallBackListenerOut.onSuccess(DatabaseHelper.IsFavourite(context, "collocations", id));
    }

    public void SetFavourite(int id, int isfavourite, LoadCallBackListenerOut<Boolean> loadCallBackListenerOut) {
        // The flag is read back after storing it, so passing 1 answers true and passing 0 answers
        // false.
        loadCallBackListenerOut.onSuccess(DatabaseHelper.SetFavourite(context, "collocations", id, isfavourite));
    }
}
