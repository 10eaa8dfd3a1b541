/*
 * Catalogue.load reads the catalogue file with Gson and then runs index, which builds the lookup
 * maps and name sets; a Catalogue made any other way has null maps, and every lookup method would
 * fail. Indexing trims a trailing slash from imageHost, because each path constant starts with
 * one, and makes sure siteUrl ends with one, because "node/" is appended to it. It throws
 * IllegalStateException for any series whose chapter list is missing or empty, since chapterJson
 * reads the first page for the cover and itemJson callers may send a first chapter. The URL
 * helpers and the JSON builders then turn Series, Chapter and Video records into the field names
 * the app's beans read. chapterCreated re-parses each chapter date with US-locale formats and
 * throws on a bad date rather than sending it on. Every video's clip is the one placeholder.mp4
 * file beside the catalogue.
 */
package com.elbevio.MangaArabiaYouth.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in backend's catalogue (stubs/server/catalogue.json) and the JSON shapes the app's
 * beans read for series, chapters and videos.
 */
final class Catalogue {

    /** An id/name pair (genres, authors, publisher, platform permits). */
    static final class Named {
        String id;
        String name;
    }

    static final class Chapter {
        int id;
        double number;
        String title;
        /** "yyyy-MM-dd HH:mm". */
        String created;
        List<String> pages;
    }

    static final class Series {
        int nid;
        String title;
        /** "yyyy-MM-dd". */
        String created;
        String body;
        List<Named> authors;
        Named publisher;
        List<Named> kinds;
        List<Named> genres;
        List<Named> permits;
        String parentalNotice;
        String employees;
        boolean slider;
        String titleArt;
        String collageArt;
        String heroArt;
        List<Chapter> chapters;
    }

    static final class Video {
        int nid;
        String title;
        String created;
        String image;
        String url;
        boolean slider;
    }

    /** Seed data: notification templates and demo users/ratings. */
    static final class Seed {
        String title;
        String body;
        int sid;
        int cid;
        String first_name;
        String last_name;
        String email;
        String password;
        int nid;
        float rating;
        String comment;
        String created;
    }

    static final class Demo {
        List<Seed> users = new ArrayList<>();
        List<Seed> ratings = new ArrayList<>();
    }

    static final String PAGES_PATH = "/sites/default/files/styles/";
    static final String PAGES_DIR = "/public/chapters/";
    static final String ART_PATH = "/sites/default/files/art/";
    static final String ZIP_PATH = "/sites/default/files/zip/chapter_";
    static final String AVATAR_PATH = "/sites/default/files/avatars/";
    static final String VIDEO_PATH = "/sites/default/files/videos/";

    String siteUrl;
    String imageHost;
    String shareUrl;
    List<Series> series = new ArrayList<>();
    List<Video> videos = new ArrayList<>();
    List<Seed> notifications = new ArrayList<>();
    Demo demo = new Demo();

    private transient Map<Integer, Series> seriesByNid;
    private transient Map<Integer, Chapter> chapterById;
    private transient Map<Integer, Series> seriesByChapter;
    private transient Set<String> pageNames;
    private transient Set<String> artNames;
    private transient Set<String> videoNames;
    /** The one clip served for every catalogue video: placeholder.mp4 beside the catalogue. */
    transient Path clip;

