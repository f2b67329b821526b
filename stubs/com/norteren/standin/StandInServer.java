/*
 * Stand-in for the outside servers the app names (config files, the browser API, the user/post API,
 * the catalogue API, the news feed, jisuapi news/weather/horoscope, the IP lookup, Baidu search
 * suggestions, the live relay and the image and media hosts). None of them can be reached here, so
 * this serves their paths on this machine.
 *
 * Setup lives in stubs/server/:
 *   hosts    the JVM's hosts file (-Djdk.net.hosts.file): each name gets its own loopback address,
 *            and the stand-in binds that address;
 *   servers  the port of each name (80 when it is not listed) and its options:
 *              tls                serve HTTPS with tls/standin.p12 (the run trusts tls/truststore.jks);
 *              api=NAME           answer the paths of that API in code first (see Api below);
 *              same-as=OTHER      a path missing here is looked up in OTHER's folder;
 *              fallback=FOLDER    a path missing here gets one of the files in FOLDER (placeholder art);
 *   data/<name>/<path>  what GET answers for http://<name>/<path> (the query is ignored).
 * Posted data is kept in memory for the life of the process.
 *
 * StandInServer.startAll() starts every server once per process on daemon threads and returns;
 * main() does the same and waits (for a run outside the tests).
 */
package com.norteren.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static boolean started;
    private static final Map<String, Site> SITES = new LinkedHashMap<>();
    private static final Map<String, String> NAME_BY_ADDRESS = new LinkedHashMap<>();

    private StandInServer() {
    }

    /**
     * Starts the servers named in stubs/server/hosts once per process; later calls return at once.
     * A name whose address and port are taken (another process runs the stand-in) is left to it.
     */
    public static synchronized void startAll() {
        if (started) {
            return;
        }
        started = true;
        File home = home();
        Map<String, String> addresses = readHosts(new File(home, "hosts"));
        readServers(new File(home, "servers"), addresses);
        // Threads inherit the daemon flag of the thread that creates them, the servers' dispatcher
        // threads included: starting them from a daemon thread keeps them from holding the JVM open.
        CountDownLatch done = new CountDownLatch(1);
        Thread starter = new Thread(() -> {
            try {
                for (Site site : SITES.values()) {
                    for (int port : site.ports) {
                        bind(site, addresses.get(site.name), port);
                    }
                }
            } finally {
                done.countDown();
            }
        }, "stand-in-start");
        starter.setDaemon(true);
        starter.start();
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws InterruptedException {
        startAll();
        for (Site site : SITES.values()) {
            System.out.println("stand-in: " + site.name + " " + site.ports + (site.api != null ? " api=" + site.api.getClass().getSimpleName() : ""));
        }
        Thread.sleep(Long.MAX_VALUE);
    }

    /** stubs/server: next to the hosts file the JVM was given, else under the working folder. */
    static File home() {
        String hostsFile = System.getProperty("jdk.net.hosts.file");
        if (hostsFile != null && new File(hostsFile).isFile()) {
            return new File(hostsFile).getAbsoluteFile().getParentFile();
        }
        return new File("stubs/server").getAbsoluteFile();
    }

    private static Map<String, String> readHosts(File file) {
        Map<String, String> addresses = new LinkedHashMap<>();
        for (String[] fields : readTable(file)) {
            if (!fields[0].startsWith("127.")) {
                continue;
            }
            for (int i = 1; i < fields.length; i++) {
                if (!"localhost".equals(fields[i])) {
                    addresses.put(fields[i].toLowerCase(Locale.ROOT), fields[0]);
                }
            }
        }
        return addresses;
    }

    private static void readServers(File file, Map<String, String> addresses) {
        for (String name : addresses.keySet()) {
            SITES.put(name, new Site(name));
        }
        for (String[] fields : readTable(file)) {
            Site site = SITES.get(fields[0].toLowerCase(Locale.ROOT));
            if (site == null) {
                System.err.println("stand-in: " + fields[0] + " is in servers but not in hosts");
                continue;
            }
            site.ports.clear();
            for (String port : fields[1].split(",")) {
                site.ports.add(Integer.parseInt(port));
            }
            for (int i = 2; i < fields.length; i++) {
                String option = fields[i];
                if ("tls".equals(option)) {
                    site.tls = true;
                } else if (option.startsWith("api=")) {
                    site.api = Api.create(option.substring(4), site.folder());
                } else if (option.startsWith("same-as=")) {
                    site.sameAs = option.substring(8).toLowerCase(Locale.ROOT);
                } else if (option.startsWith("fallback=")) {
                    site.fallback = option.substring(9);
                }
            }
        }
    }

    /** Lines split on blanks; empty lines and # comments skipped. */
    private static List<String[]> readTable(File file) {
        List<String[]> rows = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                int comment = line.indexOf('#');
                if (comment >= 0) {
                    line = line.substring(0, comment);
                }
                line = line.trim();
                if (!line.isEmpty()) {
                    rows.add(line.split("\\s+"));
                }
            }
        } catch (IOException e) {
            System.err.println("stand-in: cannot read " + file + ": " + e);
        }
        return rows;
    }

    private static void bind(Site site, String address, int port) {
        try {
            InetSocketAddress socketAddress = new InetSocketAddress(InetAddress.getByAddress(site.name, toBytes(address)), port);
            HttpServer server;
            if (site.tls) {
                HttpsServer https = HttpsServer.create(socketAddress, 50);
                https.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
                server = https;
            } else {
                server = HttpServer.create(socketAddress, 50);
            }
            server.createContext("/", StandInServer::handle);
            ExecutorService workers = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "stand-in " + site.name);
                thread.setDaemon(true);
                return thread;
            });
            server.setExecutor(workers);
            server.start();
            NAME_BY_ADDRESS.put(address + ":" + port, site.name);
        } catch (Exception e) {
            System.err.println("stand-in: " + site.name + " (" + address + ":" + port + ") not started: " + e);
        }
    }

    private static byte[] toBytes(String address) {
        String[] parts = address.split("\\.");
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i]);
        }
        return bytes;
    }

    private static SSLContext tlsContext;

    private static synchronized SSLContext tlsContext() throws Exception {
        if (tlsContext == null) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            char[] password = "standin".toCharArray();
            try (InputStream in = new FileInputStream(new File(home(), "tls/standin.p12"))) {
                keyStore.load(in, password);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            tlsContext = context;
        }
        return tlsContext;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            Site site = siteOf(exchange);
            Request request = new Request(exchange);
            Response response = null;
            if (site.api != null) {
                response = site.api.answer(request);
            }
            if (response == null && ("GET".equals(request.method) || "HEAD".equals(request.method))) {
                response = staticFile(site, request.path);
            }
            if (response == null) {
                response = Response.text(404, "Not Found: " + request.path);
            }
            send(exchange, request, response);
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, null, Response.text(500, "stand-in error: " + e));
        } finally {
            exchange.close();
        }
    }

    private static Site siteOf(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host != null) {
            int colon = host.lastIndexOf(':');
            Site site = SITES.get((colon > 0 ? host.substring(0, colon) : host).toLowerCase(Locale.ROOT));
            if (site != null) {
                return site;
            }
        }
        InetSocketAddress local = exchange.getLocalAddress();
        return SITES.get(NAME_BY_ADDRESS.get(local.getAddress().getHostAddress() + ":" + local.getPort()));
    }

    /** data/<name>/<path>, then the same-as site's folder, then a placeholder from the fallback folder. */
    private static Response staticFile(Site site, String path) throws IOException {
        File file = site.resolve(path);
        if (file == null && site.sameAs != null && SITES.containsKey(site.sameAs)) {
            file = SITES.get(site.sameAs).resolve(path);
        }
        if (file == null && site.fallback != null) {
            File[] choices = new File(site.folder(), site.fallback).listFiles(File::isFile);
            if (choices != null && choices.length > 0) {
                Arrays.sort(choices);
                file = choices[Math.floorMod(path.hashCode(), choices.length)];
            }
        }
        if (file == null) {
            return null;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        return new Response(200, contentType(file.getName(), body), body);
    }

    static String contentType(String fileName, byte[] body) {
        String name = fileName.toLowerCase(Locale.ROOT);
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".html") || name.endsWith(".htm")) return "text/html; charset=utf-8";
        if (name.endsWith(".txt")) return "text/plain; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".gif")) return "image/gif";
        if (name.endsWith(".webp")) return "image/webp";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        if (name.endsWith(".js")) return "application/javascript; charset=utf-8";
        if (name.endsWith(".css")) return "text/css; charset=utf-8";
        if (body.length > 0 && (body[0] == '{' || body[0] == '[')) return "application/json; charset=utf-8";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, Request request, Response response) throws IOException {
        for (Map.Entry<String, String> header : response.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        boolean head = request != null && "HEAD".equals(request.method);
        if (head) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(response.body.length));
            exchange.sendResponseHeaders(response.status, -1);
            return;
        }
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        if (response.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        }
    }

    /** One name: its ports and options. */
    static final class Site {
        final String name;
        final List<Integer> ports = new ArrayList<>(Arrays.asList(80));
        boolean tls;
        Api api;
        String sameAs;
        String fallback;

        Site(String name) {
            this.name = name;
        }

        File folder() {
            return new File(new File(home(), "data"), name);
        }

        /** The file for a URL path inside this folder (index.html for a folder), or null. */
        File resolve(String path) {
            // normalised, not canonical: files may be links to another site's copy
            java.nio.file.Path root = folder().toPath().toAbsolutePath().normalize();
            java.nio.file.Path target = root.resolve(path.replaceAll("^/+", "")).normalize();
            if (!target.startsWith(root)) {
                return null;
            }
            File file = target.toFile();
            if (file.isDirectory()) {
                file = new File(file, "index.html");
            }
            return file.isFile() ? file : null;
        }
    }

    /** A request as the APIs see it: method, Host header, decoded path, query and form fields, body. */
    static final class Request {
        final String method;
        final String host;
        final String path;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final String contentType;
        final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            host = exchange.getRequestHeaders().getFirst("Host");
            String rawPath = exchange.getRequestURI().getRawPath();
            path = decode(rawPath == null ? "/" : rawPath, false);
            parseFields(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            contentType = type == null ? "" : type.toLowerCase(Locale.ROOT);
            body = readAll(exchange.getRequestBody());
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseFields(new String(body, StandardCharsets.ISO_8859_1));
            }
        }

        private void parseFields(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                String key = decode(equals < 0 ? pair : pair.substring(0, equals), true);
                String value = equals < 0 ? "" : decode(pair.substring(equals + 1), true);
                params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }

        String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> params(String name) {
            List<String> values = params.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        int intParam(String name, int defaultValue) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (Exception e) {
                return defaultValue;
            }
        }

        String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object (a JSON body, or the form fields). */
        JsonObject bodyObject() {
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                JsonObject object = new JsonObject();
                for (Map.Entry<String, List<String>> field : params.entrySet()) {
                    object.addProperty(field.getKey(), field.getValue().get(0));
                }
                return object;
            }
            JsonElement element = GSON.fromJson(bodyText(), JsonElement.class);
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
        }

        /**
         * Percent-decodes as UTF-8 ('+' is a blank only in query and form fields). A client that
         * sent raw non-ASCII bytes has them read as ISO-8859-1 by the server; those are turned back
         * into their UTF-8 text too.
         */
        static String decode(String raw, boolean plusIsBlank) {
            String text = raw;
            for (int i = 0; i < text.length(); i++) {
                if (text.charAt(i) > 0x7f) {
                    text = new String(text.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    break;
                }
            }
            if (!plusIsBlank) {
                text = text.replace("+", "%2B");
            }
            try {
                return URLDecoder.decode(text, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return text;
            }
        }
    }

    /** Status, content type and body of an answer. */
    static final class Response {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Response json(JsonElement element) {
            return json(200, element);
        }

        static Response json(int status, JsonElement element) {
            return new Response(status, "application/json; charset=utf-8", GSON.toJson(element).getBytes(StandardCharsets.UTF_8));
        }

        static Response text(int status, String text) {
            return new Response(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Response text(String contentType, String text, Charset charset) {
            return new Response(200, contentType, text.getBytes(charset));
        }
    }

    /** The paths of one outside API that depend on the query or keep what is posted. */
    abstract static class Api {
        final File folder;

        Api(File folder) {
            this.folder = folder;
        }

        /** The answer, or null to serve the path as a plain file. */
        abstract Response answer(Request request) throws IOException;

        static Api create(String name, File folder) {
            switch (name) {
                case "browser":
                    return new BrowserApi(folder);
                case "catalog":
                    return new CatalogApi(folder);
                case "jisu":
                    return new JisuApi(folder);
                case "suggestion":
                    return new SuggestionApi(folder);
                case "live":
                    return new LiveRelayApi(folder);
                default:
                    throw new IllegalArgumentException("no stand-in API " + name);
            }
        }

        /** A JSON file of this API's own data (data/<name>/_db/<file>). */
        JsonElement table(String fileName) throws IOException {
            File file = new File(new File(folder, "_db"), fileName);
            return GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), JsonElement.class);
        }

        /** Items of a list from index (page - 1) * size on: one page of it. */
        static JsonArray page(List<JsonElement> items, int page, int size) {
            JsonArray slice = new JsonArray();
            if (size <= 0) {
                return slice;
            }
            int from = Math.max(page, 1) - 1;
            for (long i = (long) from * size; i < items.size() && i < (long) from * size + size; i++) {
                slice.add(items.get((int) i));
            }
            return slice;
        }

        static List<JsonElement> list(JsonArray array) {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement element : array) {
                list.add(element);
            }
            return list;
        }

        static String string(JsonObject object, String key) {
            JsonElement value = object.get(key);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
