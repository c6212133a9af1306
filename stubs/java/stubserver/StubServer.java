// Stand-in for the shop's back end, which can't be had: a small in-memory server over the JDK's HttpServer.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers {@code POST /<method>} with {@code {"Code":"000","Message":"","Result":"<JSON text>"}},
 * computed from a JSON data set held in memory: reads come from the data and see earlier writes.
 * The calls are the public methods {@code Object method(Map<String,String> form)} of the
 * classes in {@link #APIS}; a method returns the Result, or throws {@link Failure} for another Code.
 */
public class StubServer implements HttpHandler {
    static final Class<?>[] APIS = {GuiderTalkingApi.class, ShareCommentApi.class, CustomerDevelopApi.class, MessageCommissionApi.class, HomeApi.class, GroupAchievementApi.class, CustomerCouponApi.class, CustomerApi.class, LiveShowApi.class, AnalysisInviteGuiderApi.class};

    /** A business failure: answered with its code and message. */
    public static class Failure extends RuntimeException {
        final String code;

        public Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A success answered with its own Message beside the Result. */
    public static class Reply {
        final String message;
        final Object result;

        public Reply(String message, Object result) {
            this.message = message;
            this.result = result;
        }
    }

    public final JSONObject data;
    private final Map<String, Method> methods = new HashMap<String, Method>();
    private final Map<Class<?>, Object> apis = new HashMap<Class<?>, Object>();
    private HttpServer server;
    private int requests;

    public StubServer(String dataJson) {
        data = JSON.parseObject(dataJson);
        try {
            for (Class<?> type : APIS) {
                apis.put(type, type.getConstructor(StubServer.class).newInstance(this));
                for (Method m : type.getDeclaredMethods()) {
                    if (java.lang.reflect.Modifier.isPublic(m.getModifiers())) {
                        methods.put(m.getName(), m);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts on the loopback address; port 0 takes any free port. Returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> form = parseForm(read(exchange.getRequestBody()));
        JSONObject answer = answer(name, form);
        byte[] body = JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue).getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** How many calls have been answered. */
    public synchronized int requests() {
        return requests;
    }

    synchronized JSONObject answer(String name, Map<String, String> form) {
        requests++;
        JSONObject answer = new JSONObject();
        Method method = methods.get(name);
        if (method == null) {
            answer.put("Code", "404");
            answer.put("Message", "没有该接口：" + name);
            return answer;
        }
        try {
            Object result = method.invoke(apis.get(method.getDeclaringClass()), form);
            String message = "";
            if (result instanceof Reply) {
                message = ((Reply) result).message;
                result = ((Reply) result).result;
            }
            answer.put("Code", "000");
            answer.put("Message", message);
            answer.put("Result", result instanceof String ? result : JSON.toJSONString(result, SerializerFeature.WriteMapNullValue));
            if (result instanceof JSONObject && ((JSONObject) result).containsKey("total")) {
                answer.put("Total", ((JSONObject) result).get("total"));
            }
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            answer.put("Code", cause instanceof Failure ? ((Failure) cause).code : "500");
            answer.put("Message", cause instanceof Failure ? cause.getMessage() : String.valueOf(cause));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return answer;
    }

    // ---- helpers for the API classes ----

    /** Today as yyyy-MM-dd: the data's "today", else the real date. */
    public String today() {
        String today = data.getString("today");
        return today != null ? today : new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** A collection of the data set, created empty when absent. */
    public JSONArray table(String name) {
        JSONArray rows = data.getJSONArray(name);
        if (rows == null) {
            rows = new JSONArray();
            data.put(name, rows);
        }
        return rows;
    }

    /** The rows whose field equals the given value, compared as text. */
    public JSONArray where(JSONArray rows, String field, String value) {
        JSONArray found = new JSONArray();
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if (value != null && value.equals(row.getString(field))) {
                found.add(row);
            }
        }
        return found;
    }

    /** The first row whose field equals the value, or null. */
    public JSONObject find(JSONArray rows, String field, String value) {
        JSONArray found = where(rows, field, value);
        return found.isEmpty() ? null : found.getJSONObject(0);
    }

    /** One page of rows under listKey, with the whole count under "total"; pageIndex starts at 1. */
    public JSONObject page(JSONArray rows, Map<String, String> form, String listKey) {
        int index = Math.max(1, toInt(form.get("pageIndex"), 1));
        int size = Math.max(1, toInt(form.get("pageSize"), 10));
        JSONArray items = new JSONArray();
        for (int i = (index - 1) * size; i < Math.min(rows.size(), index * size); i++) {
            items.add(rows.get(i));
        }
        JSONObject page = new JSONObject();
        page.put(listKey, items);
        page.put("total", rows.size());
        return page;
    }

    public static int toInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString("UTF-8");
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
