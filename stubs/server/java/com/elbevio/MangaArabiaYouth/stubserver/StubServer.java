/*
 * Stand-in for the app's backend (content service, user service, notification/token service,
 * pages and image host), which cannot be reached here. It listens on loopback only, answers every
 * path for GET and POST from stubs/server/catalogue.json plus state held in memory, and is reached
 * through the app's host setting (system property "comics.server").
 *
 * Start: java -cp <classes>:<gson.jar> com.elbevio.MangaArabiaYouth.stubserver.StubServer <port> [catalogue.json]
 * In-process: StubServer server = StubServer.start(0); ... server.getPort(); ... server.stop();
 */
package com.elbevio.MangaArabiaYouth.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in backend. Content calls live under {@value #CMS}, user/token/notification calls under
 * {@value #UMS}, pages under {@value #PAGES}; images, chapter zips and videos under /sites/default/files/.
 */
public final class StubServer {

    static final String CMS = "/api/cms/proxy/v1/";
    static final String UMS = "/api/ums/v1/";
    static final String PAGES = "/api/page/v1/";
    static final String PHONE_STYLE = "chapter_800x1200";
    static final String TABLET_STYLE = "chapter_ipad";

    /** Failure answered as HTTP status plus {"code":0,"message":"..."} (ErrorResponseResult shape). */
    private static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class User {
        int id;
        String firstName;
        String lastName;
        String email;
        String passwordMd5;
        String provider;
        String providerId;
        String profileUrl;
        byte[] avatar;
        String avatarType;
        final LinkedHashSet<Integer> favourites = new LinkedHashSet<>();
        /** Series id -> where the user stopped (one entry per series). */
        final LinkedHashMap<Integer, Progress> reading = new LinkedHashMap<>();
        final LinkedHashSet<Integer> done = new LinkedHashSet<>();
        final List<Notice> notices = new ArrayList<>();

        String name() {
            return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
        }
    }

    private static final class Progress {
        int seriesId;
        int chapterId;
        int page;
        double percentage;
        String created;
        String updated;
    }

    private static final class Rating {
        int userId;
        float rating;
        String comment;
        String created;
    }

    private static final class Notice {
        int id;
        String title;
        String body;
        String thumbnail;
        int seriesId;
        int chapterId;
        boolean read;
        String created;
    }

    private static final class DeviceToken {
        int id;
        String token;
        String platform;
        String deviceName;
        int userId;
    }

    private final Catalogue catalogue;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    /** Series id -> user id -> that user's rating (one per user and series). */
    private final Map<Integer, LinkedHashMap<Integer, Rating>> ratings = new HashMap<>();
    private final Map<Integer, DeviceToken> deviceTokens = new LinkedHashMap<>();
    private final Map<String, byte[]> fileCache = new HashMap<>();
    private int nextUserId = 1;
    private int nextNoticeId = 1;
    private int nextTokenId = 1;

    private StubServer(Catalogue catalogue, int port) throws IOException {
        this.catalogue = catalogue;
        seed();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a server on {@code port} (0 = a free port) with the default catalogue. */
    public static StubServer start(int port) throws IOException {
        return start(port, defaultCatalogue());
    }

    public static StubServer start(int port, Path catalogueFile) throws IOException {
        return new StubServer(Catalogue.load(catalogueFile), port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for the app's host setting, e.g. "http://127.0.0.1:8123/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: StubServer <port> [catalogue.json]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        StubServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Stub server on " + s.getBaseUrl() + " (set -Dcomics.server=" + s.getBaseUrl() + ")");
    }

    /**
     * System property "stubserver.catalogue", else stubs/server/catalogue.json looked up from the
     * working directory upwards.
     */
    private static Path defaultCatalogue() throws IOException {
        String configured = System.getProperty("stubserver.catalogue");
        if (configured != null) return Paths.get(configured);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/server/catalogue.json");
            if (Files.isRegularFile(candidate)) return candidate;
        }
        throw new IOException("stubs/server/catalogue.json not found; set -Dstubserver.catalogue");
    }

    // =====================================================================================
    // Dispatch
    // =====================================================================================

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Request request = new Request(exchange);
            String path = request.path;
            if (path.startsWith(Catalogue.PAGES_PATH) || path.startsWith(Catalogue.ART_PATH)
                    || path.startsWith(Catalogue.ZIP_PATH) || path.startsWith(Catalogue.AVATAR_PATH)
                    || path.startsWith(Catalogue.VIDEO_PATH)) {
                serveFile(exchange, path);
            } else if (path.startsWith(PAGES)) {
                servePage(exchange, trimSlashes(path.substring(PAGES.length())));
            } else if (path.startsWith(CMS) || path.startsWith(UMS)) {
                String method = trimSlashes(path.substring(path.startsWith(CMS) ? CMS.length() : UMS.length()));
                JsonObject answer;
                synchronized (this) {
                    answer = path.startsWith(CMS) ? content(method, request) : user(method, request);
                }
                sendJson(exchange, 200, answer);
            } else {
                throw new Failure(404, "No such path: " + path);
            }
        } catch (Failure f) {
            JsonObject error = new JsonObject();
            error.addProperty("code", 0);
            error.addProperty("message", f.getMessage());
            sendJson(exchange, f.status, error);
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", 0);
            error.addProperty("message", "Server error: " + e);
            sendJson(exchange, 500, error);
        } finally {
            exchange.close();
        }
    }

    private JsonObject content(String method, Request r) {
        User user = currentUser(r);
        switch (method) {
            case "home": return home(user);
            case "loadSeries": return loadSeries(r.getInt("limit", 10));
            case "loadSeriesNode": return loadSeriesNode(r.getInt("nid", 0), user);
            case "getTopRated": return topRated();
            case "getSearch": return search(r.get("keywords"));
            case "getVideos": return videos();
            default: throw new Failure(404, "Unknown content call: " + method);
        }
    }

    private JsonObject user(String method, Request r) {
        switch (method) {
            case "loginUser": return login(r);
            case "registerUser": return register(r);
            case "forgotPass": return forgotPass(r);
            case "updatePass": return updatePass(r);
            case "updateProfile": return updateProfile(r);
            case "adFavorites": return addFavourite(r);
            case "removeFromFavorites": return removeFavourite(r);
            case "getFavorites": return listResponse(requireUser(r).favourites);
            case "getDoneReading": return listResponse(requireUser(r).done);
            case "getContinueReading": return continueReading(requireUser(r));
            case "addToContinueReading": return addContinueReading(r);
            case "removeFromContinueReading": return removeContinueReading(r);
            case "addToDoneReading": return addDone(r);
            case "removeFromDoneReading": return removeDone(r);
            case "loadRatings": return loadRatings(r);
            case "addRate": return addRate(r);
            case "saveFirebaseToken": return saveDeviceToken(r);
            case "updateFirebaseToken": return updateDeviceToken(r);
            case "getUserNotifications": return notifications(r);
            case "updateNotification": return markNotificationsRead(r);
            default: throw new Failure(404, "Unknown user call: " + method);
        }
    }

    // =====================================================================================
    // Content
    // =====================================================================================

    private JsonObject home(User user) {
        JsonObject cms = new JsonObject();
        JsonArray slider = new JsonArray();
        for (Catalogue.Series s : catalogue.series) if (s.slider) slider.add(item(s));
        for (Catalogue.Video v : catalogue.videos) if (v.slider) slider.add(catalogue.videoJson(v));
        cms.add("home_slider", slider);
        cms.add("home_list", items(newestFirst()));
        cms.add("topRated", items(byRating()));
        JsonObject answer = ok("Home");
        answer.add("CMS", cms);
        answer.add("UMS", homeUms(user, null));
        return answer;
    }

    /** Continue reading and favourites of the user (empty lists when signed out). */
    private JsonObject homeUms(User user, Integer onlySeries) {
        JsonObject ums = new JsonObject();
        JsonArray reading = new JsonArray();
        JsonArray details = new JsonArray();
        if (user != null) {
            for (Progress p : newestReadingFirst(user)) {
                if (onlySeries != null && p.seriesId != onlySeries) continue;
                reading.add(readingItem(p));
                JsonObject d = new JsonObject();
                d.addProperty("nid", p.seriesId);
                d.addProperty("page", p.page);
                d.addProperty("page_percentage", p.percentage);
                details.add(d);
            }
        }
        ums.add("continueReading", reading);
        ums.add("continueReadingDetails", details);
        ums.add("favorites", user == null ? new JsonArray() : items(seriesOf(user.favourites)));
        return ums;
    }

    private JsonObject loadSeries(int limit) {
        List<Catalogue.Series> all = newestFirst();
        List<Catalogue.Series> rows = limit > 0 && limit < all.size() ? all.subList(0, limit) : all;
        JsonObject latest = new JsonObject();
        latest.add("rows", items(rows));
        JsonObject cms = new JsonObject();
        cms.add("latest_series", latest);
        JsonObject answer = ok("Latest series");
        answer.add("CMS", cms);
        return answer;
    }

    private JsonObject loadSeriesNode(int nid, User user) {
        Catalogue.Series s = catalogue.series(nid);
        if (s == null) return fail("No series with nid " + nid);
        JsonObject cms = new JsonObject();
        JsonArray node = new JsonArray();
        node.add(catalogue.detailsJson(s));
        cms.add("node", node);
        cms.addProperty("overall_rating", (float) average(nid));
        cms.addProperty("nb_of_rate", ratingsOf(nid).size());
        JsonObject answer = ok("Series");
        answer.add("CMS", cms);
        answer.add("UMS", homeUms(user, nid));
        return answer;
    }

    private JsonObject topRated() {
        JsonObject cms = new JsonObject();
        cms.add("topRated", items(byRating()));
        JsonObject answer = ok("Top rated");
        answer.add("CMS", cms);
        return answer;
    }

    private JsonObject search(String keywords) {
        List<Catalogue.Series> found = new ArrayList<>();
        if (keywords != null) {
            String needle = keywords.toLowerCase(Locale.ROOT);
            for (Catalogue.Series s : catalogue.series) {
                if (s.title.toLowerCase(Locale.ROOT).contains(needle)) found.add(s);
            }
        }
        JsonObject cms = new JsonObject();
        cms.add("search", items(found));
        JsonObject answer = ok(found.size() + " result(s)");
        answer.add("CMS", cms);
        return answer;
    }

    private JsonObject videos() {
        JsonArray list = new JsonArray();
        for (Catalogue.Video v : catalogue.videos) list.add(catalogue.videoJson(v));
        JsonObject cms = new JsonObject();
        cms.add("videos", list);
        JsonObject answer = ok("Videos");
        answer.add("CMS", cms);
        return answer;
    }

    // =====================================================================================
    // Users and session
    // =====================================================================================

    private JsonObject login(Request r) {
        String email = r.get("email");
        String password = r.get("password");
        if (email == null || password == null) return callFail("Please enter your email and password.");
        User user = userByEmail(email);
        if (user == null) throw new Failure(404, "No account is registered with " + email + ".");
        if (user.passwordMd5 == null || !user.passwordMd5.equalsIgnoreCase(password)) {
            return callFail("The password is not correct.");
        }
        return signedIn(user, "Signed in.");
    }

    /** Email sign-up (with MD5 password) or social sign-in (provider + provider_id). */
    private JsonObject register(Request r) {
        String email = r.get("email");
        String providerId = r.get("provider_id");
        String provider = r.get("provider");
        if (providerId != null) {
            User user = null;
            for (User u : users.values()) {
                if (providerId.equals(u.providerId) && (provider == null || provider.equalsIgnoreCase(u.provider))) user = u;
            }
            if (user == null && email != null) user = userByEmail(email);
            if (user == null) {
                user = newUser(r.get("first_name"), r.get("last_name"), email, null);
            }
            user.provider = provider;
            user.providerId = providerId;
            if (r.get("profile_url") != null) user.profileUrl = r.get("profile_url");
            storeAvatar(user, r);
            return signedIn(user, "Signed in with " + (provider == null ? "social account" : provider) + ".");
        }
        String password = r.get("password");
        if (email == null || password == null || r.get("first_name") == null) {
            return callFail("Please fill in your name, email and password.");
        }
        if (!email.contains("@")) return callFail("Please enter a valid email address.");
        if (userByEmail(email) != null) throw new Failure(409, "An account with " + email + " already exists.");
        User user = newUser(r.get("first_name"), r.get("last_name"), email, password.toLowerCase(Locale.ROOT));
        storeAvatar(user, r);
        return signedIn(user, "Account created.");
    }

    private JsonObject forgotPass(Request r) {
        String email = r.get("email");
        if (email == null) return callFail("Please enter your email.");
        if (userByEmail(email) == null) throw new Failure(404, "No account is registered with " + email + ".");
        return callOk("A link to reset your password was sent to " + email + ".");
    }

    private JsonObject updatePass(Request r) {
        User user = currentUser(r);
        if (user == null) return callFail("Please sign in first.");
        String oldPassword = r.get("oldPassword");
        String newPassword = r.get("newPassword");
        if (newPassword == null) return callFail("Please enter a new password.");
        if (user.passwordMd5 != null && (oldPassword == null || !user.passwordMd5.equalsIgnoreCase(oldPassword))) {
            return callFail("The current password is not correct.");
        }
        user.passwordMd5 = newPassword.toLowerCase(Locale.ROOT);
        return callOk("Password changed.");
    }

    /** Edit profile: names, email and an optional new picture; answers with the stored user. */
    private JsonObject updateProfile(Request r) {
        User user = requireUser(r);
        String email = r.get("email");
        if (email != null && !email.equalsIgnoreCase(user.email) && userByEmail(email) != null) {
            throw new Failure(409, "An account with " + email + " already exists.");
        }
        if (r.get("first_name") != null) user.firstName = r.get("first_name");
        if (r.get("last_name") != null) user.lastName = r.get("last_name");
        if (email != null) user.email = email;
        storeAvatar(user, r);
        JsonObject answer = callOk("Profile updated.");
        answer.add("user", userJson(user));
        return answer;
    }

    private User newUser(String first, String last, String email, String passwordMd5) {
        User user = new User();
        user.id = nextUserId++;
        user.firstName = first;
        user.lastName = last;
        user.email = email;
        user.passwordMd5 = passwordMd5;
        user.profileUrl = catalogue.avatarUrl("user_" + user.id + ".png");
        users.put(user.id, user);
        for (Catalogue.Seed n : catalogue.notifications) {
            Notice notice = new Notice();
            notice.id = nextNoticeId++;
            notice.title = n.title;
            notice.body = n.body;
            notice.seriesId = n.sid;
            notice.chapterId = n.cid;
            Catalogue.Series s = catalogue.series(n.sid);
            notice.thumbnail = s != null ? catalogue.artUrl(s.titleArt) : user.profileUrl;
            notice.created = now();
            user.notices.add(0, notice);
        }
        return user;
    }

    /** Keeps an uploaded "image" part as the user's avatar, served at the profile URL. */
    private void storeAvatar(User user, Request r) {
        Request.Upload upload = r.uploads.get("image");
        if (upload == null || upload.bytes.length == 0) return;
        user.avatar = upload.bytes;
        user.avatarType = upload.contentType == null ? "image/jpeg" : upload.contentType;
        user.profileUrl = catalogue.avatarUrl("user_" + user.id + "_upload");
    }

    private JsonObject signedIn(User user, String message) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        sessions.put(token.toString(), user.id);
        JsonObject answer = callOk(message);
        answer.add("user", userJson(user));
        JsonObject tokenJson = new JsonObject();
        tokenJson.addProperty("token_type", "Bearer");
        tokenJson.addProperty("access_token", token.toString());
        answer.add("token", tokenJson);
        return answer;
    }

    private JsonObject userJson(User user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", user.id);
        o.addProperty("name", user.name());
        o.addProperty("email", user.email);
        o.addProperty("profile_url", user.profileUrl);
        return o;
    }

    private User currentUser(Request r) {
        if (r.token == null) return null;
        Integer id = sessions.get(r.token);
        return id == null ? null : users.get(id);
    }

    private User requireUser(Request r) {
        User user = currentUser(r);
        if (user == null) throw new Failure(401, "Please sign in first.");
        return user;
    }

    private User userByEmail(String email) {
        for (User u : users.values()) if (u.email != null && u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    // =====================================================================================
    // Favourites, continue reading, done reading
    // =====================================================================================

    private JsonObject addFavourite(Request r) {
        User user = requireUser(r);
        Catalogue.Series s = requireSeries(r, "nid");
        user.favourites.remove(s.nid);
        user.favourites.add(s.nid);
        return callOk(s.title + " was added to your favourites.");
    }

    private JsonObject removeFavourite(Request r) {
        User user = requireUser(r);
        Catalogue.Series s = requireSeries(r, "nid");
        user.favourites.remove(s.nid);
        return callOk(s.title + " was removed from your favourites.");
    }

    /** FavoritesResponse: {code, message, data:[ProductItemR]}, newest addition first. */
    private JsonObject listResponse(LinkedHashSet<Integer> ids) {
        List<Integer> order = new ArrayList<>(ids);
        Collections.reverse(order);
        JsonObject answer = ok(order.size() + " series");
        answer.add("data", items(seriesOf(order)));
        return answer;
    }

    private JsonObject continueReading(User user) {
        JsonArray series = new JsonArray();
        JsonArray records = new JsonArray();
        for (Progress p : newestReadingFirst(user)) {
            series.add(readingItem(p));
            records.add(progressJson(p));
        }
        JsonObject cms = new JsonObject();
        cms.add("series", series);
        JsonObject ums = new JsonObject();
        ums.add("continueReading", records);
        ums.add("favorites", items(seriesOf(user.favourites)));
        ums.add("doneReading", items(seriesOf(user.done)));
        ums.add("interests", new JsonArray());
        JsonObject answer = ok(records.size() + " series in progress");
        answer.add("CMS", cms);
        answer.add("UMS", ums);
        return answer;
    }

    private JsonObject addContinueReading(Request r) {
        User user = requireUser(r);
        Catalogue.Series s = requireSeries(r, "sid");
        int cid = r.getInt("cid", 0);
        if (catalogue.seriesOfChapter(cid) != s) return callFail("Chapter " + cid + " is not part of " + s.title + ".");
        Progress p = user.reading.remove(s.nid);
        if (p == null || p.chapterId != cid) {
            p = new Progress();
            p.seriesId = s.nid;
            p.chapterId = cid;
            p.created = now();
        }
        p.page = Math.max(1, r.getInt("page", 1));
        p.percentage = Math.max(0, Math.min(1, r.getDouble("page_percentage", 0)));
        p.updated = now();
        user.reading.put(s.nid, p);
        return callOk("Progress saved.");
    }

    private JsonObject removeContinueReading(Request r) {
        User user = requireUser(r);
        int cid = r.getInt("cid", 0);
        int sid = r.getInt("sid", 0);
        boolean removed = user.reading.values().removeIf(p -> p.chapterId == cid || p.seriesId == sid);
        return removed ? callOk("Removed from continue reading.") : callFail("Nothing to remove.");
    }

    private JsonObject addDone(Request r) {
        User user = requireUser(r);
        Catalogue.Series s = requireSeries(r, "sid");
        user.done.remove(s.nid);
        user.done.add(s.nid);
        // A series marked done leaves the user's continue-reading list.
        user.reading.remove(s.nid);
        return callOk(s.title + " marked as read.");
    }

    private JsonObject removeDone(Request r) {
        User user = requireUser(r);
        Catalogue.Series s = requireSeries(r, "sid");
        user.done.remove(s.nid);
        return callOk(s.title + " is no longer marked as read.");
    }

    /** A continue-reading series entry: the chapter being read is the (only) chapter listed. */
    private JsonObject readingItem(Progress p) {
        Catalogue.Series s = catalogue.series(p.seriesId);
        JsonObject o = catalogue.itemJson(s, Collections.singletonList(catalogue.chapter(p.chapterId)),
                average(s.nid));
        o.addProperty("pageNum", p.page);
        o.addProperty("chapterID", p.chapterId);
        o.addProperty("readingPercent", p.percentage);
        return o;
    }

    /** ContinueReadingItem. */
    private static JsonObject progressJson(Progress p) {
        JsonObject o = new JsonObject();
        o.addProperty("cid", p.chapterId);
        o.addProperty("sid", p.seriesId);
        o.addProperty("page", p.page);
        o.addProperty("page_percentage", p.percentage);
        o.addProperty("created_at", p.created);
        o.addProperty("updated_at", p.updated);
        return o;
    }

    private List<Progress> newestReadingFirst(User user) {
        List<Progress> list = new ArrayList<>(user.reading.values());
        Collections.reverse(list);
        return list;
    }

    // =====================================================================================
    // Ratings
    // =====================================================================================

    private JsonObject loadRatings(Request r) {
        Catalogue.Series s = requireSeries(r, "nid");
        int page = Math.max(1, r.getInt("page", 1));
        int pageSize = 20;
        List<Rating> all = new ArrayList<>(ratingsOf(s.nid).values());
        Collections.reverse(all);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) {
            Rating rating = all.get(i);
            User author = users.get(rating.userId);
            JsonObject o = new JsonObject();
            o.addProperty("name", author.name());
            o.addProperty("profile_url", author.profileUrl);
            o.addProperty("created_date", rating.created);
            o.addProperty("comment", rating.comment);
            o.addProperty("rating", rating.rating);
            items.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.addProperty("total_rate", (float) average(s.nid));
        data.add("items", items);
        JsonObject answer = ok(all.size() + " rating(s)");
        answer.add("data", data);
        return answer;
    }

    private JsonObject addRate(Request r) {
        User user = requireUser(r);
        Catalogue.Series s = requireSeries(r, "nid");
        double value = r.getDouble("rating", 0);
        if (value <= 0 || value > 5) return callFail("Please choose a rating from 1 to 5.");
        Rating rating = new Rating();
        rating.userId = user.id;
        rating.rating = (float) value;
        rating.comment = r.get("comment") == null ? "" : r.get("comment");
        rating.created = now();
        LinkedHashMap<Integer, Rating> held = ratings.computeIfAbsent(s.nid, k -> new LinkedHashMap<>());
        held.remove(user.id);
        held.put(user.id, rating);
        return callOk("Thank you for rating " + s.title + ".");
    }

    private Map<Integer, Rating> ratingsOf(int nid) {
        Map<Integer, Rating> held = ratings.get(nid);
        return held == null ? Collections.emptyMap() : held;
    }

    private double average(int nid) {
        Map<Integer, Rating> held = ratingsOf(nid);
        if (held.isEmpty()) return 0;
        double sum = 0;
        for (Rating r : held.values()) sum += r.rating;
        return Math.round(sum / held.size() * 10) / 10.0;
    }

    // =====================================================================================
    // Device tokens and notifications
    // =====================================================================================

    private JsonObject saveDeviceToken(Request r) {
        String fcm = r.get("fcm_token");
        if (fcm == null) throw new Failure(400, "fcm_token is missing.");
        DeviceToken token = null;
        for (DeviceToken t : deviceTokens.values()) if (t.token.equals(fcm)) token = t;
        if (token == null) {
            token = new DeviceToken();
            token.id = nextTokenId++;
            token.token = fcm;
            deviceTokens.put(token.id, token);
        }
        token.platform = r.get("platform");
        token.deviceName = r.get("device_name");
        User user = currentUser(r);
        if (user != null) token.userId = user.id;
        JsonObject answer = callOk("Token saved.");
        answer.addProperty("id", token.id);
        return answer;
    }

    private JsonObject updateDeviceToken(Request r) {
        DeviceToken token = deviceTokens.get(r.getInt("id", 0));
        if (token == null) throw new Failure(404, "No token with id " + r.get("id") + ".");
        int uid = r.getInt("uid", -1);
        token.userId = users.containsKey(uid) ? uid : 0;
        JsonObject answer = callOk("Token updated.");
        answer.addProperty("id", token.id);
        return answer;
    }

    /** GetNotificationResponse: {success:[NotificationData]} or {error:"..."}. */
    private JsonObject notifications(Request r) {
        User user = users.get(r.getInt("user_id", 0));
        if (user == null && r.get("fcm_token") != null) {
            for (DeviceToken t : deviceTokens.values()) if (t.token.equals(r.get("fcm_token"))) user = users.get(t.userId);
        }
        if (user == null) user = currentUser(r);
        JsonObject answer = new JsonObject();
        if (user == null) {
            answer.addProperty("error", "No notifications for this device.");
            return answer;
        }
        int limit = Math.max(1, r.getInt("limit", 10));
        int offset = Math.max(0, r.getInt("offset", 0));
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(user.notices.size(), offset + limit); i++) {
            Notice n = user.notices.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("notification_id", n.id);
            o.addProperty("notification_title", n.title);
            o.addProperty("notification_body", n.body);
            o.addProperty("notification_thumbnail_url", n.thumbnail);
            o.addProperty("notification_read", n.read ? 1 : 0);
            o.addProperty("created_at", n.created);
            o.addProperty("notification_sid", n.seriesId);
            o.addProperty("notification_cid", n.chapterId);
            list.add(o);
        }
        answer.add("success", list);
        return answer;
    }

    /** JSON {notification_ids:[...], user_id:N}; the session user when user_id is absent. */
    private JsonObject markNotificationsRead(Request r) {
        User user = users.get(r.getInt("user_id", 0));
        if (user == null) user = requireUser(r);
        List<Integer> ids = new ArrayList<>();
        JsonElement idsJson = r.json == null ? null : r.json.get("notification_ids");
        if (idsJson != null && idsJson.isJsonArray()) {
            for (JsonElement e : idsJson.getAsJsonArray()) ids.add(e.getAsInt());
        }
        int marked = 0;
        for (Notice n : user.notices) {
            if (ids.contains(n.id) && !n.read) {
                n.read = true;
                marked++;
            }
        }
        return ok(marked + " notification(s) marked as read.");
    }

    // =====================================================================================
    // Files and pages
    // =====================================================================================

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        // A file host serves files to GET requests only.
        if (!"GET".equals(exchange.getRequestMethod())) throw new Failure(405, "Files are fetched with GET: " + path);
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] bytes;
        String type = "image/png";
        if (path.startsWith(Catalogue.PAGES_PATH)) {
            String style = path.substring(Catalogue.PAGES_PATH.length(), path.indexOf('/', Catalogue.PAGES_PATH.length()));
            boolean phone = style.equals(PHONE_STYLE);
            if (!(phone || style.equals(TABLET_STYLE)) || !path.endsWith(Catalogue.PAGES_DIR + name) || !catalogue.isPage(name)) {
                throw new Failure(404, "No such page image: " + path);
            }
            bytes = cached(path, () -> Placeholders.png(name, phone ? 200 : 300, phone ? 300 : 400));
        } else if (path.startsWith(Catalogue.ART_PATH)) {
            if (!catalogue.isArt(name)) throw new Failure(404, "No such art: " + path);
            bytes = cached(path, () -> Placeholders.png(name, 240, 160));
        } else if (path.startsWith(Catalogue.ZIP_PATH)) {
            String id = path.substring(Catalogue.ZIP_PATH.length());
            Catalogue.Chapter chapter = id.endsWith(".zip") ? catalogue.chapter(parseInt(id.substring(0, id.length() - 4))) : null;
            if (chapter == null) throw new Failure(404, "No such chapter package: " + path);
            bytes = cached(path, () -> Placeholders.chapterZip(chapter.pages, 200, 300));
            type = "application/zip";
        } else if (path.startsWith(Catalogue.VIDEO_PATH)) {
            if (!catalogue.isVideo(name)) throw new Failure(404, "No such video: " + path);
            bytes = Files.readAllBytes(catalogue.clip);
            type = "video/mp4";
        } else {
            User owner = null;
            synchronized (this) {
                for (User u : users.values()) if (catalogue.avatarUrl(name).equals(u.profileUrl)) owner = u;
            }
            if (owner == null) throw new Failure(404, "No such avatar: " + path);
            if (owner.avatar != null) {
                bytes = owner.avatar;
                type = owner.avatarType;
            } else {
                bytes = cached(path, () -> Placeholders.png(name, 96, 96));
            }
        }
        send(exchange, 200, type, bytes);
    }

    private synchronized byte[] cached(String key, java.util.function.Supplier<byte[]> maker) {
        return fileCache.computeIfAbsent(key, k -> maker.get());
    }

    private void servePage(HttpExchange exchange, String page) throws IOException {
        String title;
        String text;
        if (page.equals("privacy")) {
            title = "Privacy policy";
            text = "<p>This test server keeps your account, favourites, reading progress and ratings in memory only."
                    + " Nothing is shared, and everything is gone when the server stops.</p>";
        } else if (page.equals("aboutus")) {
            title = "About us";
            text = "<p>A comics and manga reader for young readers, with " + catalogue.series.size()
                    + " series and " + catalogue.videos.size() + " videos in this catalogue.</p>";
        } else {
            throw new Failure(404, "No such page: " + page);
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h1>" + title + "</h1>" + text + "</body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // =====================================================================================
    // Helpers
    // =====================================================================================

    private JsonArray items(List<Catalogue.Series> list) {
        JsonArray array = new JsonArray();
        for (Catalogue.Series s : list) array.add(item(s));
        return array;
    }

    private JsonObject item(Catalogue.Series s) {
        return catalogue.itemJson(s, s.chapters, average(s.nid));
    }

    private List<Catalogue.Series> seriesOf(Iterable<Integer> ids) {
        List<Catalogue.Series> list = new ArrayList<>();
        for (Integer id : ids) {
            Catalogue.Series s = catalogue.series(id);
            if (s != null) list.add(s);
        }
        return list;
    }

    private List<Catalogue.Series> newestFirst() {
        List<Catalogue.Series> list = new ArrayList<>(catalogue.series);
        list.sort((a, b) -> b.created.compareTo(a.created));
        return list;
    }

    /** Series holding at least one rating, best average first, then most ratings. */
    private List<Catalogue.Series> byRating() {
        List<Catalogue.Series> list = new ArrayList<>();
        for (Catalogue.Series s : catalogue.series) if (!ratingsOf(s.nid).isEmpty()) list.add(s);
        list.sort((a, b) -> {
            int byAverage = Double.compare(average(b.nid), average(a.nid));
            return byAverage != 0 ? byAverage : Integer.compare(ratingsOf(b.nid).size(), ratingsOf(a.nid).size());
        });
        return list;
    }

    private Catalogue.Series requireSeries(Request r, String field) {
        Catalogue.Series s = catalogue.series(r.getInt(field, 0));
        if (s == null) throw new Failure(404, "No series with " + field + " " + r.get(field) + ".");
        return s;
    }

    /** Message shape: {code:1, message}. */
    private static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", message);
        return o;
    }

    /** CallResult / LoginResult shape: {message:{code:1, message}}. */
    private static JsonObject callOk(String message) {
        JsonObject o = new JsonObject();
        o.add("message", ok(message));
        return o;
    }

    private static JsonObject callFail(String message) {
        JsonObject o = new JsonObject();
        o.add("message", fail(message));
        return o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String trimSlashes(String text) {
        while (text.startsWith("/")) text = text.substring(1);
        while (text.endsWith("/")) text = text.substring(0, text.length() - 1);
        return text;
    }

    private void sendJson(HttpExchange exchange, int status, JsonObject body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Demo users (plain passwords in the catalogue, kept as MD5 like the app sends) and ratings. */
    private void seed() {
        for (Catalogue.Seed u : catalogue.demo.users) {
            newUser(u.first_name, u.last_name, u.email, md5(u.password));
        }
        for (Catalogue.Seed seed : catalogue.demo.ratings) {
            User author = userByEmail(seed.email);
            if (author == null || catalogue.series(seed.nid) == null) {
                throw new IllegalStateException("bad demo rating for " + seed.email + " on " + seed.nid);
            }
            Rating rating = new Rating();
            rating.userId = author.id;
            rating.rating = seed.rating;
            rating.comment = seed.comment == null ? "" : seed.comment;
            rating.created = seed.created;
            ratings.computeIfAbsent(seed.nid, k -> new LinkedHashMap<>()).put(author.id, rating);
        }
    }
}
