/*
 * Searches the main word table and asks the server for the app's current version. The search
 * answers at once. The version check answers later, on the main thread, through Server.Get.
 */
package adv.american.dictionary.model;

import adv.american.dictionary.model.entity.Word;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

import java.util.ArrayList;

public class MainInterator {
    private Context context;

    public MainInterator(Context context) {
        this.context = context;
    }

    /**
     * searchType is taken for the callers' sake; there is one search type, so it does not change
     * the query.
     */
    public void SearchWord(String word, String mode, String searchType, LoadCallBackListenerOut<ArrayList<Word>> loadCallBackListenerOut) {
        // Uses table word with WORD and WORD_COLUMNS, so each hit is a full Word with type,
        // pronunciation and content.
        loadCallBackListenerOut.onSuccess(DatabaseHelper.Search(context, DatabaseHelper.WORD, DatabaseHelper.WORD_COLUMNS, "word", word, mode));
    }

    /**
     * Asks the server for the latest version of the app.
     */
    public void CheckVersion(String email, LoadCallBackListenerOut<String> loadCallBackListenerOut) {
        // The email is encoded for the query string. The answer must be a JSON object with a
        // version string; without that key the call ends in onErrorNoNetwork.
        Server.Get(context, "version?email=" + Uri.encode(email), body -> new JSONObject(body).getString("version"), loadCallBackListenerOut);
    }
}
