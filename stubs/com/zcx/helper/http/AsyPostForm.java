/*
 * Replacement of com.zcx.helper's form post (the library is not served by any registry). The public
 * fields of a post are its form; a File or a List of Files makes it a multipart upload. execute sends
 * it to getUrl() on a background thread, parses the JSON answer through parser(JSONObject) and calls
 * back on the main thread: onSuccess when parser returns an object, onFail when it returns null or the
 * request fails, then onEnd. The toast is the answer's "message". An answer first takes away the
 * empty state that this post's last answer showed (AsyViewLayout.restore).
 */
package com.zcx.helper.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyPostForm<T> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final AsyCallBack<T> back;

    public AsyPostForm(AsyCallBack<T> back) {
        this.back = back;
    }

    protected abstract T parser(JSONObject json) throws Exception;

    /** The address the form goes to: the class's @HttpInlet path. */
    protected String getUrl() {
        return getClass().getAnnotation(HttpInlet.class).value();
    }

    /** The form: every public instance field that holds a value. */
    protected Map<String, Object> getParams() {
        Map<String, Object> params = new LinkedHashMap<>();
        for (Field field : getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object value = field.get(this);
                if (value != null) {
                    params.put(field.getName(), value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return params;
    }

    public void execute() {
        execute(null, true, 0, null);
    }

    public void execute(boolean isShow) {
        execute(null, isShow, 0, null);
    }

    public void execute(int type) {
        execute(null, true, type, null);
    }

    public void execute(Object o) {
        execute(null, true, 0, o);
    }

    public void execute(boolean isShow, int type) {
        execute(null, isShow, type, null);
    }

    public void execute(int type, Object o) {
        execute(null, true, type, o);
    }

    public void execute(Context context, boolean isShow) {
        execute(context, isShow, 0, null);
    }

    public void execute(Context context, Object o) {
        execute(context, true, 0, o);
    }

    public void execute(Context context, boolean isShow, int type) {
        execute(context, isShow, type, null);
    }

    public void execute(Context context, int type, Object o) {
        execute(context, true, type, o);
    }

    private void execute(Context context, final boolean isShow, final int type, final Object o) {
        final String url = getUrl();
        final Map<String, Object> params = getParams();
        if (isShow) {
            Http.getInstance().show();
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                T t = null;
                String toast;
                try {
                    JSONObject json = new JSONObject(send(url, params));
                    toast = json.optString("message");
                    t = parser(json);
                } catch (Exception e) {
                    Log.e("AsyPostForm", url, e);
                    toast = "网络异常";
                }
                final T result = t;
                final String message = toast;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isShow) {
                            Http.getInstance().dismiss();
                        }
                        try {
                            if (result != null) {
                                AsyViewLayout.restore(AsyPostForm.this.getClass());
                                back.onSuccess(message, type, result);
                                back.onSuccess(message, type, o, result);
                            } else {
                                back.onFail(message, type);
                                back.onFail(message, type, o);
                            }
                            back.onEnd(message, type);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        });
    }

    private static String send(String url, Map<String, Object> params) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        boolean multipart = false;
        for (Object value : params.values()) {
            multipart |= value instanceof File || (value instanceof List && !((List<?>) value).isEmpty() && ((List<?>) value).get(0) instanceof File);
        }
        OutputStream out;
        if (multipart) {
            String boundary = UUID.randomUUID().toString();
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            out = connection.getOutputStream();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() instanceof List && !((List<?>) entry.getValue()).isEmpty() && ((List<?>) entry.getValue()).get(0) instanceof File) {
                    for (Object file : (List<?>) entry.getValue()) {
                        writePart(out, boundary, entry.getKey(), file);
                    }
                } else {
                    writePart(out, boundary, entry.getKey(), entry.getValue());
                }
            }
            out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        } else {
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
            out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
        }
        out.close();
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        return new String(readAll(in), "UTF-8");
    }

    private static void writePart(OutputStream out, String boundary, String name, Object value) throws Exception {
        StringBuilder head = new StringBuilder("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(name).append('"');
        if (value instanceof File) {
            head.append("; filename=\"").append(((File) value).getName()).append("\"\r\nContent-Type: application/octet-stream");
        }
        out.write(head.append("\r\n\r\n").toString().getBytes("UTF-8"));
        if (value instanceof File) {
            InputStream in = new FileInputStream((File) value);
            out.write(readAll(in));
        } else {
            out.write(String.valueOf(value).getBytes("UTF-8"));
        }
        out.write("\r\n".getBytes("UTF-8"));
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toByteArray();
    }
}
