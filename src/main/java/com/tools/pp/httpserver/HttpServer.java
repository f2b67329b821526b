/*
 * Routes each NanoHTTPD request to one of three handlers: the file list page, a file download or a
 * multipart upload. Anything else gets a 404, and any thrown exception gets a 500. Every file name
 * taken from a request passes through sharedFile or targetFile, which keep it to one plain name
 * inside the shared folder. Downloads and uploads report their start and end to the optional
 * listener, and store also reports copy progress, all on the thread serving the request.
 */
package com.tools.pp.httpserver;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * Wi-Fi file sharing over HTTP. A browser on the same network opens http://phone-ip:port/ and gets
 * a page listing the files of the shared folder (the app folder "dsjbrowser" on the SD card) with
 * download links (/files/NAME) and a form that uploads files into that folder (POST /upload).
 * The status listener is told when a download or an upload starts and ends, and of the progress
 * (0..100) of storing an upload.
 */
public class HttpServer extends NanoHTTPD {

    private static final String FILES_PREFIX = "/files/";
    private static final String UPLOAD_PATH = "/upload";
    private static final String UPLOAD_FIELD = "file";
    private static final String MIME_HTML_UTF8 = "text/html; charset=utf-8";

    /**
     * The folder that the listing, downloads and uploads all work in; it is created at start if
     * missing.
     */
    private final File sharedDir;
    /**
     * Optional, and every call to it is guarded by a null check.
     */
    private OnStatusUpdateListener listener;

    public HttpServer(String hostname, int port) {
        super(hostname, port);
        sharedDir = new File(Environment.getExternalStorageDirectory(), "dsjbrowser");
    }

    public void setOnStatusUpdateListener(OnStatusUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() throws IOException {
        // Created before serving, so uploads and the listing find the folder.
        if (!sharedDir.exists()) {
            sharedDir.mkdirs();
        }
        super.start();
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        try {
            // Upload needs both the exact path and POST; other methods on that path fall through
            // to 404.
            if (Method.POST.equals(session.getMethod()) && UPLOAD_PATH.equals(uri)) {
                return upload(session);
            }
            if (Method.GET.equals(session.getMethod()) && uri.startsWith(FILES_PREFIX)) {
                // The rest of the path after "/files/" is the file name, which sharedFile then
                // checks.
                return download(uri.substring(FILES_PREFIX.length()));
            }
            if (Method.GET.equals(session.getMethod()) && ("/".equals(uri) || "/index.html".equals(uri))) {
                return newFixedLengthResponse(Response.Status.OK, MIME_HTML_UTF8, listPage(null));
            }
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
        } catch (Exception e) {
            // Any exception from a handler, including a failed body parse, becomes a 500 carrying
            // its message.
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, "Error: " + e.getMessage());
        }
    }

    /**
     * The shared file called name, or null when there is no such file or the name leaves the
     * folder.
     */
    private File sharedFile(String name) throws IOException {
        // Refuses names that could point into another folder: anything with a separator, and "..".
        // For example, "../x" and "a/b" both give null.
        if (name.length() == 0 || name.contains("/") || name.contains("\\") || name.equals("..")) {
            return null;
        }
        File file = new File(sharedDir, name);
        // The canonical check also catches a link inside the folder that points elsewhere; isFile
        // refuses folders and missing files.
        if (!file.isFile() || !file.getCanonicalFile().getParentFile().equals(sharedDir.getCanonicalFile())) {
            return null;
        }
        return file;
    }

