// Stand-in for the app's backend server (UrlConfig.API_HOST): a small in-memory HTTP server on 127.0.0.1 for tests and local runs.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Answers every ApiService path (POST {@code /api/app/<path>}, JSON or multipart body) with the envelope
 * {"code","msg","data"}: code "100" is success, "101" means the request's token belongs to no user where a
 * user is needed, "201" is any other refusal (wrong password, unknown id, bad VIN), "404" an unknown path.
 * Catalogue data comes from /seed.json ("{host}" in it becomes {@link #baseHost()}); users and everything
 * they create live in memory. Any /img/ path answers with an uploaded file or a small generated PNG, and
 * /download/app.apk with the placeholder update package beside seed.json.
 * Pages are counted from 0 (page_num * page_size), except where noted per path.
 */
public class StubServer {

    private static final String API = "/api/app/";
    private static final String OFFERED_VERSION = "stubserver.offeredVersion";
    private static final String[] PROFILE = {"name", "city", "email", "industry", "nickname", "address", "id_number"};
    private static final String[] ADDRESS = {"name", "phone", "province_name", "city_name", "area_name", "address"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final String host;
    private final JsonObject seed;
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, User> byPhone = new HashMap<>();
    /** The last code sent to each phone; register, password reset and test drives must bring it. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<JsonObject> comments;
    private final List<JsonObject> drives = new ArrayList<>();
    private final Random random = new Random();
    private long nextId = 10000;

    /** One account and what it owns. */
    static class User {
        String id, token, password;
        JsonObject info;
        final List<JsonObject> favs = new ArrayList<>(), cars = new ArrayList<>(), appts = new ArrayList<>(),
                msgs = new ArrayList<>(), addrs = new ArrayList<>(), orders = new ArrayList<>(), pays = new ArrayList<>();
    }

    /** A refusal: sent as the envelope's code and msg. */
    static class Err extends RuntimeException {
        final String code;

        Err(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The request's fields (JSON keys or multipart text parts) and its file part, if any. */
    static class Req {
        JsonObject fields = new JsonObject();
        byte[] file;
        String fileName;

        String s(String k) {
            return str(fields, k);
        }

        int i(String k, int def) {
            String v = s(k);
            return v.isEmpty() ? def : (int) Double.parseDouble(v);
        }
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static StubServer start() {
        try {
            return new StubServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        host = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            seed = JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8).replace("{host}", host)).getAsJsonObject();
        }
        comments = list("comments");
        for (JsonObject s : list("users")) {
            addUser(str(s, "phone"), str(s, "password"), str(s, "token")).info.addProperty("nickname", str(s, "nickname"));
        }
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Tests only: makes getApp offer this version (null: the seed's again). A system property, because
     * the server runs in the run listener's class loader and a test calls the copy in Robolectric's.
     */
    public static void offerVersion(String version) {
        if (version == null) System.clearProperty(OFFERED_VERSION);
        else System.setProperty(OFFERED_VERSION, version);
    }

    /** "http://127.0.0.1:PORT/", the value for the api.host setting. */
    public String baseHost() {
        return host;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = readAll(ex.getRequestBody());
        // The update package that getApp's url names.
        InputStream download = path.startsWith("/download/") ? StubServer.class.getResourceAsStream(path) : null;
        if (download != null) {
            try (InputStream in = download) {
                send(ex, readAll(in), "application/vnd.android.package-archive");
            }
            return;
        }
        if (path.startsWith("/img/")) {
            byte[] up = uploads.get(path);
            send(ex, up != null ? up : png(path.hashCode()), "image/png");
            return;
        }
        // The store page (GET ?id=) that the store detail screen shows in its web view.
        JsonObject shop = path.equals(API + "viewShopContent") ? find(list("shops"), "id", String.valueOf(ex.getRequestURI().getQuery()).replace("id=", "")) : null;
        if (shop != null) {
            send(ex, ("<html><body><h1>" + str(shop, "name") + "</h1><p>" + str(shop, "address") + "</p><p>" + str(shop, "phone") + "</p></body></html>")
                    .getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
            return;
        }
        JsonObject env = new JsonObject();
        try {
            if (!path.startsWith(API)) throw new Err("404", "no such path: " + path);
            String apiPath = path.substring(API.length());
            JsonElement data = gson.toJsonTree(route(apiPath, parse(ex, body)));
            env.addProperty("code", "100");
            env.addProperty("msg", "success");
            env.add("data", data);
            // CityPresenter reads the region maps from "result".
            if (apiPath.startsWith("region")) env.add("result", data);
        } catch (Err e) {
            env.addProperty("code", e.code);
            env.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.addProperty("code", "500");
            env.addProperty("msg", String.valueOf(e));
        }
        send(ex, gson.toJson(env).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private Object route(String apiPath, Req q) {
        switch (apiPath) {
            // users
            case "user/getCode": {
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(q.s("phone"), code);
                return code;
            }
            case "user/register":
                checkCode(q);
                if (byPhone.containsKey(q.s("phone"))) throw new Err("201", "该手机号已注册");
                return loginInfo(addUser(q.s("phone"), q.s("password"), "t" + UUID.randomUUID()));
            case "user/login": {
                User u = byPhone.get(q.s("phone"));
                if (u == null || !u.password.equals(q.s("password"))) throw new Err("201", "手机号或密码错误");
                return loginInfo(u);
            }
            case "user/setPassword": {
                checkCode(q);
                User u = must(byPhone.get(q.s("phone")), "该手机号");
                u.password = q.s("password");
                return loginInfo(u);
            }
            case "user/getUserInfo": {
                User u = user(q);
                JsonObject info = u.info.deepCopy();
                info.addProperty("is_messages_read", where(u.msgs, "status", "0").size());
                return info;
            }
            case "user/setUserInfo": {
                User u = user(q);
                for (String k : PROFILE) if (q.fields.has(k)) u.info.addProperty(k, q.s(k));
                if (q.file != null) u.info.addProperty("head_image", upload(q));
                return str(u.info, "head_image");
            }

            // catalogue
            case "getApp": {
                JsonObject update = seed.getAsJsonObject("update").deepCopy();
                String offered = System.getProperty(OFFERED_VERSION);
                if (offered != null) update.addProperty("version", offered);
                return update;
            }
            case "regionProvince":
                return seed.getAsJsonObject("regions").get("provinces");
            case "regionCity":
                return o(q.s("province_code"), region("cities", q.s("province_code")));
            case "regionArea":
                return o(q.s("city_code"), region("areas", q.s("city_code")));
            case "getStartImage":
                return seed.get("startImages");
            case "getHomeImages":
                return seed.get("homeImages");
            case "getBrandList":
                return seed.get("brands");
            case "newsTypeList":
                return o("list", seed.get("newsTypes"));
            case "newsList": {
                String key = q.s("search_value");
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject n : where(list("news"), "web_news_type_id", q.s("type_id"))) {
                    if (str(n, "title").contains(key)) l.add(news(n, q));
                }
                // The search screen counts pages from 1; the other news lists count from 0.
                return page(l, q.i("page_num", 0) - (key.isEmpty() ? 0 : 1), q.i("page_size", 20));
            }
            case "newsOne": {
                JsonObject n = news(must(find(list("news"), "id", q.s("id")), "新闻"), q);
                return o("info", n, "comment_count", n.get("comment_count"));
            }
            case "getActivityList":
                return page(where(where(list("activities"), "activity_type", q.s("activity_type")), "shop_id", q.s("shop_id")),
                        q.i("page_num", 0), q.i("page_size", 10));
            case "getActivityOne":
                return must(find(list("activities"), "activity_id", q.s("id")), "活动");
            case "getCarNewList":
                return page(where(list("newCars"), "brand_id", q.s("brand_id")), q.i("page_num", 0), q.i("page_size", 20));
            case "getCarNewShow": {
                JsonObject c = must(find(list("newCars"), "id", q.s("id")), "车型").deepCopy();
                for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("newCarDefaults").entrySet()) c.add(e.getKey(), e.getValue());
                List<JsonObject> shops = where(list("shops"), "brand_id", str(c, "brand_id"));
                JsonObject shop = (shops.isEmpty() ? list("shops") : shops).get(0);
                c.add("img", o("image", c.get("image")));
                c.add("shop_id", shop.get("id"));
                c.add("city_name", shop.get("city"));
                c.addProperty("is_favorite", fav(q, str(c, "id")));
                return c;
            }
            case "get2CarList":
                return where(list("secondCars"), "brand_id", q.s("brand_id"));
            case "get2CarShow": {
                JsonObject c = must(find(list("secondCars"), "id", q.s("id")), "车辆").deepCopy();
                c.addProperty("is_favorite", fav(q, str(c, "id")));
                return c;
            }
            case "getShopList": {
                // "city" carries the search text of the store search screen; brand_id 0 means any brand.
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject s : list("shops")) {
                    boolean textMatches = (str(s, "name") + str(s, "city") + str(s, "address")).contains(q.s("city"));
                    if (textMatches && (q.i("brand_id", 0) == 0 || str(s, "brand_id").equals(q.s("brand_id")))) l.add(s);
                }
                return o("all", l, "list", l, "total", l.size());
            }
            case "get4SList": {
                List<JsonObject> l = where(where(where(list("shops"), "city_code", q.s("city_code")), "brand_id", q.s("brand_id")), "type", q.s("type"));
                // Pages count from 1 here (0 read as 1), as the store list and the car detail screen send them.
                return page(l, Math.max(q.i("page_num", 0) - 1, 0), 10);
            }
            case "getShopCity": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject s : list("shops")) {
                    if (find(l, "city_code", str(s, "city_code")) == null) l.add(o("city_code", s.get("city_code"), "city", s.get("city")));
                }
                return l;
            }
            case "getMyShopActivity":
                user(q);
                return o("list", seed.get("zone"));
            case "getBuyItemList":
                return where(list("buyItems"), "type", q.s("type"));

            // comments, favourites, sign-ups, test drives
            case "commentList":
                return page(where(comments, "about_id", q.s("about_id")), q.i("page_num", 0), q.i("page_size", 10));
            case "comment": {
                // An about_id naming a comment makes this a reply to it; otherwise it comments on that news.
                User u = user(q);
                JsonObject parent = find(comments, "id", q.s("about_id"));
                JsonObject c = o("id", nextId++, "type", q.s("type"), "about_id", q.s("about_id"), "info", q.s("info"), "audit", "1",
                        "create_time", now(), "create_user", u.id, "user", u.info.get("nickname"));
                if (parent != null) {
                    parent.getAsJsonArray("reply_list").add(c);
                } else {
                    c.add("reply_list", new JsonArray());
                    comments.add(0, c);
                }
                return null;
            }
            case "addFavorite": {
                User u = user(q);
                u.favs.remove(find(u.favs, "about_id", q.s("about_id")));
                u.favs.add(0, o("id", nextId++, "type", q.s("type"), "about_id", q.s("about_id"), "title", q.s("title"), "url", q.s("url"),
                        "image", q.s("image"), "create_user_id", u.id, "create_time", now()));
                return null;
            }
            case "delFavorite": {
                User u = user(q);
                u.favs.remove(find(u.favs, "about_id", q.s("about_id")));
                return null;
            }
            case "getFavoriteList":
                return where(user(q).favs, "type", q.s("type"));
            case "createActivitySignup":
                msg(user(q), "报名成功", q.s("activity_title") + "：" + q.s("name") + " " + q.s("phone"));
                return null;
            case "addTestDrive": {
                // Open to guests; a known token ties the booking to its user. Type 2 books a second-hand car.
                checkCode(q);
                User u = byToken.get(q.s("token"));
                JsonObject shop = find(list("shops"), "id", q.s("shop_id"));
                long id = nextId++;
                String date = q.s("date").isEmpty() ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(q.s("date"))));
                drives.add(0, o("id", id, "user_id", u == null ? "" : u.id, "name", q.s("name"), "phone", q.s("phone"),
                        "car_new_id", q.s("car_new_id"), "new_car", find(list("2".equals(q.s("type")) ? "secondCars" : "newCars"), "id", q.s("car_new_id")),
                        "shop_id", q.s("shop_id"), "shop_id_text", shop == null ? "" : str(shop, "name"), "city_name", shop == null ? "" : str(shop, "address"),
                        "time", date + " " + q.s("time"), "type", q.s("type"), "type_text", "试乘试驾", "status", "0", "status_text", "待确认", "create_time", now()));
                return String.valueOf(id);
            }
            case "myTestDriveList": {
                User u = user(q);
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject d : drives) if (str(d, "user_id").equals(u.id) || str(d, "phone").equals(str(u.info, "phone"))) l.add(d);
                return o("list", l);
            }

            // vehicles and maintenance appointments
            case "vehicle/addVehicle":
                return addCar(user(q), q);
            case "createCarByLicense": {
                User u = user(q);
                JsonObject c = addCar(u, q);
                if (q.file != null) c.addProperty("license_image", upload(q));
                return str(c, "id");
            }
            case "vehicle/getVehicles": {
                User u = user(q);
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject c : u.cars) {
                    JsonObject v = c.deepCopy();
                    boolean booked = active(u, c) != null;
                    v.addProperty("appointment_status", booked ? "1" : "0");
                    v.addProperty("appointment_status_text", booked ? "已预约" : "未预约");
                    l.add(v);
                }
                return l;
            }
            case "vehicle/getVehicleInfo": {
                User u = user(q);
                JsonObject c = car(u, q), v = c.deepCopy(), a = active(u, c);
                List<JsonObject> open = where(objs(c.getAsJsonArray("logs")), "flag", "0");
                // Status "0" can book, "1" is booked, "2" has no maintenance left.
                JsonObject d = a != null ? a.deepCopy() : o("status", open.isEmpty() ? "2" : "0", "status_text", open.isEmpty() ? "保养已用完" : "未预约");
                d.addProperty("maintLeft", open.size());
                d.add("validityLimit", c.get("validityLimit"));
                if (!open.isEmpty()) {
                    JsonObject next = open.get(0);
                    d.add("nextMaint", o("maintain_log_id", next.get("id"), "car_id", c.get("id"), "content", next.get("content"),
                            "distance", next.get("km"), "days", next.get("days")));
                }
                v.add("appointment_detail", d);
                return v;
            }
            case "vehicle/removeVehicle": {
                User u = user(q);
                u.cars.remove(car(u, q));
                return null;
            }
            case "vehicle/setVehicleNumber":
                car(user(q), q).addProperty("number", q.s("number"));
                return null;
            case "carMaintainLogList":
                return o("list", where(objs(car(user(q), q).getAsJsonArray("logs")), "flag", q.s("flag")));
            case "vehicle/getCarNotMaintenanceInfo": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject log : objs(car(user(q), q).getAsJsonArray("logs"))) if (!"2".equals(str(log, "flag"))) l.add(log);
                return l;
            }
            case "myAllCarMaintainList": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject c : user(q).cars) {
                    for (JsonObject log : objs(c.getAsJsonArray("logs"))) {
                        l.add(o("id", log.get("id"), "type", log.get("type"), "type_text", log.get("type_text"), "content", log.get("content"),
                                "car_id", c.get("id"), "vin", c.get("vin"), "status_text", "0".equals(str(log, "flag")) ? "未使用" : "已预约"));
                    }
                }
                return o("list", l);
            }
            case "vehicle/makeAppointment": {
                User u = user(q);
                JsonObject log = must(log(u, q.s("car_maintain_log_id")), "保养项目");
                JsonObject c = find(u.cars, "id", str(log, "car_id"));
                if (active(u, c) != null) throw new Err("201", "该车已有预约");
                JsonObject shop = must(find(list("shops"), "id", q.s("shop_id")), "门店");
                long id = nextId++;
                String when = q.s("date") + " " + q.s("time");
                // A day already past books maintenance that counts as done (log flag "2"), so a car can use up its plan.
                boolean done = q.s("date").compareTo(now().substring(0, 10)) < 0;
                JsonObject a = o("id", id, "make_appointment_id", id, "order_number", "BY" + id, "car_id", c.get("id"), "car_owner_id", u.id,
                        "car_maintain_log_id", log.get("id"), "shop", shop, "shop_name", shop.get("name"), "shop_lat", shop.get("lat"),
                        "shop_lon", shop.get("lon"), "book_date", when, "date_slot", q.s("time"), "maint_content", log.get("content"),
                        "info", log.get("content"), "distance", log.get("distance"), "order_img1", c.get("image"),
                        "status", done ? "2" : "1", "status_text", done ? "已完成" : "已预约", "create_time", now());
                log.addProperty("flag", done ? "2" : "1");
                u.appts.add(0, a);
                msg(u, "预约成功", "工单号 BY" + id + "，" + str(shop, "name") + " " + when);
                return a;
            }
            case "vehicle/cancelAppointment": {
                User u = user(q);
                JsonObject a = must(find(u.appts, "make_appointment_id", q.s("make_appointment_id")), "预约");
                a.addProperty("status", "3");
                a.addProperty("status_text", "已取消");
                JsonObject log = log(u, str(a, "car_maintain_log_id"));
                if (log != null) log.addProperty("flag", "0");
                return null;
            }
            case "vehicle/getMaintenanceLog": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject a : where(user(q).appts, "car_id", q.s("car_id"))) {
                    l.add(o("order_number", a.get("order_number"), "maint_date", a.get("book_date"), "shop", a.get("shop_name"),
                            "maint_content", a.get("maint_content"), "status", a.get("status"), "status_text", a.get("status_text")));
                }
                return l;
            }
            case "myMakeAppointmentList":
                return user(q).appts;

            // messages and addresses
            case "getMessagesList":
                return user(q).msgs;
            case "getMessages": {
                JsonObject m = must(find(user(q).msgs, "id", q.s("id")), "消息");
                m.addProperty("status", 1);
                return m;
            }
            case "delMessages": {
                User u = user(q);
                u.msgs.remove(must(find(u.msgs, "id", q.s("id")), "消息"));
                return null;
            }
            case "getUserAddressList":
                return o("list", user(q).addrs);
            case "saveUserAddress": {
                // Updates the address with this id, or adds one (the first one becomes the default).
                User u = user(q);
                JsonObject a = find(u.addrs, "id", q.s("id"));
                if (a == null) {
                    a = o("id", nextId++, "is_default", u.addrs.isEmpty() ? "1" : "0");
                    u.addrs.add(a);
                }
                for (String k : ADDRESS) a.addProperty(k, q.s(k));
                return null;
            }
            case "delUserAddress": {
                User u = user(q);
                u.addrs.remove(must(find(u.addrs, "id", q.s("id")), "地址"));
                return null;
            }
            case "setUserAddressDefault": {
                User u = user(q);
                JsonObject a = must(find(u.addrs, "id", q.s("id")), "地址");
                for (JsonObject x : u.addrs) x.addProperty("is_default", "0");
                a.addProperty("is_default", "1");
                return null;
            }

            // orders and payments: every order stays unpaid (pay_status "0")
            case "getMyOrderList":
                return page(where(user(q).orders, "type", q.s("type")), q.i("page_num", 0), 10);
            case "getPayLogList":
                return page(user(q).pays, q.i("page_num", 0), q.i("page_size", 20));
            case "buyItem":
                return str(order(user(q), q.s("id"), 1, "", ""), "id");
            case "orderAppPay": {
                User u = user(q);
                JsonObject ord = order(u, q.s("item_id"), q.i("quantity", 1), q.s("address_id"), q.s("pay_type"));
                u.pays.add(0, ord);
                return pay(ord);
            }
            case "createRechargeOrder":
            case "createCardOrder": {
                User u = user(q);
                long id = nextId++;
                JsonObject ord = o("id", id, "pay_out_code", "CZ" + id, "money", q.s("money"), "type", "1",
                        "type_text", apiPath.equals("createCardOrder") ? "会员卡" : "会员充值", "create_user_id", u.id, "create_time", now());
                unpaid(ord, q.s("pay_type"));
                u.pays.add(0, ord);
                return pay(ord);
            }
            default:
                throw new Err("404", "no such path: " + apiPath);
        }
    }

    // ---- state helpers

    private User addUser(String phone, String password, String token) {
        User u = new User();
        u.id = String.valueOf(nextId++);
        u.token = token;
        u.password = password;
        u.info = o("phone", phone, "nickname", "车主" + phone.substring(Math.max(0, phone.length() - 4)), "head_image", host + "img/avatar.png",
                "name", "", "city", "", "email", "", "industry", "", "address", "", "id_number", "", "level", "普通会员",
                "money", 0, "in_money", 0, "out_money", 0);
        for (JsonObject m : list("messages")) msg(u, str(m, "title"), str(m, "info"));
        byToken.put(token, u);
        byPhone.put(phone, u);
        return u;
    }

    private static JsonObject loginInfo(User u) {
        JsonObject o = new JsonObject();
        o.add("phone", u.info.get("phone"));
        o.addProperty("token", u.token);
        o.addProperty("user_id", u.id);
        return o;
    }

    /** The user the request's token names; code "101" when there is none. */
    private User user(Req q) {
        User u = byToken.get(q.s("token"));
        if (u == null) throw new Err("101", "请先登录");
        return u;
    }

    private void msg(User u, String title, String info) {
        u.msgs.add(0, o("id", nextId++, "title", title, "info", info, "create_time", now(), "status", 0, "create_user", "系统", "user_id", u.id, "flag", "1"));
    }

    private String upload(Req q) {
        String name = "img/upload/" + nextId++ + (q.fileName != null && q.fileName.contains(".") ? q.fileName.substring(q.fileName.lastIndexOf('.')) : "");
        uploads.put("/" + name, q.file);
        return host + name;
    }

    private String fav(Req q, String id) {
        User u = byToken.get(q.s("token"));
        return u != null && find(u.favs, "about_id", id) != null ? "1" : "0";
    }

    private JsonObject news(JsonObject n, Req q) {
        JsonObject c = n.deepCopy();
        String id = str(n, "id");
        int favs = 0;
        for (User u : byToken.values()) if (find(u.favs, "about_id", id) != null) favs++;
        c.addProperty("comment_count", where(comments, "about_id", id).size());
        c.addProperty("favorite_count", favs);
        c.addProperty("is_favorite", fav(q, id));
        return c;
    }

    private JsonObject region(String level, String code) {
        JsonObject m = seed.getAsJsonObject("regions").getAsJsonObject(level).getAsJsonObject(code);
        return m == null ? new JsonObject() : m;
    }

    /** A vehicle for the VIN, with its maintenance plan (log flag "0" open, "1" booked). */
    private JsonObject addCar(User u, Req q) {
        String vin = q.s("vin").trim().toUpperCase();
        if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) throw new Err("201", "VIN码无效");
        if (find(u.cars, "vin", vin) != null) throw new Err("201", "该车辆已添加");
        JsonObject c = seed.getAsJsonObject("vehicle").deepCopy();
        long id = nextId++;
        c.addProperty("id", id);
        c.addProperty("vin", vin);
        c.addProperty("number", "");
        JsonArray logs = new JsonArray();
        for (JsonObject p : list("maintainPlan")) {
            JsonObject log = p.deepCopy();
            log.addProperty("id", nextId++);
            log.addProperty("car_id", id);
            log.addProperty("flag", "0");
            logs.add(log);
        }
        c.add("logs", logs);
        u.cars.add(c);
        return c;
    }

    private JsonObject car(User u, Req q) {
        return must(find(u.cars, "id", q.s("car_id")), "车辆");
    }

    private static JsonObject log(User u, String logId) {
        for (JsonObject c : u.cars) {
            JsonObject log = find(objs(c.getAsJsonArray("logs")), "id", logId);
            if (log != null) return log;
        }
        return null;
    }

    private static JsonObject active(User u, JsonObject car) {
        return find(where(u.appts, "car_id", str(car, "id")), "status", "1");
    }

    private JsonObject order(User u, String itemId, int n, String addressId, String payType) {
        JsonObject item = must(find(list("buyItems"), "id", itemId), "商品");
        long id = nextId++;
        JsonObject ord = o("id", id, "pay_out_code", "DD" + id, "money", String.format("%.2f", item.get("money").getAsFloat() * n),
                "type", item.get("type"), "type_text", item.get("type_text"), "item_id", item.get("id"), "item_id_text", item.get("title"),
                "address_id", addressId, "create_user_id", u.id, "create_time", now(),
                "item", o("id", nextId++, "buy_order_id", id, "item_id", item.get("id"), "item_title", item.get("title"),
                        "money", item.get("money"), "list_image", item.get("image1"), "quantity", n));
        unpaid(ord, payType);
        u.orders.add(0, ord);
        return ord;
    }

    private static void unpaid(JsonObject ord, String payType) {
        ord.addProperty("pay_type", payType);
        ord.addProperty("pay_type_text", "1".equals(payType) ? "微信" : "2".equals(payType) ? "支付宝" : "");
        ord.addProperty("pay_status", "0");
        ord.addProperty("order_status", "0");
        ord.addProperty("order_status_text", "待支付");
    }

    /** What the app hands to the pay SDK: a WechatPayInfo for pay_type "1", an Alipay order string otherwise. */
    private Object pay(JsonObject ord) {
        String no = str(ord, "pay_out_code");
        if ("1".equals(str(ord, "pay_type"))) {
            return o("result", o("appid", "wx_stub_appid", "mch_id", "1900000001", "prepay_id", "wx" + no, "nonce_str", Long.toHexString(random.nextLong()),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "STUB", "trade_type", "APP",
                    "result_code", "SUCCESS", "return_code", "SUCCESS"));
        }
        return "app_id=stub&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\"" + no + "\",\"total_amount\":\""
                + str(ord, "money") + "\"}&sign=STUB";
    }

    // ---- JSON helpers

    private List<JsonObject> list(String key) {
        return objs(seed.getAsJsonArray(key));
    }

    private static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject find(List<JsonObject> l, String k, String v) {
        for (JsonObject o : l) if (str(o, k).equals(v)) return o;
        return null;
    }

    /** The items whose k equals v; all of them when v is empty. */
    private static List<JsonObject> where(List<JsonObject> l, String k, String v) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : l) if (v.isEmpty() || str(o, k).equals(v)) r.add(o);
        return r;
    }

    /** Refuses a request whose code is not the one last sent to its phone. */
    private void checkCode(Req q) {
        if (!q.s("code").equals(codes.get(q.s("phone")))) throw new Err("201", "验证码错误");
    }

    private static <T> T must(T o, String what) {
        if (o == null) throw new Err("201", what + "不存在");
        return o;
    }

    private JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return o;
    }

    private JsonObject page(List<JsonObject> l, int page, int size) {
        int from = Math.min(Math.max(page, 0) * size, l.size());
        return o("list", new ArrayList<>(l.subList(from, Math.min(from + size, l.size()))), "total", l.size(), "page_size", size);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- HTTP helpers

    private static Req parse(HttpExchange ex, byte[] body) {
        Req q = new Req();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), q);
        } else if (body.length > 0) {
            q.fields = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return q;
    }

    /** Text parts become fields; the part with a filename becomes the file. */
    private static void multipart(byte[] body, String boundary, Req q) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            int headEnd = indexOf(body, blank, start);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + blank.length, next - 2);
            String name = attr(head, "name"), fileName = attr(head, "filename");
            if (fileName != null) {
                q.file = content;
                q.fileName = fileName;
            } else if (name != null) {
                q.fields.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, byte[] out, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A 64x40 PNG in one colour picked by seed. */
    private static byte[] png(int seed) throws IOException {
        int w = 64, h = 40, rgb = seed | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(deflated)) {
            deflater.write(raw.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", deflated.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
