// 后台替身（stubs/，不是真正的服务器）：读出一个 HTTP 请求的参数（查询串、表单、multipart）。
// Stand-in for the app's backend (stubs/, not the real server): one request's fields.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fields of one request: the query string, a form-urlencoded body and the text parts of a
 * multipart body all land in one map (first value of a key wins); the file parts of a multipart
 * body are kept with their bytes. A key that was not sent reads as null from {@link #get}, which
 * matters where the app leaves a null field out of the form.
 */
final class Request {

    /** A file part of a multipart body. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final String httpMethod;
    /** The decoded path with repeated slashes made single ("uti/marketProject//x.do" too). */
    final String path;
    final String cookieSession;
    private final Map<String, String> fields = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();

    private Request(String httpMethod, String path, String cookieSession) {
        this.httpMethod = httpMethod;
        this.path = path;
        this.cookieSession = cookieSession;
    }

    static Request read(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        Request request = new Request(exchange.getRequestMethod(), path, sessionCookie(exchange));
        request.parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String lowerType = type == null ? "" : type.toLowerCase();
        if (lowerType.startsWith("multipart/")) {
            request.parseMultipart(body, boundary(type));
        } else if (body.length > 0) {
            request.parseForm(new String(body, StandardCharsets.UTF_8));
        }
        return request;
    }

    /** The value sent for the key, or null when the key was not sent. */
    String get(String key) {
        return fields.get(key);
    }

    /** The value, trimmed, or "" when the key was not sent. */
    String text(String key) {
        String value = fields.get(key);
        return value == null ? "" : value.trim();
    }

    boolean filled(String key) {
        return !text(key).isEmpty();
    }

    /** The value as a whole number, or the fallback when it is missing or not a number. */
    int number(String key, int fallback) {
        try {
            return filled(key) ? (int) Double.parseDouble(text(key)) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The non-empty comma-separated values of the key. */
    List<String> list(String key) {
        List<String> values = new ArrayList<>();
        for (String value : text(key).split(",")) {
            if (!value.trim().isEmpty()) {
                values.add(value.trim());
            }
        }
        return values;
    }

    Map<String, String> fields() {
        return fields;
    }

    Part file() {
        return files.isEmpty() ? null : files.get(0);
    }

    private void parseForm(String encoded) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8");
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8");
            if (!fields.containsKey(key)) {
                fields.put(key, value);
            }
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length;
            if (headerStart + 1 < body.length && body[headerStart] == '-' && body[headerStart + 1] == '-') {
                break;
            }
            headerStart += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, headerStart);
            if (next < 0) {
                break;
            }
            byte[] crlf2 = {'\r', '\n', '\r', '\n'};
            int headerEnd = indexOf(body, crlf2, headerStart);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next delimiter
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);
            addPart(headers, data);
            start = next;
        }
    }

    private void addPart(String headers, byte[] data) {
        String name = null;
        String fileName = null;
        String contentType = "application/octet-stream";
        for (String line : headers.split("\r\n")) {
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) {
                name = attribute(line, "name");
                fileName = attribute(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                contentType = line.substring(line.indexOf(':') + 1).trim();
            }
        }
        if (name == null) {
            return;
        }
        if (fileName != null) {
            files.add(new Part(name, fileName, contentType, data));
        } else if (!fields.containsKey(name)) {
            fields.put(name, new String(data, StandardCharsets.UTF_8));
        }
    }

    /** The value of name="..." in a Content-Disposition line (the quoted form OkHttp writes). */
    private static String attribute(String line, String attribute) {
        String marker = " " + attribute + "=\"";
        int at = line.indexOf(marker);
        if (at < 0) {
            marker = ";" + attribute + "=\"";
            at = line.indexOf(marker);
        }
        if (at < 0) {
            return null;
        }
        int from = at + marker.length();
        int to = line.indexOf('"', from);
        return to < 0 ? line.substring(from) : line.substring(from, to);
    }

    private static String boundary(String contentType) {
        for (String piece : contentType.split(";")) {
            String trimmed = piece.trim();
            if (trimmed.toLowerCase().startsWith("boundary=")) {
                String value = trimmed.substring("boundary=".length());
                return value.startsWith("\"") ? value.substring(1, value.length() - 1) : value;
            }
        }
        return null;
    }

    private static String sessionCookie(HttpExchange exchange) {
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies == null) {
            return null;
        }
        for (String header : cookies) {
            for (String cookie : header.split(";")) {
                String trimmed = cookie.trim();
                if (trimmed.startsWith("sessionId=")) {
                    return trimmed.substring("sessionId=".length());
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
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
