/*
 * Serves the app's HTTP calls from one JSON tree held in memory, and nothing is written back to
 * seed.json, so every change is lost when the process stops. handle fills a Request from the
 * query, form and multipart fields, then serves a /files/ download or an upload, or else runs the
 * first route whose key ends the path. Each of these runs under the object's lock, so only one
 * request changes the state at a time. There are no sessions: a request that names no member falls
 * back to lastMember, which is shared by every client and set by the latest login.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Stand-in for the app's business server (its hosts do not exist): every path the app calls,
 * answered from in-memory state loaded from seed.json and changed by the requests. It listens on
 * 127.0.0.1; run it alone with a port as the argument, or start it in-process with start(port).
 * Replies use the envelope {"msg":{"status":0,"desc":...},"data":{...}}; status 0 is success.
 * Routing is on the path's end, so any host and prefix (/app, /ggw, ...) reach the same route.
 * Requests are served side by side; the routes take turns on the state.
 */
public class BackendServer {
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Random random = new Random();
    private final JsonObject state;
    private final Map<String, String> smsCodes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private String lastMember;
    private int nextId = 5000;

    interface Route {
        JsonObject answer(Request request) throws Exception;
    }

    /**
     * One request: its parameters (query, form and multipart fields together) and upload.
     */
    static class Request {
        final Map<String, String> params = new HashMap<>();
        final String base;
        byte[] file;
        String fileName;

        Request(String base) {
            this.base = base;
        }

