package openexchangerates;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the currency rates service the app asks for latest.json: a small HTTP server on
 * this machine (127.0.0.1) that answers {@code GET <base>/latest.json?base=EUR&symbols=USD,GBP}
 * in the service's JSON shape from the rates table it holds. The table gives each currency's units
 * per US dollar; an answer converts them to the asked base and keeps the asked symbols (all of
 * them when none are asked). An unknown base is answered as the service does, with status 400.
 */
public final class LatestRatesServer {
    /** Units of each currency per US dollar. */
    private static final Object[][] TABLE = {
        {"USD", 1.0}, {"EUR", 0.92}, {"GBP", 0.79}, {"JPY", 151.6}, {"CHF", 0.90},
        {"CAD", 1.36}, {"AUD", 1.52}, {"NZD", 1.66}, {"CNY", 7.23}, {"HKD", 7.82},
        {"SGD", 1.35}, {"SEK", 10.6}, {"NOK", 10.8}, {"DKK", 6.88}, {"PLN", 3.98},
        {"CZK", 23.3}, {"HUF", 362.0}, {"RON", 4.58}, {"BGN", 1.80}, {"TRY", 32.2},
        {"RUB", 92.5}, {"UAH", 39.1}, {"INR", 83.4}, {"IDR", 15900.0}, {"KRW", 1350.0},
        {"THB", 36.5}, {"MYR", 4.74}, {"PHP", 56.3}, {"VND", 24800.0}, {"BRL", 5.05},
        {"MXN", 16.6}, {"ARS", 870.0}, {"CLP", 950.0}, {"COP", 3900.0}, {"ZAR", 18.8},
        {"EGP", 47.5}, {"ILS", 3.70}, {"AED", 3.6725}, {"SAR", 3.75}, {"BTC", 0.0000149},
    };

    private final Map<String, Double> perDollar = new LinkedHashMap<>();
    private final HttpServer server;

    /** Starts serving on 127.0.0.1 at the given port (0: any free port). */
    public LatestRatesServer(int port) throws IOException {
        for (Object[] row : TABLE) {
            perDollar.put((String) row[0], (Double) row[1]);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/latest.json", this::answer);
        server.start();
    }

    /** The base URL the app's rates API is pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String base = query.getOrDefault("base", "USD").toUpperCase(Locale.ROOT);
        Double basePerDollar = perDollar.get(base);
        if (basePerDollar == null) {
            send(exchange, 400, "{\"error\":true,\"status\":400,\"message\":\"invalid_base\","
                    + "\"description\":\"Client requested rates for an unsupported base currency\"}");
            return;
        }
        String symbols = query.get("symbols");
        StringBuilder rates = new StringBuilder();
        for (Map.Entry<String, Double> entry : perDollar.entrySet()) {
            if (symbols != null && !symbols.isEmpty() && !isListed(symbols, entry.getKey())) {
                continue;
            }
            if (rates.length() > 0) {
                rates.append(',');
            }
            rates.append('"').append(entry.getKey()).append("\":").append(entry.getValue() / basePerDollar);
        }
        long timestamp = System.currentTimeMillis() / 1000L;
        send(exchange, 200, "{\"disclaimer\":\"Rates of the local stand-in server\",\"timestamp\":" + timestamp
                + ",\"base\":\"" + base + "\",\"rates\":{" + rates + "}}");
    }

    private static boolean isListed(String symbols, String code) {
        for (String symbol : symbols.split(",")) {
            if (symbol.trim().equalsIgnoreCase(code)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
