/*
 * Reads the ad settings from the local database and reports ad hits to the server. The read
 * answers at once; the hit answers later through Server.Get's callbacks.
 */
package adv.american.dictionary.model;

import adv.american.dictionary.model.entity.Ads;
import adv.american.dictionary.model.entity.Hits;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

public class AdsInterator {
    private Context context;

    public AdsInterator(Context context) {
        this.context = context;
    }

    public Ads GetAds() {
        // Takes the first row of table ads, so that table must hold at least one row. Its only
        // column, open_video, goes into Ads.
        return DatabaseHelper.Query(context, cursor -> new Ads(cursor.getInt(0)), "SELECT open_video FROM ads").get(0);
    }

    /**
     * Counts one hit of this type on the server, which answers with the new count.
     */
    public void AddHitsAds(String type, LoadCallBackListenerOut<Hits> loadCallBackListenerOut) {
        // Uri.encode keeps characters such as '&' or spaces in type from breaking the query
        // string. The answer must be a JSON object with type and count.
        Server.Get(context, "hits?type=" + Uri.encode(type), body -> {
            JSONObject hits = new JSONObject(body);
            return new Hits(hits.getString("type"), hits.getInt("count"));
        }, loadCallBackListenerOut);
    }
}
