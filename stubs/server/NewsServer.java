// Stand-in for the news API server (its host can't be had here): serves the endpoints that
// ApiServices names as JSON read from news.json beside this file, and the images of uploads/.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

public final class NewsServer {
    /** Each endpoint answers with the one list of news.json that it names. */
    private static final Map<String, String> ENDPOINTS = Map.of(
            "/api/ads", "getAds",
            "/api/categories", "getCategoryResponse",
            "/api/news", "getNewsResponse",
            "/api/stories", "storiesListResponse");

    /** Starts serving dir (news.json and uploads/) on the port, 0 for any free one. */
    public static HttpServer start(int port, File dir) throws IOException {
        JsonObject data = JsonParser.parseString(
                new String(Files.readAllBytes(new File(dir, "news.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> answer(exchange, data, dir));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, JsonObject data, File dir) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String key = ENDPOINTS.get(path);
        byte[] body = null;
        if (key != null) {
            JsonObject answer = new JsonObject();
            answer.add(key, data.get(key));
            body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        } else if (path.startsWith("/uploads/")) {
            File image = new File(new File(dir, "uploads"), new File(path).getName());
            if (image.isFile()) {
                body = Files.readAllBytes(image.toPath());
                exchange.getResponseHeaders().set("Content-Type", "image/png");
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