        String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    public BackendServer() {
        InputStream seed = BackendServer.class.getResourceAsStream("seed.json");
        state = new JsonParser().parse(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        addRoutes();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = new BackendServer();
        backend.start(port);
        System.out.println("backend stand-in listening on " + backend.address());
    }

    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * The state as loaded from seed.json, with every change since; tests read and set it.
     */
    public JsonObject state() {
        return state;
    }

    /**
     * The SMS code last sent to the phone, or null.
     */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            Request request = new Request("http://" + exchange.getRequestHeaders().getFirst("Host"));
            parse(exchange, request);
            if (path.contains("/files/")) {
                byte[] file;
                synchronized (this) {
                    file = file(path.substring(path.indexOf("/files/") + 7));
                }
                send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file);
                return;
            }
            if (path.endsWith("/upload/upload")) {
                String name;
                synchronized (this) {
                    name = upload(request);
                }
                send(exchange, 200, name.getBytes(StandardCharsets.UTF_8));
                return;
            }
            for (Map.Entry<String, Route> route : routes.entrySet()) {
                if (path.endsWith("/" + route.getKey())) {
                    JsonObject reply;
                    synchronized (this) {
                        reply = route.getValue().answer(request);
                    }
                    send(exchange, 200, reply.toString().getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            send(exchange, 404, ("no route for " + path).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void addRoutes() {
        routes.put("api/members/members/landing", this::landing);
        routes.put("api/jujia/masterRegistration", this::masterRegistration);
        routes.put("api/jujia/remasterRegistration", this::remasterRegistration);
        routes.put("api/members/members/GetRegisterSMSByRegister", r -> sendSms(r, false));
        routes.put("api/members/members/GetRegisterSMSByForget", r -> sendSms(r, true));
        routes.put("api/members/members/forgotPassword", this::forgotPassword);
        routes.put("api/members/members/modifyPasd", this::modifyPassword);
        routes.put("api/jujia/jujia", this::categories);
        routes.put("api/jujia/service", this::services);
        routes.put("api/nursingHome/hNursingHomes/getDoMainById", this::areas);
        routes.put("api/jujia/newinsertjprovider", r -> register(r, true));
        routes.put("api/jujia/insertjprovider", r -> register(r, false));
        routes.put("api/servicecentre/myinfo", this::myInfo);
        routes.put("admin/jujia/jprovider/updateheadimg", this::updateHeadImg);
        routes.put("api/members/members/editPersonMsg", this::editPersonMsg);
        routes.put("api/servicecentre/mySkills", this::mySkills);
        routes.put("api/jujia/updatejprovider", this::updateSkills);
        routes.put("api/jujia/remasterSpecialSikll", this::reviewSkillsAgain);
        routes.put("api/servicecentre/taskAllList", this::openOrders);
        routes.put("api/servicecentre/receiving", this::accept);
        routes.put("api/servicecentre/giveupreceiving", this::giveUp);
        routes.put("api/servicecentre/taskdetails", this::orderDetails);
        routes.put("api/servicecentre/constanttasklist", this::history);
        routes.put("api/servicecentre/mynewtasklist", this::myOrders);
        routes.put("api/servicecentre/myNewTaskFinishList", this::income);
        routes.put("api/servicecentre/dailyinfo", this::dailyInfo);
        routes.put("api/aboutour/masterInformation", this::notices);
        routes.put("api/aboutour/aboutour", this::about);
        routes.put("api/members/members/getBalanceDetails", this::balanceDetails);
        routes.put("api/servicecentre/viewbindbank", this::viewBoundAccount);
        routes.put("api/servicecentre/bindAliPay", this::bindAlipay);
        routes.put("api/servicecentre/viewmoney", this::viewMoney);
        routes.put("api/servicecentre/withdrawals", this::withdraw);
        routes.put("api/servicecentre/jbond", this::deposit);
        routes.put("api/servicecentre/payinfo", this::payInfo);
        routes.put("api/servicecentre/weixinpayinfo", this::wechatPayInfo);
        routes.put("api/servicecentre/tuihuan", this::refundDeposit);
        routes.put("api/master/aMaster/selectVersion", this::versions);
        routes.put("master/position/updateProviderCoordinate", this::position);
    }

    // ---- account

    private JsonObject landing(Request r) {
        JsonObject member = find("members", m -> str(m, "M_PHONE").equals(r.get("telphone")));
        if (member == null || !str(member, "password").equals(r.get("password"))) {
            return fail("手机号或密码错误");
        }
        lastMember = str(member, "M_ID");
        JsonObject info = member.deepCopy();
        info.remove("password");
        info.remove("wallet");
        JsonObject data = new JsonObject();
        data.add("memberInfo", info);
        return ok("登录成功", data);
    }

    private JsonObject masterRegistration(Request r) {
        JsonObject provider = provider(member(r, "mId"));
        JsonObject data = new JsonObject();
        data.add("jprovider", provider == null ? JsonNull.INSTANCE : jprovider(provider));
        data.add("jcIdList", provider == null ? new JsonArray() : provider.get("jcIds"));
        return ok("", data);
    }

    private JsonObject remasterRegistration(Request r) {
        JsonObject provider = provider(member(r, ""));
        if (provider == null || !"0".equals(str(provider, "jpMessage1"))) {
            return fail("没有未通过审核的注册信息");
        }
        state.getAsJsonArray("providers").remove(provider);
        return ok("已清空注册信息", new JsonObject());
    }

    private JsonObject sendSms(Request r, boolean forMember) {
        String phone = r.get("telphone");
        if (!phone.matches("1\\d{10}")) {
            return fail("手机号格式不正确");
        }
        boolean isMember = memberByPhone(phone) != null;
        if (forMember && !isMember) {
            return fail("该手机号未注册");
        }
        if (!forMember && isMember) {
            return fail("该手机号已注册");
        }
        // The code is only kept in smsCodes and printed on the console, so no text message reaches
        // the phone; tests read it back through smsCode(phone).
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("backend stand-in: SMS code " + code + " for " + phone);
        return ok("验证码已发送", new JsonObject());
    }

    private boolean codeMatches(String phone, String code) {
        return code.length() > 0 && code.equals(smsCodes.get(phone));
    }

    private JsonObject forgotPassword(Request r) {
        JsonObject member = memberByPhone(r.get("telphone"));
        if (member == null) {
            return fail("该手机号未注册");
        }
        if (!codeMatches(r.get("telphone"), r.get("validateCode"))) {
            return fail("验证码错误");
        }
        if (r.get("password").length() < 6) {
            return fail("密码不能少于6位");
        }
        member.addProperty("password", r.get("password"));
        smsCodes.remove(r.get("telphone"));
        return ok("密码已重置", new JsonObject());
    }

    private JsonObject modifyPassword(Request r) {
        JsonObject member = find("members", m -> str(m, "M_ID").equals(member(r, "mId")));
        if (member == null || !str(member, "password").equals(r.get("password"))) {
            return fail("原密码错误");
        }
        if (r.get("againpassword").length() < 6) {
            return fail("密码不能少于6位");
        }
        member.addProperty("password", r.get("againpassword"));
        return ok("密码修改成功", new JsonObject());
    }

    private JsonObject categories(Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement c : state.getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject().deepCopy();
            category.remove("services");
            list.add(category);
        }
        JsonObject data = new JsonObject();
        data.add("jclasslist", list);
        return ok("", data);
    }

    private JsonObject services(Request r) {
        JsonObject category = find("categories", c -> str(c, "jcId").equals(r.get("jcId")));
        if (category == null) {
            return fail("没有该服务类别");
        }
        JsonArray list = new JsonArray();
        for (JsonElement s : category.getAsJsonArray("services")) {
            JsonObject service = s.getAsJsonObject().deepCopy();
            service.addProperty("jcId", r.get("jcId"));
            list.add(service);
        }
        JsonObject data = new JsonObject();
        data.add("listone", list);
        return ok("", data);
    }

    private JsonObject areas(Request r) {
        return ok("", list(rows("areas", "D_PARENTID", r.get("pId"))));
    }

    private String upload(Request r) {
        String name = "u" + (nextId++) + extension(r.fileName);
        state.getAsJsonObject("files").addProperty(name, Base64.getEncoder().encodeToString(r.file));
        return "\"" + name + "\"\r\n";
    }

    /**
     * A new phone (with its SMS code and password) gets a member and a profile; a logged-in member
     * without a profile gets the profile. Either way it waits for review (jpMessage1 "1").
     */
    private JsonObject register(Request r, boolean newMember) {
        String mId;
        if (newMember) {
            String phone = r.get("jpPhone");
            if (memberByPhone(phone) != null) {
                return fail("该手机号已注册");
            }
            if (!codeMatches(phone, r.get("jpCode"))) {
                return fail("验证码错误");
            }
            mId = String.valueOf(nextId++);
            JsonObject member = new JsonObject();
            member.addProperty("M_ID", mId);
            member.addProperty("M_PHONE", phone);
            member.addProperty("password", r.get("password"));
            member.addProperty("M_REAL_NAME", r.get("jpName"));
            member.addProperty("M_SEX", r.get("jpSex"));
            member.addProperty("wallet", 0.0);
            state.getAsJsonArray("members").add(member);
        } else {
            mId = member(r, "mId");
            if (provider(mId) != null) {
                return fail("已提交过注册信息");
            }
        }
        JsonObject provider = new JsonObject();
        provider.addProperty("jpId", String.valueOf(nextId++));
        provider.addProperty("mId", mId);
        for (String field : new String[]{"jpName", "jpPhone", "jpIdCard", "jpSex", "jpNational", "jpProvince", "jpCity",
                "jpArea", "jpCurrentAddress", "jpUpImg", "jpDownImg", "jpSkillImg", "jpEmergencyUser", "jpEmergencyPhone"}) {
            provider.addProperty(field, r.get(field));
        }
        provider.addProperty("jpMessage1", "1");
        provider.addProperty("jpMessage3", "0");
        provider.addProperty("jpMessage4", "0");
        provider.addProperty("creaditScore", "100");
        provider.addProperty("jpHeadImg", "");
        provider.add("jcIds", ids(r.get("jcId")));
        provider.add("jsIds", ids(r.get("jsId")));
        state.getAsJsonArray("providers").add(provider);
        return ok("提交成功，请等待审核", new JsonObject());
    }

    // ---- profile and skills

    private JsonObject myInfo(Request r) {
        String mId = member(r, "mId");
        JsonObject provider = provider(mId);
        if (provider == null) {
            return fail("没有师傅信息");
        }
        List<JsonObject> mine = orders(o -> mId.equals(str(o, "JO_JPID")) && o.get("JO_SCHEDULE").getAsInt() == 3);
        JsonObject data = new JsonObject();
        data.add("jprovider", jprovider(provider));
        data.addProperty("jcId", join(provider.getAsJsonArray("jcIds")));
        data.addProperty("count", String.valueOf(mine.size()));
        data.addProperty("income", money(total(mine)));
        data.addProperty("jwallet", money(wallet(mId)));
        data.addProperty("uploadImg", r.base + "/files/");
        return ok("", data);
    }

    private JsonObject updateHeadImg(Request r) {
        JsonObject provider = provider(member(r, ""));
        if (provider == null || r.get("jpImg").isEmpty()) {
            return fail("头像更新失败");
        }
        provider.addProperty("jpHeadImg", r.get("jpImg"));
        return ok("头像已更新", new JsonObject());
    }

    private JsonObject editPersonMsg(Request r) {
        JsonObject provider = provider(member(r, "mId"));
        if (provider == null) {
            return fail("没有师傅信息");
        }
        provider.addProperty("jpNickName", r.get("nickName"));
        provider.addProperty("jpName", r.get("realName"));
        provider.addProperty("jpIdCard", r.get("idCard"));
        provider.addProperty("jpCurrentAddress", r.get("jpCurrentAddress"));
        return ok("保存成功", new JsonObject());
    }

    private JsonObject mySkills(Request r) {
        JsonObject provider = provider(member(r, "mId"));
        if (provider == null) {
            return fail("没有师傅信息");
        }
        List<String> chosen = strings(provider.getAsJsonArray("jsIds"));
        JsonArray list = new JsonArray();
        for (JsonElement c : state.getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject().deepCopy();
            JsonArray services = category.getAsJsonArray("services");
            category.remove("services");
            // A category without services goes out without listone.
            if (services != null) {
                for (JsonElement s : services) {
                    s.getAsJsonObject().addProperty("jcId", str(category, "jcId"));
                    s.getAsJsonObject().addProperty("checked", chosen.contains(str(s.getAsJsonObject(), "jsId")));
                }
                category.add("listone", services);
            }
            list.add(category);
        }
        JsonObject data = new JsonObject();
        data.add("jclasslist", list);
        return ok("", data);
    }

    /**
     * New skills with a certificate wait for review (jpMessage4 "1"); without one they apply at once.
     */
    private JsonObject updateSkills(Request r) {
        JsonObject provider = provider(member(r, "mId"));
        if (provider == null) {
            return fail("没有师傅信息");
        }
        if (ids(r.get("jsId")).size() == 0) {
            return fail("请至少选择一项技能");
        }
        provider.add("jcIds", ids(r.get("jcId")));
        provider.add("jsIds", ids(r.get("jsId")));
        if (!r.get("jpSkillImg").isEmpty()) {
            provider.addProperty("jpSkillImg", r.get("jpSkillImg"));
            provider.addProperty("jpMessage4", "1");
            return ok("已提交，请等待审核", new JsonObject());
        }
        return ok("修改成功", new JsonObject());
    }

    private JsonObject reviewSkillsAgain(Request r) {
        JsonObject provider = provider(member(r, "mId"));
        if (provider == null || !"2".equals(str(provider, "jpMessage4"))) {
            return fail("当前技能审核状态不能重新提交");
        }
        provider.addProperty("jpMessage4", "0");
        return ok("可以重新提交技能", new JsonObject());
    }

    // ---- orders

    private JsonObject openOrders(Request r) {
        List<JsonObject> open = orders(o -> o.get("JO_SCHEDULE").getAsInt() == 1 && str(o, "quyu").equals(r.get("quyu")));
        List<JsonObject> page = page(open, r.get("page"), r.get("pageSize"));
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("count", open.size());
        JsonObject data = new JsonObject();
        data.add("pageInfo", pageInfo);
        data.add("list", array(page));
        return ok("", data);
    }

    /**
     * The order is named by "joId", or by the one value the app sends under the empty name.
     */
    private JsonObject accept(Request r) {
        JsonObject order = order(r);
        if (order == null) {
            return fail("订单不存在");
        }
        if (order.get("JO_SCHEDULE").getAsInt() != 1) {
            return fail("该订单已被抢");
        }
        order.addProperty("JO_SCHEDULE", 2);
        order.addProperty("JO_JPID", member(r, "mId"));
        order.addProperty("JO_CREATETIME", String.valueOf(System.currentTimeMillis()));
        return ok("抢单成功", new JsonObject());
    }

    private JsonObject giveUp(Request r) {
        JsonObject order = order(r);
        if (order == null || order.get("JO_SCHEDULE").getAsInt() != 2 || !member(r, "mId").equals(str(order, "JO_JPID"))) {
            return fail("不能放弃该订单");
        }
        order.addProperty("JO_SCHEDULE", 1);
        order.addProperty("JO_JPID", "");
        order.addProperty("JO_CREATETIME", "");
        return ok("已放弃订单", new JsonObject());
    }

    private JsonObject orderDetails(Request r) {
        JsonObject order = order(r);
        if (order == null) {
            return fail("订单不存在");
        }
        JsonObject joffer = new JsonObject();
        joffer.addProperty("joLinkMan", str(order, "JO_NAME"));
        joffer.addProperty("joLinkManPhone", str(order, "JO_PHONE"));
        JsonObject data = new JsonObject();
        data.add("joffer", joffer);
        return ok("", data);
    }

    /**
     * The member's orders in the city, newest first, with one service row (jolist) per order.
     */
    private JsonObject history(Request r) {
        String mId = member(r, "mId");
        return orderPage(orders(o -> mId.equals(str(o, "JO_JPID")) && str(o, "quyu").equals(r.get("quyu"))),
                r.get("page"), "20");
    }

    /**
     * status "" is all the member's orders, "2" those accepted or unfinished, "3" the finished.
     */
    private JsonObject myOrders(Request r) {
        String mId = member(r, "mId");
        String status = r.get("status");
        return orderPage(orders(o -> {
            int schedule = o.get("JO_SCHEDULE").getAsInt();
            return mId.equals(str(o, "JO_JPID")) && (status.isEmpty()
                    || (status.equals("2") && (schedule == 2 || schedule == 4)) || status.equals(String.valueOf(schedule)));
        }), r.get("page"), r.get("pageSize"));
    }

    private JsonObject orderPage(List<JsonObject> all, String page, String pageSize) {
        all.sort((a, b) -> Long.compare(Long.parseLong(str(b, "JO_CREATE_TIME")), Long.parseLong(str(a, "JO_CREATE_TIME"))));
        int size = number(pageSize, 20);
        JsonArray jolist = new JsonArray();
        List<JsonObject> shown = page(all, page, pageSize);
        for (JsonObject order : shown) {
            JsonObject jo = new JsonObject();
            jo.addProperty("joId", str(order, "JO_ID"));
            jo.addProperty("jcId", str(order, "JC_ID"));
            jo.addProperty("josName", str(order, "JOS_NAME"));
            jo.addProperty("josPrice", money(order.get("JO_PRICE").getAsDouble()));
            jolist.add(jo);
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("count", String.valueOf(all.size()));
        pageInfo.addProperty("page", String.valueOf(number(page, 1)));
        pageInfo.addProperty("pageSize", String.valueOf(size));
        pageInfo.addProperty("totalPage", String.valueOf(Math.max(1, (all.size() + size - 1) / size)));
        JsonObject data = new JsonObject();
        data.add("pageInfo", pageInfo);
        data.add("list", array(shown));
        data.add("jolist", jolist);
        return ok("", data);
    }

    /**
     * Finished orders taken between the two days (yyyy-MM-dd, both included).
     */
    private JsonObject income(Request r) throws Exception {
        String mId = member(r, "mId");
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        long from = day.parse(r.get("createTime")).getTime();
        long to = day.parse(r.get("endTime")).getTime() + 24L * 3600 * 1000;
        List<JsonObject> done = orders(o -> {
            if (!mId.equals(str(o, "JO_JPID")) || o.get("JO_SCHEDULE").getAsInt() != 3) {
                return false;
            }
            long taken = Long.parseLong(str(o, "JO_CREATETIME"));
            return taken >= from && taken < to;
        });
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : page(done, r.get("page"), r.get("pageSize"))) {
            JsonObject row = new JsonObject();
            row.addProperty("joId", str(order, "JO_ID"));
            row.addProperty("josName", str(order, "JOS_NAME"));
            row.addProperty("joCreateTime", Long.parseLong(str(order, "JO_CREATETIME")));
            row.addProperty("joTotalPrice", order.get("JO_PRICE").getAsDouble());
            rows.add(row);
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("count", done.size());
        JsonObject data = new JsonObject();
        data.add("pageInfo", pageInfo);
        data.add("resultList", array(rows));
        return ok("", data);
    }

    /**
     * Orders the member took today and what they are worth.
     */
    private JsonObject dailyInfo(Request r) {
        String mId = member(r, "mId");
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        long from = start.getTimeInMillis();
        List<JsonObject> today = orders(o -> mId.equals(str(o, "JO_JPID")) && !str(o, "JO_CREATETIME").isEmpty()
                && Long.parseLong(str(o, "JO_CREATETIME")) >= from);
        JsonObject data = new JsonObject();
        data.addProperty("singularNum", today.size());
        data.addProperty("dailyIncome", total(today));
        return ok("", data);
    }

    private JsonObject notices(Request r) {
        return ok("", list(rows("notices", "jmDomain", r.get("jmDomain"))));
    }

    private JsonObject about(Request r) {
        JsonObject data = state.getAsJsonObject("about").deepCopy();
        JsonObject jujia = data.getAsJsonObject("aboutMap").getAsJsonObject("jujia");
        jujia.addProperty("imgPath", r.base + "/files/" + str(jujia, "imgPath"));
        for (JsonElement v : data.getAsJsonArray("videoList")) {
            JsonObject video = v.getAsJsonObject();
            video.addProperty("videoImg", r.base + "/files/" + str(video, "videoImg"));
            video.addProperty("videoPath", r.base + "/files/" + str(video, "videoPath"));
        }
        return ok("", data);
    }

    // ---- money

    private JsonObject balanceDetails(Request r) {
        String mId = member(r, "mId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("ledger")) {
            if (str(e.getAsJsonObject(), "mId").equals(mId)) {
                rows.add(0, e.getAsJsonObject());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", rows.size());
        data.add("jBalanceDetailsList", array(page(rows, r.get("page"), r.get("rows"))));
        return ok("", data);
    }

    private JsonObject viewBoundAccount(Request r) {
        JsonObject account = state.getAsJsonObject("alipay").getAsJsonObject(member(r, "mId"));
        JsonObject data = new JsonObject();
        data.add("jshopbankcard", account == null ? JsonNull.INSTANCE : account);
        return ok("", data);
    }

    private JsonObject bindAlipay(Request r) {
        if (r.get("jsbcMessage1").trim().isEmpty() || r.get("jsbcMessage2").trim().isEmpty()) {
            return fail("请填写支付宝账号和姓名");
        }
        JsonObject account = new JsonObject();
        account.addProperty("jsbcMessage1", r.get("jsbcMessage1"));
        account.addProperty("jsbcMessage2", r.get("jsbcMessage2"));
        state.getAsJsonObject("alipay").add(member(r, "mId"), account);
        return ok("绑定成功", new JsonObject());
    }

    private JsonObject viewMoney(Request r) {
        JsonObject data = new JsonObject();
        data.addProperty("money", money(wallet(member(r, "mId"))));
        return ok("", data);
    }

    private JsonObject withdraw(Request r) {
        String mId = member(r, "mId");
        if (!state.getAsJsonObject("alipay").has(mId)) {
            return fail("请先绑定支付宝账号");
        }
        double amount;
        try {
            amount = Double.parseDouble(r.get("money"));
        } catch (NumberFormatException e) {
            return fail("请输入提现金额");
        }
        JsonObject member = find("members", m -> str(m, "M_ID").equals(mId));
        if (amount <= 0 || amount > wallet(mId)) {
            return fail("提现金额不能大于余额");
        }
        member.addProperty("wallet", wallet(mId) - amount);
        JsonObject row = new JsonObject();
        row.addProperty("mId", mId);
        row.addProperty("JSWD_MONEY", amount);
        row.addProperty("JSWD_CREATE_TIME", String.valueOf(System.currentTimeMillis()));
        row.addProperty("JSWD_STATE", 10);
        state.getAsJsonArray("ledger").add(row);
        return ok("提现申请已提交", new JsonObject());
    }

    /**
     * The deposit to pay (type 1, unpaid) or to ask back (type 2, paid); auditStatus -1 with a desc
     * when the member's state does not allow it.
     */
    private JsonObject deposit(Request r) {
        JsonObject provider = provider(member(r, "mId"));
        JsonObject data = new JsonObject();
        data.addProperty("money", state.get("deposit").getAsString());
        String paid = provider == null ? "" : str(provider, "jpMessage3");
        boolean allowed = r.get("type").equals("1") ? paid.equals("0") : paid.equals("1");
        data.addProperty("auditStatus", allowed ? 0 : -1);
        return allowed ? ok("", data) : fail(paid.equals("2") ? "保证金退还申请审核中" : "当前保证金状态不能办理", data);
    }

    private JsonObject payInfo(Request r) {
        JsonObject data = new JsonObject();
        // The order string holds no sign or sign_type fields, which Alipay's app payment expects,
        // so it only feeds the app's request flow and cannot open a real payment.
        data.addProperty("payinfo", "partner=\"stand-in\"&out_trade_no=\"" + (nextId++) + "\"&total_fee=\""
                + state.get("deposit").getAsString() + "\"&subject=\"保证金\"");
        return ok("", data);
    }

    private JsonObject wechatPayInfo(Request r) {
        JsonObject msg = new JsonObject();
        msg.addProperty("appid", "wx-stand-in");
        msg.addProperty("partnerid", "stand-in");
        msg.addProperty("prepayid", "prepay" + (nextId++));
        msg.addProperty("noncestr", Long.toHexString(random.nextLong()));
        msg.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // sign is random hex rather than a signature computed over the other fields, as WeChat Pay
        // requires, and appid and partnerid are fixed text, so the WeChat SDK cannot complete a
        // payment with this reply.
        msg.addProperty("sign", Long.toHexString(random.nextLong()));
        JsonObject data = new JsonObject();
        data.addProperty("code", 200);
        data.add("msg", msg);
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    private JsonObject refundDeposit(Request r) {
        JsonObject provider = provider(member(r, "mId"));
        if (provider == null || !"1".equals(str(provider, "jpMessage3"))) {
            return fail("没有可退还的保证金");
        }
        provider.addProperty("jpMessage3", "2");
        return ok("保证金退还申请已提交", new JsonObject());
    }

    // ---- app

    private JsonObject versions(Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement v : state.getAsJsonArray("versions")) {
            JsonObject version = v.getAsJsonObject().deepCopy();
            version.addProperty("dowloadUrl", r.base + "/files/" + str(version, "file"));
            version.remove("file");
            list.add(version);
        }
        JsonObject data = new JsonObject();
        data.add("masterDowloadList", list);
        return ok("", data);
    }

    private JsonObject position(Request r) {
        JsonObject provider = provider(member(r, "id"));
        if (provider == null) {
            return fail("没有师傅信息");
        }
        JsonObject position = new JsonObject();
        for (String field : new String[]{"lng", "lat", "city", "area", "province", "address", "type"}) {
            position.addProperty(field, r.get(field));
        }
        provider.add("position", position);
        return ok("", new JsonObject());
    }

    // ---- helpers

    /**
     * The member a request is about: the named parameter, else the value sent under the empty name,
     * else the member who logged in last.
     */
    private String member(Request r, String name) {
        if (!r.get(name).isEmpty()) {
            return r.get(name);
        }
        if (!name.isEmpty() && !r.get("").isEmpty() && find("members", m -> str(m, "M_ID").equals(r.get(""))) != null) {
            return r.get("");
        }
        return lastMember == null ? "" : lastMember;
    }

    private JsonObject order(Request r) {
        String id = r.get("joId").isEmpty() ? r.get("") : r.get("joId");
        return find("orders", o -> str(o, "JO_ID").equals(id));
    }

    private JsonObject provider(String mId) {
        return find("providers", p -> str(p, "mId").equals(mId));
    }

    private JsonObject memberByPhone(String phone) {
        return find("members", m -> str(m, "M_PHONE").equals(phone));
    }

    /**
     * A profile as the app reads it: ids as text, the area as names.
     */
    private JsonObject jprovider(JsonObject provider) {
        JsonObject copy = provider.deepCopy();
        copy.remove("jcIds");
        copy.remove("jsIds");
        copy.addProperty("jpAreaText", areaName(str(provider, "jpProvince")) + " " + areaName(str(provider, "jpCity"))
                + " " + areaName(str(provider, "jpArea")));
        return copy;
    }

    private String areaName(String code) {
        JsonObject area = find("areas", a -> str(a, "D_CODE").equals(code));
        return area == null ? "" : str(area, "D_NAME");
    }

    private double wallet(String mId) {
        JsonObject member = find("members", m -> str(m, "M_ID").equals(mId));
        return member == null ? 0 : member.get("wallet").getAsDouble();
    }

    private List<JsonObject> orders(Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement o : state.getAsJsonArray("orders")) {
            if (filter.test(o.getAsJsonObject())) {
                list.add(o.getAsJsonObject());
            }
        }
        return list;
    }

    /**
     * The rows of a table whose field has the value.
     */
    private JsonArray rows(String table, String field, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : state.getAsJsonArray(table)) {
            if (str(e.getAsJsonObject(), field).equals(value)) {
                rows.add(e);
            }
        }
        return rows;
    }

    private static JsonObject list(JsonArray rows) {
        JsonObject data = new JsonObject();
        data.add("list", rows);
        return data;
    }

    private static double total(List<JsonObject> orders) {
        double sum = 0;
        for (JsonObject order : orders) {
            sum += order.get("JO_PRICE").getAsDouble();
        }
        return sum;
    }

    private JsonObject find(String table, Predicate<JsonObject> filter) {
        for (JsonElement e : state.getAsJsonArray(table)) {
            if (filter.test(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Page numbers start at 1; a missing size means 20.
     */
    private static <T> List<T> page(List<T> all, String page, String pageSize) {
        int size = number(pageSize, 20);
        int from = (number(page, 1) - 1) * size;
        return from >= all.size() || from < 0 ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static JsonArray ids(String joined) {
        JsonArray ids = new JsonArray();
        for (String id : joined.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsString());
        }
        return list;
    }

    private static String join(JsonArray array) {
        return String.join(",", strings(array));
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject o : list) {
            array.add(o);
        }
        return array;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private static String extension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? ".jpg" : fileName.substring(dot);
    }

    private static JsonObject ok(String desc, JsonObject data) {
        JsonObject reply = envelope(0, desc);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject fail(String desc) {
        return fail(desc, new JsonObject());
    }

    private static JsonObject fail(String desc, JsonObject data) {
        JsonObject reply = envelope(1, desc);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject envelope(int status, String desc) {
        JsonObject msg = new JsonObject();
        msg.addProperty("status", status);
        msg.addProperty("desc", desc);
        JsonObject reply = new JsonObject();
        reply.add("msg", msg);
        return reply;
    }

    /**
     * A stored file: base64 text, or {"bytes": n} for a package of n bytes whose content does not
     * matter.
     */
    private byte[] file(String name) {
        JsonElement file = state.getAsJsonObject("files").get(name);
        if (file == null) {
            return null;
        }
        if (file.isJsonObject()) {
            return new byte[file.getAsJsonObject().get("bytes").getAsInt()];
        }
        return Base64.getDecoder().decode(file.getAsString());
    }

    // ---- HTTP

    private static void parse(HttpExchange exchange, Request request) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, request.params);
        }
        byte[] body = read(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        }
    }

    private static void form(String text, Map<String, String> params) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /**
     * Reads the parts of a multipart body: a part with a filename is the upload.
     */
    private static void multipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                request.fileName = file.group(1);
                request.file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name.find()) {
                request.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Replies go out in chunks at a network's pace, about 1 MB/s, so a large download takes time
     * as it would on a phone.
     */
    private static final int CHUNK = 8192;

    private static void pause() {
        try {
            Thread.sleep(8);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", status == 200 && body.length > 0 && body[0] == '{'
                ? "application/json; charset=utf-8" : "application/octet-stream");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                for (int from = 0; from < body.length; from += CHUNK) {
                    out.write(body, from, Math.min(CHUNK, body.length - from));
                    out.flush();
                    if (from + CHUNK < body.length) {
                        pause();
                    }
                }
            }
        }
        exchange.close();
    }
}