    static Catalogue load(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            Catalogue catalogue = new Gson().fromJson(reader, Catalogue.class);
            catalogue.index();
            catalogue.clip = file.resolveSibling("placeholder.mp4");
            return catalogue;
        }
    }

    private void index() {
        if (imageHost.endsWith("/")) imageHost = imageHost.substring(0, imageHost.length() - 1);
        if (!siteUrl.endsWith("/")) siteUrl = siteUrl + "/";
        seriesByNid = new HashMap<>();
        chapterById = new HashMap<>();
        seriesByChapter = new HashMap<>();
        pageNames = new HashSet<>();
        artNames = new HashSet<>();
        videoNames = new HashSet<>();
        for (Series s : series) {
            if (s.chapters == null || s.chapters.isEmpty()) {
                throw new IllegalStateException("series " + s.nid + " has no chapters");
            }
            seriesByNid.put(s.nid, s);
            Collections.addAll(artNames, s.titleArt, s.collageArt, s.heroArt);
            for (Chapter c : s.chapters) {
                chapterById.put(c.id, c);
                seriesByChapter.put(c.id, s);
                pageNames.addAll(c.pages);
            }
        }
        for (Video v : videos) {
            artNames.add(v.image);
            videoNames.add(v.url.substring(v.url.lastIndexOf('/') + 1));
        }
    }

    Series series(int nid) {
        return seriesByNid.get(nid);
    }

    Chapter chapter(int id) {
        return chapterById.get(id);
    }

    Series seriesOfChapter(int chapterId) {
        return seriesByChapter.get(chapterId);
    }

    boolean isPage(String name) {
        return pageNames.contains(name);
    }

    boolean isArt(String name) {
        return artNames.contains(name);
    }

    boolean isVideo(String name) {
        return videoNames.contains(name);
    }

    // ---- URLs ----

    String artUrl(String name) {
        return name == null ? null : imageHost + ART_PATH + name;
    }

    String pageUrl(String style, String name) {
        return imageHost + PAGES_PATH + style + PAGES_DIR + name;
    }

    String zipUrl(Chapter chapter) {
        return imageHost + ZIP_PATH + chapter.id + ".zip";
    }

    String avatarUrl(String name) {
        return imageHost + AVATAR_PATH + name;
    }

    // ---- JSON shapes ----

    /** FieldChaptersExport. */
    JsonObject chapterJson(Series s, Chapter c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        JsonArray images = new JsonArray();
        for (String page : c.pages) images.add(page);
        o.add("chapter_images", images);
        o.addProperty("chapter_number", c.number);
        o.addProperty("cover_image", pageUrl("chapter_800x1200", c.pages.get(0)));
        o.addProperty("chapter_pub_date", c.created.substring(0, 10));
        o.addProperty("uid", s.title + " - " + c.title);
        o.addProperty("title", c.title);
        o.addProperty("created", chapterCreated(c.created));
        o.addProperty("zip_package", zipUrl(c));
        return o;
    }

    /**
     * ProductItemR for a series. {@code chapters} is the list to send (all chapters, or the one
     * being read first for continue-reading entries); {@code rating} is the average held.
     */
    JsonObject itemJson(Series s, List<Chapter> chapters, double rating) {
        JsonObject o = new JsonObject();
        o.addProperty("nid", s.nid);
        o.addProperty("view_node", siteUrl + "node/" + s.nid);
        o.addProperty("title", s.title);
        o.addProperty("created_export", s.created);
        if (s.authors != null && !s.authors.isEmpty()) o.add("field_authors_export_1", named(s.authors.get(0)));
        o.addProperty("field__title_art", artUrl(s.titleArt));
        o.addProperty("field_collage_art", artUrl(s.collageArt));
        o.addProperty("field_hero_art", artUrl(s.heroArt));
        if (s.publisher != null) o.addProperty("field_publishers", s.publisher.name);
        o.addProperty("field_srate", String.format(Locale.US, "%.1f", rating));
        JsonArray chapterArray = new JsonArray();
        for (Chapter c : chapters) chapterArray.add(chapterJson(s, c));
        o.add("field_chapters_export", chapterArray);
        o.addProperty("type", "series");
        o.add("field_genre_export", namedList(s.genres));
        o.add("field_series_kind_export", namedList(s.kinds));
        return o;
    }

    /** ProductItemDetails for one series node. */
    JsonObject detailsJson(Series s) {
        JsonObject o = new JsonObject();
        o.addProperty("title", s.title);
        o.addProperty("created_export", s.created);
        o.addProperty("field__title_art", artUrl(s.titleArt));
        o.add("field_authors_export", namedList(s.authors));
        o.addProperty("body", s.body);
        o.addProperty("field_collage_art", artUrl(s.collageArt));
        o.addProperty("field_hero_art", artUrl(s.heroArt));
        JsonArray chapterArray = new JsonArray();
        for (Chapter c : s.chapters) chapterArray.add(chapterJson(s, c));
        o.add("field_chapters_export", chapterArray);
        o.add("field_series_kind_export", namedList(s.kinds));
        o.add("field_genre_export", namedList(s.genres));
        if (s.publisher != null) o.add("field_publishers_export", named(s.publisher));
        o.add("field_platform_permit_export", namedList(s.permits));
        o.addProperty("field_employees_export", s.employees);
        o.addProperty("view_node", siteUrl + "node/" + s.nid);
        JsonObject notice = new JsonObject();
        notice.addProperty("name", s.parentalNotice == null ? "" : s.parentalNotice);
        o.add("field_parental_notice_export", notice);
        o.addProperty("field_app_deeplink_export", shareUrl + "?series=" + s.nid);
        return o;
    }

    /** Video (and the ProductItemR shape of a video slider item, type "video"). */
    JsonObject videoJson(Video v) {
        JsonObject o = new JsonObject();
        o.addProperty("nid", v.nid);
        o.addProperty("title", v.title);
        o.addProperty("created_export", v.created);
        o.addProperty("type", "video");
        o.addProperty("view_node", siteUrl + "node/" + v.nid);
        o.addProperty("field_video_url_export", v.url);
        JsonObject image = new JsonObject();
        image.addProperty("url", artUrl(v.image));
        image.addProperty("alt", v.title);
        o.add("field_video_image_export", image);
        return o;
    }

    private static JsonObject named(Named n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("name", n.name);
        return o;
    }

    private static JsonArray namedList(List<Named> list) {
        JsonArray array = new JsonArray();
        if (list != null) for (Named n : list) array.add(named(n));
        return array;
    }

    /** "yyyy-MM-dd HH:mm" -> "Thu, 03/14/2024 - 12:00" (the format ItemChapterView cuts up). */
    static String chapterCreated(String created) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            return new SimpleDateFormat("EEE, MM/dd/yyyy - HH:mm", Locale.US).format(in.parse(created));
        } catch (ParseException e) {
            throw new IllegalStateException("bad chapter date " + created, e);
        }
    }
}
