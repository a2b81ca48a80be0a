// Stand-in for the app's ad-settings server: GET /app?appKey=<package> with a "key" header answers
// that app's ad settings (JSON) from stubs/ads.properties; a wrong key gets 403, an unknown app 404.
// Run: java stubs/AdServer.java [port]   (default 8080, on this machine only)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class AdServer {
    public static void main(String[] args) throws Exception {
        Properties settings = new Properties();
        try (FileInputStream in = new FileInputStream("stubs/ads.properties")) {
            settings.load(in);
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/app", exchange -> {
            String appKey = "";
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("appKey=")) {
                    appKey = URLDecoder.decode(pair.substring(7), "UTF-8");
                }
            }
            String json = settings.getProperty(appKey + ".settings");
            if (json == null) {
                answer(exchange, 404, "{\"error\":\"unknown app\"}");
            } else if (!settings.getProperty(appKey + ".key").equals(exchange.getRequestHeaders().getFirst("key"))) {
                answer(exchange, 403, "{\"error\":\"wrong key\"}");
            } else {
                answer(exchange, 200, json);
            }
        });
        server.start();
        System.out.println("ad-settings stand-in on http://localhost:" + port + "/app");
    }

    private static void answer(HttpExchange exchange, int status, String body) throws java.io.IOException {
        System.out.println(exchange.getRequestURI() + " -> " + status);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
