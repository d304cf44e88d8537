/*
 * Builds the request address from the server_url resource plus a path. It reads the whole answer
 * as text on a new thread and hands it to the Parser there, so parsing stays off the main thread
 * as well. Only the finished result, or the error, goes to the main thread, through a Handler on
 * the main looper.
 */
package adv.american.dictionary.model;

import adv.american.dictionary.R;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * GET requests to the app maker's server (string server_url). The request runs on its own thread;
 * the listener is called on the main thread.
 */
public class Server {
    public interface Parser<T> {
        T parse(String body) throws JSONException;
    }

    /**
     * An unreachable server, an error status or an answer that is not the expected JSON all end in
     * onErrorNoNetwork(null).
     */
    public static <T> void Get(Context context, String path, Parser<T> parser, LoadCallBackListenerOut<T> loadCallBackListenerOut) {
        // The resource is read here, on the calling thread, before the worker thread starts.
        String url = context.getString(R.string.server_url) + path;
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8")) {
                    // The \A delimiter reads the whole body as one string. getInputStream throws
                    // IOException for error statuses, which sends those to the catch below.
                    T result = parser.parse(scanner.useDelimiter("\\A").next());
                    handler.post(() -> loadCallBackListenerOut.onSuccess(result));
                } finally {
                    // Runs after parsing whether it succeeded or threw, so the connection is
                    // always released.
                    connection.disconnect();
                }
            } catch (IOException | JSONException e) {
                handler.post(() -> loadCallBackListenerOut.onErrorNoNetwork(null));
            }
        }).start();
    }
}
