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
 *              fallback=FOLDER    an image path missing here gets one of the files in FOLDER
 *                                 (placeholder art);
 *   data/<name>/<path>  what GET answers for http://<name>/<path> (the query is ignored).
 * Posted data is kept in memory for the life of the process. HTTP/1.1 is spoken on plain sockets (one
 * request per connection), so raw UTF-8 in a request line, as HttpURLConnection sends it, is read too.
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

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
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
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static boolean started;
    private static final Map<String, Site> SITES = new LinkedHashMap<>();
    private static final Map<String, String> NAME_BY_ADDRESS = new ConcurrentHashMap<>();
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private StandInServer() {
    }

    /**
     * Starts the servers named in stubs/server/hosts once per process (also when test sandboxes
     * load this class more than once); later calls return at once. Threads are daemons. A name
     * whose address and port are taken (another process runs the stand-in) is left to it.
     */
    public static synchronized void startAll() {
        if (started || System.getProperty("standin.started") != null) {
            return;
        }
        started = true;
        System.setProperty("standin.started", "true");
        File home = home();
        Map<String, String> addresses = readHosts(new File(home, "hosts"));
        readServers(new File(home, "servers"), addresses);
        for (Site site : SITES.values()) {
            for (int port : site.ports) {
                bind(site, addresses.get(site.name), port);
            }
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
            InetAddress inetAddress = InetAddress.getByAddress(site.name, toBytes(address));
            ServerSocket server = site.tls
                    ? tlsContext().getServerSocketFactory().createServerSocket(port, 50, inetAddress)
                    : new ServerSocket(port, 50, inetAddress);
            NAME_BY_ADDRESS.put(address + ":" + port, site.name);
            Thread acceptor = new Thread(() -> {
                while (!server.isClosed()) {
                    try {
                        Socket socket = server.accept();
                        WORKERS.execute(() -> serve(socket));
                    } catch (IOException e) {
                        // a failed accept (or TLS setup) ends only that connection
                    }
                }
            }, "stand-in " + site.name + ":" + port);
            acceptor.setDaemon(true);
            acceptor.start();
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

    /** Built under startAll's lock. */
    private static SSLContext tlsContext() throws Exception {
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

    /** Reads one request, answers it and closes the connection. */
    private static void serve(Socket socket) {
        try (Socket connection = socket) {
            connection.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(connection.getInputStream());
            OutputStream out = connection.getOutputStream();
            Request request;
            try {
                request = Request.read(in);
            } catch (IOException | RuntimeException e) {
                send(out, null, Response.text(400, "Bad Request"));
                return;
            }
            if (request == null) {
                return;
            }
            Response response;
            try {
                Site site = siteOf(request.host, connection);
                response = site == null ? null : answer(site, request);
                if (response == null) {
                    response = Response.text(404, "Not Found: " + request.path);
                }
            } catch (Exception e) {
                e.printStackTrace();
                response = Response.text(500, "stand-in error: " + e);
            }
            send(out, request, response);
        } catch (IOException e) {
            // the client went away
        }
    }

    private static Response answer(Site site, Request request) throws IOException {
        Response response = null;
        if (site.api != null) {
            response = site.api.answer(request);
        }
        if (response == null && ("GET".equals(request.method) || "HEAD".equals(request.method))) {
            response = staticFile(site, request.path);
        }
        return response;
    }

    /** The site named by the Host header, else the one listening on the connection's address. */
    private static Site siteOf(String host, Socket connection) {
        if (host != null) {
            int colon = host.lastIndexOf(':');
            Site site = SITES.get((colon > 0 ? host.substring(0, colon) : host).toLowerCase(Locale.ROOT));
            if (site != null) {
                return site;
            }
        }
        return SITES.get(NAME_BY_ADDRESS.get(connection.getLocalAddress().getHostAddress() + ":" + connection.getLocalPort()));
    }

    /** data/<name>/<path>, then the same-as site's folder, then a placeholder from the fallback folder. */
    private static Response staticFile(Site site, String path) throws IOException {
        File file = site.resolve(path);
        if (file == null && site.sameAs != null && SITES.containsKey(site.sameAs)) {
            file = SITES.get(site.sameAs).resolve(path);
        }
        if (file == null && site.fallback != null && looksLikeImage(path)) {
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

    /** An image path: an image extension, or none (image ids such as /face1586...). */
    private static boolean looksLikeImage(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
        int dot = name.lastIndexOf('.');
        return dot < 0 || name.substring(dot + 1).matches("png|jpe?g|gif|webp");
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

    private static void send(OutputStream out, Request request, Response response) throws IOException {
        StringBuilder head = new StringBuilder();
        head.append("HTTP/1.1 ").append(response.status).append(' ').append(reason(response.status)).append("\r\n");
        for (Map.Entry<String, String> header : response.headers.entrySet()) {
            head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
        }
        head.append("Content-Type: ").append(response.contentType).append("\r\n");
        head.append("Content-Length: ").append(response.body.length).append("\r\n");
        // No Date header is written here. HTTP asks an origin server that has a clock to send one
        // with each 2xx, 3xx and 4xx answer.
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        if (request == null || !"HEAD".equals(request.method)) {
            out.write(response.body);
        }
        out.flush();
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 400: return "Bad Request";
            case 404: return "Not Found";
            default: return status >= 500 ? "Server Error" : "Status";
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

        private Request(String method, String target, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.host = headers.get("host");
            this.body = body;
            String type = headers.get("content-type");
            contentType = type == null ? "" : type.toLowerCase(Locale.ROOT);
            // absolute form (http://name/path) as a proxy would send it
            if (target.startsWith("http://") || target.startsWith("https://")) {
                int slash = target.indexOf('/', target.indexOf("//") + 2);
                target = slash < 0 ? "/" : target.substring(slash);
            }
            int question = target.indexOf('?');
            path = decode(question < 0 ? target : target.substring(0, question), false);
            if (question >= 0) {
                parseFields(target.substring(question + 1));
            }
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseFields(new String(body, StandardCharsets.ISO_8859_1));
            }
        }

        /** One HTTP/1.1 request from the stream, or null when the client sent nothing. */
        static Request read(InputStream in) throws IOException {
            String requestLine = line(in);
            if (requestLine == null || requestLine.isEmpty()) {
                return null;
            }
            String[] parts = requestLine.split(" ");
            if (parts.length < 2) {
                throw new IOException("bad request line: " + requestLine);
            }
            Map<String, String> headers = new LinkedHashMap<>();
            for (String header = line(in); header != null && !header.isEmpty(); header = line(in)) {
                int colon = header.indexOf(':');
                if (colon > 0) {
                    headers.putIfAbsent(header.substring(0, colon).trim().toLowerCase(Locale.ROOT), header.substring(colon + 1).trim());
                }
            }
            byte[] body;
            if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
                ByteArrayOutputStream chunks = new ByteArrayOutputStream();
                for (int size = chunkSize(line(in)); size > 0; size = chunkSize(line(in))) {
                    chunks.write(exactly(in, size));
                    line(in);
                }
                for (String trailer = line(in); trailer != null && !trailer.isEmpty(); trailer = line(in)) {
                    // trailers are not used
                }
                body = chunks.toByteArray();
            } else if (headers.containsKey("content-length")) {
                body = exactly(in, Integer.parseInt(headers.get("content-length")));
            } else {
                body = new byte[0];
            }
            return new Request(parts[0].toUpperCase(Locale.ROOT), parts[1], headers, body);
        }

        /** A line up to CRLF, each byte as one char (ISO-8859-1); null at the end of the stream. */
        private static String line(InputStream in) throws IOException {
            StringBuilder line = new StringBuilder();
            int read;
            while ((read = in.read()) >= 0) {
                if (read == '\n') {
                    int length = line.length();
                    return length > 0 && line.charAt(length - 1) == '\r' ? line.substring(0, length - 1) : line.toString();
                }
                if (line.length() > 65536) {
                    throw new IOException("line too long");
                }
                line.append((char) read);
            }
            return line.length() == 0 ? null : line.toString();
        }

        private static int chunkSize(String line) throws IOException {
            if (line == null) {
                throw new EOFException();
            }
            int semicolon = line.indexOf(';');
            return Integer.parseInt((semicolon < 0 ? line : line.substring(0, semicolon)).trim(), 16);
        }

        private static byte[] exactly(InputStream in, int length) throws IOException {
            byte[] bytes = new byte[length];
            int done = 0;
            while (done < length) {
                int read = in.read(bytes, done, length - done);
                if (read < 0) {
                    throw new EOFException();
                }
                done += read;
            }
            return bytes;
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
         * Text of raw request bytes (one char per byte): %XX escapes and raw bytes alike are
         * UTF-8; '+' is a blank only in query and form fields.
         */
        static String decode(String raw, boolean plusIsBlank) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            for (int i = 0; i < raw.length(); i++) {
                char c = raw.charAt(i);
                if (c == '%' && i + 2 < raw.length() && Character.digit(raw.charAt(i + 1), 16) >= 0 && Character.digit(raw.charAt(i + 2), 16) >= 0) {
                    bytes.write(Integer.parseInt(raw.substring(i + 1, i + 3), 16));
                    i += 2;
                } else if (c == '+' && plusIsBlank) {
                    bytes.write(' ');
                } else {
                    bytes.write(c & 0xff);
                }
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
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
}