    private Response download(String name) throws IOException {
        final File file = sharedFile(name);
        if (file == null) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
        }
        if (listener != null) {
            // The start is reported before the response leaves serve; the end comes from close
            // below.
            listener.onDownloadingFile(file, true);
        }
        // The file is sent after serve returns; its end is noticed when the stream is closed.
        InputStream in = new FilterInputStream(new FileInputStream(file)) {
            // close may be called more than once, so the end is reported only on the first call.
            private boolean closed;

            @Override
            public void close() throws IOException {
                super.close();
                if (!closed) {
                    closed = true;
                    if (listener != null) {
                        listener.onDownloadingFile(file, false);
                    }
                }
            }
        };
        // Fixed length taken from the file size, so the client receives a Content-Length.
        Response response = newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.getName()), in, file.length());
        // filename* with percent-encoded UTF-8 lets non-ASCII names through intact; "my file.mp4"
        // becomes my%20file.mp4.
        response.addHeader("Content-Disposition", "attachment; filename*=UTF-8''" + encode(file.getName()));
        return response;
    }

    private Response upload(IHTTPSession session) throws IOException, ResponseException {
        // Browsers send the file names of a multipart form as UTF-8 without saying so; NanoHTTPD
        // would read them as US-ASCII.
        String contentType = session.getHeaders().get("content-type");
        if (contentType != null && !contentType.toLowerCase(Locale.US).contains("charset")) {
            session.getHeaders().put("content-type", contentType + "; charset=UTF-8");
        }
        Map<String, String> tmpFiles = new HashMap<>();
        // parseBody saves each uploaded part to a temporary file and fills tmpFiles with part name
        // to temporary path.
        session.parseBody(tmpFiles);
        int stored = 0;
        // Each uploaded file is kept by NanoHTTPD in a temporary file under its part name ("file",
        // then "file1", "file2"... for more files of the same field); the parameter of the same
        // name holds the file's original name.
        for (Map.Entry<String, String> entry : tmpFiles.entrySet()) {
            // Only the first name listed under the part name is used.
            List<String> names = session.getParameters().get(entry.getKey());
            if (names == null || names.isEmpty()) {
                continue;
            }
            // The browser's name only decides where the file goes; a rejected name skips that
            // file.
            File target = targetFile(names.get(0));
            // Only files copied in full are counted.
            if (target != null && store(new File(entry.getValue()), target)) {
                stored++;
            }
        }
        // The reply is the listing again, so the page shows the new files along with the count.
        String message = stored > 0 ? "已上传 " + stored + " 个文件" : "没有收到文件";
        return newFixedLengthResponse(Response.Status.OK, MIME_HTML_UTF8, listPage(message));
    }

    /**
     * Where an upload called name is stored: its last path part in the shared folder, with " (n)"
     * added when that name is taken. Null for an empty name.
     */
    private File targetFile(String name) {
        if (name == null) {
            return null;
        }
        // Keeps the part after the last slash or backslash, so a name such as "C:\dir\a.txt" gives
        // "a.txt".
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1).trim();
        if (base.length() == 0 || base.equals(".") || base.equals("..")) {
            return null;
        }
        // The folder may have been removed since start.
        if (!sharedDir.exists()) {
            sharedDir.mkdirs();
        }
        File file = new File(sharedDir, base);
        int dot = base.lastIndexOf('.');
        // A leading dot is not taken as an extension, so ".nomedia" keeps its whole name as the
        // stem.
        String stem = dot > 0 ? base.substring(0, dot) : base;
        String extension = dot > 0 ? base.substring(dot) : "";
        // Counts up until a name is free: if "a.txt" is taken it tries "a (1).txt", then "a
        // (2).txt".
        for (int n = 1; file.exists(); n++) {
            file = new File(sharedDir, stem + " (" + n + ")" + extension);
        }
        return file;
    }

    private boolean store(File tmp, File target) {
        if (listener != null) {
            // Progress starts at 0 for every file.
            listener.onUploadingFile(target, true);
            listener.onUploadingProgressUpdate(0);
        }
        boolean ok = false;
        InputStream in = null;
        OutputStream out = null;
        try {
            long total = tmp.length();
            long done = 0;
            int lastPercent = 0;
            in = new FileInputStream(tmp);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[64 * 1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                // Example: 204800 bytes read in 64 KB chunks report 32, 64, 96 and 100; the check
                // on total avoids dividing by 0.
                int percent = total > 0 ? (int) (done * 100 / total) : 100;
                // Only a change in the whole percent is sent, so there are at most about 100
                // callbacks per file.
                if (percent != lastPercent && listener != null) {
                    lastPercent = percent;
                    listener.onUploadingProgressUpdate(percent);
                }
            }
            ok = true;
        } catch (IOException e) {
            // A failed copy leaves no partial file behind.
            target.delete();
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
        if (listener != null) {
            if (ok) {
                // 100 is sent only on success, but the end is reported either way, so every true
                // is followed by a false.
                listener.onUploadingProgressUpdate(100);
            }
            listener.onUploadingFile(target, false);
        }
        return ok;
    }

    private String listPage(String message) throws IOException {
        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
                .append("<title>文件传输</title>")
                .append("<style>body{font-family:sans-serif;margin:16px;color:#333}")
                .append("table{border-collapse:collapse;width:100%}td,th{padding:6px 8px;border-bottom:1px solid #ddd;text-align:left}")
                .append("a{color:#1a73e8;text-decoration:none}.msg{color:#2e7d32}</style></head><body>")
                .append("<h2>文件传输</h2>");
        if (message != null) {
            // Escaped like the file names, so the page markup stays intact.
            html.append("<p class=\"msg\">").append(escape(message)).append("</p>");
        }
        html.append("<form method=\"post\" action=\"").append(UPLOAD_PATH)
                .append("\" enctype=\"multipart/form-data\">")
                .append("<input type=\"file\" name=\"").append(UPLOAD_FIELD).append("\" multiple> ")
                .append("<input type=\"submit\" value=\"上传到手机\"></form>");
        // null when the folder is missing or unreadable; that case is shown as empty.
        File[] files = sharedDir.listFiles();
        html.append("<h3>手机上的文件</h3>");
        if (files == null || files.length == 0) {
            html.append("<p>没有文件</p>");
        } else {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    // Newest first.
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            html.append("<table><tr><th>名称</th><th>大小</th><th>修改时间</th></tr>");
            for (File file : files) {
                // Folders are left out because sharedFile would refuse them; hidden files are left
                // out as well.
                if (!file.isFile() || file.isHidden()) {
                    continue;
                }
                // The link uses the URL-encoded name and the text uses the HTML-escaped name, so
                // quotes or "<" in a name cannot break the markup.
                html.append("<tr><td><a href=\"").append(FILES_PREFIX).append(encode(file.getName())).append("\">")
                        .append(escape(file.getName())).append("</a></td><td>")
                        .append(formatSize(file.length())).append("</td><td>")
                        .append(format.format(new Date(file.lastModified()))).append("</td></tr>");
            }
            html.append("</table>");
        }
        html.append("</body></html>");
        return html.toString();
    }

    private static String encode(String name) throws IOException {
        // URLEncoder writes spaces as "+" in form style; they are changed to %20 so links and the
        // header read them as spaces.
        return URLEncoder.encode(name, "UTF-8").replace("+", "%20");
    }

    private static String escape(String text) {
        // "&" is replaced first, so the entities added after it are not escaped a second time.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Uses 1024-based units: 1536 gives "1.5 KB", and 5 * 1024 * 1024 gives "5.0 MB".
     */
    private static String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", size / 1024f);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1f MB", size / (1024f * 1024));
        }
        return String.format(Locale.US, "%.2f GB", size / (1024f * 1024 * 1024));
    }
}
