/*
 * Part of the shop server replacement (see ShopServer): one post as a handler sees it. Form fields
 * come from the query string, an application/x-www-form-urlencoded body or the text parts of a
 * multipart/form-data body; file parts are kept in files. The auth token is the form field "token".
 */
package shopserver;

import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Request {

    /** An uploaded file part. */
    public static class Upload {
        public String filename;
        public byte[] bytes;
    }

    public final String path;
    public final Map<String, String> fields = new HashMap<>();
    public final Map<String, List<Upload>> files = new HashMap<>();
    /** The "token" field, "" when none. */
    public String token = "";
    /** The member the token belongs to, or null (logged out or unknown token). */
    public Store.Member member;

    Request(String path) {
        this.path = path;
    }

    /** The field's value, trimmed; "" when absent. */
    public String field(String name) {
        String value = fields.get(name);
        return value == null ? "" : value.trim();
    }

    /** The field as an int, or def when absent or not a number. */
    public int intField(String name, int def) {
        try {
            return Integer.parseInt(field(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static Request read(HttpExchange exchange, byte[] body, Store store) throws Exception {
        Request request = new Request(exchange.getRequestURI().getPath());
        request.parseForm(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            request.parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", ""));
        } else {
            request.parseForm(new String(body, "UTF-8"));
        }
        request.token = request.field("token");
        request.member = store.memberByToken(request.token);
        return request;
    }

    private void parseForm(String form) throws Exception {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            fields.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, String boundary) throws Exception {
        byte[] delimiter = ("--" + boundary).getBytes("UTF-8");
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headStart = start + delimiter.length;
            if (headStart + 1 < body.length && body[headStart] == '-' && body[headStart + 1] == '-') {
                break;
            }
            headStart += 2; // \r\n after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes("UTF-8"), headStart);
            int next = indexOf(body, delimiter, headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, headStart, headEnd - headStart, "UTF-8");
            int dataStart = headEnd + 4;
            int dataEnd = next - 2; // \r\n before the next delimiter
            String name = attribute(head, "name");
            String filename = attribute(head, "filename");
            if (filename == null) {
                fields.put(name, new String(body, dataStart, dataEnd - dataStart, "UTF-8"));
            } else {
                Upload upload = new Upload();
                upload.filename = filename;
                upload.bytes = new byte[dataEnd - dataStart];
                System.arraycopy(body, dataStart, upload.bytes, 0, upload.bytes.length);
                if (!files.containsKey(name)) {
                    files.put(name, new ArrayList<Upload>());
                }
                files.get(name).add(upload);
            }
            start = next;
        }
    }

    private static String attribute(String head, String key) {
        String marker = "; " + key + "=\"";
        int at = head.indexOf(marker);
        if (at < 0) {
            return null;
        }
        at += marker.length();
        return head.substring(at, head.indexOf('"', at));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
