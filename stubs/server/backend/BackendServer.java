// 后台替身（stubs/，不是真正的服务器）：在 127.0.0.1 的 2121、2929、8000 端口上代替应用的后台。
// Stand-in for the app's backend (stubs/, not the real server): a small HTTP server on 127.0.0.1
// ports 2121 (plan/), 2929 (uti/, images) and 8000 (GET calls, show.do), answering from an
// in-memory store loaded from seed.json. Run it alone with main, or start it in a test JVM.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in. {@link #start()} starts the three servers once per JVM and returns the
 * handle (later calls return the same one); {@link #reset()} reloads the seed, dropping everything
 * the requests changed (sessions too); {@link #stop()} closes the ports.
 * <p>
 * Paths: 2121 /plan/api? (form posts by method), /plan/user/manage/userList!*.action,
 * /plan/product/manage/productList!*.action (multipart uploads), /file/&lt;path&gt;;
 * 2929 /uti/api?, /static_img/&lt;path&gt;, /static_img_psh/&lt;path&gt;;
 * 8000 GET /restful/constructionManagementXM/log/getById.restful,
 * GET /uti/marketProject//getProjectTeamLabourList.do, /show.do?filePath=&lt;path&gt;.
 * All image and file paths serve the same files (seeded placeholders, uploads, price sheets).
 * <p>
 * If the ports are already served by a stand-in (another class loader of this JVM, such as a
 * second Robolectric sandbox, or one started alone), start() returns a handle that resets and
 * stops that one through its control paths /stand-in/reset and /stand-in/stop.
 */
public final class BackendServer {

    /** The loopback address (127.0.0.1), where the app's api.host setting points in runs and tests. */
    public static final String HOST = InetAddress.getLoopbackAddress().getHostAddress();
    public static final int PLAN_PORT = 2121;
    public static final int UTI_PORT = 2929;
    public static final int SHOW_PORT = 8000;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static BackendServer current;

    /** False for a handle on a stand-in that another class loader or process runs. */
    private final boolean local;
    private final List<HttpServer> servers = new ArrayList<>();
    private ExecutorService executor;
    private volatile Store store;
    private volatile Api api;
    private volatile boolean running;

    private BackendServer(boolean local) {
        this.local = local;
    }

    /** Starts the stand-in (once per JVM) and returns its handle. */
    public static synchronized BackendServer start() {
        if (current != null && current.isRunning()) {
            return current;
        }
        BackendServer server = new BackendServer(true);
        try {
            server.listen();
            current = server;
        } catch (BindException e) {
            if (!controlCall("ping")) {
                throw new IllegalStateException("port " + PLAN_PORT + ", " + UTI_PORT + " or " + SHOW_PORT
                        + " on " + HOST + " is taken by something that is not the stand-in", e);
            }
            current = new BackendServer(false);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in", e);
        }
        return current;
    }

    /** Stops the stand-in, if one runs. */
    public static synchronized void stop() {
        if (current != null) {
            current.shutdown();
            current = null;
        }
    }

    /** Reloads the seed into the running stand-in (starting it if needed). */
    public static synchronized void reset() {
        start().resetStore();
    }

    public boolean isRunning() {
        return local ? running : controlCall("ping");
    }

    /** The base URL of a port, e.g. "http://127.0.0.1:2121". */
    public String url(int port) {
        return "http://" + HOST + ":" + port;
    }

    public void resetStore() {
        if (!local) {
            controlCall("reset");
            return;
        }
        Store fresh = new Store();
        synchronized (this) {
            store = fresh;
            api = new Api(fresh);
        }
    }

    public void shutdown() {
        if (!local) {
            controlCall("stop");
            return;
        }
        running = false;
        for (HttpServer server : servers) {
            server.stop(0);
        }
        servers.clear();
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.setProperty("backend.log", "true");
        BackendServer server = start();
        if (!server.local) {
            System.out.println("A backend stand-in is already running on " + HOST + ".");
            return;
        }
        System.out.println("Backend stand-in on " + server.url(PLAN_PORT) + "/plan/, " + server.url(UTI_PORT)
                + "/uti/ and " + server.url(SHOW_PORT) + ". Logins: admin / 123456 (super user),"
                + " 13800000001 / 123456 (ordinary user). Ctrl-C stops it.");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ serving

    private void listen() throws IOException {
        resetStore();
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        try {
            for (int port : new int[]{PLAN_PORT, UTI_PORT, SHOW_PORT}) {
                HttpServer server = HttpServer.create(new InetSocketAddress(HOST, port), 0);
                server.createContext("/", exchange -> serve(port, exchange));
                server.setExecutor(executor);
                server.start();
                servers.add(server);
            }
        } catch (IOException e) {
            shutdown();
            throw e;
        }
        running = true;
    }

    private void serve(int port, HttpExchange exchange) throws IOException {
        try {
            Request request = Request.read(exchange);
            if (port == PLAN_PORT && request.path.startsWith("/stand-in/")) {
                control(exchange, request.path.substring("/stand-in/".length()));
                return;
            }
            JsonObject reply;
            Store.StoredFile file = null;
            synchronized (this) {
                synchronized (store) {
                    reply = api.answer(port, request);
                    if (reply == null) {
                        file = store.file(filePath(port, request));
                    }
                }
            }
            if (reply != null) {
                log(port, request, Json.text(reply, "code") + " " + Json.text(reply, "message"));
                boolean login = "mapps.userservice.login".equals(request.text("method")) && "1".equals(Json.text(reply, "code"));
                if (login) {
                    exchange.getResponseHeaders().add("Set-Cookie", "sessionId=" + Json.text(reply, "sessionId") + "; Path=/");
                }
                send(exchange, 200, "application/json;charset=UTF-8",
                        GSON.toJson(Json.visible(reply)).getBytes(StandardCharsets.UTF_8));
            } else if (file != null) {
                log(port, request, "file " + file.bytes.length + " bytes");
                send(exchange, 200, file.contentType, file.bytes);
            } else {
                log(port, request, "404");
                JsonObject missing = Json.reply(Refusal.FAILED, "没有这个地址：" + request.path);
                send(exchange, 404, "application/json;charset=UTF-8", GSON.toJson(missing).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject failure = Json.reply(Refusal.FAILED, "服务器内部错误：" + e);
            send(exchange, 500, "application/json;charset=UTF-8", GSON.toJson(failure).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The stored path that an image, file or show.do request asks for, or "" for none. */
    private static String filePath(int port, Request request) {
        String[] heads = port == PLAN_PORT ? new String[]{"/file/"}
                : port == UTI_PORT ? new String[]{"/static_img/", "/static_img_psh/"} : new String[0];
        for (String head : heads) {
            if (request.path.startsWith(head)) {
                return request.path.substring(head.length());
            }
        }
        if (port == SHOW_PORT && request.path.equals("/show.do")) {
            return request.text("filePath");
        }
        return "";
    }

    private void control(HttpExchange exchange, String command) throws IOException {
        if (command.equals("reset")) {
            resetStore();
        } else if (command.equals("stop")) {
            send(exchange, 200, "text/plain", "stopping".getBytes(StandardCharsets.UTF_8));
            new Thread(this::shutdown).start();
            return;
        }
        send(exchange, 200, "text/plain", ("stand-in " + command).getBytes(StandardCharsets.UTF_8));
    }

    private static boolean controlCall(String command) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://" + HOST + ":" + PLAN_PORT
                    + "/stand-in/" + command).openConnection();
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(5000);
            connection.setRequestMethod("POST");
            boolean answered = connection.getResponseCode() == 200;
            connection.getInputStream().close();
            return answered;
        } catch (IOException e) {
            return false;
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void log(int port, Request request, String outcome) {
        if (Boolean.getBoolean("backend.log")) {
            String method = request.get("method") == null ? "" : " " + request.text("method");
            System.out.println("[backend] :" + port + " " + request.httpMethod + " " + request.path + method + " -> " + outcome);
        }
    }
}
