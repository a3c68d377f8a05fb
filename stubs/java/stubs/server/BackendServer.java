// Stand-in for the app's own backend servers (the hosts in network/BaseUrlList, the start-event host
// and the live-channel hosts): one small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) whose
// in-memory state is loaded from seed.json beside this class. Paths are matched by their ending, so
// every base URL can point here; "{server}" in the seed becomes this server's own URL in each answer.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<Pattern> PATTERNS = new ArrayList<>();
    private static final List<Function<Req, Object>> HANDLERS = new ArrayList<>();

    private static HttpServer server;
    private static JsonObject state;
    private static final Map<String, String> tokens = new HashMap<>();          // token -> user id
    private static final Map<String, String[]> smsCodes = new HashMap<>();      // mobile -> {code, issued ms}
    private static final Map<String, Set<String>> marks = new HashMap<>();      // "DZ:objectId" -> user ids
    private static final List<JsonObject> events = new ArrayList<>();
    private static final List<String> misses = new ArrayList<>();             // "METHOD path" no route matched
    private static long nextId = 1900000000000000000L;

    static {
        // start-up: launch/theme config, module pictures, splash and ad slots, app version
        on("plugins-config/appconfig/search", r -> {
            JsonObject c = appConfig(r), res = c.getAsJsonObject("launch").deepCopy();
            c.getAsJsonObject("theme").entrySet().forEach(e -> res.add(e.getKey(), e.getValue()));
            return ok(res);
        });
        on("plugins-config/appconfig/apppic", r -> ok(appConfig(r).get("pics")));
        on("api/destoonad/ysnyscreen\\.html", r -> ok(state.get("splash")));
        on("api/destoonad/all\\.html", r -> ok(toArray(filter("adsense", a -> "all".equals(r.s("action")) || r.s("action").equals(str(a, "pid"))), a -> a)));
        on("plugins-config/appconfig/findAppInfoDetailByTenantIdAndName", r -> ok(find("apps", "name", r.s("name"), "no such app")));
        // news: channel groups, channels, article lists and details
        on("plugins-config/appconfig/listgroup", BackendServer::listGroup);
        on("mobile/cms/channelsbyparentchanneid", r -> ok(toArray(filter("channels", c -> r.s("channelId").equals(str(c, "parentChannelId"))), BackendServer::channel)));
        on("mobile/cms/channel", r -> ok(channel(find("channels", "id", r.s("channelId"), "no such channel"))));
        on("mobile/cms/articles(ByParentId)?", BackendServer::articles);
        on("mobile/cms/articlewithrelated", BackendServer::detail);
        on("mobile/cms/channelsearchtop", r -> {
            List<JsonObject> list = filter("articles", a -> !str(a, "keywords").isEmpty());
            list.sort(Comparator.comparing((JsonObject a) -> a.get("clickNum").getAsInt()).reversed());
            return ok(toArray(list.subList(0, Math.min(5, list.size())), a -> new JsonPrimitive(str(a, "keywords"))));
        });
        on("ny-extends/config/(\\w+)", r -> {
            List<JsonObject> list = filter("tabs", t -> r.m.group(1).equals(str(t, "page")));
            list.sort(Comparator.comparing((JsonObject t) -> t.get("sortNo").getAsInt()));
            return ok(toArray(list, t -> {
                JsonObject o = t.deepCopy();
                o.remove("page");
                return o;
            }));
        });
        on("ubs/cc", r -> {
            events.add(r.body);
            JsonObject res = new JsonObject();
            res.addProperty("count", events.size());
            return ok(res);
        });
        // user: ban state, unread counts, SMS code, token, profile
        on("dx-bridge/ban-days", r -> {
            JsonObject u = user(r), res = new JsonObject();
            res.addProperty("banDays", str(u, "banDays"));
            res.add("banStatus", u.get("banStatus"));
            return ok(res);
        });
        on("dxnum/app/forbidden/check/current/user", r -> ok(user(r).get("banStatus")));
        on("dxnumznx/msg/queryTotalCountNotRead", r -> {
            String id = str(user(r), "id");
            List<JsonObject> unread = filter("messages", m -> id.equals(str(m, "userId")) && !m.get("read").getAsBoolean());
            JsonObject res = new JsonObject();
            res.addProperty("total", unread.size());
            res.addProperty("sx", unread.stream().anyMatch(m -> "sx".equals(str(m, "type"))));
            return ok(res);
        });
        on("plugins_userc/user/sendsms", BackendServer::sendSms);
        on("plugins_userc/user/sms/checkValidCode", r -> {
            String[] c = smsCodes.get(r.s("mobile", "phoneNumber"));
            return c != null && c[0].equals(r.s("code", "validCode")) ? ok(new JsonPrimitive(true)) : err(1, "验证码错误");
        });
        on("uaa-app/oauth/token", BackendServer::token);
        on("plugins_userc/user/getUserInfoByToken", r -> {
            JsonObject u = user(r).deepCopy();
            u.remove("password");
            u.addProperty("userId", str(u, "id"));
            return ok(u);
        });
        // comments and likes
        on("ny-bridge/get-comment-with-article-super-v2", BackendServer::comments);
        on("ny-bridge/save-comment", BackendServer::saveComment);
        on("dx-bridge/self-unaudited-comments", r -> {
            String id = str(user(r), "id");
            return ok(toArray(filter("comments", c -> id.equals(str(c, "commentUserId")) && r.s("objectId").equals(str(c, "objectId"))
                    && !c.get("audited").getAsBoolean()), c -> comment(c, r)));
        });
        on("dx-bridge/total-comment-num/(\\w+)", r -> ok(new JsonPrimitive(commentCount(r.m.group(1)))));
        on("ny-bridge/(operation|cancel)", r -> {
            String id = str(user(r), "id");
            Set<String> who = marks.computeIfAbsent((r.s("operationType").isEmpty() ? "DZ" : r.s("operationType")) + ":" + r.s("objectId"),
                    k -> new HashSet<>());
            if ("operation".equals(r.m.group(1))) {
                who.add(id);
            } else {
                who.remove(id);
            }
            return ok(null);
        });
        on("dx-bridge/v2/batch", r -> {
            JsonArray res = new JsonArray();
            for (String id : r.s("articleIds").split(",")) {
                JsonObject o = new JsonObject();
                o.addProperty("objectId", id);
                o.addProperty("dzNum", String.valueOf(marked("DZ", id).size()));
                res.add(o);
            }
            return ok(res);
        });
        // live TV / radio channels and their programme guides
        on("program/getAuth/live/class/(\\w+)/(\\w+)", r -> toArray(filter("live", l -> r.m.group(2).equals(str(l, "classId"))), l -> {
            JsonObject o = l.deepCopy();
            o.remove("programmes");
            o.remove("classId");
            return o;
        }));
        on("program/getAuth/vod/program/(\\d+)/(\\d+)", BackendServer::programmes);
        // 南阳圈 circles, hotline posts
        on("dxquan/p/dxquaninfo/detail", r -> ok(find("circles", "id", r.s("id"), "no such circle")));
        on("dxquan/app/dxquan/myJoin", r -> {
            String id = str(user(r), "id");
            return ok(toArray(filter("circles", c -> id.equals(str(c, "masterUserId")) && str(c, "dxquanName").contains(r.s("dxquanName"))), c -> c));
        });
        on("ny-extends/public/info/list/(\\w+)", r -> {
            String type = r.m.group(1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject h : filter("hotlines", h -> !"finished".equals(type) || "1".equals(str(h, "dealFlag")))) {
                JsonObject o = h.deepCopy();
                o.addProperty("commentCount", commentCount(str(h, "id")));
                o.addProperty("praiseCount", marked("DZ", str(h, "id")).size());
                list.add(o);
            }
            return ok(page(list, r.i("pageNo", 1), r.i("pageSize", 10)));
        });
        on("ny-extends/public/es/querySevenDay", r -> {
            long since = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
            return ok(new JsonPrimitive(String.valueOf(filter("hotlines", h -> time(str(h, "publishTime")) >= since).size())));
        });
        // 宛小帮 columns (by columnLocation), paike posts (published ones, newest first)
        on("plugins_dxrx/public/column/queryColumnV3", r -> ok(page(filter("helpColumns",
                c -> r.s("columnLocation").equals(str(c, "columnLocation"))), r.i("pageNo", 1), r.i("pageSize", 10))));
        on("plugins_httl/breakingNews/queryBreakingNews", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : filter("breakingNews", b -> b.get("auditStatus").getAsInt() == 1)) {
                JsonObject o = b.deepCopy();
                o.addProperty("dzNum", marked("DZ", str(b, "id")).size());
                o.addProperty("dz", marked("DZ", str(b, "id")).contains(tokens.get(r.token)));
                list.add(o);
            }
            list.sort(Comparator.comparing((JsonObject b) -> str(b, "breakingTime")).reversed());
            return ok(page(list, r.i("pageNo", 1), r.i("pageSize", 10)));
        });
        // files the data points at: generated images, and a page per article
        on("files/([\\w.-]+)\\.(png|jpg|jpeg|gif)", r -> image(r.m.group(1)));
        on("share/news/(\\w+)", r -> {
            JsonObject a = find("articles", "id", r.m.group(1), "no such article");
            return "<html><head><meta charset=\"utf-8\"><title>" + str(a, "title") + "</title></head><body><h1>"
                    + str(a, "title") + "</h1>" + str(a, "content") + "</body></html>";
        });
        // each part of the app adds its routes in its own method below
        appWideRoutes();
        newsRoutes();
        newsMoreRoutes();
        channelsTvRadioRoutes();
        circleHotlineRoutes();
        mineRoutes();
    }

    // ---- part: app-wide jobs (pop-ups, live notices, location, links, push, H5 commands, pay, analytics)

    private static void appWideRoutes() {
    }

    // ---- part: news tab 1 (feed, headline and recommend channels, channel bar, search, articles, comments, politics)

    private static void newsRoutes() {
        // headline / recommend pages: side tabs, function entries, small navigation, account blocks
        on("plugins-config/appconfig/(contentSidepage|contentSideFirstpage|functionButton)", r -> {
            List<JsonObject> list = filter("tabs", t -> r.m.group(1).equals(str(t, "page")));
            list.sort(Comparator.comparing((JsonObject t) -> t.get("sortNo").getAsInt()));
            return ok(toArray(list.subList(0, Math.min(list.size(), r.i("pageSize", 10))), BackendServer::newsTab));
        });
        on("plugins-config/appconfig/fusionInfoByType(V2)?", r -> {
            List<JsonObject> list = filter("fusions", f -> r.s("type").equals(str(f, "type")));
            int pageNo = r.i("page", 1), limit = r.i("limit", 10);
            return ok(toArray(list.subList(Math.min(list.size(), (pageNo - 1) * limit), Math.min(list.size(), pageNo * limit)), f -> newsFusion(f, r)));
        });
        // article page: related topics, fixed ad slots, the user's like / collect / follow flags
        on("mobile/newcms/relatedspecial", r -> ok(toArray(filter("articles", a -> "8".equals(str(a, "articleType"))
                && Arrays.asList(str(a, "relatedIds").split(",")).contains(r.s("articleId"))), a -> article(a, r))));
        on("api/ysnyad/adfix\\.html", r -> ok(toArray(filter("adsense", a -> Arrays.asList("195", "199", "200").contains(str(a, "pid"))), a -> a)));
        on("ny-bridge/check-like-collect", r -> {
            String id = r.s("objectId"), user = tokens.get(r.token);
            JsonObject res = new JsonObject();
            res.addProperty("dz", marked("DZ", id).contains(user));
            res.addProperty("sc", marked("SC", id).contains(user));
            res.addProperty("gz", marked("GZ", id).contains(user));
            res.addProperty("dzNum", marked("DZ", id).size());
            return ok(res);
        });
        // paid video: an order per user and article; only the pay stand-in's answer could mark it paid
        on("mobile/order/buy", r -> {
            JsonObject u = user(r), a = find("articles", "id", r.s("productId"), "文章不存在");
            String price = newsExt(a, "安卓");
            if (price.isEmpty() || Float.parseFloat(price) <= 0) {
                return err(1, "该内容无需购买");
            }
            JsonObject o = newsStore("orders", r, "productId", "channelCode", "subject", "device");
            o.addProperty("orderId", str(o, "id"));
            o.addProperty("userId", str(u, "id"));
            o.addProperty("status", "UNPAID");
            o.addProperty("amount", price);
            o.addProperty("updatedAt", now());
            JsonObject res = new JsonObject();
            res.addProperty("tradeNo", str(o, "id"));
            res.addProperty("channelCode", str(o, "channelCode"));
            res.addProperty("body", "out_trade_no=" + str(o, "id") + "&total_amount=" + price + "&subject=" + r.s("subject"));
            return ok(res);
        });
        on("mobile/order/detail", r -> {
            String user = str(user(r), "id");
            List<JsonObject> mine = newsList("orders", o -> user.equals(str(o, "userId"))
                    && (r.s("tradeId").equals(str(o, "id")) || r.s("productId").equals(str(o, "productId"))));
            if (mine.isEmpty()) {
                return ok(null);
            }
            JsonObject o = mine.get(mine.size() - 1).deepCopy();
            o.add("articleDto", article(find("articles", "id", str(o, "productId"), "文章不存在"), r));
            return ok(o);
        });
        // search: articles by word (and type), accounts, circles, radio channels
        on("mobile/cms/fullText(v2)?", r -> {
            String word = r.s("allKeywords"), type = r.s("articleType");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : filter("articles", a -> (str(a, "title").contains(word) || str(a, "keywords").contains(word)
                    || str(a, "summary").contains(word)) && (type.isEmpty() || type.equals(str(a, "articleType"))))) {
                list.add(article(a, r));
            }
            list.sort(Comparator.comparing((JsonObject a) -> str(a, "publishDate")).reversed());
            JsonObject p = page(list, r.i("pageNo", 1), r.i("pageSize", 15));
            if (r.m.group(1) == null) {
                return ok(p);
            }
            JsonObject res = new JsonObject();
            res.add("articles", p);
            res.add("fusionInfos", new JsonObject());
            return ok(res);
        });
        on("mobile/cms/findfusion", r -> {
            JsonObject res = new JsonObject();
            res.add("items", toArray(filter("fusions", f -> !r.s("name").isEmpty() && str(f, "name").contains(r.s("name"))), f -> newsFusion(f, r)));
            return ok(res);
        });
        on("dxnum/p/app/getDxnumByAccNick/get", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : filter("fusions", f -> !r.s("nickname").isEmpty() && str(f, "name").contains(r.s("nickname")))) {
                JsonObject o = newsFusion(f, r);
                o.addProperty("dxnumId", str(f, "id"));
                o.addProperty("nickname", str(f, "name"));
                o.addProperty("followFlag", o.get("follow").getAsInt());
                list.add(o);
            }
            JsonObject res = new JsonObject();
            res.add("items", page(list, r.i("page", 1), r.i("limit", 10)).get("content"));
            return ok(res);
        });
        on("mobile/newcms/dxquan", r -> ok(page(filter("circles", c -> !r.s("searchWords").isEmpty()
                && (str(c, "dxquanName").contains(r.s("searchWords")) || str(c, "summary").contains(r.s("searchWords")))), r.i("page", 1), r.i("limit", 10))));
        on("program/search/radio/(\\d+)/([^/]+)", r -> toArray(filter("live", l -> str(l, "name").contains(r.m.group(2))
                || str(l, "live").contains(r.m.group(2))), l -> {
            JsonObject o = l.deepCopy();
            o.remove("programmes");
            o.remove("classId");
            return o;
        }));
        on("mobile/newcms/statistics/(\\d+)", r -> {
            String id = r.m.group(1);
            JsonObject res = new JsonObject();
            res.addProperty("likesCount", marked("DZ", id).size());
            res.addProperty("collectCount", marked("SC", id).size());
            res.addProperty("commentCount", commentCount(id));
            res.addProperty("clickNum", filter("articles", a -> id.equals(str(a, "id"))).stream().mapToInt(a -> a.get("clickNum").getAsInt()).sum());
            return ok(res);
        });
        // reports and feedback: stored per user
        on("reporting/t/appreport", r -> {
            JsonObject u = user(r);
            if (r.s("question").isEmpty()) {
                return err(-1, "请选择举报类型");
            }
            JsonObject o = newsStore("reports", r, "type", "source", "describe", "question", "dxid", "title", "bename");
            o.addProperty("userId", str(u, "id"));
            return ok(new JsonPrimitive(str(o, "id")));
        });
        on("ny_news/addFeedback", r -> {
            JsonObject u = user(r);
            if (r.s("content").isEmpty()) {
                return err(1, "内容不能为空");
            }
            JsonObject o = newsStore("feedbacks", r, "content", "type", "tenantId");
            o.addProperty("userId", str(u, "id"));
            return ok(new JsonPrimitive(str(o, "id")));
        });
    }

    private static JsonObject newsTab(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.remove("page");
        return o;
    }

    /** An account as the blocks give it, with its fan count and the user's follow flag. */
    private static JsonObject newsFusion(JsonObject f, Req r) {
        JsonObject o = f.deepCopy();
        Set<String> fans = marked("GZ", str(f, "id"));
        o.addProperty("fansCount", fans.size());
        o.addProperty("followFlag", fans.contains(tokens.get(r.token)));
        o.addProperty("follow", fans.contains(tokens.get(r.token)) ? 1 : 0);
        return o;
    }

    /** Adds an entry to a list of the state (made on first use) from the request's named parameters. */
    private static JsonObject newsStore(String list, Req r, String... keys) {
        if (!state.has(list)) {
            state.add(list, new JsonArray());
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", newId());
        for (String k : keys) {
            o.addProperty(k, r.s(k));
        }
        o.addProperty("createTime", now());
        state.getAsJsonArray(list).add(o);
        return o;
    }

    /** The entries of a list of the state that new calls make (none before the first). */
    private static List<JsonObject> newsList(String list, java.util.function.Predicate<JsonObject> keep) {
        return state.has(list) ? filter(list, keep) : new ArrayList<>();
    }

    /** An article's extension field by its label ("" if it has none). */
    private static String newsExt(JsonObject a, String label) {
        if (a.has("extFieldsList")) {
            for (JsonElement e : a.getAsJsonArray("extFieldsList")) {
                if (label.equals(str(e.getAsJsonObject(), "label"))) {
                    return str(e.getAsJsonObject(), "fieldValue");
                }
            }
        }
        return "";
    }

    // ---- part: news tab 2 (activities and votes, publishing, live, short video, films, micro-dramas, accounts, cities)

    private static void newsMoreRoutes() {
    }

    // ---- part: themed channels, VR and 花语; TV and radio

    private static void channelsTvRadioRoutes() {
    }

    // ---- part: 南阳圈 and 宛小帮 (city services, circles, social insurance, hotline, tips, citizen video)

    private static void circleHotlineRoutes() {
    }

    // ---- part: 我的 (login, profile, settings, messages, collections, works, staff tools, points, reports)

    private static void mineRoutes() {
    }

    // ---- end of the parts

    private BackendServer() {
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) with a fresh state; returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (server == null) {
            state = loadSeed();
            tokens.clear();
            smsCodes.clear();
            marks.clear();
            events.clear();
            misses.clear();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", BackendServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(run -> {
                Thread t = new Thread(run, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The last SMS code issued for a mobile number (null if none), for tests. */
    public static synchronized String smsCode(String mobile) {
        String[] c = smsCodes.get(mobile);
        return c == null ? null : c[0];
    }

    /** Number of start events received on /ubs/cc. */
    public static synchronized int eventCount() {
        return events.size();
    }

    /** The requests no route answered (404), as "METHOD path", oldest first; the list is emptied. */
    public static synchronized List<String> takeMisses() {
        List<String> res = new ArrayList<>(misses);
        misses.clear();
        return res;
    }

    /** Runs the server alone: args [port (default 8910)]. */
    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8910);
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/  (app: -Dapp.server=http://127.0.0.1:" + port + "/)");
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            in = new FileInputStream(System.getProperty("app.server.seed", "stubs/resources/stubs/server/seed.json"));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // ---- plumbing

    private static final class Req {
        String path;
        String base;
        String token;
        Matcher m;
        final Map<String, String> p = new HashMap<>();
        JsonObject body = new JsonObject();

        /** First non-empty parameter among keys, or "". */
        String s(String... keys) {
            for (String k : keys) {
                String v = p.get(k);
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            }
            return "";
        }

        int i(String key, int def) {
            try {
                return Math.max(1, Integer.parseInt(p.get(key)));
            } catch (RuntimeException e) {
                return def;
            }
        }
    }

    /** An error answer: HTTP status, and the envelope's code and msg. */
    private static final class Fail extends RuntimeException {
        final int status;
        final int code;

        Fail(int status, int code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
        }
    }

    private static void on(String regex, Function<Req, Object> handler) {
        PATTERNS.add(Pattern.compile("(?:^|/)" + regex + "/?$"));
        HANDLERS.add(handler);
    }

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        Req r = new Req();
        try {
            read(ex, r);
            Object res = null;
            boolean found = false;
            synchronized (BackendServer.class) {
                for (int i = 0; i < PATTERNS.size() && !found; i++) {
                    r.m = PATTERNS.get(i).matcher(r.path);
                    if (r.m.find()) {
                        found = true;
                        res = HANDLERS.get(i).apply(r);
                    }
                }
            }
            if (!found) {
                synchronized (BackendServer.class) {
                    misses.add(ex.getRequestMethod() + " " + r.path);
                }
                throw new Fail(404, 404, "no such path: " + r.path);
            }
            if (res instanceof byte[]) {
                out = (byte[]) res;
                type = "image/png";
            } else if (res instanceof String) {
                out = ((String) res).replace("{server}", r.base).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                out = GSON.toJson((JsonElement) res).replace("{server}", r.base).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = GSON.toJson(err(f.code, f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = GSON.toJson(err(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static void read(HttpExchange ex, Req r) throws IOException {
        r.path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        r.token = auth == null ? "" : auth.replaceFirst("(?i)^bearer", "").trim();
        params(ex.getRequestURI().getRawQuery(), r.p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            r.body = JsonParser.parseString(body).getAsJsonObject();
            r.body.entrySet().forEach(e -> {
                if (e.getValue().isJsonPrimitive()) {
                    r.p.putIfAbsent(e.getKey(), e.getValue().getAsString());
                }
            });
        } else {
            params(body, r.p);
        }
    }

    private static void params(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static JsonObject ok(JsonElement result) {
        JsonObject o = err(0, "success");
        o.add("result", result);
        return o;
    }

    private static JsonObject err(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        o.addProperty("success", code == 0);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<JsonObject> filter(String list, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> res = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray(list)) {
            if (keep.test(e.getAsJsonObject())) {
                res.add(e.getAsJsonObject());
            }
        }
        return res;
    }

    private static JsonObject find(String list, String key, String value, String missing) {
        List<JsonObject> res = filter(list, o -> value.equals(str(o, key)));
        if (res.isEmpty()) {
            throw new Fail(200, 1, missing);
        }
        return res.get(0);
    }

    private static JsonArray toArray(List<JsonObject> list, Function<JsonObject, JsonElement> map) {
        JsonArray a = new JsonArray();
        list.forEach(o -> a.add(map.apply(o)));
        return a;
    }

    /** One page of list: content, pageNo, pageSize, total, totalPage, first, last. */
    private static JsonObject page(List<JsonObject> list, int pageNo, int pageSize) {
        int total = list.size(), pages = Math.max(1, (total + pageSize - 1) / pageSize);
        JsonObject p = new JsonObject();
        p.add("content", toArray(list.subList(Math.min(total, (pageNo - 1) * pageSize), Math.min(total, pageNo * pageSize)), o -> o));
        p.addProperty("pageNo", pageNo);
        p.addProperty("pageSize", pageSize);
        p.addProperty("total", total);
        p.addProperty("totalPage", pages);
        p.addProperty("first", pageNo == 1);
        p.addProperty("last", pageNo >= pages);
        return p;
    }

    private static String newId() {
        return String.valueOf(nextId++);
    }

    /** Epoch ms of a "yyyy-MM-dd HH:mm:ss" time, 0 if it does not parse. */
    private static long time(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The user the request's bearer token belongs to; 401 without one. */
    private static JsonObject user(Req r) {
        String id = tokens.get(r.token);
        if (id == null) {
            throw new Fail(401, 401, "unauthorized");
        }
        return find("users", "id", id, "no such user");
    }

    private static Set<String> marked(String type, String objectId) {
        return marks.getOrDefault(type + ":" + objectId, new HashSet<>());
    }

    // ---- handlers

    private static JsonObject appConfig(Req r) {
        return find("appConfigs", "appId", r.s("appId"), "no config for appId");
    }

    private static JsonObject channel(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("channelId", str(c, "id"));
        o.addProperty("channelName", str(c, "name"));
        return o;
    }

    private static Object listGroup(Req r) {
        JsonArray groups = new JsonArray();
        for (JsonElement g : state.getAsJsonArray("navGroups")) {
            String lable = str(g.getAsJsonObject(), "lable");
            JsonArray value = new JsonArray();
            List<String> ids = new ArrayList<>();
            g.getAsJsonObject().getAsJsonArray("ids").forEach(id -> ids.add(id.getAsString()));
            // a channel may also name its group itself ("navGroup"): it follows the listed ones
            filter("channels", c -> lable.equals(str(c, "navGroup")) && !ids.contains(str(c, "id"))).forEach(c -> ids.add(str(c, "id")));
            for (String id : ids) {
                for (JsonObject c : filter("channels", c -> id.equals(str(c, "id")) && c.get("appShowFlag").getAsInt() != 0)) {
                    JsonObject v = channel(c);
                    v.addProperty("lable", lable);
                    value.add(v);
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("lable", lable);
            group.addProperty("channelName", lable);
            group.add("value", value);
            groups.add(group);
        }
        return ok(groups);
    }

    /** An article as the lists give it, with its like and comment counts and the user's flags. */
    private static JsonObject article(JsonObject a, Req r) {
        JsonObject o = a.deepCopy();
        String id = str(a, "id"), user = tokens.get(r.token);
        o.addProperty("praiseNumber", marked("DZ", id).size());
        o.addProperty("commentNumber", commentCount(id));
        o.addProperty("praiseFlag", marked("DZ", id).contains(user));
        o.addProperty("collectFlag", marked("SC", id).contains(user));
        o.addProperty("shareUrl", "{server}share/news/" + id);
        return o;
    }

    private static Object articles(Req r) {
        List<String> ids = Arrays.asList(r.s("channelId").split(","));
        String parent = r.s("parentChannelId"), not = r.s("mustNotTag");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : filter("articles", a -> (parent.isEmpty() ? ids.contains(str(a, "channelId"))
                : !filter("channels", c -> str(a, "channelId").equals(str(c, "id")) && parent.equals(str(c, "parentChannelId"))).isEmpty())
                && (not.isEmpty() || !str(a, "articleLabelNames").contains(not)))) {
            list.add(article(a, r));
        }
        list.sort(Comparator.comparing((JsonObject a) -> str(a, "topFlag")).thenComparing(a -> str(a, "publishDate")).reversed());
        return ok(page(list, r.i("pageNo", 1), r.i("pageSize", 10)));
    }

    private static Object detail(Req r) {
        JsonObject a = find("articles", "id", r.s("articleId"), "文章不存在");
        a.addProperty("clickNum", a.get("clickNum").getAsInt() + 1);
        JsonObject d = article(a, r);
        d.addProperty("articleId", str(a, "id"));
        d.addProperty("articleTitle", str(a, "title"));
        d.addProperty("contentBody", str(a, "content"));
        d.addProperty("publishTime", str(a, "publishDate"));
        d.addProperty("articleAuthor", str(a, "author"));
        d.addProperty("channelName", str(filter("channels", c -> str(a, "channelId").equals(str(c, "id"))).stream().findFirst().orElse(null), "name"));
        d.addProperty("visitUrl", str(d, "shareUrl"));
        d.addProperty("support", d.get("praiseFlag").getAsBoolean() ? 1 : 0);
        d.addProperty("collection", d.get("collectFlag").getAsBoolean() ? 1 : 0);
        List<JsonObject> related = filter("articles", o -> str(a, "channelId").equals(str(o, "channelId")) && o != a);
        d.add("relatedList", toArray(related.subList(0, Math.min(3, related.size())), o -> article(o, r)));
        return ok(d);
    }

    private static int commentCount(String objectId) {
        return filter("comments", c -> objectId.equals(str(c, "objectId")) && c.get("audited").getAsBoolean()).size();
    }

    /** A comment as the lists give it: like count and flag, and its published replies. */
    private static JsonObject comment(JsonObject c, Req r) {
        JsonObject o = c.deepCopy();
        String id = str(c, "commentId");
        o.addProperty("likesNum", marked("DZ", id).size());
        o.addProperty("likesFlag", marked("DZ", id).contains(tokens.get(r.token)));
        o.addProperty("isDsh", !c.get("audited").getAsBoolean());
        JsonArray children = toArray(filter("comments", x -> id.equals(str(x, "parentCommentId")) && x.get("audited").getAsBoolean()), x -> comment(x, r));
        o.add("children", children);
        o.addProperty("replyNum", children.size());
        return o;
    }

    private static Object comments(Req r) {
        List<JsonObject> list = filter("comments", c -> r.s("objectId").equals(str(c, "objectId"))
                && c.get("audited").getAsBoolean() && str(c, "parentCommentId").isEmpty());
        list.sort(Comparator.comparing((JsonObject c) -> c.get("top").getAsBoolean()).thenComparing(c -> str(c, "createTime")).reversed());
        int pageNo = r.i("page", 1), limit = r.i("limit", 20);
        JsonObject p = page(list, pageNo, limit), res = new JsonObject();
        res.addProperty("page", pageNo);
        res.addProperty("pageSize", limit);
        res.addProperty("counts", list.size());
        res.add("pages", p.get("totalPage"));
        res.add("first", p.get("first"));
        res.add("items", toArray(list.subList(Math.min(list.size(), (pageNo - 1) * limit), Math.min(list.size(), pageNo * limit)), c -> comment(c, r)));
        return ok(res);
    }

    private static Object saveComment(Req r) {
        JsonObject u = user(r);
        if (u.get("banStatus").getAsBoolean()) {
            return err(1, "您已被禁言" + str(u, "banDays") + "天");
        }
        if (r.s("comment").trim().isEmpty() || r.s("articleId").isEmpty()) {
            return err(1, "评论内容不能为空");
        }
        JsonObject c = new JsonObject();
        c.addProperty("commentId", newId());
        c.addProperty("objectId", r.s("articleId"));
        c.addProperty("content", r.s("comment"));
        c.addProperty("commentUserId", str(u, "id"));
        c.addProperty("commentUserNickname", str(u, "nickname"));
        c.addProperty("commentUserIcon", str(u, "icon"));
        c.addProperty("createTime", now());
        c.addProperty("audited", Boolean.parseBoolean(r.s("publishFirst")));
        c.addProperty("top", false);
        c.addProperty("parentCommentId", r.s("parentCommentId"));
        for (String k : new String[]{"replyToUserId", "replyToUserNickname", "picUrl", "playMoment", "typeId"}) {
            if (r.body.has(k)) {
                c.add(k, r.body.get(k));
            }
        }
        state.getAsJsonArray("comments").add(c);
        return ok(new JsonPrimitive(str(c, "commentId")));
    }

    private static Object sendSms(Req r) {
        String mobile = r.s("phoneNumber", "mobile");
        JsonObject res = new JsonObject();
        res.addProperty("success", mobile.matches("1\\d{10}"));
        if (mobile.matches("1\\d{10}")) {
            String code = String.format("%06d", new Random().nextInt(1000000));
            smsCodes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis())});
            System.out.println("[backend stand-in] SMS code for " + mobile + ": " + code);
        }
        res.addProperty("message", mobile.matches("1\\d{10}") ? "发送成功" : "手机号格式不正确");
        return res;
    }

    /** OAuth-style token: grant_type sms_code (mobile, code; makes the account if new) or password. */
    private static Object token(Req r) {
        String mobile = r.s("mobile", "username"), grant = r.s("grant_type");
        List<JsonObject> known = filter("users", u -> mobile.equals(str(u, "mobile")));
        if ("sms_code".equals(grant)) {
            String[] c = smsCodes.get(mobile);
            if (c == null || !c[0].equals(r.s("code")) || System.currentTimeMillis() - Long.parseLong(c[1]) > 5 * 60 * 1000) {
                return oauthError(110001, "invalid_grant", "验证码错误或已过期");
            }
            smsCodes.remove(mobile);
            if (known.isEmpty()) {
                JsonObject u = new JsonObject();
                u.addProperty("id", newId());
                u.addProperty("mobile", mobile);
                u.addProperty("nickname", "用户" + mobile.substring(mobile.length() - 4));
                u.addProperty("wxNickname", "用户" + mobile.substring(mobile.length() - 4));
                u.addProperty("banDays", "");
                u.addProperty("banStatus", false);
                state.getAsJsonArray("users").add(u);
                known.add(u);
            }
        } else if (!"password".equals(grant)) {
            return oauthError(400, "unsupported_grant_type", "不支持的登录方式");
        } else if (known.isEmpty() || !str(known.get(0), "password").equals(r.s("password"))) {
            return oauthError(110002, "invalid_grant", "用户名或密码错误");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(known.get(0), "id"));
        JsonObject res = new JsonObject();
        res.addProperty("access_token", token);
        res.addProperty("token_type", "bearer");
        res.addProperty("refresh_token", UUID.randomUUID().toString());
        res.addProperty("expires_in", "7199");
        res.addProperty("scope", "all");
        res.addProperty("jti", UUID.randomUUID().toString());
        return res;
    }

    private static JsonObject oauthError(int code, String error, String description) {
        JsonObject o = err(code, description);
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return o;
    }

    /** The guide of channel cid for the day that starts at the given epoch second. */
    private static Object programmes(Req r) {
        JsonObject l = find("live", "cid", r.m.group(1), "no such channel");
        long day = Long.parseLong(r.m.group(2));
        JsonArray list = new JsonArray();
        for (JsonElement e : l.getAsJsonArray("programmes")) {
            JsonObject p = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("title", str(p, "title"));
            o.addProperty("beginTime", day + minutes(str(p, "begin")) * 60);
            o.addProperty("endTime", day + minutes(str(p, "end")) * 60);
            o.add("playUrl", l.get("streams"));
            list.add(o);
        }
        JsonObject res = new JsonObject();
        res.addProperty("cid", l.get("cid").getAsInt());
        res.add("programs", list);
        return res;
    }

    private static long minutes(String hhmm) {
        String[] t = hhmm.split(":");
        return Long.parseLong(t[0]) * 60 + Long.parseLong(t[1]);
    }

    /** A 320x180 PNG whose colours follow the name, for every image URL in the data. */
    private static byte[] image(String name) {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f)));
        g.fillRect(0, 0, 320, 180);
        g.setColor(Color.WHITE);
        g.fillRect(0, 140, 320, 40);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
