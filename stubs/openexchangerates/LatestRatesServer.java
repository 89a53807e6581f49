/*
 * Unlike the service, whose rates move, every answer here carries the same fixed rates from the
 * table, and only its timestamp follows the clock.
 */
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
        {"AED", 3.6725}, {"AFN", 71.0}, {"ALL", 95.0}, {"AMD", 400.0}, {"ANG", 1.79},
        {"AOA", 830.0}, {"ARS", 870.0}, {"AUD", 1.52}, {"AWG", 1.79}, {"AZN", 1.70},
        {"BAM", 1.80}, {"BBD", 2.0}, {"BDT", 110.0}, {"BGN", 1.80}, {"BHD", 0.376},
        {"BIF", 2860.0}, {"BMD", 1.0}, {"BND", 1.35}, {"BOB", 6.91}, {"BRL", 5.05},
        {"BSD", 1.0}, {"BTC", 0.0000149}, {"BTN", 83.4}, {"BWP", 13.6}, {"BYN", 3.27},
        {"BZD", 2.01}, {"CAD", 1.36}, {"CDF", 2780.0}, {"CHF", 0.90}, {"CLF", 0.0355},
        {"CLP", 950.0}, {"CNH", 7.24}, {"CNY", 7.23}, {"COP", 3900.0}, {"CRC", 515.0},
        {"CUC", 1.0}, {"CUP", 24.0}, {"CVE", 101.5}, {"CZK", 23.3}, {"DASH", 0.033},
        {"DJF", 178.0}, {"DKK", 6.88}, {"DOGE", 6.5}, {"DOP", 59.0}, {"DZD", 134.5},
        {"EGP", 47.5}, {"ERN", 15.0}, {"ETB", 57.0}, {"ETH", 0.00029}, {"EUR", 0.92},
        {"FJD", 2.25}, {"FKP", 0.79}, {"GBP", 0.79}, {"GEL", 2.68}, {"GHS", 13.0},
        {"GIP", 0.79}, {"GMD", 68.0}, {"GNF", 8600.0}, {"GTQ", 7.80}, {"GYD", 209.0},
        {"HKD", 7.82}, {"HNL", 24.7}, {"HRK", 6.95}, {"HTG", 132.0}, {"HUF", 362.0},
        {"IDR", 15900.0}, {"ILS", 3.70}, {"INR", 83.4}, {"IQD", 1310.0}, {"IRR", 42000.0},
        {"ISK", 138.0}, {"JMD", 155.0}, {"JOD", 0.709}, {"JPY", 151.6}, {"KES", 131.0},
        {"KGS", 89.0}, {"KHR", 4050.0}, {"KMF", 452.0}, {"KPW", 900.0}, {"KRW", 1350.0},
        {"KWD", 0.307}, {"KYD", 0.833}, {"KZT", 445.0}, {"LAK", 21000.0}, {"LBP", 89500.0},
        {"LKR", 300.0}, {"LRD", 193.0}, {"LSL", 18.8}, {"LTC", 0.012}, {"LYD", 4.84},
        {"MAD", 10.1}, {"MDL", 17.7}, {"MGA", 4400.0}, {"MKD", 56.6}, {"MMK", 2100.0},
        {"MNT", 3400.0}, {"MOP", 8.06}, {"MRU", 39.8}, {"MUR", 46.0}, {"MVR", 15.4},
        {"MWK", 1740.0}, {"MXN", 16.6}, {"MYR", 4.74}, {"MZN", 63.9}, {"NAD", 18.8},
        {"NGN", 1300.0}, {"NIO", 36.8}, {"NOK", 10.8}, {"NPR", 133.0}, {"NZD", 1.66},
        {"OMR", 0.385}, {"PAB", 1.0}, {"PEN", 3.70}, {"PGK", 3.80}, {"PHP", 56.3},
        {"PKR", 278.0}, {"PLN", 3.98}, {"PYG", 7350.0}, {"QAR", 3.64}, {"RON", 4.58},
        {"RSD", 108.0}, {"RUB", 92.5}, {"RWF", 1290.0}, {"SAR", 3.75}, {"SBD", 8.45},
        {"SCR", 13.6}, {"SDG", 601.0}, {"SEK", 10.6}, {"SGD", 1.35}, {"SHP", 0.79},
        {"SLL", 20970.0}, {"SOS", 571.0}, {"SRD", 35.0}, {"SSP", 1300.0}, {"STN", 22.6},
        {"SVC", 8.75}, {"SYP", 13000.0}, {"SZL", 18.8}, {"THB", 36.5}, {"TJS", 10.9},
        {"TMT", 3.5}, {"TND", 3.12}, {"TOP", 2.36}, {"TRY", 32.2}, {"TTD", 6.78},
        {"TWD", 32.0}, {"TZS", 2560.0}, {"UAH", 39.1}, {"UGX", 3850.0}, {"USD", 1.0},
        {"UYU", 38.5}, {"UZS", 12600.0}, {"VES", 36.3}, {"VND", 24800.0}, {"VUV", 119.0},
        {"WST", 2.73}, {"XAF", 603.0}, {"XAG", 0.036}, {"XAU", 0.00043}, {"XCD", 2.70},
        {"XDR", 0.755}, {"XMR", 0.0078}, {"XOF", 603.0}, {"XPD", 0.001}, {"XPF", 110.0},
        {"XPT", 0.00108}, {"XRP", 1.6}, {"YER", 250.0}, {"ZAR", 18.8}, {"ZMW", 25.0},
    };

    private final Map<String, Double> perDollar = new LinkedHashMap<>();
    private final HttpServer server;

    /** Starts serving on 127.0.0.1 at the given port (0: any free port). */
    public LatestRatesServer(int port) throws IOException {
        for (Object[] row : TABLE) {
            perDollar.put((String) row[0], (Double) row[1]);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Only latest.json is served: the service's other endpoints, such as currencies.json or
        // historical rates, get the JDK server's 404 here.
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
        // The app_id parameter is never read, so any request is answered, where the service
        // refuses one without a valid app_id with status 401.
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
        // The service's answer also carries a license field, which is left out here.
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
