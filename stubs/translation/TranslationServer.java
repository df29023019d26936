// Stand-in for the online translation service: a word-list HTTP server on 127.0.0.1.
package translation;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public final class TranslationServer {
    private static final String[] WORDS = {"hello", "halò", "good", "math", "morning", "madainn", "thank", "tapadh",
            "you", "leat", "water", "uisge", "house", "taigh", "dog", "cù", "cat", "cat", "friend", "caraid",
            "yes", "tha", "no", "chan", "love", "gaol", "night", "oidhche", "day", "latha", "book", "leabhar"};
    private static final Map<String, String> EN_GD = new HashMap<>();
    private static final Map<String, String> GD_EN = new HashMap<>();
    private static HttpServer server;

    static {
        for (int i = 0; i < WORDS.length; i += 2) {
            EN_GD.put(WORDS[i], WORDS[i + 1]);
            GD_EN.put(WORDS[i + 1], WORDS[i]);
        }
    }

    private TranslationServer() {
    }

    /** Starts the server once, on a free port, and returns its endpoint URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/translate", exchange -> {
                Map<String, String> query = new HashMap<>();
                for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
                // Only sl sets the direction: gd gives Gaelic to English, anything else English to
                // Gaelic.
                Map<String, String> words = "gd".equals(query.get("sl")) ? GD_EN : EN_GD;
                StringBuilder out = new StringBuilder();
                // Translates word by word from the fixed list above, lowercased, passing unknown
                // words through unchanged, unlike a real translator.
                for (String word : query.getOrDefault("q", "").split(" ")) {
                    out.append(out.length() > 0 ? " " : "").append(words.getOrDefault(word.toLowerCase(), word));
                }
                String source = query.getOrDefault("q", "");
                byte[] body = new JSONArray().put(new JSONArray().put(new JSONArray().put(out.toString()).put(source)))
                        .toString().getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(query.containsKey("q") ? 200 : 400, body.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(body);
                }
            });
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/translate";
    }
}
