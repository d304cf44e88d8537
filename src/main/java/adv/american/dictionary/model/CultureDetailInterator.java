/*
 * Reads one culture entry with its content and reads or sets its favourite flag. All three answers
 * come synchronously through onSuccess, using table culture.
 */
package adv.american.dictionary.model;

import adv.american.dictionary.model.entity.Culture;

import android.content.Context;

public class CultureDetailInterator {
    private Context context;

    public CultureDetailInterator(Context context) {
        this.context = context;
    }

    public void WordDetail(Culture culture, LoadCallBackListenerOut<Culture> loadCallBackListenerOut) {
        // Looked up again by id for the full content; an id with no row makes get(0) throw.
        loadCallBackListenerOut.onSuccess(DatabaseHelper.Query(context, cursor -> new Culture(cursor.getInt(0), cursor.getString(1), cursor.getString(2)),
                "SELECT id, word, content FROM culture WHERE id = ?", String.valueOf(culture.getId())).get(0));
    }

    public void CheckFavourite(int id, LoadCallBackListenerOut<Boolean> loadCallBackListenerOut) {
        loadCallBackListenerOut.onSuccess(DatabaseHelper.IsFavourite(context, "culture", id));
    }

    public void SetFavourite(int id, int isfavourite, LoadCallBackListenerOut<Boolean> loadCallBackListenerOut) {
        // Answers the flag as read back, so a stored 1 answers true and a stored 0 answers false.
        loadCallBackListenerOut.onSuccess(DatabaseHelper.SetFavourite(context, "culture", id, isfavourite));
    }
}
