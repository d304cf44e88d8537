/*
 * Fetches the server's list of apps for a type and turns the JSON array into MoreApp objects. The
 * parsing runs on Server.Get's worker thread, and the list arrives on the main thread.
 */
package adv.american.dictionary.model;

import adv.american.dictionary.model.entity.MoreApp;

import android.content.Context;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class MoreAppInterator {

    /**
     * The server's list of apps of this type.
     */
    public static void GetListMoreApp(Context context, String type, LoadCallBackListenerOut<ArrayList<MoreApp>> loadCallBackListenerOut) {
        Server.Get(context, "apps?type=" + Uri.encode(type), body -> {
            JSONArray apps = new JSONArray(body);
            ArrayList<MoreApp> list = new ArrayList<>();
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                // Every element needs name, description and package. One missing key throws
                // JSONException, and then the whole call ends in onErrorNoNetwork(null) instead of
                // a partial list.
                list.add(new MoreApp(app.getString("name"), app.getString("description"), app.getString("package")));
            }
            return list;
        }, loadCallBackListenerOut);
    }
}
