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
        on("mobile/cms/channel", r -> {
            JsonObject c = channel(find("channels", "id", r.s("channelId"), "no such channel"));
            // 1 when the caller subscribed to the channel (mobile/user/subscrib)
            c.addProperty("followFlag", marked("DY", str(c, "id")).contains(tokens.get(r.token)) ? 1 : 0);
            return ok(c);
        });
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
            operate(r, str(user(r), "id"), r.s("operationType").isEmpty() ? "DZ" : r.s("operationType"), "operation".equals(r.m.group(1)));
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
        on("dxquan/p/dxquaninfo/detail", r -> ok(circle(find("circles", "id", r.s("id"), "no such circle"), r)));
        on("dxquan/app/dxquan/myJoin", r -> {
            String id = str(user(r), "id");
            return ok(toArray(filter("circles", c -> (id.equals(str(c, "masterUserId")) || members(c).contains(new JsonPrimitive(id)))
                    && str(c, "dxquanName").contains(r.s("dxquanName"))), c -> circle(c, r)));
        });
        on("ny-extends/public/info/list/(\\w+)", r -> {
            String type = r.m.group(1), location = r.s("location");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject h : filter("hotlines", h -> (!"finished".equals(type) || "1".equals(str(h, "dealFlag")))
                    && (location.isEmpty() || location.equals(str(h, "location"))) && published(h))) {
                list.add(likedHotline(h, r));
            }
            // newest first; "hottest": most liked first
            list.sort(Comparator.comparing((JsonObject h) -> str(h, "publishTime")).reversed());
            if ("hottest".equals(type)) {
                list.sort(Comparator.comparing((JsonObject h) -> h.get("praiseCount").getAsInt()).reversed());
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
            return plainPage(str(a, "title"), str(a, "content"));
        });
        // each part of the app adds its routes in its own method below
        appWideRoutes();
        newsRoutes();
        newsMoreRoutes();
        channelsTvRadioRoutes();
        lycForumPostRoutes();
        circleHotlineRoutes();
        mineRoutes();
        channelBlockRoutes();
        accountSearchAndCircleShareRoutes();
        userNoticeRoutes();
        circleMembersRoutes();
        accountCategoryRoutes();
        hotlineSearchRoutes();
        interactionRoutes();
        topicTabRoutes();
    }

    // ---- part: app-wide jobs (pop-ups, live notices, location, links, push, H5 commands, pay, analytics)

    private static void appWideRoutes() {
        // location: each fix's city is recorded (for the user, when logged in)
        on("dxnum/app/identifyinfo/gps", r -> {
            if (r.s("ipAddress").isEmpty()) {
                return err(1, "城市不能为空");
            }
            if (tokens.containsKey(r.token)) {
                user(r).addProperty("ipAddress", r.s("ipAddress"));
            }
            JsonObject g = new JsonObject();
            g.addProperty("userId", tokens.getOrDefault(r.token, ""));
            g.addProperty("city", r.s("ipAddress"));
            g.addProperty("time", now());
            list("gpsFixes").add(g);
            return ok(new JsonPrimitive(filter("gpsFixes", x -> r.s("ipAddress").equals(str(x, "city"))).size()));
        });
        // interest tags: the choices (with the user's own marked), whether the user set them, saving them
        on("dxtag/getUserConfTags", r -> {
            // without a sign-in the choices come unmarked
            JsonObject u = tokens.containsKey(r.token) ? user(r) : new JsonObject();
            JsonArray chosen = u.has("tagIds") ? u.getAsJsonArray("tagIds") : new JsonArray();
            JsonArray groups = new JsonArray();
            for (String type : new String[]{"gender", "age", "interest"}) {
                JsonObject g = new JsonObject();
                g.addProperty("tag_type", type);
                g.add("items", toArray(filter("userTags", t -> type.equals(str(t, "tag_type"))), t -> {
                    JsonObject o = t.deepCopy();
                    o.addProperty("select", chosen.contains(t.get("id")));
                    return o;
                }));
                groups.add(g);
            }
            JsonObject res = new JsonObject();
            res.add("tags", groups);
            return ok(res);
        });
        on("dxtag/UserTagVisit", r -> {
            JsonObject res = new JsonObject();
            res.addProperty("visit", user(r).has("tagIds"));
            return ok(res);
        });
        on("dxtag/saveUserSelTag", r -> {
            JsonObject u = user(r);
            JsonArray ids = r.body.has("tagIds") ? r.body.getAsJsonArray("tagIds") : new JsonArray();
            if (filter("userTags", t -> "interest".equals(str(t, "tag_type")) && ids.contains(t.get("id"))).isEmpty()) {
                return err(1, "请至少选择一个兴趣标签");
            }
            JsonArray known = new JsonArray();
            ids.forEach(id -> {
                if (!filter("userTags", t -> id.getAsString().equals(str(t, "id"))).isEmpty()) {
                    known.add(id);
                }
            });
            u.add("tagIds", known);
            return ok(new JsonPrimitive(known.size()));
        });
        // app update: the release's package file (a zip naming the app and version the server holds)
        on("files/([\\w.-]+\\.apk)", r -> {
            JsonObject a = filter("apps", x -> str(x, "androidURL").endsWith("/" + r.m.group(1))).stream().findFirst()
                    .orElseThrow(() -> new Fail(404, 404, "no such package"));
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
                    zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
                    zip.write((str(a, "name") + " " + str(a, "versionName") + " (" + str(a, "versionCode") + ")\n").getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
                return out.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        // live metrics: each opening of a live article is counted (the page sends its id and title)
        on("toparticle", r -> {
            JsonObject a = find("articles", "id", r.s("articleId"), "文章不存在");
            JsonObject v = new JsonObject();
            v.addProperty("articleId", str(a, "id"));
            v.addProperty("articleTitle", r.s("articleTitle"));
            v.addProperty("time", now());
            list("liveOpenings").add(v);
            return ok(new JsonPrimitive(filter("liveOpenings", x -> str(a, "id").equals(str(x, "articleId"))).size()));
        });
        // a signed-in user entering a live article is recorded once (the answer: how many have entered)
        on("subscribe/app/live/article/enter", r -> {
            JsonObject a = find("articles", "id", r.s("articleId"), "文章不存在");
            String userId = str(user(r), "id");
            if (filter("liveEntries", x -> str(a, "id").equals(str(x, "articleId")) && userId.equals(str(x, "userId"))).isEmpty()) {
                JsonObject e = new JsonObject();
                e.addProperty("articleId", str(a, "id"));
                e.addProperty("userId", userId);
                e.addProperty("time", now());
                list("liveEntries").add(e);
            }
            return ok(new JsonPrimitive(filter("liveEntries", x -> str(a, "id").equals(str(x, "articleId"))).size()));
        });
        // a live replay's comments as bullet comments: the object's audited comments with the moment they were made
        on("dx-bridge/get-all-by-objectId/(\\w+)", r -> {
            List<JsonObject> cs = filter("comments", c -> r.m.group(1).equals(str(c, "objectId")) && c.get("audited").getAsBoolean());
            cs.sort(Comparator.comparing(c -> c.has("playMoment") ? c.get("playMoment").getAsLong() : 0L));
            return ok(toArray(cs, c -> {
                JsonObject o = new JsonObject();
                o.addProperty("commentId", str(c, "commentId"));
                o.addProperty("commentUserId", str(c, "commentUserId"));
                o.addProperty("content", str(c, "content"));
                o.addProperty("playMoment", c.has("playMoment") ? c.get("playMoment").getAsLong() : 0L);
                return o;
            }));
        });
        // private messages with a 大象号: a user writes to the account, its owner answers the user (be/launched);
        // each is the receiver's unread "sx" message, which the live-notice channels send on
        on("dxnum/app/(be/launched/)?message/create", r -> {
            JsonObject from = user(r), account = find("users", "dxnumId", r.s("dxnumId"), "大象号不存在");
            // the account's owner answers from either side's screen (its own conversation rows open the plain side)
            boolean answer = r.m.group(1) != null || str(account, "id").equals(str(from, "id")) && !r.s("fromUserId").isEmpty()
                    && !r.s("fromUserId").equals(str(from, "id"));
            JsonObject to = answer ? find("users", "id", r.s("fromUserId"), "用户不存在") : account;
            if (r.s("content").trim().isEmpty()) {
                return err(1, "不能发送空白消息");
            }
            if (marked("LH", str(from, "id")).contains(str(to, "id"))) {
                return err(1, "对方已将你拉黑");
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", newId());
            m.addProperty("userId", str(to, "id"));
            m.addProperty("type", "sx");
            m.addProperty("read", false);
            m.addProperty("fromUserId", str(from, "id"));
            m.addProperty("dxnumId", str(account, "dxnumId"));
            m.addProperty("sideUserId", str(answer ? to : from, "id"));   // the user (not the account) of the conversation
            m.addProperty("isReply", answer ? 1 : 0);
            m.addProperty("contentType", "1".equals(r.s("type")) || "2".equals(r.s("type")) ? Integer.parseInt(r.s("type")) : 0);
            m.addProperty("content", r.s("content"));
            m.addProperty("createTime", now());
            list("messages").add(m);
            // the receiver's conversation with the sender (我的消息 → 私信): newest message, one more unread; a sender
            // the receiver doesn't follow, in a conversation the receiver never wrote in, is a stranger
            JsonObject d = dialogue(str(to, "id"), str(from, "id"), str(account, "dxnumId"));
            d.addProperty("isStranger", stranger(str(to, "id"), str(from, "id"), str(m, "dxnumId")) ? "1" : "0");
            d.addProperty("targetDxnumId", str(account, "dxnumId"));
            d.addProperty("dxnumId", str(account, "dxnumId"));   // the conversation's 大象号, which its row opens
            d.addProperty("userNickname", str(from, "nickname"));
            d.addProperty("userIcon", str(from, "icon"));
            d.addProperty("newMessage", str(m, "content"));
            d.addProperty("newMessageTime", str(m, "createTime"));
            d.addProperty("type", m.get("contentType").getAsInt());
            d.addProperty("notReadCount", (d.has("notReadCount") ? d.get("notReadCount").getAsInt() : 0) + 1);
            return ok(null);
        });
        // a conversation, newest first (be/launched: the owner's view, with the user named); what the reader was sent is read now
        on("dxnum/app/(be/launched/)?message/list", r -> {
            // the account's owner reads a conversation of its own 大象号 by the other user, whichever side opened it
            String me = str(user(r), "id"), side = r.m.group(1) == null && !me.equals(ownerId(r.s("dxnumId"))) ? me : r.s("userId");
            List<JsonObject> list = filter("messages", m -> "sx".equals(str(m, "type")) && r.s("dxnumId").equals(str(m, "dxnumId"))
                    && side.equals(str(m, "sideUserId")));
            list.stream().filter(m -> me.equals(str(m, "userId"))).forEach(m -> {
                markRead(m);
                dialogue(me, str(m, "fromUserId"), r.s("dxnumId")).addProperty("notReadCount", 0);
            });
            list.sort(Comparator.comparing((JsonObject m) -> str(m, "createTime")).thenComparing(m -> str(m, "id")).reversed());
            JsonObject p = page(list, r.i("page", 1), r.i("limit", 20)), res = new JsonObject();
            res.add("page", p.get("pageNo"));
            res.add("pages", p.get("totalPage"));
            res.add("items", toArray(toList(p.getAsJsonArray("content")), m -> {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "content", "createTime", "isReply"}) {
                    o.add(k, m.get(k));
                }
                o.add("type", m.get("contentType"));
                o.addProperty("targetDxnumId", str(m, "dxnumId"));
                o.addProperty("userIcon", str(find("users", "id", str(m, "fromUserId"), "用户不存在"), "icon"));
                return o;
            }));
            return ok(res);
        });
        // blocking a user (拉黑): whom the signed-in user blocked; a blocked user's messages to them are refused
        on("dxnum/app/blacklist/check/user/in/(\\w+)", r -> ok(new JsonPrimitive(marked("LH", r.m.group(1)).contains(str(user(r), "id")))));
        on("dxnum/app/blacklist/create", r -> {
            String id = str(user(r), "id");
            find("users", "id", r.s("targetUserId"), "用户不存在");
            return marks.computeIfAbsent("LH:" + r.s("targetUserId"), k -> new HashSet<>()).add(id) ? ok(null) : err(1, "黑名单已存在该用户");
        });
        on("dxnum/app/blacklist/delete/(\\w+)", r -> ok(new JsonPrimitive(marks.computeIfAbsent("LH:" + r.m.group(1), k -> new HashSet<>())
                .remove(str(user(r), "id")))));
        // live notices: the WebSocket channels (served on a port of their own; the path here sends the client there)
        on("connect", r -> {
            throw new Redirect("http://127.0.0.1:" + liveNotices() + "/connect?channel=" + r.s("channel"));
        });
    }

    /** The names of the start events received on /ubs/cc ("01", "09", "04", …), oldest first. */
    public static synchronized List<String> eventNames() {
        List<String> names = new ArrayList<>();
        events.forEach(e -> names.add(str(e, "eventName")));
        return names;
    }

    /** The list of that name in the state, made empty if the seed has none. */
    private static JsonArray list(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    /** A 302 answer to the given URL (the WebSocket handshake follows it to the live-notice port). */
    private static final class Redirect extends RuntimeException {
        Redirect(String to) {
            super(to);
        }
    }

    /** The current version of an app is raised (a test's own call: a release made on the server). */
    public static synchronized void releaseApp(String name, int versionCode, String versionName) {
        JsonObject a = find("apps", "name", name, "no such app");
        a.addProperty("versionCode", versionCode);
        a.addProperty("versionName", versionName);
    }

    /** A release with its notes (what the update dialog lists). */
    public static synchronized void releaseApp(String name, int versionCode, String versionName, String description) {
        releaseApp(name, versionCode, versionName);
        find("apps", "name", name, "no such app").addProperty("description", description);
    }

    private static java.net.ServerSocket noticeServer;
    private static final Map<java.net.Socket, String> noticeSockets = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * The live-notice WebSocket server (RFC 6455, text frames), started on first use; returns its port. Each
     * half second it looks at the state for every open channel and sends what changed for its user:
     * dxnum_msg_{userId} the unread count (as queryTotalCountNotRead counts it), ZNXYY-{userId} each new
     * private message ("sx") to the user, DXH-GZ-{dxnumId} each new follower of that 大象号 (GZ marks).
     */
    private static synchronized int liveNotices() {
        if (noticeServer == null) {
            try {
                noticeServer = new java.net.ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            daemon(() -> {
                while (true) {
                    java.net.Socket s = noticeServer.accept();
                    daemon(() -> handshake(s));
                }
            });
            daemon(() -> {
                Map<java.net.Socket, Set<String>> seen = new HashMap<>();
                while (true) {
                    Thread.sleep(500);
                    for (Map.Entry<java.net.Socket, String> c : noticeSockets.entrySet()) {
                        List<String> frames = new ArrayList<>();
                        synchronized (BackendServer.class) {
                            notices(c.getValue(), seen.computeIfAbsent(c.getKey(), k -> new HashSet<>()), frames);
                        }
                        for (String f : frames) {
                            try {
                                send(c.getKey(), 0x1, f.getBytes(StandardCharsets.UTF_8));
                            } catch (IOException e) {
                                noticeSockets.remove(c.getKey());
                            }
                        }
                    }
                    seen.keySet().retainAll(noticeSockets.keySet());
                }
            });
        }
        return noticeServer.getLocalPort();
    }

    private interface Work {
        void run() throws Exception;
    }

    private static void daemon(Work w) {
        Thread t = new Thread(() -> {
            try {
                w.run();
            } catch (Exception e) {
                // the connection or the server closed
            }
        }, "live-notices");
        t.setDaemon(true);
        t.start();
    }

    /** The frames a channel gets now: "seen" holds what it was already sent (the first look sends no backlog). */
    private static void notices(String channel, Set<String> seen, List<String> frames) {
        boolean first = seen.isEmpty();
        seen.add("");
        if (channel.startsWith("dxnum_msg_") && channel.length() > "dxnum_msg_".length()) {
            String id = channel.substring("dxnum_msg_".length());
            List<JsonObject> unread = filter("messages", m -> id.equals(str(m, "userId")) && !m.get("read").getAsBoolean());
            String key = "count:" + unread.size();
            if (seen.add(key)) {
                seen.removeIf(k -> k.startsWith("count:") && !k.equals(key));
                if (!first) {
                    JsonObject o = new JsonObject();
                    o.addProperty("type", "0");
                    o.addProperty("count", unread.size());
                    o.addProperty("flag", unread.stream().anyMatch(m -> "sx".equals(str(m, "type"))));
                    frames.add(GSON.toJson(o));
                }
            }
        } else if (channel.startsWith("ZNXYY-")) {
            String id = channel.substring("ZNXYY-".length());
            for (JsonObject m : filter("messages", m -> id.equals(str(m, "userId")) && "sx".equals(str(m, "type")))) {
                if (seen.add("sx:" + System.identityHashCode(m)) && !first) {
                    JsonObject from = filter("users", u -> str(m, "fromUserId").equals(str(u, "id"))).stream().findFirst().orElse(new JsonObject());
                    JsonObject o = new JsonObject();
                    o.addProperty("id", str(m, "id"));
                    o.addProperty("content", str(m, "content"));
                    o.addProperty("type", m.has("contentType") ? m.get("contentType").getAsInt() : 0);
                    o.addProperty("fromUserId", str(m, "fromUserId"));
                    o.addProperty("userNickname", str(from, "nickname"));
                    o.addProperty("userIcon", str(from, "icon"));
                    o.addProperty("createTime", str(m, "createTime"));
                    // the conversation's 大象号 and the sender's own: the same when its owner answered (the reply then goes to the account)
                    JsonObject owner = filter("users", u -> !str(m, "dxnumId").isEmpty() && str(m, "dxnumId").equals(str(u, "dxnumId"))).stream()
                            .findFirst().orElse(new JsonObject());
                    o.addProperty("targetDxnumId", str(m, "dxnumId"));
                    o.addProperty("dxnumId", str(from, "dxnumId"));
                    o.addProperty("fromUserDxnumId", str(from, "dxnumId"));
                    o.addProperty("isReply", m.has("isReply") ? m.get("isReply").getAsInt() : 0);
                    o.addProperty("replyDxnumUserId", str(owner, "id"));
                    o.addProperty("replyUser", str(owner, "nickname"));
                    frames.add(GSON.toJson(o));
                }
            }
        } else if (channel.startsWith("1-")) {
            // a live room: each new published comment on the live article, as the room's chat/danmaku
            String articleId = channel.substring("1-".length());
            for (JsonObject m : filter("comments", m -> articleId.equals(str(m, "objectId")) && m.get("audited").getAsBoolean())) {
                if (seen.add("c:" + str(m, "commentId")) && !first) {
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"commentId", "commentUserId", "commentUserNickname", "commentUserIcon", "content", "createTime", "objectId"}) {
                        o.addProperty(k, str(m, k));
                    }
                    o.addProperty("playMoment", m.has("playMoment") ? m.get("playMoment").getAsInt() : 0);
                    frames.add(GSON.toJson(o));
                }
            }
        } else if (channel.startsWith("DXH-GZ-")) {
            String dxnumId = channel.substring("DXH-GZ-".length());
            for (String follower : marked("GZ", dxnumId)) {
                if (seen.add("gz:" + follower) && !first) {
                    JsonObject u = filter("users", x -> follower.equals(str(x, "id"))).stream().findFirst().orElse(new JsonObject());
                    JsonObject o = new JsonObject();
                    o.addProperty("objectId", str(u, "dxnumId"));
                    o.addProperty("dxnumId", str(u, "dxnumId"));
                    o.addProperty("nickname", str(u, "nickname"));
                    o.addProperty("iconUrl", str(u, "icon"));
                    // "0" when the followed account's owner already follows the follower back, "1" when not (SaMyAttentions)
                    String owner = str(filter("users", x -> dxnumId.equals(str(x, "dxnumId"))).stream().findFirst().orElse(null), "id");
                    o.addProperty("attentionStatus", marked("GZ", str(u, "dxnumId")).contains(owner) ? "0" : "1");
                    frames.add(GSON.toJson(o));
                }
            }
        }
    }

    /** Reads the upgrade request, answers 101 and keeps the socket for its channel until the client closes it. */
    private static void handshake(java.net.Socket s) throws Exception {
        InputStream in = s.getInputStream();
        StringBuilder head = new StringBuilder();
        while (!head.toString().endsWith("\r\n\r\n")) {
            int b = in.read();
            if (b < 0) {
                s.close();
                return;
            }
            head.append((char) b);
        }
        Matcher key = Pattern.compile("(?im)^Sec-WebSocket-Key:\\s*(\\S+)").matcher(head);
        Matcher channel = Pattern.compile("[?&]channel=([^&\\s]*)").matcher(head);
        if (!key.find()) {
            s.getOutputStream().write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.UTF_8));
            s.close();
            return;
        }
        String accept = java.util.Base64.getEncoder().encodeToString(java.security.MessageDigest.getInstance("SHA-1")
                .digest((key.group(1) + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8)));
        s.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        s.getOutputStream().flush();
        noticeSockets.put(s, channel.find() ? URLDecoder.decode(channel.group(1), StandardCharsets.UTF_8) : "");
        try {
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) {
                    break;
                }
                long len = b1 & 0x7f;
                if (len == 126) {
                    len = (in.read() << 8) | in.read();
                } else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) {
                        len = (len << 8) | in.read();
                    }
                }
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : new byte[4];
                byte[] data = in.readNBytes((int) len);
                for (int i = 0; i < data.length; i++) {
                    data[i] ^= mask[i % 4];
                }
                int op = b0 & 0x0f;
                if (op == 0x8) {
                    send(s, 0x8, data);
                    break;
                } else if (op == 0x9) {
                    send(s, 0xA, data);
                }
            }
        } finally {
            noticeSockets.remove(s);
            s.close();
        }
    }

    private static void send(java.net.Socket s, int op, byte[] data) throws IOException {
        synchronized (s) {
            java.io.OutputStream out = s.getOutputStream();
            out.write(0x80 | op);
            if (data.length < 126) {
                out.write(data.length);
            } else {
                out.write(126);
                out.write(data.length >> 8);
                out.write(data.length & 0xff);
            }
            out.write(data);
            out.flush();
        }
    }

    // ---- part: news tab 1 (feed, headline and recommend channels, channel bar, search, articles, comments, politics)

    private static void newsRoutes() {
        // headline / recommend pages: side tabs, function entries, small navigation, account blocks
        // (a request naming a sliderType asks for the side entries of that type: 教育's, page contentSide)
        on("plugins-config/appconfig/(contentSidepage|contentSideFirstpage|functionButton)", r -> {
            List<JsonObject> list = filter("tabs", t -> r.s("sliderType").isEmpty() ? r.m.group(1).equals(str(t, "page"))
                    : "contentSide".equals(str(t, "page")) && r.s("sliderType").equals(str(t, "sliderType")));
            list.sort(Comparator.comparing((JsonObject t) -> t.get("sortNo").getAsInt()));
            // a 要闻 side tab carries the articles of the channel it sums up (articleChannelId), newest first: the block lists them under it
            return ok(toArray(list.subList(0, Math.min(list.size(), r.i("pageSize", 10))), t -> {
                JsonObject o = newsTab(t);
                if (t.has("articleChannelId")) {
                    List<JsonObject> own = filter("articles", a -> str(t, "articleChannelId").equals(str(a, "channelId")));
                    own.sort(Comparator.comparing((JsonObject a) -> str(a, "publishDate")).reversed());
                    o.add("articles", toArray(own, a -> article(a, r)));
                }
                return o;
            }));
        });
        on("plugins-config/appconfig/fusionInfoByType(V2)?", r -> {
            List<JsonObject> list = filter("fusions", f -> r.s("type").equals(str(f, "type")));
            int pageNo = r.i("page", 1), limit = r.i("limit", 10);
            JsonArray res = toArray(list.subList(Math.min(list.size(), (pageNo - 1) * limit), Math.min(list.size(), pageNo * limit)), f -> {
                // each account with its articles: the seed's list where it gives one (财经's blocks), else its own
                // (articleOriginId), newest first: 要闻's 政务号 block lists the chosen one's
                JsonObject o = newsFusion(f, r);
                if (!f.has("articles")) {
                    List<JsonObject> own = filter("articles", a -> str(f, "id").equals(str(a, "articleOriginId")));
                    own.sort(Comparator.comparing((JsonObject a) -> str(a, "publishDate")).reversed());
                    o.add("articles", toArray(own, a -> article(a, r)));
                }
                return o;
            });
            // the 大象号 accounts of that type (the 大象号 channel's list), each with the user's follow flag
            String user = tokens.get(r.token);
            res.addAll(toArray(filter("mediaAccounts", a -> r.s("type").equals(str(a, "type"))), a -> {
                JsonObject o = a.deepCopy();
                o.addProperty("follow", marked("GZ", str(a, "id")).contains(user) ? 1 : 0);
                return o;
            }));
            return ok(res);
        });
        // article page: related topics, fixed ad slots, the user's like / collect / follow flags
        on("mobile/newcms/relatedspecial", r -> ok(toArray(filter("articles", a -> "8".equals(str(a, "articleType"))
                && Arrays.asList(str(a, "relatedIds").split(",")).contains(r.s("articleId"))), a -> article(a, r))));
        on("api/ysnyad/adfix\\.html", r -> ok(toArray(filter("adsense", a -> Arrays.asList("195", "199", "200").contains(str(a, "pid"))), a -> a)));
        on("ny-bridge/check-like-collect", r -> ok(likeCollect(tokens.get(r.token), r.s("objectId"))));
        // a comment's page: its published replies (or the thread of one reply), oldest first; who liked it
        on("dx-bridge/get-reply-by-comment-id", r -> {
            String id = r.s("commentId"), to = r.s("replyToCommentId");
            List<JsonObject> list = filter("comments", c -> id.equals(str(c, "parentCommentId")) && c.get("audited").getAsBoolean()
                    && (to.isEmpty() || to.equals(str(c, "commentId")) || to.equals(str(c, "replyToComment"))));
            list.sort(Comparator.comparing((JsonObject c) -> str(c, "createTime")));
            return commentPage(list, r);
        });
        on("dx-bridge/all-liked-users", r -> ok(toArray(filter("users", u -> marked("DZ", r.s("commentId")).contains(str(u, "id"))), u -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(u, "id"));
            o.addProperty("nickname", str(u, "nickname"));
            o.addProperty("iconUrl", str(u, "icon"));
            return o;
        })));
        // a comment posted through the comment editor earns the comment task's points as the bonus call does
        on("integration/user/integration/commentRemind", BackendServer::bonusPoint);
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
            if ("WECHAT_PAY_NATIVE".equals(r.s("channelCode"))) {
                JsonObject wx = new JsonObject();
                wx.addProperty("appId", "news1-wx");
                wx.addProperty("partnerId", "news1-partner");
                wx.addProperty("prepayId", "wx" + str(o, "id"));
                wx.addProperty("packageValue", "Sign=WXPay");
                wx.addProperty("nonceStr", str(o, "id"));
                wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.addProperty("sign", Integer.toHexString((str(o, "id") + price).hashCode()));
                res.addProperty("body", wx.toString());
            } else {
                res.addProperty("body", "out_trade_no=" + str(o, "id") + "&total_amount=" + price + "&subject=" + r.s("subject"));
            }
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
        // comment delete: only the author's own comment, with its replies
        on("dx-bridge/delete", r -> {
            JsonObject u = user(r);
            JsonObject c = find("comments", "commentId", r.s("commentId"), "评论不存在");
            if (!str(u, "id").equals(str(c, "commentUserId"))) {
                return err(1, "只能删除自己的评论");
            }
            state.getAsJsonArray("comments").remove(c);
            filter("comments", x -> r.s("commentId").equals(str(x, "parentCommentId"))).forEach(x -> state.getAsJsonArray("comments").remove(x));
            return ok(new JsonPrimitive(r.s("commentId")));
        });
    }

    private static JsonObject newsTab(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.remove("page");
        return o;
    }

    /** An account as the blocks give it, with its fan count and the user's follow flag (follows by its id or, as its page's 关注 stores them, by its name). */
    private static JsonObject newsFusion(JsonObject f, Req r) {
        JsonObject o = f.deepCopy();
        Set<String> fans = new HashSet<>(marked("GZ", str(f, "id")));
        fans.addAll(marked("GZ", str(f, "name")));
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
        // short vertical videos: the feed's videos the client has not shown yet (exitsIds), count at most; all again once all were shown
        on("ny-extends/station/article/random", r -> {
            List<String> seen = new ArrayList<>();
            for (String id : r.s("exitsIds").split(",")) {
                seen.add(id.trim());
            }
            List<JsonObject> feed = filter("articles", a -> "1".equals(str(a, "articleType"))
                    && !filter("channels", c -> "wsp".equals(str(c, "channelCode")) && str(c, "id").equals(str(a, "channelId"))).isEmpty());
            List<JsonObject> list = new ArrayList<>(feed);
            list.removeIf(a -> seen.contains(str(a, "id")));
            if (list.isEmpty()) {
                list = feed; // every video has been shown: the feed starts over
            }
            return ok(toArray(list.subList(0, Math.min(r.i("count", 10), list.size())), a -> article(a, r)));
        });
        // watching records: where the user left a video (the last save of it), found again when it plays
        on("plugins_znx/hntvApi/saveVideoRecord", r -> {
            String user = str(user(r), "id");
            list("videoRecords").remove(videoRecordOf(user, str(r.body, "articleId")));
            JsonObject v = r.body.deepCopy();
            v.addProperty("userId", user);
            list("videoRecords").add(v);
            return ok(null);
        });
        on("plugins_znx/hntvApi/findVideoRecordById", r -> {
            String user = str(user(r), "id");
            JsonObject v = videoRecordOf(user, r.s("articleId"));
            if (v == null) {
                return ok(null);
            }
            JsonObject res = new JsonObject();
            res.addProperty("startTime", v.get("startTime").getAsLong());
            res.addProperty("viewtime", str(v, "createTime"));
            res.addProperty("articleIdTwo", str(v, "articleIdTwo"));
            return ok(res);
        });
        // county channel index: articles grouped by their first and second level labels
        on("mobile/cms/zbhnIndex", r -> {
            Map<String, Map<String, JsonArray>> groups = new java.util.LinkedHashMap<>();
            for (JsonObject a : filter("articles", a -> !str(a, "zbhnLabel").isEmpty())) {
                groups.computeIfAbsent(str(a, "zbhnLabel"), k -> new java.util.LinkedHashMap<>())
                        .computeIfAbsent(str(a, "zbhnSubLabel"), k -> new JsonArray()).add(article(a, r));
            }
            JsonArray res = new JsonArray();
            groups.forEach((label, subs) -> {
                JsonObject g = new JsonObject(), items;
                g.addProperty("label", label);
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonArray> e : subs.entrySet()) {
                    items = new JsonObject();
                    items.addProperty("label", e.getKey());
                    items.add("articleList", e.getValue());
                    list.add(items);
                }
                g.add("items", list);
                res.add(g);
            });
            return ok(res);
        });
        // the picture-text editor page (EditTextActivity loads it from the editor host)
        on("total/(dev/)?tinyMCEInApp", r -> resourceText("editor.html"));
        // district of a place name (code) at a level (type)
        on("plugins_userc/district/getDistrictInfor", r -> {
            List<JsonObject> list = filter("districts", d -> r.s("code").equals(str(d, "name")) && r.s("type").equals(str(d, "type")));
            return list.isEmpty() ? err(1, "未找到该地区") : ok(list.get(0));
        });
        // media accounts of a type: served with the news part's fusionInfoByType route; the accounts the user follows
        // (an account the search lists is one of the fusions: looked up there too, its own brief kept), with its fans
        on("mobile/cms/fusionsourceInfo", r -> {
            List<JsonObject> found = filter("mediaAccounts", m -> r.s("id").equals(str(m, "id")));
            JsonObject a = newsFusion(found.isEmpty() ? find("fusions", "id", r.s("id"), "号不存在") : found.get(0), r);
            a.addProperty("dictDetailId", str(a, "id"));
            a.addProperty("dictDetailName", str(a, "name"));
            a.addProperty("brief", a.has("brief") ? str(a, "brief") : str(a, "summary"));
            a.addProperty("logo", str(a, "iconUrl"));
            return ok(a);
        });
        on("mobile/cms/fusionplate", r -> {
            JsonObject res = new JsonObject();
            res.add("fusionPlateResponseList", toArray(filter("fusionPlates", f -> r.s("fusionId").equals(str(f, "fusionId"))), f -> f));
            return ok(res);
        });
        on("dxnum/behavior/user/v2/listAll", r -> {
            String user = str(user(r), "id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : filter("mediaAccounts", a -> marked("GZ", str(a, "id")).contains(user))) {
                JsonObject o = new JsonObject();
                o.addProperty("objectId", str(a, "id"));
                o.addProperty("objectType", "DXH");
                o.addProperty("objectInfo", GSON.toJson(a));
                list.add(o);
            }
            return ok(page(list, r.i("pageNum", 1), r.i("pageSize", 1000)));
        });
        // live room: host posts (newest first, paged), the room's comments as danmaku, entries and clicks counted
        on("mobile/cms/searchlivecomment", r -> {
            // host posts of a live and of a VR page (the channels part's liveComments)
            List<JsonObject> list = filter("liveHostPosts", c -> r.s("articleId").equals(str(c, "articleId")));
            list.addAll(filter("liveComments", c -> r.s("articleId").equals(str(c, "articleId"))));
            list.sort(Comparator.comparing((JsonObject c) -> str(c, "articleLiveCommentTime")).reversed());
            int pageNo = r.i("pageNo", 1), size = r.i("pageSize", 10);
            JsonObject p = page(list, pageNo, size), res = new JsonObject();
            res.addProperty("counts", String.valueOf(list.size()));
            res.addProperty("page", String.valueOf(pageNo));
            res.addProperty("pageSize", String.valueOf(size));
            res.addProperty("pages", p.get("totalPage").getAsString());
            res.add("first", p.get("first"));
            res.add("items", p.get("content"));
            res.addProperty("itemsSize", p.getAsJsonArray("content").size());
            return ok(res);
        });
        on("mobile/cms/clickNum", r -> {
            JsonObject a = find("articles", "id", r.s("articleId"), "文章不存在");
            a.addProperty("clickNum", a.get("clickNum").getAsInt() + 1);
            return ok(new JsonPrimitive(a.get("clickNum").getAsString()));
        });
        // micro-dramas: a playlet with its episodes (locked unless free or unlocked by the user), the user's points,
        // unlocking episodes with points
        on("playlet/p/playlet/detail", BackendServer::playletDetail);
        on("playlet/app/playlet/account/get", r -> ok(playletAccount(str(user(r), "id"))));
        on("playlet/p/playletOrder/unlockFastest", BackendServer::unlockEpisodes);
        // activities: search by title word within the channels named by code (searchField articleTitle)
        on("mobile/cms/searchwithRefer", r -> {
            List<String> codes = Arrays.asList(r.s("channelCodes").split(","));
            String word = r.s("allKeywords");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : filter("articles", a -> str(a, "title").contains(word) && !filter("channels",
                    c -> codes.contains(str(c, "channelCode")) && str(c, "id").equals(str(a, "channelId"))).isEmpty())) {
                list.add(article(a, r));
            }
            list.sort(Comparator.comparing((JsonObject a) -> str(a, "publishDate")).reversed());
            return ok(page(list, r.i("pageNo", 1), r.i("pageSize", 10)));
        });
        // pushes of a 大象号: the verb reads (GET), adds (POST) or removes (DELETE) the user's subscription
        on("subscribe/app/dxnum$", r -> {
            String user = str(user(r), "id");
            Set<String> who = marks.computeIfAbsent("TS:" + r.s("dxnumId"), k -> new HashSet<>());
            if ("POST".equals(r.method)) {
                who.add(user);
            } else if ("DELETE".equals(r.method)) {
                who.remove(user);
            }
            return ok(new JsonPrimitive(who.contains(user)));
        });
        // publishing: the label tree; the labels and keywords whose words the title or text holds (the first
        // parent that matches, then its matching children); a work published to the user's own 大象号 waits for review
        on("label/p/label/listTree", r -> ok(toArray(filter("articleLabels", l -> !l.has("parentId")), l -> {
            JsonObject o = label(l);
            o.add("children", toArray(filter("articleLabels", c -> str(l, "id").equals(str(c, "parentId"))), BackendServer::label));
            return o;
        })));
        on("dxnum/app/article/recommend", r -> {
            String text = r.s("articleTitle") + " " + r.s("content").replaceAll("<[^>]*>", "");
            java.util.function.Predicate<JsonObject> said = l -> {
                for (JsonElement w : l.getAsJsonArray("words")) {
                    if (text.contains(w.getAsString())) {
                        return true;
                    }
                }
                return false;
            };
            JsonObject res = new JsonObject();
            for (JsonObject p : filter("articleLabels", l -> !l.has("parentId"))) {
                List<JsonObject> kids = filter("articleLabels", c -> str(p, "id").equals(str(c, "parentId")) && said.test(c));
                if (said.test(p) || !kids.isEmpty()) {
                    kids.add(0, p);
                    // each label with its children, as the label picker reads them (its second level)
                    res.add("labelList", toArray(kids, l -> {
                        JsonObject o = label(l);
                        o.add("children", toArray(filter("articleLabels", c -> str(l, "id").equals(str(c, "parentId"))), BackendServer::label));
                        return o;
                    }));
                    res.addProperty("keywords", String.join(",", kids.subList(1, kids.size()).stream().map(l -> str(l, "labelName")).toArray(String[]::new)));
                    break;
                }
            }
            return ok(res);
        });
        // after publishing, 点击查看 opens the own page once this check answers: whether the 大象号's owner blocked the caller
        on("dxnum/app/blacklist/check/(\\w+)", r -> {
            String me = str(user(r), "id");
            List<JsonObject> owners = filter("users", u -> r.m.group(1).equals(str(u, "dxnumId")));
            return ok(new JsonPrimitive(!owners.isEmpty() && marked("LH", me).contains(str(owners.get(0), "id"))));
        });
        on("dxnum/app/article/publish", r -> {
            JsonObject u = ownDxnum(r, r.s("dxnumId"));
            if (r.s("articleTitle").trim().isEmpty() || r.s("articleLabel").isEmpty()) {
                return err(1, "标题和标签不能为空");
            }
            List<JsonObject> had = filter("dxnumArticles", w -> w.get("articleId").getAsString().equals(r.s("articleId")));
            JsonObject w = had.isEmpty() ? new JsonObject() : had.get(0);
            if (had.isEmpty()) {
                w.addProperty("articleId", newId());
                w.addProperty("topFlag", "0");
                w.addProperty("viewCount", 0);
                list("dxnumArticles").add(w);
            }
            w.addProperty("dxnumId", str(u, "dxnumId"));
            for (String k : new String[]{"articleTitle", "articleType", "articleLabel", "keywords", "content", "media", "coverType"}) {
                w.addProperty(k, r.s(k));
            }
            w.add("coverImageList", r.body.has("coverImageList") ? r.body.get("coverImageList") : new JsonArray());
            w.addProperty("publicFlag", "1".equals(r.s("publicFlag")) ? 1 : 0);
            w.addProperty("articleStatus", "2");
            w.addProperty("publishTime", now());
            return ok(new JsonPrimitive(str(w, "articleId")));
        });
        // live: upcoming lives (begin time still ahead), the user's reservations, reserve and cancel
        on("mobile/cms/prelive", BackendServer::preLives);
        on("ny-extends/station/reservation/list", r -> {
            String id = str(user(r), "id");
            return ok(toArray(filter("liveReservations", v -> id.equals(str(v, "userId"))), v -> v));
        });
        on("ny-extends/station/reservation", BackendServer::reserveLive);
        on("ny-extends/station/reservation/cancel/(\\w+)", r -> {
            String id = str(user(r), "id");
            JsonArray all = state.getAsJsonArray("liveReservations");
            for (int i = 0; i < all.size(); i++) {
                JsonObject v = all.get(i).getAsJsonObject();
                if (id.equals(str(v, "userId")) && r.m.group(1).equals(str(v, "articleId"))) {
                    all.remove(i);
                    return ok(null);
                }
            }
            return err(1, "未预约该直播");
        });
    }

    private static Object playletDetail(Req r) {
        JsonObject p = find("playlets", "playletId", r.s("playletId"), "短剧不存在");
        String user = tokens.get(r.token);
        JsonObject d = new JsonObject();
        d.addProperty("playletId", str(p, "playletId"));
        d.addProperty("playletTitle", str(p, "playletTitle"));
        d.addProperty("summary", str(p, "summary"));
        d.addProperty("channelId", str(p, "channelId"));
        JsonArray covers = new JsonArray(), videos = new JsonArray();
        JsonObject cover = new JsonObject();
        cover.addProperty("url", str(p, "cover"));
        cover.addProperty("coverBool", true);
        covers.add(cover);
        d.add("coverImageList", covers);
        for (JsonElement e : p.getAsJsonArray("episodes")) {
            JsonObject ep = e.getAsJsonObject(), v = new JsonObject(), pay = new JsonObject(), url = new JsonObject();
            boolean open = ep.get("integration").getAsInt() == 0 || !filter("playletUnlocks",
                    u -> str(u, "userId").equals(user) && str(u, "playletVideoId").equals(str(ep, "playletVideoId"))).isEmpty();
            v.addProperty("playletId", str(p, "playletId"));
            v.addProperty("playletVideoId", str(ep, "playletVideoId"));
            v.addProperty("videoName", str(ep, "videoName"));
            v.addProperty("lockFlag", open ? 0 : 1);
            v.addProperty("payType", open ? "FREE" : "JIFEN");
            pay.addProperty("integration", ep.get("integration").getAsInt());
            v.add("payConfigDTO", pay);
            if (open) {
                url.addProperty("url", str(ep, "url"));
                v.add("videoUrlDTO", url);
            }
            videos.add(v);
        }
        d.add("playletVideoDTOList", videos);
        d.addProperty("videoCount", videos.size());
        d.addProperty("progress", videos.size());
        d.addProperty("commentCount", commentCount(str(p, "playletId")));
        d.addProperty("praiseCount", marked("DZ", str(p, "playletId")).size());
        return ok(d);
    }

    private static JsonObject playletAccount(String userId) {
        List<JsonObject> list = filter("playletAccounts", a -> userId.equals(str(a, "userId")));
        if (list.isEmpty()) {
            JsonObject a = new JsonObject();
            a.addProperty("userId", userId);
            a.addProperty("availableScore", 0);
            state.getAsJsonArray("playletAccounts").add(a);
            return a;
        }
        return list.get(0);
    }

    /** Unlocks the named episodes of a playlet with the user's points (amountType JIFEN), if they suffice. */
    private static Object unlockEpisodes(Req r) {
        String user = str(user(r), "id");
        JsonObject p = find("playlets", "playletId", r.s("playletId"), "短剧不存在");
        if (!"JIFEN".equals(r.s("amountType"))) {
            return err(1, "不支持的支付方式");
        }
        List<JsonObject> eps = new ArrayList<>();
        if (r.body.has("playletVideoIds")) {
            for (JsonElement id : r.body.getAsJsonArray("playletVideoIds")) {
                for (JsonElement e : p.getAsJsonArray("episodes")) {
                    if (id.getAsString().equals(str(e.getAsJsonObject(), "playletVideoId"))) {
                        eps.add(e.getAsJsonObject());
                    }
                }
            }
        }
        if (eps.isEmpty()) {
            return err(1, "请选择要解锁的剧集");
        }
        int cost = eps.stream().mapToInt(e -> e.get("integration").getAsInt()).sum();
        JsonObject account = playletAccount(user);
        if (account.get("availableScore").getAsInt() < cost) {
            return err(1, "积分不足");
        }
        account.addProperty("availableScore", account.get("availableScore").getAsInt() - cost);
        for (JsonObject e : eps) {
            JsonObject u = new JsonObject();
            u.addProperty("userId", user);
            u.addProperty("playletVideoId", str(e, "playletVideoId"));
            state.getAsJsonArray("playletUnlocks").add(u);
        }
        return ok(new JsonPrimitive("解锁成功"));
    }

    /** Lives whose begin time is ahead, soonest first, each with the user's reservation flag. */
    private static Object preLives(Req r) {
        String user = tokens.containsKey(r.token) ? tokens.get(r.token) : r.s("userId");
        long now = System.currentTimeMillis();
        List<JsonObject> list = filter("articles", a -> "3".equals(str(a, "articleType")) && a.has("liveBeginTime") && a.get("liveBeginTime").getAsLong() > now);
        list.sort(Comparator.comparing((JsonObject a) -> a.get("liveBeginTime").getAsLong()));
        return ok(toArray(list, a -> {
            JsonObject o = new JsonObject();
            o.addProperty("articleId", str(a, "id"));
            o.addProperty("articleTitle", str(a, "title"));
            o.addProperty("articleOrigin", str(a, "articleOrigin"));
            o.addProperty("dateShow", new SimpleDateFormat("MM-dd HH:mm").format(new Date(a.get("liveBeginTime").getAsLong())));
            o.addProperty("lable", "预告");
            o.addProperty("liveReserveStatus", filter("liveReservations", v -> user.equals(str(v, "userId")) && str(a, "id").equals(str(v, "articleId"))).isEmpty() ? 0 : 1);
            o.add("articleIndexDTO", article(a, r));
            return o;
        }));
    }

    /** Reserves an upcoming live for the user (once); the body names the article. */
    private static Object reserveLive(Req r) {
        String id = str(user(r), "id");
        JsonObject a = find("articles", "id", r.s("articleId"), "直播不存在");
        if (!a.has("liveBeginTime") || a.get("liveBeginTime").getAsLong() <= System.currentTimeMillis()) {
            return err(1, "直播已开始，无需预约");
        }
        if (!filter("liveReservations", v -> id.equals(str(v, "userId")) && str(a, "id").equals(str(v, "articleId"))).isEmpty()) {
            return err(1, "已预约该直播");
        }
        JsonObject v = new JsonObject();
        v.addProperty("id", newId());
        v.addProperty("userId", id);
        v.addProperty("articleId", str(a, "id"));
        v.addProperty("articleTitle", str(a, "title"));
        v.addProperty("articleType", "3");
        v.addProperty("liveTime", r.s("liveTime"));
        v.addProperty("createTime", now());
        state.getAsJsonArray("liveReservations").add(v);
        return ok(v);
    }

    // ---- part: themed channels, VR and 花语; TV and radio

    private static void channelsTvRadioRoutes() {
        // live TV: the public key and a one-use random the stream auth encrypts the channel with,
        // then the guide of the channel and day named in the encrypted data
        on("program/getAuth/util/getPublicKeyAndRandom", r -> tvKeyAndRandom());
        on("program/getAuth/clientlive/getClienttreamChannelId", BackendServer::tvStreamGuide);
        // radio: programme list of a channel for a day (tenant, channel cid, day start in seconds)
        on("program/schedule/\\d+/(\\d+)/(\\d+)", BackendServer::programmes);
        // article pages: view count, the host's live messages (newest first), the page of the
        // channel list an article sits on, other columns of the same parent
        on("mobile/cms/location", BackendServer::articleLocation);
        // 猜你喜欢 (podcast player and its 更多): the shown columns beside the playing one under its parent,
        // with the column's picture where the row reads it (channelIcon)
        on("mobile/cms/findRrandomChannels", r -> {
            String parent = str(find("channels", "id", r.s("channelId"), "no such channel"), "parentChannelId");
            return ok(toArray(filter("channels", c -> !parent.isEmpty() && parent.equals(str(c, "parentChannelId"))
                    && !r.s("channelId").equals(str(c, "id")) && c.get("appShowFlag").getAsInt() != 0), c -> {
                JsonObject o = channel(c);
                if (!o.has("channelIcon")) o.addProperty("channelIcon", str(c, "iconUrl"));
                return o;
            }));
        });
        // podcasts: listening history, column subscriptions and their count
        on("mobile/user/history", r -> {
            find("articles", "id", r.s("articleId"), "文章不存在");
            marks.computeIfAbsent("LS:" + r.s("articleId"), k -> new HashSet<>()).add(str(user(r), "id"));
            return ok(null);
        });
        on("mobile/cms/getNumByChannelId", r -> ok(new JsonPrimitive(String.valueOf(marked("DY", r.s("channelId")).size()))));
        on("mobile/user/subscrib", BackendServer::subscribe);
        // the VR page's stream: a DASH manifest naming one 360° video file
        on("data_02/outdoor/([\\w-]+)\\.mpd", r -> "<?xml version=\"1.0\"?><MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\""
                + " mediaPresentationDuration=\"PT60S\" profiles=\"urn:mpeg:dash:profile:isoff-on-demand:2011\"><Period><AdaptationSet mimeType=\"video/mp4\">"
                + "<Representation id=\"1\" bandwidth=\"2000000\" width=\"3840\" height=\"1920\"><BaseURL>{server}files/" + r.m.group(1)
                + ".mp4</BaseURL></Representation></AdaptationSet></Period></MPD>");
        // video and audio files the data points at: one second of silence (PCM WAV), which a
        // player sniffs and plays whatever the name's extension
        on("files/([\\w.-]+)\\.(mp4|mp3)", r -> silence(r.m.group(1)));
        // live streams (HLS, a window that keeps growing) and the replay of a programme that has ended
        // (the whole programme, in 10-second segments of those files)
        on("files/([\\w-]+)\\.m3u8", r -> hls(r.m.group(1), System.currentTimeMillis() / 10000 - 3, 3, false));
        on("replay/(\\d+)/(\\d+)-(\\d+)\\.m3u8", r -> {
            find("live", "cid", r.m.group(1), "no such channel");
            long begin = Long.parseLong(r.m.group(2)), end = Long.parseLong(r.m.group(3));
            if (end > System.currentTimeMillis() / 1000 || begin >= end) {
                throw new Fail(404, 404, "no replay");
            }
            return hls("replay" + r.m.group(1) + "_" + begin, 0, (int) ((end - begin + 9) / 10), true);
        });
        // 梨园春 票友论坛: the forum's published posts, newest first
        on("lyforum/breakingNews/queryBreakingNews", r -> {
            List<JsonObject> list = filter("lycForum", b -> b.get("auditStatus").getAsInt() == 1);
            list.sort(Comparator.comparing((JsonObject b) -> str(b, "breakingTime")).reversed());
            return ok(page(list, r.i("pageNo", 1), r.i("pageSize", 10)));
        });
        // search within channels (by code, or under a parent, the parent's own articles too; or a source's own, fusionInfoId): the word in the field
        // named (keywords or title; articleTitle names the title), else in title, summary or keywords; with each label
        // filter of baseJson; newest first
        on("mobile/cms/search", r -> {
            List<String> codes = Arrays.asList(r.s("channelCodes").split(","));
            String word = r.s("allKeywords"), field = r.s("searchField").replace("articleTitle", "title"), parent = r.s("channelParentId");
            JsonArray labels = r.s("baseJson").isEmpty() ? new JsonArray()
                    : JsonParser.parseString(new String(java.util.Base64.getDecoder().decode(r.s("baseJson")), StandardCharsets.UTF_8)).getAsJsonArray();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : filter("articles", a -> (r.s("articleType").isEmpty() || r.s("articleType").equals(str(a, "articleType"))) && labelled(a, labels)
                    && (r.s("fusionInfoId").isEmpty() || r.s("fusionInfoId").equals(str(a, "articleOriginId")))
                    && (field.isEmpty() ? (str(a, "title") + str(a, "summary") + str(a, "keywords")).contains(word) : str(a, field).contains(word)))) {
                JsonObject c = filter("channels", ch -> str(ch, "id").equals(str(a, "channelId"))).stream().findFirst().orElse(new JsonObject());
                if ((r.s("channelCodes").isEmpty() || codes.contains(str(c, "channelCode"))) && (parent.isEmpty() || parent.equals(str(c, "parentChannelId")) || parent.equals(str(c, "id")))) {
                    list.add(article(a, r));
                }
            }
            list.sort(Comparator.comparing((JsonObject a) -> str(a, "publishDate")).reversed());
            return ok(page(list, r.i("pageNo", 1), r.i("pageSize", 10)));
        });
        // 早报夜读: the articles of the named sources, newest first
        on("mobile/cms/origins", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : filter("articles", a -> Arrays.asList(r.s("origins").split(",")).contains(str(a, "articleOrigin")))) {
                list.add(article(a, r));
            }
            list.sort(Comparator.comparing((JsonObject a) -> str(a, "publishDate")).reversed());
            return ok(page(list, r.i("pageNo", 1), r.i("pageSize", 20)));
        });
        // 精品课堂: the timetable (grades and their subjects with search keywords)
        on("plugins-config/appconfig/mxktJson", r -> ok(state.get("classModel")));
        // 梨园春: the nav buttons file the static host serves
        on("total/tsb/liyuanchun-nav/(pre-)?table\\.json", r -> {
            JsonObject o = new JsonObject();
            o.add("nav", state.get("lycNav"));
            return o;
        });
        // 高招 live rooms: each shown column under the parent with its newest articles
        on("mobile/cms/articlesbyparentIdforeach", r -> ok(toArray(filter("channels", c -> r.s("channelId").equals(str(c, "parentChannelId"))
                && c.get("appShowFlag").getAsInt() != 0), c -> {
            JsonObject o = new JsonObject();
            o.addProperty("channelId", str(c, "id"));
            o.addProperty("channelName", str(c, "name"));
            o.addProperty("channelCode", str(c, "channelCode"));
            o.addProperty("listHide", false);
            Req q = new Req();
            q.token = r.token;
            q.p.put("channelId", str(c, "id"));
            q.p.put("pageSize", "6");
            o.add("content", ((JsonObject) articles(q)).getAsJsonObject("result").get("content"));
            return o;
        })));
    }

    /** Whether the article holds each filter's value (baseJson: [{label, fieldValue}]): 一级/二级标签分类 its 县区 labels, 标签 one of its tags. */
    private static boolean labelled(JsonObject a, JsonArray filters) {
        for (JsonElement e : filters) {
            JsonObject f = e.getAsJsonObject();
            List<String> have = new ArrayList<>();
            switch (str(f, "label")) {
                case "一级标签分类": have.add(str(a, "zbhnLabel")); break;
                case "二级标签分类": have.add(str(a, "zbhnSubLabel")); break;
                case "标签": if (a.has("tagIdsList")) a.getAsJsonArray("tagIdsList").forEach(t -> have.add(str(t.getAsJsonObject(), "tagName"))); break;
            }
            if (!have.contains(str(f, "fieldValue"))) {
                return false;
            }
        }
        return true;
    }

    /** An HLS media playlist of count 10-second segments of name from sequence first; ended: a whole recording. */
    private static String hls(String name, long first, int count, boolean ended) {
        StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:" + first + "\n");
        if (ended) {
            b.append("#EXT-X-PLAYLIST-TYPE:VOD\n");
        }
        for (long i = first; i < first + count; i++) {
            b.append("#EXTINF:10.0,\n{server}files/").append(name).append('-').append(i).append(".mp4\n");
        }
        return b.append(ended ? "#EXT-X-ENDLIST\n" : "").toString();
    }

    private static byte[] silence(String name) {
        int rate = 8000, bytes = rate * 2;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + bytes).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + bytes).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(bytes);
        return b.array();
    }

    /** The page (of pageSize, in list order) of the channel's articles that holds articleId. */
    private static Object articleLocation(Req r) {
        int size = r.i("pageSize", 10);
        List<JsonObject> all = new ArrayList<>();
        for (int pageNo = 1; ; pageNo++) {
            r.p.put("pageNo", String.valueOf(pageNo));
            JsonObject p = ((JsonObject) articles(r)).getAsJsonObject("result");
            p.getAsJsonArray("content").forEach(a -> all.add(a.getAsJsonObject()));
            if (p.get("last").getAsBoolean()) {
                break;
            }
        }
        int at = 0;
        while (at < all.size() && !r.s("articleId").equals(str(all.get(at), "id"))) {
            at++;
        }
        if (at == all.size()) {
            return err(1, "文章不在该频道");
        }
        return ok(page(all, at / size + 1, size));
    }

    /** A page of the user's subscribed columns (GET, paged); subscribe (POST, a body with the type); else unsubscribe (PUT). */
    private static Object subscribe(Req r) {
        String id = str(user(r), "id"), channelId = r.s("channelId");
        if (r.p.containsKey("pageNo")) {
            List<JsonObject> list = filter("channels", c -> marked("DY", str(c, "id")).contains(id));
            return ok(page(new ArrayList<>(toList(toArray(list, BackendServer::channel))), r.i("pageNo", 1), r.i("pageSize", 10)));
        }
        find("channels", "id", channelId, "no such channel");
        Set<String> who = marks.computeIfAbsent("DY:" + channelId, k -> new HashSet<>());
        if (r.body.has("type")) {
            who.add(id);
        } else {
            who.remove(id);
        }
        return ok(new JsonPrimitive(who.size()));
    }

    private static java.security.KeyPair tvKeys;
    private static final Set<String> tvRandoms = new HashSet<>();

    private static Object tvKeyAndRandom() {
        try {
            if (tvKeys == null) {
                java.security.KeyPairGenerator g = java.security.KeyPairGenerator.getInstance("RSA");
                g.initialize(1024);
                tvKeys = g.generateKeyPair();
            }
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        String random = UUID.randomUUID().toString().replace("-", "");
        tvRandoms.add(random);
        JsonObject o = new JsonObject();
        o.addProperty("publicKey", java.util.Base64.getEncoder().encodeToString(tvKeys.getPublic().getEncoded()));
        o.addProperty("random", random);
        return o;
    }

    /** Decrypts "timestamp=…&channelId=…" (RSA blocks, Base64) with the key handed out; the random is used up. */
    private static Object tvStreamGuide(Req r) {
        if (tvKeys == null || !tvRandoms.remove(r.s("random"))) {
            return err(1, "random invalid");
        }
        Map<String, String> info = new HashMap<>();
        try {
            byte[] data = java.util.Base64.getDecoder().decode(r.s("data"));
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(javax.crypto.Cipher.DECRYPT_MODE, tvKeys.getPrivate());
            ByteArrayOutputStream plain = new ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += 128) {
                plain.writeBytes(c.doFinal(data, i, Math.min(128, data.length - i)));
            }
            params(plain.toString(StandardCharsets.UTF_8), info);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            return err(1, "data invalid");
        }
        r.m = Pattern.compile("(\\d+)/(\\d+)").matcher(info.get("channelId") + "/" + info.get("timestamp"));
        if (!r.m.matches()) {
            return err(1, "data invalid");
        }
        return programmes(r);
    }

    // ---- part: 梨园论坛 posts

    private static void lycForumPostRoutes() {
        // 梨园论坛: a post sent from the app is kept as a 拍客 post is (unaudited, with its files), in the forum's own list
        on("lyforum/breakingNews/saveBreakingNews", r -> {
            JsonArray paike = state.getAsJsonArray("breakingNews");
            int n = paike.size();
            Object res = route("plugins_httl/breakingNews/saveBreakingNews").apply(r);
            if (paike.size() > n) {
                state.getAsJsonArray("lycForum").add(paike.remove(n));
            }
            return res;
        });
    }

    /** The handler of the route that answers path. */
    private static Function<Req, Object> route(String path) {
        for (int i = 0; i < PATTERNS.size(); i++) {
            if (PATTERNS.get(i).matcher(path).find()) {
                return HANDLERS.get(i);
            }
        }
        throw new IllegalStateException("no route for " + path);
    }

    // ---- part: 南阳圈 and 宛小帮 (city services, circles, social insurance, hotline, tips, citizen video)

    private static void circleHotlineRoutes() {
        // a 拍客 post sent from the app: kept with its uploaded files, unaudited (it shows once audited, auditStatus 1)
        on("plugins_httl/breakingNews/saveBreakingNews", r -> {
            JsonObject u = user(r), b = new JsonObject();
            if (r.s("breakingName").trim().isEmpty()) {
                return err(1, "请填写内容");
            }
            String id = newId(), now = now();
            b.addProperty("id", id);
            b.addProperty("breakingName", r.s("breakingName"));
            b.addProperty("breakingDescribe", r.s("breakingDescribe"));
            b.addProperty("breakingPeople", str(u, "nickname"));
            b.addProperty("createUser", str(u, "id"));
            b.addProperty("icon", str(u, "icon"));
            b.addProperty("breakingTime", now);
            b.addProperty("createTime", now);
            b.addProperty("auditStatus", r.s("auditStatus").isEmpty() ? 0 : Integer.parseInt(r.s("auditStatus")));
            b.addProperty("publicFlag", 1);
            JsonArray files = new JsonArray();
            for (String url : r.s("fileUrl").split(",")) {
                if (!url.isEmpty()) {
                    JsonObject f = new JsonObject();
                    f.addProperty("id", newId());
                    f.addProperty("relationId", id);
                    f.addProperty("dataUrl", url);
                    f.addProperty("dataType", url.endsWith(".mp4") ? 2 : 1);
                    if (url.endsWith(".mp4")) {
                        f.addProperty("videoPicture", r.s("thumbUrl"));
                    }
                    files.add(f);
                }
            }
            b.add("videoUrl", files);
            state.getAsJsonArray("breakingNews").add(b);
            return ok(null);
        });
        // the signed-in user's typed operations (e.g. followed hotline authors, RXZZ / GZ), newest first
        on("ny-bridge/v2/list", r -> {
            String id = str(user(r), "id");
            List<JsonObject> list = filter("operations", o -> id.equals(str(o, "userId")) && r.s("objectType").equals(str(o, "objectType"))
                    && r.s("operationType").equals(str(o, "operationType")));
            java.util.Collections.reverse(list);
            JsonObject p = page(toList(toArray(list, o -> {
                JsonObject c = o.deepCopy();
                c.remove("userId");
                c.addProperty("state", 0);
                return c;
            })), r.i("pageNum", 1), r.i("pageSize", 10));
            p.add("pageNum", p.get("pageNo"));
            p.add("totalPages", p.get("totalPage"));
            return ok(p);
        });
        // circles: join and leave (members stored on the circle), posts newest / most liked / by followed authors
        on("dxquan/app/dxquanuser/add/(\\w+)/(\\w*)", r -> {
            JsonObject u = user(r);
            JsonPrimitive id = new JsonPrimitive(str(u, "id"));
            JsonArray m = members(find("circles", "id", r.m.group(1), "no such circle"));
            if (!r.m.group(2).equals(str(u, "dxnumId"))) {
                return err(1, "大象号不存在");
            }
            if (m.contains(id)) {
                return err(1, "您已加入该圈子");
            }
            m.add(id);
            return ok(null);
        });
        on("dxquan/app/dxquanuser/cancel/(\\w+)", r -> {
            JsonPrimitive id = new JsonPrimitive(str(user(r), "id"));
            return members(find("circles", "id", r.m.group(1), "no such circle")).remove(id) ? ok(null) : err(1, "您未加入该圈子");
        });
        // my hotline posts: drafts, under review, passed (rate and reply to the media's answer), collected; an author's posts
        on("plugins_dxrx/info/publish/list(?:/(draft|approve|attention))?", r -> {
            String kind = r.m.group(1) == null ? "passed" : r.m.group(1), author = r.s("userId");
            String id = "attention".equals(kind) ? "" : str(user(r), "id"), state = "approve".equals(kind) ? "auditing" : kind;
            List<JsonObject> list = filter("hotlines", h -> "attention".equals(kind) ? author.equals(str(h, "createUser")) && published(h)
                    : id.equals(str(h, "createUser")) && state.equals(str(h, "publishState")));
            list.sort(Comparator.comparing((JsonObject h) -> str(h, "publishTime")).reversed());
            return ok(page(toList(toArray(list, BackendServer::myHotline)), r.i("pageNo", 1), r.i("pageSize", 10)));
        });
        on("plugins_dxrx/info/list/collect", r -> {
            JsonPrimitive id = new JsonPrimitive(str(user(r), "id"));
            List<JsonObject> list = filter("hotlines", h -> published(h) && (marked("SC", str(h, "id")).contains(id.getAsString())
                    || (h.has("collectors") && h.getAsJsonArray("collectors").contains(id))));
            return ok(page(toList(toArray(list, BackendServer::myHotline)), r.i("pageNo", 1), r.i("pageSize", 10)));
        });
        on("plugins_dxrx/info/delete", r -> {
            JsonObject h = find("hotlines", "id", r.s("id"), "稿件不存在");
            if (!str(user(r), "id").equals(str(h, "createUser")) || !"draft".equals(str(h, "publishState"))) {
                return err(1, "只能删除自己的草稿");
            }
            state.getAsJsonArray("hotlines").remove(h);
            return ok(null);
        });
        on("plugins_dxrx/cmedia/author/appraise", r -> {
            JsonObject h = ownPassed(r);
            if (!r.s("authorAppraise").matches("[1-5]")) {
                return err(1, "请选择1到5星");
            }
            if (!str(h, "authorAppraise").isEmpty()) {
                return err(1, "已评价");
            }
            h.addProperty("authorAppraise", r.s("authorAppraise"));
            return ok(null);
        });
        on("plugins_dxrx/cmedia/author/reply", r -> {
            JsonObject h = ownPassed(r);
            if (r.s("authorReplyContent").trim().isEmpty()) {
                return err(1, "回复内容不能为空");
            }
            h.addProperty("authorReplyContent", r.s("authorReplyContent").trim());
            return ok(null);
        });
        // 拍客 watch history: each video the signed-in user opens, newest first, once each
        on("plugins_httl/pkWatchHistory/savePkWatchHistory", r -> {
            String id = str(user(r), "id");
            find("articles", "id", r.s("pkId"), "文章不存在");
            if (!state.has("pkWatchHistory")) {
                state.add("pkWatchHistory", new JsonArray());
            }
            JsonArray seen = state.getAsJsonArray("pkWatchHistory");
            for (int i = seen.size() - 1; i >= 0; i--) {
                JsonObject w = seen.get(i).getAsJsonObject();
                if (id.equals(str(w, "userId")) && r.s("pkId").equals(str(w, "articleId"))) {
                    seen.remove(i);
                }
            }
            JsonObject w = new JsonObject();
            w.addProperty("userId", id);
            w.addProperty("articleId", r.s("pkId"));
            seen.add(w);
            return ok(null);
        });
        on("plugins_httl/pkWatchHistory/queryPkWatchHistory", r -> {
            String id = str(user(r), "id");
            List<JsonObject> list = new ArrayList<>();
            JsonArray seen = state.has("pkWatchHistory") ? state.getAsJsonArray("pkWatchHistory") : new JsonArray();
            for (int i = seen.size() - 1; i >= 0; i--) {
                JsonObject w = seen.get(i).getAsJsonObject();
                if (id.equals(str(w, "userId"))) {
                    list.add(article(find("articles", "id", str(w, "articleId"), "文章不存在"), r));
                }
            }
            return ok(page(list, r.i("pageNo", 1), r.i("pageSize", 10)));
        });
        // the user's unread hotline messages, counted by message type
        on("plugins_znx/userPerMessage/queryDxrxUserMessageTypeNotRead", r -> {
            String id = str(user(r), "id");
            Map<String, JsonObject> byType = new java.util.TreeMap<>();
            for (JsonObject m : filter("messages", m -> id.equals(str(m, "userId")) && "dxrx".equals(str(m, "type")) && !m.get("read").getAsBoolean())) {
                JsonObject t = byType.computeIfAbsent(str(m, "messageType"), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("messageType", Integer.parseInt(k));
                    o.addProperty("count", 0);
                    return o;
                });
                t.addProperty("count", t.get("count").getAsInt() + 1);
                t.addProperty("content", str(m, "content"));
                t.addProperty("flag", true);
            }
            return ok(toArray(new ArrayList<>(byType.values()), o -> o));
        });
        on("dxquan/p/dxquan/article/order/publish/time", r -> circlePosts(r, circlePosts(r.s("dxquanId"), r.s("searchWord"))));
        on("dxquan/p/dxquan/article/order/by/likes", r -> {
            List<JsonObject> list = circlePosts(r.s("dxquanId"), "");
            list.sort(Comparator.comparing((JsonObject a) -> marked("DZ", str(a, "id")).size()).reversed());
            return circlePosts(r, list);
        });
        on("dxquan/app/dxquan/article/filter/by/following", r -> {
            String id = str(user(r), "id");
            return circlePosts(r, circlePosts(r.s("dxquanId"), "").stream().filter(a -> marked("GZ", str(a, "dxnumId")).contains(id))
                    .collect(java.util.stream.Collectors.toList()));
        });
    }

    /** A hotline post everybody sees: not a draft, not under review. */
    private static boolean published(JsonObject h) {
        return str(h, "publishState").isEmpty() || "passed".equals(str(h, "publishState"));
    }

    /** A hotline post as the lists give it: a copy with its comment and like counts. */
    private static JsonObject counted(JsonObject h) {
        JsonObject o = h.deepCopy();
        o.addProperty("commentCount", commentCount(str(h, "id")));
        o.addProperty("praiseCount", marked("DZ", str(h, "id")).size());
        return o;
    }

    /** A hotline post as the "my posts" lists give it, with counts and the reply / rating flags. */
    private static JsonObject myHotline(JsonObject h) {
        JsonObject o = counted(h);
        o.remove("collectors");
        o.addProperty("createTime", str(h, "publishTime"));
        o.addProperty("cmediaDealFlag", str(h, "cmediaReplyContent").isEmpty() ? "0" : "1");
        o.addProperty("authorAppraiseFlag", str(h, "authorAppraise").isEmpty() ? "0" : "1");
        return o;
    }

    /** The signed-in user's own passed post named by hlId. */
    private static JsonObject ownPassed(Req r) {
        JsonObject h = find("hotlines", "id", r.s("hlId"), "稿件不存在");
        if (!str(user(r), "id").equals(str(h, "createUser")) || !"passed".equals(str(h, "publishState"))) {
            throw new Fail(200, 1, "只能处理自己已发布的稿件");
        }
        return h;
    }

    /** The circle with the caller's join flag and its member, post and like counts. */
    private static JsonObject circle(JsonObject c, Req r) {
        JsonObject o = c.deepCopy();
        String user = tokens.get(r.token);
        List<JsonObject> posts = circlePosts(str(c, "id"), "");
        o.remove("memberIds");
        o.addProperty("joinFlag", user != null && members(c).contains(new JsonPrimitive(user)) ? 1.0 : 0.0);
        o.addProperty("userCount", members(c).size());
        o.addProperty("articleCount", posts.size());
        o.addProperty("articleLikeCount", posts.stream().mapToInt(a -> marked("DZ", str(a, "id")).size()).sum());
        o.addProperty("masterNickname", str(c, "masterUserNickname"));
        o.addProperty("shareUrl", "{server}share/dxquan/" + str(c, "id"));
        o.addProperty("activityUserInfo", toArray(circleMembers(c, user), m -> m).toString());
        return o;
    }

    private static JsonArray members(JsonObject c) {
        if (!c.has("memberIds")) {
            c.add("memberIds", new JsonArray());
        }
        return c.getAsJsonArray("memberIds");
    }

    /** The articles posted in a circle whose title holds the word, newest first. */
    private static List<JsonObject> circlePosts(String circleId, String word) {
        List<JsonObject> list = filter("articles", a -> circleId.equals(str(a, "dxquanId")) && str(a, "title").contains(word));
        list.sort(Comparator.comparing((JsonObject a) -> str(a, "publishDate")).reversed());
        return list;
    }

    /** One page (page, limit) in the shape the circle lists read: page, pageSize, counts, pages, first and the items. */
    private static JsonObject circlePage(Req r, List<JsonObject> list) {
        JsonObject p = page(list, r.i("page", 1), r.i("limit", 20)), res = new JsonObject();
        res.add("page", p.get("pageNo"));
        res.add("pageSize", p.get("pageSize"));
        res.add("counts", p.get("total"));
        res.add("pages", p.get("totalPage"));
        res.add("first", p.get("first"));
        res.add("items", p.get("content"));
        return res;
    }

    /** One page (page, limit) of circle posts as the circle lists give them. */
    private static JsonObject circlePosts(Req r, List<JsonObject> list) {
        String user = tokens.get(r.token);
        JsonObject res = circlePage(r, list);
        res.add("items", toArray(toList(res.getAsJsonArray("items")), a -> {
            JsonObject o = new JsonObject();
            String id = str(a, "id");
            o.addProperty("articleId", id);
            o.addProperty("articleTitle", str(a, "title"));
            o.addProperty("articleType", str(a, "articleType"));
            o.addProperty("summary", str(a, "summary"));
            o.addProperty("publishTime", str(a, "publishDate"));
            o.addProperty("dxquanId", str(a, "dxquanId"));
            o.addProperty("dxquanName", str(find("circles", "id", str(a, "dxquanId"), "no such circle"), "dxquanName"));
            o.addProperty("dxnumId", str(a, "dxnumId"));
            o.addProperty("nickname", str(a, "author"));
            o.addProperty("articleAuthor", str(a, "author"));
            o.addProperty("isFollow", marked("GZ", str(a, "dxnumId")).contains(user) ? 1 : 0);
            o.add("coverImageList", a.get("coverImagesList"));
            o.addProperty("likesCount", marked("DZ", id).size());
            o.addProperty("likeFlag", marked("DZ", id).contains(user) ? 1 : 0);
            o.addProperty("commentCount", commentCount(id));
            return o;
        }));
        return ok(res);
    }

    // ---- part: 我的 (login, profile, settings, messages, collections, works, staff tools, points, reports)

    private static void mineRoutes() {
        // account deregistration: a request is pending (deleted 0) until cancelled; none → null result
        on("api/user/passport/logout/check", r -> ok(logoutOf(r.s("mobile"))));
        on("api/user/passport/logout", r -> {
            String mobile = r.s("mobile");
            if (filter("users", u -> mobile.equals(str(u, "mobile"))).isEmpty()) {
                return err(1, "用户不存在");
            }
            if (logoutOf(mobile) == null) {
                JsonObject l = new JsonObject();
                l.addProperty("logoutId", newId());
                l.addProperty("mobile", mobile);
                l.addProperty("source", r.s("source"));
                l.addProperty("deleted", 0);
                l.addProperty("createTime", now());
                state.getAsJsonArray("logouts").add(l);
            }
            return ok(null);
        });
        // the web pages on hosts written in the code (settings; the points shop, the invite page): each a
        // plain page with its title from "pages", and the buttons a page has (the invite page's call the screen's bridge)
        on("(app/about/index\\.html|app/protocol/\\w+\\.html|banquan/copyright\\.jpg|shop/index\\.html|app/invite/index\\.html)", r -> {
            JsonObject pg = find("pages", "path", r.m.group(1), "no such page");
            return plainPage(str(pg, "title"), "<p>" + str(pg, "text") + "</p>" + str(pg, "buttons"));
        });
        on("plugins_userc/user/register", BackendServer::register);
        on("plugins_userc/user/appForgetPassword", BackendServer::forgetPassword);
        // profile: each field sent is stored on the user; an empty nickname is refused
        // file uploads (the avatar; the app's uploads go through tus): create with its length and metadata
        // (the uploader's token as xtoken), send its chunks at their offset, read back; the finished file's
        // address comes in the last answer's link header
        on("files", r -> {
            Map<String, String> meta = new HashMap<>();
            for (String kv : r.h.getOrDefault("upload-metadata", "").split(",")) {
                String[] p = kv.trim().split(" ");
                meta.put(p[0], p.length > 1 ? new String(java.util.Base64.getDecoder().decode(p[1]), StandardCharsets.UTF_8) : "");
            }
            String user = tokens.get(meta.getOrDefault("xtoken", ""));
            if (user == null) {
                throw new Fail(401, 401, "未登录");
            }
            String id = newId();
            String type = meta.getOrDefault("filetype", "");
            id += type.startsWith("video") ? ".mp4" : type.startsWith("audio") ? ".mp3" : ".png";
            UPLOADS.put(id, new Object[]{user, Long.parseLong(r.h.getOrDefault("upload-length", "0")), new ByteArrayOutputStream()});
            r.status = 201;
            r.reply.put("Location", r.base + "uploads/" + id);
            return new byte[0];
        });
        on("uploads/(\\d+\\.\\w+)", r -> {
            Object[] u = UPLOADS.get(r.m.group(1));
            if (u == null) {
                throw new Fail(404, 404, "no such upload");
            }
            ByteArrayOutputStream got = (ByteArrayOutputStream) u[2];
            String method = r.h.getOrDefault("x-http-method-override", r.method);
            if ("GET".equals(method)) {
                return got.toByteArray();
            }
            if ("PATCH".equals(method)) {
                if (Long.parseLong(r.h.getOrDefault("upload-offset", "-1")) != got.size()) {
                    throw new Fail(409, 409, "offset does not match");
                }
                got.write(r.raw, 0, r.raw.length);
                r.status = 204;
            }
            r.reply.put("Upload-Offset", String.valueOf(got.size()));
            r.reply.put("Upload-Length", String.valueOf(u[1]));
            if (got.size() >= (Long) u[1]) {
                r.reply.put("link", r.base + "uploads/" + r.m.group(1));
                r.reply.put("thump", r.base + "uploads/" + r.m.group(1));
            }
            return new byte[0];
        });
        on("plugins_userc/user/updateUserInfo", r -> {
            JsonObject u = user(r);
            if (r.p.containsKey("wxNickname") && r.s("wxNickname").trim().isEmpty()) {
                return err(1, "昵称不能为空");
            }
            for (String k : new String[]{"wxNickname", "signature", "gender", "city", "icon", "birthday"}) {
                if (r.p.containsKey(k)) {
                    u.addProperty(k, r.p.get(k));
                }
            }
            if (r.p.containsKey("wxNickname")) {
                u.addProperty("nickname", r.p.get("wxNickname"));
            }
            return ok(null);
        });
        // account security: password, phone, real-name state of the token's user
        on("plugins_userc/user/updatePassword", r -> {
            JsonObject u = user(r);
            if (!str(u, "password").equals(r.s("oldPassword"))) {
                return err(1, "原密码错误");
            }
            if (r.s("newPassword").length() < 6) {
                return err(1, "密码不能少于6位");
            }
            u.addProperty("password", r.s("newPassword"));
            return ok(null);
        });
        on("plugins_userc/user/updateMobile", r -> {
            JsonObject u = user(r);
            String mobile = r.s("mobile");
            if (!codeOk(mobile, r.s("verifyCode"))) {
                return err(1, "验证码错误或已过期");
            }
            if (!filter("users", x -> mobile.equals(str(x, "mobile"))).isEmpty()) {
                return err(1, "该手机号已绑定其他账号");
            }
            u.addProperty("mobile", mobile);
            return ok(null);
        });
        on("plugins_userc/user/getIdentifiedInfor", r -> {
            JsonObject u = user(r), res = new JsonObject();
            res.addProperty("idCardNum", str(u, "idCardNum"));
            res.addProperty("actualName", str(u, "actualName"));
            return str(u, "idCardNum").isEmpty() ? err(1, "未实名认证") : ok(res);
        });
        // real-name check: stand-in of the outside face-certification service; it records each
        // request and its page, and passes no one (no real check can be made here)
        on("api/user/identity/startCertify", r -> {
            JsonObject u = user(r);
            if (r.s("certName").trim().isEmpty() || !r.s("certNo").matches("\\d{17}[\\dXx]")) {
                return err(1, "姓名或身份号有误");
            }
            JsonObject c = new JsonObject(), res = new JsonObject();
            c.addProperty("certifyId", newId());
            c.addProperty("userId", str(u, "id"));
            c.addProperty("certName", r.s("certName"));
            c.addProperty("certNo", r.s("certNo"));
            c.addProperty("time", now());
            c.addProperty("passed", false);
            list("certifications").add(c);
            res.add("certifyId", c.get("certifyId"));
            res.addProperty("certifyUrl", "{server}certify/" + str(c, "certifyId"));
            return ok(res);
        });
        on("certify/(\\d+)", r -> {
            list("certifications");
            JsonObject c = find("certifications", "certifyId", r.m.group(1), "no such certification");
            return "<html><head><meta charset=\"utf-8\"><title>刷脸认证</title></head><body><p>" + str(c, "certName")
                    + "：此处没有刷脸认证服务，认证不会通过</p></body></html>";
        });
        on("api/user/identity/queryCertify", r -> {
            String id = str(user(r), "id");
            list("certifications");
            JsonObject c = find("certifications", "certifyId", r.s("certifyId"), "no such certification");
            if (!id.equals(str(c, "userId"))) {
                return err(1, "no such certification");
            }
            JsonObject res = new JsonObject();
            res.add("passed", c.get("passed"));
            return ok(res);
        });
        // points: each event code scores once per article a day, up to its daily limit
        on("ny-extends/bonus-point", BackendServer::bonusPoint);
        // staff tools: manuscripts to audit (pending 1; or in review 0 / done 4), the lead library
        on("audits/(pengding|allquery)", r -> {
            JsonObject u = user(r);
            if (!u.has("auditor") || !u.get("auditor").getAsBoolean()) {
                return err(403, "无审核权限");
            }
            String status = "pengding".equals(r.m.group(1)) ? "1" : r.s("status");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : filter("audits", a -> r.s("appId").equals(str(a, "appId")) && r.s("auditType").equals(str(a, "auditType"))
                    && (status.isEmpty() || status.equals(str(a, "status"))) && str(a, "title").contains(r.s("title")))) {
                JsonObject o = a.deepCopy();
                o.add("articleDTO", article(find("articles", "id", str(a, "business_id"), "no such article"), r));
                list.add(o);
            }
            JsonObject p = page(list, r.i("page", 1), r.i("limit", 10)), data = new JsonObject(), res = ok(null);
            data.add("list", p.get("content"));
            data.add("pages", p.get("totalPage"));
            data.add("total", p.get("total"));
            res.add("data", data);
            return res;
        });
        // a manuscript opened from the audit list: its article as the detail gives it, for staff only, no click counted
        on("cms/articlepreview", r -> {
            JsonObject u = user(r), a = find("articles", "id", r.s("articleId"), "文章不存在");
            if (!u.has("auditor") || !u.get("auditor").getAsBoolean()) {
                return err(403, "无审核权限");
            }
            JsonElement clicks = a.get("clickNum");
            Object res = detail(r);
            a.add("clickNum", clicks);
            return res;
        });
        // a pending manuscript's actions at its step, its progress so far, and handling it (pass / reject)
        on("audits/auditbutton", r -> {
            JsonObject a = staffAudit(r, r.s("id"));
            JsonArray actions = new JsonArray();
            if ("1".equals(str(a, "status"))) {
                String step = str(a, "process");
                for (String[] act : new String[][]{{"通过", "1", "初审".equals(step) ? "终审" : "已通过"}, {"驳回", "0", "已驳回"}}) {
                    JsonObject o = new JsonObject();
                    o.addProperty("label", act[0]);
                    o.addProperty("cz", act[0]);
                    o.addProperty("flowProperties", act[1]);
                    o.addProperty("source", step);
                    o.addProperty("sourceLabel", step);
                    o.addProperty("target", act[2]);
                    actions.add(o);
                }
            }
            JsonObject res = ok(null);
            res.add("data", actions);
            return res;
        });
        on("audits/auditprogress", r -> {
            JsonObject a = staffAudit(r, r.s("workOrderId")), res = ok(null);
            res.add("data", a.has("progress") ? a.get("progress") : new JsonArray());
            return res;
        });
        on("audits/audithandle", r -> {
            JsonObject a = staffAudit(r, r.s("work_order_id")), u = user(r);
            if (!"1".equals(str(a, "status")) || !str(a, "process").equals(r.s("process"))) {
                return err(1, "该稿件已处理");
            }
            boolean pass = "1".equals(r.s("flowProperties"));
            if (!pass && r.s("remarks").trim().isEmpty()) {
                return err(1, "请填写驳回理由");
            }
            JsonObject step = new JsonObject();
            step.addProperty("state", (pass ? "通过" : "驳回") + "（" + str(a, "process") + "）");
            step.addProperty("circulation", str(u, "nickname"));
            step.addProperty("remarks", r.s("remarks"));
            step.addProperty("create_at", now());
            if (!a.has("progress")) {
                a.add("progress", new JsonArray());
            }
            a.getAsJsonArray("progress").add(step);
            // passed at the first step it goes on to the final one (审核中, status 0); otherwise it is done (已审核, 4)
            boolean onward = pass && "初审".equals(str(a, "process"));
            a.addProperty("status", onward ? "0" : "4");
            a.addProperty("process", onward ? "终审" : pass ? "已通过" : "已驳回");
            return ok(null);
        });
        on("plugins_dxrx/info/(\\w+)/today/newcount", r -> {
            user(r);
            String today = now().substring(0, 10);
            return ok(new JsonPrimitive(filter("tracks", t -> r.m.group(1).equals(str(t, "orgId")) && str(t, "publishTime").startsWith(today)).size()));
        });
        on("plugins_dxrx/info/list(?:/(attention|myattention))?", r -> {
            String id = str(user(r), "id"), type = r.m.group(1) == null ? "" : r.m.group(1);
            List<JsonObject> list = filter("tracks", t -> (r.s("orgId").isEmpty() || r.s("orgId").equals(str(t, "orgId")))
                    && (str(t, "title") + str(t, "content")).contains(r.s("keywords"))
                    && (!"attention".equals(type) || "1".equals(str(t, "importentFlag")))
                    && (!"myattention".equals(type) || t.getAsJsonArray("followers").contains(new JsonPrimitive(id))));
            list.sort(Comparator.comparing((JsonObject t) -> str(t, "publishTime")).reversed());
            return ok(page(list, r.i("pageNo", 1), r.i("pageSize", 10)));
        });
        // messages: each kind's unread count, list (newest first) and mark-read, on "messages"
        on("dxnumznx/(folloFans|commentMsg|praisCol|dxquanUserMsg|auditMsg|sysMs)/(query|read)(\\w*)", r -> {
            String id = str(user(r), "id"), kind = MSG_KINDS.get(r.m.group(1)), name = r.m.group(3);
            List<JsonObject> mine = filter("messages", m -> id.equals(str(m, "userId")) && kind.equals(str(m, "type")));
            if ("read".equals(r.m.group(2))) {
                mine.forEach(BackendServer::markRead);
                return ok(null);
            }
            if (name.endsWith("Count")) {
                JsonObject res = new JsonObject();
                res.addProperty("count", mine.stream().filter(m -> !m.get("read").getAsBoolean()).count());
                return ok(res);
            }
            mine.sort(Comparator.comparing((JsonObject m) -> str(m, "createTime")).reversed());
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : mine) {
                JsonObject o = m.deepCopy();
                o.add("readFlog", m.get("read"));
                if (m.has("msgType")) {
                    o.add("type", m.get("msgType"));   // a notice's kind, as its row reads it (system: "0" text, "1" article, "4" home pick; audit: 0 content, 1 certification, 2 profile)
                }
                list.add(o);
            }
            return ok(page(list, r.i("pageNo", 1), r.i("pageSize", 10)));
        });
        on("dxnumznx/msg/readAllMsg", r -> {
            String id = str(user(r), "id");
            filter("messages", m -> id.equals(str(m, "userId"))).forEach(BackendServer::markRead);
            return ok(null);
        });
        // private-message conversations, strangers apart (isStranger 1)
        on("dxnum/app/message/dialogue", r -> {
            String id = str(user(r), "id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : filter("dialogues", d -> id.equals(str(d, "userId"))
                    && r.s("isStranger").equals(stranger(id, str(d, "fromUserId"), str(d, "dxnumId")) ? "1" : "0"))) {
                // its newest message, whichever side wrote it (of two in the same second, the later stored)
                JsonObject o = d.deepCopy();
                String side = id.equals(ownerId(str(d, "dxnumId"))) ? str(d, "fromUserId") : id;
                filter("messages", m -> "sx".equals(str(m, "type")) && str(d, "dxnumId").equals(str(m, "dxnumId")) && side.equals(str(m, "sideUserId")))
                        .stream().reduce((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")) >= 0 ? b : a).ifPresent(m -> {
                            o.add("newMessage", m.get("content"));
                            o.add("newMessageTime", m.get("createTime"));
                            o.add("type", m.get("contentType"));
                        });
                list.add(o);
            }
            list.sort(Comparator.comparing((JsonObject d) -> str(d, "newMessageTime")).reversed());
            return ok(page(list, r.i("page", 1), r.i("limit", 20)));
        });
        // 我要直播: the user's own live room, its push address and play addresses (rtmp, flv, hls)
        on("api/liveurl\\.php", r -> {
            String uid = str(user(r), "id");
            JsonObject res = new JsonObject();
            JsonArray play = new JsonArray();
            for (String ext : new String[]{"rtmp", "flv", "m3u8"}) {
                play.add("{server}live/" + uid + "." + ext);
            }
            res.addProperty("push", "{server}push/live/" + uid);
            res.add("play", play);
            return ok(res);
        });
        // report records: the user's own reports, newest first, under "data"
        on("reporting/t/appreportlist", r -> {
            String id = str(user(r), "id");
            String name = str(user(r), "nickname");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : filter("reports", x -> id.equals(str(x, "userId")))) {
                // a report the app sent (reporting/t/appreport) has its createTime, the reporter and status 0 (处理中)
                JsonObject o = x.deepCopy();
                o.addProperty("time", x.has("time") ? str(x, "time") : str(x, "createTime"));
                o.addProperty("name", x.has("name") ? str(x, "name") : name);
                o.addProperty("status", x.has("status") ? x.get("status").getAsInt() : 0);
                list.add(o);
            }
            list.sort(Comparator.comparing((JsonObject x) -> str(x, "time")).reversed());
            int pageNo = r.i("page", 1), size = r.i("pagesize", 20);
            JsonObject data = new JsonObject(), res = ok(null);
            data.addProperty("total", list.size());
            data.add("list", toArray(list.subList(Math.min(list.size(), (pageNo - 1) * size), Math.min(list.size(), pageNo * size)), x -> x));
            res.add("data", data);
            return res;
        });
        on("api/user/passport/logout/cancel", r -> {
            JsonObject l = logoutOf(r.s("mobile"));
            if (l == null || l.get("deleted").getAsInt() != 0) {
                return err(1, "没有待处理的注销申请");
            }
            state.getAsJsonArray("logouts").remove(l);
            return ok(null);
        });
        // the own 大象号 page: the account by its id, its counts, its pending verification; the owner's works
        // by type and state (1 published, 2 in review, 3 refused, 4 only me), pinned first, then newest; the owner
        // pins, hides, shows, deletes a work, and asks whether it may be edited
        on("dxnum/p/app/getByDxnumId", r -> {
            JsonObject u = find("users", "dxnumId", r.s("dxnumId"), "大象号不存在"), a = new JsonObject();
            for (String[] k : new String[][]{{"dxnumId", "dxnumId"}, {"id", "id"}, {"nickname", "nickname"}, {"iconUrl", "icon"},
                    {"brief", "signature"}, {"city", "city"}, {"gender", "gender"}}) {
                a.addProperty(k[0], str(u, k[1]));
            }
            a.addProperty("shareUrl", "{server}share/dxnum/" + str(u, "dxnumId"));
            JsonArray res = new JsonArray();
            res.add(a);
            return ok(res);
        });
        // the account's shared page: its name and signature
        on("share/dxnum/(\\w+)", r -> {
            JsonObject u = find("users", "dxnumId", r.m.group(1), "大象号不存在");
            return plainPage(str(u, "nickname"), "<p>" + str(u, "signature") + "</p>");
        });
        on("dxnum/p/fusion/analyse/details/summary/get", r -> {
            String id = r.s("channelId");
            List<JsonObject> works = filter("dxnumArticles", w -> id.equals(str(w, "dxnumId")) && "1".equals(str(w, "articleStatus"))
                    && w.get("publicFlag").getAsInt() == 1);
            JsonObject res = new JsonObject();
            res.addProperty("publishCount", works.size());
            res.addProperty("fansCount", marked("GZ", id).size());
            res.addProperty("likesCount", works.stream().mapToInt(w -> marked("DZ", str(w, "articleId")).size()).sum());
            res.addProperty("viewCount", works.stream().mapToInt(w -> w.get("viewCount").getAsInt()).sum());
            String owner = filter("users", u -> id.equals(str(u, "dxnumId"))).stream().map(u -> str(u, "id")).findFirst().orElse("");
            res.addProperty("followCount", (int) marks.entrySet().stream().filter(e -> e.getKey().startsWith("GZ:") && e.getValue().contains(owner)).count());
            return ok(res);
        });
        on("dxnum/app/identifyinfo/detail/dxnumid", r -> ok(ownDxnum(r, r.s("dxnumId")).get("identifyInfo")));
        on("dxnum/app/article/p/get", r -> {
            String id = ownDxnum(r, r.s("dxnumId")).get("dxnumId").getAsString(), type = r.s("articleType"), q = r.s("queryType");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject w : filter("dxnumArticles", w -> id.equals(str(w, "dxnumId")) && (type.isEmpty() || type.equals(str(w, "articleType")))
                    && (q.isEmpty() || ("4".equals(q) ? w.get("publicFlag").getAsInt() == 0 && "1".equals(str(w, "articleStatus"))
                    : q.equals(str(w, "articleStatus")) && (!"1".equals(q) || w.get("publicFlag").getAsInt() == 1))))) {
                list.add(w.deepCopy());
            }
            return ok(worksPage(list, r));
        });
        on("dxnum/app/article/(top|private|public|delete|check/modify)", r -> {
            String id = ownDxnum(r, r.s("dxnumId")).get("dxnumId").getAsString();
            JsonObject w = find("dxnumArticles", "articleId", r.s("articleId"), "作品不存在");
            if (!id.equals(str(w, "dxnumId"))) {
                return err(1, "不是你的作品");
            }
            switch (r.m.group(1)) {
                case "top":
                    w.addProperty("topFlag", "1".equals(r.s("topFlag")) ? "1" : "0");
                    JsonObject res = ok(null);
                    res.addProperty("msg", "1".equals(r.s("topFlag")) ? "置顶成功" : "已取消置顶");
                    return res;
                case "private":
                    w.addProperty("publicFlag", 0);
                    return ok(new JsonPrimitive("已设为仅自己可见"));
                case "public":
                    w.addProperty("publicFlag", 1);
                    JsonObject shown = ok(null);
                    shown.addProperty("msg", "已公开");
                    return shown;
                case "delete":
                    list("dxnumArticles").remove(w);
                    return ok(new JsonPrimitive("删除成功"));
                default:
                    return ok(new JsonPrimitive("2".equals(str(w, "articleStatus")) ? "作品审核中，暂不能修改" : "1"));
            }
        });
    }

    /** A publishing label as the label lists give it. */
    private static JsonObject label(JsonObject l) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(l, "id"));
        o.addProperty("labelName", str(l, "labelName"));
        return o;
    }

    /** The caller, who must own the 大象号 named (for the own 大象号 page's works). */
    private static JsonObject ownDxnum(Req r, String dxnumId) {
        JsonObject u = user(r);
        if (!dxnumId.equals(str(u, "dxnumId"))) {
            throw new Fail(200, 1, "不是你的大象号");
        }
        return u;
    }

    /** The manuscript audit with this work-order id, for a staff account only. */
    private static JsonObject staffAudit(Req r, String id) {
        JsonObject u = user(r);
        if (!u.has("auditor") || !u.get("auditor").getAsBoolean()) {
            throw new Fail(200, 403, "无审核权限");
        }
        return find("audits", "id", id, "稿件不存在");
    }

    private static Object bonusPoint(Req r) {
        JsonObject u = user(r);
        String code = r.s("eventCode"), day = now().substring(0, 10), id = str(u, "id");
        JsonObject rule = filter("bonusRules", b -> code.equals(str(b, "eventCode"))).stream().findFirst().orElse(null);
        JsonObject res = new JsonObject();
        List<JsonObject> today = filter("bonusLog", l -> id.equals(str(l, "userId")) && code.equals(str(l, "eventCode")) && day.equals(str(l, "day")));
        if (rule == null || today.size() >= rule.get("dailyLimit").getAsInt()
                || today.stream().anyMatch(l -> r.s("articleId").equals(str(l, "articleId")))) {
            res.addProperty("success", false);
            res.addProperty("message", rule == null ? "没有该积分任务" : "今日该任务积分已领取");
            return res;
        }
        JsonObject l = new JsonObject();
        l.addProperty("userId", id);
        l.addProperty("eventCode", code);
        l.addProperty("articleId", r.s("articleId"));
        l.addProperty("day", day);
        l.add("score", rule.get("score"));
        state.getAsJsonArray("bonusLog").add(l);
        u.addProperty("integral", (u.has("integral") ? u.get("integral").getAsInt() : 0) + rule.get("score").getAsInt());
        JsonObject o = new JsonObject();
        o.add("remark", rule.get("remark"));
        o.add("score", rule.get("score"));
        o.add("total", u.get("integral"));
        res.addProperty("success", true);
        res.add("result", o);
        return res;
    }

    /** Uploads by id: {uploader's user id, length, bytes so far}. */
    private static final Map<String, Object[]> UPLOADS = new HashMap<>();

    private static final Map<String, String> MSG_KINDS = Map.of("folloFans", "fans", "commentMsg", "comment", "praisCol", "praise",
            "dxquanUserMsg", "qz", "auditMsg", "audit", "sysMs", "system");

    private static void markRead(JsonObject m) {
        if (!m.get("read").getAsBoolean()) {
            m.addProperty("read", true);
            m.addProperty("readTime", now());
        }
    }

    /** The SMS code last issued to mobile, if it matches and is under five minutes old. */
    private static boolean codeOk(String mobile, String code) {
        String[] c = smsCodes.get(mobile);
        return c != null && c[0].equals(code) && System.currentTimeMillis() - Long.parseLong(c[1]) <= 5 * 60 * 1000;
    }

    private static Object register(Req r) {
        String mobile = r.s("mobile");
        if (!codeOk(mobile, r.s("verifyCode"))) {
            return err(1, "验证码错误或已过期");
        }
        if (!filter("users", u -> mobile.equals(str(u, "mobile"))).isEmpty()) {
            return err(1, "该手机号已注册");
        }
        JsonObject u = new JsonObject();
        u.addProperty("id", newId());
        u.addProperty("mobile", mobile);
        u.addProperty("password", r.s("password"));
        u.addProperty("nickname", "用户" + mobile.substring(mobile.length() - 4));
        u.addProperty("wxNickname", "用户" + mobile.substring(mobile.length() - 4));
        u.addProperty("inviteCode", r.s("inviteCode"));
        u.addProperty("banDays", "");
        u.addProperty("banStatus", false);
        state.getAsJsonArray("users").add(withDxnum(u));
        JsonObject res = ok(new JsonPrimitive(str(u, "id")));
        res.addProperty("msg", "注册成功");
        return res;
    }

    private static Object forgetPassword(Req r) {
        String mobile = r.s("mobile");
        List<JsonObject> known = filter("users", u -> mobile.equals(str(u, "mobile")));
        if (known.isEmpty()) {
            return err(1, "该手机号未注册");
        }
        if (!codeOk(mobile, r.s("verifyCode"))) {
            return err(1, "验证码错误或已过期");
        }
        known.get(0).addProperty("password", r.s("newPassword"));
        return ok(null);
    }

    /** The user's watching record of a video, or null (the record list is made on first use). */
    private static JsonObject videoRecordOf(String user, String articleId) {
        list("videoRecords");
        return filter("videoRecords", v -> user.equals(str(v, "userId")) && articleId.equals(str(v, "articleId"))).stream().findFirst().orElse(null);
    }

    private static JsonObject logoutOf(String mobile) {
        return filter("logouts", l -> mobile.equals(str(l, "mobile"))).stream().findFirst().orElse(null);
    }

    // ---- part: the headline channel's added channel blocks, an account's search, notices, account categories, the hotline search, circle members

    private static void channelBlockRoutes() {
        // the headline channel's blocks for the user's saved channels: one group a channel, its newest articles
        // (the block shows the first as its cover and three more beneath)
        on("mobile/cms/articlesByChannelIds", r -> {
            JsonArray groups = new JsonArray();
            for (String id : r.s("channelIds").split(",")) {
                List<JsonObject> list = filter("articles", a -> id.equals(str(a, "channelId")));
                list.sort(Comparator.comparing((JsonObject a) -> str(a, "publishDate")).reversed());
                JsonObject group = new JsonObject();
                group.add("items", toArray(list.subList(0, Math.min(4, list.size())), a -> article(a, r)));
                groups.add(group);
            }
            return ok(groups);
        });
    }

    private static void accountSearchAndCircleShareRoutes() {
        // an account's public works (published, not private) whose title holds the word, of one type where the caller
        // names one, pinned first, then newest (the own 大象号 page's search and the account page's lists)
        on("dxnum/p/article/search/get", r -> {
            String id = r.s("dxnumId"), word = r.s("title"), type = r.s("articleType");
            String name = str(filter("users", u -> id.equals(str(u, "dxnumId"))).stream().findFirst().orElse(null), "nickname");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject w : filter("dxnumArticles", w -> id.equals(str(w, "dxnumId")) && "1".equals(str(w, "articleStatus"))
                    && w.get("publicFlag").getAsInt() == 1 && str(w, "articleTitle").contains(word) && (type.isEmpty() || type.equals(str(w, "articleType"))))) {
                JsonObject o = w.deepCopy();
                o.addProperty("dxnumName", name);
                list.add(o);
            }
            return ok(worksPage(list, r));
        });
        // a circle's shared page (its shareUrl): its name and summary
        on("share/dxquan/(\\w+)", r -> {
            JsonObject c = find("circles", "id", r.m.group(1), "no such circle");
            return plainPage(str(c, "dxquanName"), "<p>" + str(c, "summary") + "</p>");
        });
    }

    private static void userNoticeRoutes() {
        // the user's own notices (messages with a messageType), one row a type: its unread count and newest text
        // (MyMessageActivity, opened from the hotline page's 消息)
        on("plugins_znx/userPerMessage/queryUserMessageTypeNotRead", r -> {
            Map<Integer, JsonObject> byType = new java.util.TreeMap<>();
            List<JsonObject> mine = perMessages(str(user(r), "id"), "");
            mine.sort(Comparator.comparing((JsonObject m) -> str(m, "createTime")));
            for (JsonObject m : mine) {
                JsonObject t = byType.computeIfAbsent(m.get("messageType").getAsInt(), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("messageType", k);
                    o.addProperty("count", 0);
                    return o;
                });
                t.addProperty("count", t.get("count").getAsInt() + (m.get("read").getAsBoolean() ? 0 : 1));
                t.addProperty("content", str(m, "content"));
                t.addProperty("flag", t.get("count").getAsInt() == 0);
            }
            return ok(toArray(new ArrayList<>(byType.values()), o -> o));
        });
        // one type's notices, newest first, paged (MessageDetailActivity)
        on("plugins_znx/userPerMessage/queryUserPerMessageByType", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : perMessages(str(user(r), "id"), r.s("messageType"))) {
                JsonObject o = new JsonObject();
                o.add("messageType", m.get("messageType"));
                o.addProperty("title", str(m, "content"));
                o.addProperty("createtime", str(m, "createTime"));
                for (String k : new String[] {"businessId", "businessTitle", "businessType", "nicknames"}) {
                    o.addProperty(k, str(m, k));
                }
                list.add(o);
            }
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "createtime")).reversed());
            return ok(page(list, r.i("pageNum", 1), r.i("pageSize", 10)));
        });
        // all read: the user's notices of the type named (0 or none: every type); the Dxrx one the hotline's alone
        on("plugins_znx/userPerMessage/mark(Dxrx)?AllMessageRead", r -> {
            String type = "0".equals(r.s("messagetype")) ? "" : r.s("messagetype");
            perMessages(str(user(r), "id"), type).stream().filter(m -> r.m.group(1) == null || "dxrx".equals(str(m, "type")))
                    .forEach(BackendServer::markRead);
            return ok(null);
        });
    }

    /** The user's notices that carry a messageType, of the type named (empty: all). */
    private static List<JsonObject> perMessages(String user, String type) {
        return filter("messages", m -> user.equals(str(m, "userId")) && m.has("messageType")
                && (type.isEmpty() || type.equals(str(m, "messageType"))));
    }

    private static void accountCategoryRoutes() {
        // the accounts of each category named (ids, comma-separated; 公共服务's 推荐 and 全部), in the category's order, as
        // dictionary entries (dictDetailName, dictDetailRemark the icon), each with the caller's follow flag; a page of them
        on("plugins-config/appconfig/fusionInfocaIds", r -> {
            JsonArray res = new JsonArray();
            for (String id : r.s("ids").split(",")) {
                List<JsonObject> items = new ArrayList<>();
                JsonObject c = filter("fusionCategories", f -> id.equals(str(f, "id"))).stream().findFirst().orElse(new JsonObject());
                for (JsonElement a : c.has("accounts") ? c.getAsJsonArray("accounts") : new JsonArray()) {
                    JsonObject m = find("mediaAccounts", "id", a.getAsString(), "号不存在"), o = new JsonObject();
                    o.addProperty("id", str(m, "id"));
                    o.addProperty("dictDetailId", str(m, "id"));
                    o.addProperty("dictDetailName", str(m, "name"));
                    o.addProperty("dictDetailRemark", str(m, "iconUrl"));
                    o.addProperty("brief", str(m, "summary"));
                    o.addProperty("follow", marked("GZ", str(m, "name")).contains(tokens.get(r.token)) ? 1 : 0);
                    items.add(o);
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("name", str(c, "name"));
                o.add("items", page(items, r.i("PageNo", 1), r.i("pageSize", Math.max(1, items.size()))).get("content"));
                res.add(o);
            }
            return ok(res);
        });
    }

    private static void hotlineSearchRoutes() {
        // 宛小帮's hotline search (HotLineSearchActivity): the published hotline posts whose title or
        // content holds the keyword, newest first, with their counts as the hotline lists give them and the caller's like
        // (praiseFlag, from the likes the rows' 赞 keep); a page of them
        on("plugins_dxrx/public/es/queryEsInfo", r -> {
            String word = r.s("keyword").trim();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject h : filter("hotlines", h -> published(h) && (str(h, "title") + str(h, "content")).contains(word))) {
                list.add(likedHotline(h, r));
            }
            list.sort(Comparator.comparing((JsonObject h) -> str(h, "publishTime")).reversed());
            return ok(page(list, r.i("pageNo", 1), r.i("pageSize", 20)));
        });
    }

    private static void circleMembersRoutes() {
        // a circle's members (圈友): the users who joined it, in the order they joined, whose name holds the word
        on("dxquan/p/dxquan/members", r -> {
            List<JsonObject> list = circleMembers(find("circles", "id", r.s("dxquanId"), "no such circle"), tokens.get(r.token));
            list.removeIf(m -> !str(m, "nickname").contains(r.s("nickname")));
            return ok(circlePage(r, list));
        });
    }

    /**
     * A circle's members as its member rows give them (大象号, name, icon, signature, whether the caller follows them):
     * the joined users, and its owner by the circle's own name for them where the owner is no user here.
     */
    private static List<JsonObject> circleMembers(JsonObject c, String caller) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : members(c)) {
            JsonObject u = filter("users", x -> id.getAsString().equals(str(x, "id"))).stream().findFirst().orElse(null), m = new JsonObject();
            if (u == null && !id.getAsString().equals(str(c, "masterUserId"))) {
                continue;
            }
            m.addProperty("dxnumId", str(u, "dxnumId"));
            m.addProperty("nickname", u == null ? str(c, "masterUserNickname") : str(u, "nickname"));
            m.addProperty("iconUrl", str(u, "icon"));
            m.addProperty("brief", str(u, "signature"));
            m.addProperty("followFlag", !str(u, "dxnumId").isEmpty() && marked("GZ", str(u, "dxnumId")).contains(caller) ? 1 : 0);
            list.add(m);
        }
        return list;
    }

    // ---- part: 关注 / 收藏 / 赞 on the interaction host; the user's like on the hotline rows

    private static void interactionRoutes() {
        // the interaction host's 关注 / 收藏 / 赞 (operationType GZ / SC / DZ) on an object (post pages, short videos,
        // comments), and their withdrawal (sent with and without a trailing space): kept per user, object and type in
        // the marks and typed operations that the ny-bridge routes keep, so every page and list reads the same state;
        // a repeated one answers as done. The user: the token's, else the userId the post pages send without one
        on("TB/user/(operation|withdrawal) ?", r -> {
            String id = interactionUser(r);
            if (r.s("objectId").isEmpty() || r.s("operationType").isEmpty()) {
                return err(1, "缺少操作对象");
            }
            operate(r, id, r.s("operationType"), "operation".equals(r.m.group(1)));
            return ok(null);
        });
        // whether the user (userId, none for a guest) follows, liked and collected the object, and its like count
        on("TB/user/checkLikeOrCollectEtc", r -> ok(likeCollect(r.s("userId"), r.s("objectId"))));
    }

    /**
     * The user's 关注 / 收藏 / 赞 (type) on the request's object set (on) or taken back: its mark, and, when the request
     * names the object's type, the typed operation kept with the object's info for the lists of ny-bridge/v2/list.
     */
    private static void operate(Req r, String user, String type, boolean on) {
        Set<String> who = marks.computeIfAbsent(type + ":" + r.s("objectId"), k -> new HashSet<>());
        if (on) {
            who.add(user);
        } else {
            who.remove(user);
        }
        filter("operations", o -> user.equals(str(o, "userId")) && r.s("objectType").equals(str(o, "objectType"))
                && r.s("operationType").equals(str(o, "operationType")) && r.s("objectId").equals(str(o, "objectId")))
                .forEach(state.getAsJsonArray("operations")::remove);
        if (on && !r.s("objectType").isEmpty()) {
            JsonObject o = new JsonObject();
            for (String k : new String[] {"objectType", "operationType", "objectId", "objectInfo"}) {
                o.addProperty(k, r.s(k));
            }
            o.addProperty("userId", user);
            state.getAsJsonArray("operations").add(o);
        }
    }

    /** Whether the user liked, collected and follows the object, and its like count. */
    private static JsonObject likeCollect(String user, String id) {
        JsonObject res = new JsonObject();
        res.addProperty("dz", marked("DZ", id).contains(user));
        res.addProperty("sc", marked("SC", id).contains(user));
        res.addProperty("gz", marked("GZ", id).contains(user));
        res.addProperty("dzNum", marked("DZ", id).size());
        return res;
    }

    /** A hotline post as 宛小帮's list and its search give it: counted, with the caller's like ("1" when liked, the rows' 已赞). */
    private static JsonObject likedHotline(JsonObject h, Req r) {
        JsonObject o = counted(h);
        o.addProperty("praiseFlag", marked("DZ", str(h, "id")).contains(tokens.get(r.token)) ? "1" : "0");
        return o;
    }

    /** The user an interaction-host call acts for: the bearer token's (401 when it is no more valid), else the userId sent. */
    private static String interactionUser(Req r) {
        if (!r.token.isEmpty()) {
            return str(user(r), "id");
        }
        return str(find("users", "id", r.s("userId"), "请先登录"), "id");
    }

    // ---- part: a topic's tab page by page

    private static void topicTabRoutes() {
        // a topic's tab (tagName), page by page (pageNo, pageSize): the articles its detail lists (ids), then the ones
        // past the detail's first page (more)
        on("mobile/cms/tagarticlepage", r -> {
            JsonObject a = find("articles", "id", r.s("id"), "文章不存在");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : a.has("special") ? toList(a.getAsJsonArray("special")) : new ArrayList<JsonObject>()) {
                if (r.s("tagName").equals(str(t, "tag"))) {
                    list.addAll(filter("articles", o -> t.getAsJsonArray("ids").contains(o.get("id"))));
                    list.addAll(filter("articles", o -> t.has("more") && t.getAsJsonArray("more").contains(o.get("id"))));
                }
            }
            int pageNo = r.i("pageNo", 1), pageSize = r.i("pageSize", 10);
            return ok(toArray(list.subList(Math.min(list.size(), (pageNo - 1) * pageSize), Math.min(list.size(), pageNo * pageSize)), o -> article(o, r)));
        });
    }

    // ---- end of the parts

    private BackendServer() {
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) with a fresh state; returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (server == null) {
            state = loadSeed();
            state.getAsJsonArray("users").forEach(u -> withDxnum(u.getAsJsonObject()));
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

    /** The texts of the comments on an object, published or waiting, for tests. */
    public static synchronized List<String> newsComments(String objectId) {
        List<String> res = new ArrayList<>();
        filter("comments", c -> objectId.equals(str(c, "objectId"))).forEach(c -> res.add(str(c, "content")));
        return res;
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

    /** A text file beside this class (or under stubs/resources when run from the tree). */
    private static String resourceText(String name) {
        try {
            InputStream in = BackendServer.class.getResourceAsStream(name);
            if (in == null) {
                in = new FileInputStream("stubs/resources/stubs/server/" + name);
            }
            try (InputStream open = in) {
                return new String(open.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject loadSeed() {
        return JsonParser.parseString(resourceText("seed.json")).getAsJsonObject();
    }

    // ---- plumbing

    private static final class Req {
        String method;
        String path;
        String base;
        String token;
        Matcher m;
        final Map<String, String> p = new HashMap<>();
        JsonObject body = new JsonObject();
        final Map<String, String> h = new HashMap<>();       // request headers, names in lower case
        byte[] raw = new byte[0];                            // the request body as sent
        int status = 200;                                    // the answer's HTTP status and extra headers
        final Map<String, String> reply = new HashMap<>();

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
            status = r.status;
            r.reply.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            if (res instanceof byte[]) {
                out = (byte[]) res;
                type = "image/png";
            } else if (res instanceof String) {
                out = ((String) res).replace("{server}", r.base).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                out = GSON.toJson((JsonElement) res).replace("{server}", r.base).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Redirect to) {
            status = 302;
            ex.getResponseHeaders().set("Location", to.getMessage());
            out = new byte[0];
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
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        r.token = auth == null ? "" : auth.replaceFirst("(?i)^bearer", "").trim();
        params(ex.getRequestURI().getRawQuery(), r.p);
        ex.getRequestHeaders().forEach((k, v) -> r.h.put(k.toLowerCase(), v.get(0)));
        r.raw = ex.getRequestBody().readAllBytes();
        String body = new String(r.raw, StandardCharsets.UTF_8).trim();
        if ("application/offset+octet-stream".equals(r.h.get("content-type"))) {
            return; // a file's bytes (an upload's chunk), no parameters
        }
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

    /** The objects of a JSON array, as a list. */
    private static List<JsonObject> toList(JsonArray a) {
        List<JsonObject> res = new ArrayList<>();
        a.forEach(e -> res.add(e.getAsJsonObject()));
        return res;
    }

    private static JsonArray toArray(List<JsonObject> list, Function<JsonObject, JsonElement> map) {
        JsonArray a = new JsonArray();
        list.forEach(o -> a.add(map.apply(o)));
        return a;
    }

    /** One page of an account's works (copies) as its lists give them: with their counts, pinned first, then newest, by page/limit. */
    private static JsonObject worksPage(List<JsonObject> list, Req r) {
        for (JsonObject o : list) {
            o.addProperty("likesCount", marked("DZ", str(o, "articleId")).size());
            o.addProperty("commentCount", commentCount(str(o, "articleId")));
            o.add("extFieldsList", new JsonArray());
        }
        list.sort(Comparator.comparing((JsonObject w) -> str(w, "publishTime")).reversed());
        list.sort(Comparator.comparing((JsonObject w) -> str(w, "topFlag")).reversed());
        JsonObject res = new JsonObject();
        res.add("items", page(list, r.i("page", 1), r.i("limit", 20)).get("content"));
        return res;
    }

    /** A plain web page: the title as its title and heading, then the body (HTML). */
    private static String plainPage(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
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

    /** The user, given a 大象号 id of its own if it has none: the app takes every user to have one. */
    private static JsonObject withDxnum(JsonObject u) {
        if (str(u, "dxnumId").isEmpty()) {
            u.addProperty("dxnumId", newId());
        }
        return u;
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

    /**
     * Whether a conversation (about a 大象号, with another user) is a stranger's for the user: one whose other side the
     * user doesn't follow, and in which the user never wrote.
     */
    private static boolean stranger(String userId, String otherId, String dxnumId) {
        String side = userId.equals(ownerId(dxnumId)) ? otherId : userId;
        JsonObject other = filter("users", u -> otherId.equals(str(u, "id"))).stream().findFirst().orElse(new JsonObject());
        return !marked("GZ", str(other, "dxnumId")).contains(userId) && filter("messages", x -> "sx".equals(str(x, "type"))
                && userId.equals(str(x, "fromUserId")) && dxnumId.equals(str(x, "dxnumId")) && side.equals(str(x, "sideUserId"))).isEmpty();
    }

    /** The id of the user who owns this 大象号 ("" when none does). */
    private static String ownerId(String dxnumId) {
        return filter("users", u -> !dxnumId.isEmpty() && dxnumId.equals(str(u, "dxnumId"))).stream().findFirst()
                .map(u -> str(u, "id")).orElse("");
    }

    /** The user's private-message conversation with another user about a 大象号 (from the seed or made now). */
    private static JsonObject dialogue(String userId, String fromUserId, String dxnumId) {
        for (JsonObject d : toList(list("dialogues"))) {
            if (userId.equals(str(d, "userId")) && fromUserId.equals(str(d, "fromUserId")) && dxnumId.equals(str(d, "dxnumId"))) {
                return d;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("userId", userId);
        d.addProperty("fromUserId", fromUserId);
        d.addProperty("dxnumId", dxnumId);
        list("dialogues").add(d);
        return d;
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
        // the page a list's share opens (精选's video cards share it from the list), as the detail gives it
        if (!o.has("visitUrl")) o.addProperty("visitUrl", str(o, "shareUrl"));
        if (!o.has("channelName")) {
            o.addProperty("channelName", str(filter("channels", c -> str(a, "channelId").equals(str(c, "id"))).stream().findFirst().orElse(null), "name"));
        }
        // a video article (type 1) is played from its VIDEO attachments: its videos are given there too
        if ("1".equals(str(a, "articleType")) && a.has("contentVideosList") && !a.has("articleAttachmentsList")) {
            o.add("articleAttachmentsList", toArray(toList(a.getAsJsonArray("contentVideosList")), v -> {
                JsonObject at = new JsonObject();
                at.addProperty("category", "VIDEO");
                at.addProperty("url", str(v, "url"));
                at.addProperty("name", str(v, "title"));
                at.addProperty("duration", str(v, "duration"));
                return at;
            }));
        }
        return o;
    }

    private static Object articles(Req r) {
        List<String> ids = Arrays.asList(r.s("channelId").split(","));
        String parent = r.s("parentChannelId"), not = r.s("mustNotTag");
        // an account's own articles (fusionInfoId, or sourceId) instead of a channel's; of one type where the caller names one
        String account = r.s("fusionInfoId", "sourceId"), type = r.s("articleType");
        // a date range (the Henan broadcast timeline's picker: yyyy-MM-dd, both days included) where the caller names one
        String from = r.s("beginTime"), to = r.s("endTime");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : filter("articles", a -> (!account.isEmpty() ? account.equals(str(a, "articleOriginId"))
                : parent.isEmpty() ? ids.contains(str(a, "channelId"))
                : !filter("channels", c -> str(a, "channelId").equals(str(c, "id")) && parent.equals(str(c, "parentChannelId"))).isEmpty())
                && (type.isEmpty() || type.equals(str(a, "articleType")))
                && (from.isEmpty() || day(a).compareTo(from) >= 0) && (to.isEmpty() || day(a).compareTo(to) <= 0)
                && (not.isEmpty() || !str(a, "articleLabelNames").contains(not)))) {
            list.add(article(a, r));
        }
        list.sort(Comparator.comparing((JsonObject a) -> str(a, "topFlag")).thenComparing(a -> str(a, "publishDate")).reversed());
        return ok(page(list, r.i("pageNo", 1), r.i("pageSize", 10)));
    }

    /** The day an article was published (yyyy-MM-dd). */
    private static String day(JsonObject a) {
        String d = str(a, "publishDate");
        return d.length() > 10 ? d.substring(0, 10) : d;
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
        // the user's follow of the publishing account (articleOriginId), as 关注 stored it
        d.addProperty("attention", !str(a, "articleOriginId").isEmpty() && marked("GZ", str(a, "articleOriginId")).contains(tokens.get(r.token)) ? 1 : 0);
        List<JsonObject> related = filter("articles", o -> str(a, "channelId").equals(str(o, "channelId")) && o != a);
        d.add("relatedList", toArray(related.subList(0, Math.min(3, related.size())), o -> article(o, r)));
        if (a.has("special")) {
            // a topic: its tabs, each with its articles as the lists give them
            JsonObject special = new JsonObject();
            special.add("list", toArray(toList(a.getAsJsonArray("special")), t -> {
                JsonObject tab = new JsonObject();
                tab.addProperty("tag", str(t, "tag"));
                tab.add("articleDTOList", toArray(filter("articles", o -> t.getAsJsonArray("ids").contains(o.get("id"))), o -> article(o, r)));
                return tab;
            }));
            d.add("specialDTO", special);
            d.remove("special");
        }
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
        // a comment id is the anchor: the pages count from the comment after it
        for (int i = 0; i < list.size() && !r.s("commentId").isEmpty(); i++) {
            if (r.s("commentId").equals(str(list.get(i), "commentId"))) {
                list = list.subList(i + 1, list.size());
                break;
            }
        }
        return commentPage(list, r);
    }

    /** One page (page, limit) of comments as the comment lists give it. */
    private static Object commentPage(List<JsonObject> list, Req r) {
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
            if (known.isEmpty() && "false".equals(r.s("create"))) {
                return oauthError(110003, "invalid_grant", "用户不存在");
            }
            if (known.isEmpty()) {
                JsonObject u = new JsonObject();
                u.addProperty("id", newId());
                u.addProperty("mobile", mobile);
                u.addProperty("nickname", "用户" + mobile.substring(mobile.length() - 4));
                u.addProperty("wxNickname", "用户" + mobile.substring(mobile.length() - 4));
                u.addProperty("banDays", "");
                u.addProperty("banStatus", false);
                state.getAsJsonArray("users").add(withDxnum(u));
                known.add(u);
            }
        } else if (!"password".equals(grant)) {
            return oauthError(400, "unsupported_grant_type", "不支持的登录方式");
        } else if (known.isEmpty() || !str(known.get(0), "password").equals(appPassword(r.s("password")))) {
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

    /** The password login form's password, as the app encodes it: Base64(URL("em" + Base64(URL(password)))). */
    private static String appPassword(String sent) {
        try {
            java.util.Base64.Decoder b64 = java.util.Base64.getDecoder();
            String outer = URLDecoder.decode(new String(b64.decode(sent), StandardCharsets.UTF_8), StandardCharsets.UTF_8);
            if (!outer.startsWith("em")) {
                return sent;
            }
            return URLDecoder.decode(new String(b64.decode(outer.substring(2)), StandardCharsets.UTF_8), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return sent;
        }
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
        long day = Long.parseLong(r.m.group(2)), now = System.currentTimeMillis() / 1000;
        JsonArray list = new JsonArray();
        for (JsonElement e : l.getAsJsonArray("programmes")) {
            JsonObject p = e.getAsJsonObject(), o = new JsonObject();
            long begin = day + minutes(str(p, "begin")) * 60, end = day + minutes(str(p, "end")) * 60;
            o.addProperty("title", str(p, "title"));
            o.addProperty("beginTime", begin);
            o.addProperty("endTime", end);
            // a programme that has ended plays its replay, the one on air the live stream, one to come nothing yet
            if (end <= now) {
                JsonArray replay = new JsonArray();
                replay.add("{server}replay/" + l.get("cid").getAsInt() + "/" + begin + "-" + end + ".m3u8");
                o.add("playUrl", replay);
            } else if (begin <= now) {
                o.add("playUrl", l.get("streams"));
            }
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

    /**
     * A 320x180 PNG in one colour that follows the name, for every image URL in the data; square for a tab's or grid cell's icon (tab-…).
     * A picture that is a control's only label (宛城发布's tab, a TV channel's icon, home's 时政 entry, a radio channel's card) is the one with its word under files/ beside this class.
     */
    private static byte[] image(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream("files/" + name + ".png")) {
            if (in != null) {
                return in.readAllBytes();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        int h = name.startsWith("tab-") ? 320 : 180;
        BufferedImage img = new BufferedImage(320, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f)));
        g.fillRect(0, 0, 320, h);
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
