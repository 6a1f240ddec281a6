// Test stand-in for the app's own server (its /jeecg-boot/ web API): answers the app's HTTP calls
// from stubs/server/data.json, on a MockWebServer started in the test's JVM.
package com.rentalix.oa.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

public final class StandInServer extends Dispatcher {
    private static final String ROOT = "/jeecg-boot/";
    private static MockWebServer server;
    private static volatile boolean down;
    // Keeps mockwebserver's per-request log lines out of the start's and the tests' output.
    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());

    private final JsonObject data;
    private volatile String base;
    private final Map<String, String> tokens = new ConcurrentHashMap<>(); // token -> username
    private final Map<String, String> keys = new ConcurrentHashMap<>();   // download key -> file id

    private StandInServer(JsonObject data) {
        this.data = data;
    }

    /** Starts the one server of this JVM unless oa.baseUrl is already set; returns the base URL. */
    public static synchronized String ensureStarted() {
        String set = System.getProperty("oa.baseUrl");
        if (set != null) {
            return set;
        }
        try {
            String json = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
            StandInServer dispatcher = new StandInServer(JsonParser.parseString(json).getAsJsonObject());
            QUIET.setLevel(Level.WARNING);
            server = new MockWebServer();
            server.setDispatcher(dispatcher);
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            dispatcher.base = "http://127.0.0.1:" + server.getPort() + ROOT;
            System.setProperty("oa.baseUrl", dispatcher.base);
            return dispatcher.base;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    /** While down, every call's connection drops once its request is read, as on a lost network. */
    public static void setDown(boolean value) {
        down = value;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if (down) {
            return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
        }
        HttpUrl url = request.getRequestUrl();
        String path = "/" + String.join("/", url.pathSegments());
        if (!path.startsWith(ROOT)) {
            return notFound();
        }
        String sub = path.substring(ROOT.length());
        String call = request.getMethod() + " " + sub;
        String last = url.pathSegments().get(url.pathSegments().size() - 1);
        if (call.startsWith("GET sys/common/static/") || call.startsWith("GET exceptionReport/getFile/")) {
            return picture(sub);
        }
        if (call.startsWith("GET web/table/download/")) {
            return download(last);
        }
        if (!sub.startsWith("web/")) {
            return notFound();
        }
        if (call.equals("POST web/login/login")) {
            return login(url.queryParameter("username"), url.queryParameter("password"));
        }
        if (!knownToken(request.getHeaders().values("X-Access-Token"))) {
            return answer("700", "登录失效，请重新登录", null);
        }
        switch (call) {
            case "POST web/project/getProjectList":
                return answer("200", "操作成功", page(named(rows("projects", "pid", param(url, "pid", "0")), url), url));
            case "GET web/folder/getFolder":
                return answer("200", "操作成功", list(rows("folders", "projectId", url.queryParameter("projectId"))));
            case "GET web/table/getTableList":
                return answer("200", "操作成功", page(named(rows("files", "folderId", url.queryParameter("folderId")), url), url));
            case "GET web/camera/cameraList":
                return answer("200", "操作成功", list(rows("cameras", "projectId", url.queryParameter("projectId"))));
            case "GET web/camera/getRtpCamera":
                return rtpCamera(url.queryParameter("ip"));
            default:
                if (call.startsWith("GET web/table/getFileKey/")) {
                    return fileKey(last);
                }
                return notFound();
        }
    }

    private MockResponse login(String username, String password) {
        for (JsonObject user : rows("users", null, null)) {
            if (str(user, "username").equals(username) && str(user, "password").equals(password)) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, username);
                JsonObject info = new JsonObject();
                info.addProperty("token", token);
                info.addProperty("username", username);
                info.addProperty("avatar", str(user, "avatar"));
                return answer("200", "登录成功", info);
            }
        }
        return answer("500", "用户名或密码错误", null);
    }

    private boolean knownToken(List<String> sent) {
        for (String token : sent) {
            if (tokens.containsKey(token)) {
                return true;
            }
        }
        return false;
    }

    private MockResponse fileKey(String fileId) {
        if (rows("files", "id", fileId).isEmpty()) {
            return answer("500", "文件不存在", null);
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        keys.put(key, fileId);
        return answer("200", "操作成功", new JsonPrimitive(key));
    }

    private MockResponse download(String key) {
        String fileId = keys.get(key);
        if (fileId == null) {
            return notFound();
        }
        JsonObject file = rows("files", "id", fileId).get(0);
        byte[] bytes = file.has("color") ? png(str(file, "color"))
                : str(file, "text").getBytes(StandardCharsets.UTF_8);
        return new MockResponse().setBody(new Buffer().write(bytes));
    }

    private MockResponse rtpCamera(String ip) {
        for (JsonObject camera : rows("cameras", "ip", ip)) {
            if ("-1".equals(str(camera, "port")) && !str(camera, "stream").isEmpty()) {
                return answer("200", "操作成功", new JsonPrimitive(str(camera, "stream")));
            }
        }
        return answer("500", "未找到该摄像头的视频流地址", null);
    }

    /** A solid PNG in the colour of the picture at the path, or of the picture file served there; else 404. */
    private MockResponse picture(String path) {
        // Every picture here is a generated 64x64 one-colour PNG built from the listed colour,
        // whereas jeecg-boot's sys/common/static serves the stored file's own bytes.
        String color = null;
        for (JsonObject picture : rows("pictures", "path", path)) {
            color = str(picture, "color");
        }
        for (JsonObject file : rows("files", null, null)) {
            if (file.has("color") && path.equals("sys/common/static/" + str(file, "fileUrl"))) {
                color = str(file, "color");
            }
        }
        return color == null ? notFound()
                : new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png(color)));
    }

    /** Rows of a table whose field equals value (all rows when field is null). */
    private List<JsonObject> rows(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) {
            JsonObject row = e.getAsJsonObject();
            if (field == null || str(row, field).equals(value)) {
                out.add(row);
            }
        }
        return out;
    }

    private static List<JsonObject> named(List<JsonObject> rows, HttpUrl url) {
        String name = param(url, "name", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (str(row, "name").contains(name)) {
                out.add(row);
            }
        }
        return out;
    }

    private JsonObject page(List<JsonObject> all, HttpUrl url) {
        int no = Integer.parseInt(param(url, "pageNo", "1"));
        int size = Integer.parseInt(param(url, "pageSize", "10"));
        int from = Math.min(all.size(), Math.max(0, (no - 1) * size));
        int to = Math.min(all.size(), from + size);
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", no);
        page.addProperty("lastPage", to >= all.size());
        page.add("list", list(all.subList(from, to)));
        return page;
    }

    /** The rows as a JSON array, with ${server} in a project's introduction made this server's URL. */
    private JsonArray list(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            if (row.has("introduction")) {
                row = row.deepCopy();
                row.addProperty("introduction", str(row, "introduction").replace("${server}", base));
            }
            out.add(row);
        }
        return out;
    }

    private static String param(HttpUrl url, String name, String absent) {
        String value = url.queryParameter(name);
        return value == null || value.isEmpty() ? absent : value;
    }

    private static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static MockResponse answer(String code, String msg, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.addProperty("success", "200".equals(code));
        body.add("data", data);
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(body.toString());
    }

    private static MockResponse notFound() {
        return new MockResponse().setResponseCode(404);
    }

    /** A 64x64 PNG of one colour ("#RRGGBB"). */
    private static byte[] png(String color) {
        int rgb = Integer.parseInt(color.substring(1), 16);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 64; i++) {
            image.setRGB(i % 64, i / 64, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
