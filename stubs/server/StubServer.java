// Stand-in for the app maker's server, which can't be had. It answers the app's three calls from
// the data files in dataDir: settings.properties (version=...) and apps.txt (type|name|description|package).
// Run: java stubs/server/StubServer.java <port> [dataDir], dataDir defaulting to stubs/server.
//   GET /version?email=...  -> {"version":"1.0"}
//   GET /apps?type=study    -> [{"name":"...","description":"...","package":"..."}, ...]
//   GET /hits?type=post     -> {"type":"post","count":1}, the count of that type plus one, kept in memory

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.StringJoiner;

public class StubServer {
    public static void main(String[] args) throws IOException {
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/server");
        Map<String, Integer> hits = new HashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.createContext("/version", exchange -> {
            Properties settings = new Properties();
            try (Reader reader = Files.newBufferedReader(dir.resolve("settings.properties"))) {
                settings.load(reader);
            }
            answer(exchange, "{\"version\":" + quote(settings.getProperty("version")) + "}");
        });
        server.createContext("/apps", exchange -> {
            String type = param(exchange, "type");
            StringJoiner apps = new StringJoiner(",", "[", "]");
            for (String line : Files.readAllLines(dir.resolve("apps.txt"))) {
                String[] app = line.split("\\|");
                if (app.length == 4 && app[0].equals(type)) {
                    apps.add("{\"name\":" + quote(app[1]) + ",\"description\":" + quote(app[2]) + ",\"package\":" + quote(app[3]) + "}");
                }
            }
            answer(exchange, apps.toString());
        });
        server.createContext("/hits", exchange -> {
            String type = param(exchange, "type");
            answer(exchange, "{\"type\":" + quote(type) + ",\"count\":" + hits.merge(type, 1, Integer::sum) + "}");
        });
        server.start();
    }

    static String param(HttpExchange exchange, String name) {
        for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return "";
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
