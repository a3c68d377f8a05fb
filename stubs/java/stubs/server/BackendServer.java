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
        on("plugins_userc/user/register", BackendServer::register);
        on("plugins_userc/user/appForgetPassword", BackendServer::forgetPassword);
        // profile (job 52): each field sent is stored on the user; an empty nickname is refused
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
        // account security (job 54): password, phone, real-name state of the token's user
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
        // points (job 59): each event code scores once per article a day, up to its daily limit
        on("ny-extends/bonus-point", BackendServer::bonusPoint);
        // staff tools (job 58): manuscripts to audit (pending 1; or in review 0 / done 4), the lead library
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
        // messages (job 55): each kind's unread count, list (newest first) and mark-read, on "messages"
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
                list.add(o);
            }
            return ok(page(list, r.i("pageNo", 1), r.i("pageSize", 10)));
        });
        on("dxnumznx/msg/readAllMsg", r -> {
            String id = str(user(r), "id");
            filter("messages", m -> id.equals(str(m, "userId"))).forEach(BackendServer::markRead);
            return ok(null);
        });
        on("dxnum/app/identifyinfo/gps", r -> {
            user(r).addProperty("ipAddress", r.s("ipAddress"));
            return ok(null);
        });
        // private-message conversations, strangers apart (isStranger 1)
        on("dxnum/app/message/dialogue", r -> {
            String id = str(user(r), "id");
            List<JsonObject> list = filter("dialogues", d -> id.equals(str(d, "userId")) && r.s("isStranger").equals(str(d, "isStranger")));
            list.sort(Comparator.comparing((JsonObject d) -> str(d, "newMessageTime")).reversed());
            return ok(page(list, r.i("page", 1), r.i("limit", 20)));
        });
        // 我要直播 (job 58): the user's own live room, its push address and play addresses (rtmp, flv, hls)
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
        // report records (job 61): the user's own reports, newest first, under "data"
        on("reporting/t/appreportlist", r -> {
            String id = str(user(r), "id");
            List<JsonObject> list = filter("reports", x -> id.equals(str(x, "userId")));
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
        u.addProperty("nickname", "用户" + mobile.substring(mobile.length() - 4));
        u.addProperty("wxNickname", "用户" + mobile.substring(mobile.length() - 4));
        u.addProperty("inviteCode", r.s("inviteCode"));
        u.addProperty("banDays", "");
        u.addProperty("banStatus", false);
        state.getAsJsonArray("users").add(u);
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

    private static JsonObject logoutOf(String mobile) {
        return filter("logouts", l -> mobile.equals(str(l, "mobile"))).stream().findFirst().orElse(null);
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
                state.getAsJsonArray("users").add(u);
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
