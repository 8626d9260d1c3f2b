/*
 * Stand-in for the app's backend (the api and id hosts of app.di.AppEnvironment), which cannot be had
 * here. It listens on http://localhost:4010/, the code's local environment (environment 6, chosen by the
 * `_environment` preference), and serves the paths that the API clients in app.api call, from the JSON
 * in stubs/server/content (system property `stub.content` points elsewhere), and the audio streams in its
 * audio/ folder. It does the work that each path implies: pages by id (long lists a page at a time, with a
 * load-more), search over its pages, pagination and load-more slices, placeholder images, programmes and
 * playlists of a day, the programme on air, poll and photo votes counted, forms checked and stored, newsletter
 * subscriptions, sessions, profiles and device registrations kept in memory; under consent/ the consent
 * manager's configuration, vendor list and disclosures; the video player's embeds and their short streams.
 * The video routes are answered over https too, on https://local.localhost:4012/ (the host that the settings'
 * video.selnoRixPublication and selnoRixVHost name, where the vertical video player loads its clips from), with
 * the self-signed key in stubs/server/localhost.p12; the start and the tests resolve that name to this machine
 * (stubs/server/hosts) and trust that key (pom.xml).
 * Start it with LocalBackend.start() / stop(), or run main.
 */
package server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class LocalBackend {
    public static final int PORT = 4010;
    /** The port of the video routes over https. */
    public static final int HTTPS_PORT = 4012;
    private static final char[] KEY_PASSWORD = "localhost".toCharArray();
    private static final int PAGE_SIZE = 5;
    private static LocalBackend running;
    /** A reply that its route has already sent (a file as it is stored). */
    private static final Object SENT = new Object();

    private final HttpServer server;
    private final HttpsServer videoServer;
    private final Path content;
    private final Map<String, Map<String, Integer>> pollVotes = new ConcurrentHashMap<>();
    private final Map<String, Integer> photoVotes = new ConcurrentHashMap<>();
    /** Stored form submissions, each a map of field to value, by form id. */
    public final Map<String, List<Map<String, String>>> submissions = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, Map<String, JsonElement>> profiles = new ConcurrentHashMap<>();
    private final Map<String, JsonElement> devices = new ConcurrentHashMap<>();
    private final List<String> subscribers = new ArrayList<>();
    /** The headers of the last request to each path (UserPreferences adds the chosen topics and the nos feature). */
    public final Map<String, Headers> lastHeaders = new ConcurrentHashMap<>();
    /** The third-party live blog's backend (v1/...) and its editor (quarovex/...). */
    private final QuarovexBackend quarovex;

    private LocalBackend(int port, Path content) throws IOException {
        this.content = content;
        this.quarovex = new QuarovexBackend(content);
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        // Requests are served side by side, as players load their streams while the pages load.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "LocalBackend");
            thread.setDaemon(true);
            return thread;
        }));
        videoServer = HttpsServer.create(new InetSocketAddress("localhost", HTTPS_PORT), 0);
        videoServer.setHttpsConfigurator(new HttpsConfigurator(tls()));
        videoServer.createContext("/", this::handle);
        videoServer.setExecutor(server.getExecutor());
    }

    /** The TLS context of the https server, from the default provider (under Robolectric Conscrypt, which the client uses too). */
    private static SSLContext tls() throws IOException {
        try {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (java.io.InputStream in = Files.newInputStream(Paths.get("stubs/server/localhost.p12"))) {
                keys.load(in, KEY_PASSWORD);
            }
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, KEY_PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(factory.getKeyManagers(), null, null);
            return tls;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public static synchronized LocalBackend start() throws IOException {
        if (running == null) {
            running = new LocalBackend(PORT, Paths.get(System.getProperty("stub.content", "stubs/server/content")));
            running.server.start();
            running.videoServer.start();
            LiveblogSocket.start();
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.videoServer.stop(0);
            running = null;
            LiveblogSocket.stop();
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Local backend on http://localhost:" + PORT + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        // Over https only the video routes are served, at the root of their host.
        String path = (ex instanceof HttpsExchange ? "/video" : "") + ex.getRequestURI().getPath().replaceAll("/+$", "");
        if (path.startsWith("/video/media/")) {
            media(ex, path.substring("/video/media/".length()).replaceFirst("\\.wav$", ""));
            return;
        }
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String[] s = path.substring(1).split("/");
        byte[] body = ex.getRequestBody().readAllBytes();
        lastHeaders.put(path, ex.getRequestHeaders());
        Object out;
        try {
            out = route(method, s, q, body, ex);
        } catch (RuntimeException e) {
            out = new Reply(400, error(String.valueOf(e.getMessage())));
        }
        if (out == SENT) return;
        Reply r = out instanceof Reply ? (Reply) out : out == null ? new Reply(404, error("Not found: " + path)) : new Reply(200, out.toString());
        byte[] bytes = r.bytes != null ? r.bytes : r.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", r.bytes != null ? r.type : (r.body.startsWith("<") ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(r.status, r.status == 204 ? -1 : bytes.length);
        if (r.status != 204) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    private Object route(String m, String[] s, Map<String, String> q, byte[] body, HttpExchange ex) throws IOException {
        String p0 = s[0], p1 = s.length > 1 ? s[1] : null, p2 = s.length > 2 ? s[2] : null;
        switch (m + " " + p0) {
            case "GET settings": return file("settings.json");
            case "GET topics": case "GET subjects": return file("topics.json");
            case "GET cookie-wall": return file("vendors.json");
            case "GET terms-and-conditions": return file("terms.json");
            // The consent manager's service: its configuration, the global vendor list, vendors' disclosures.
            case "GET consent": return p1 == null || p1.contains("..") ? null : file("consent/" + p1);
            case "GET newsletters": return file("newsletters.json");
            case "POST newsletters": return subscribe(json(body));
            case "GET infotainment": return file("audio-nodes.json");
            case "GET page":
                // A page loaded by its href (PageViewModel2.loadHref) comes as /page//page/<id>.
                if ("".equals(p1) && s.length > 3) return route(m, Arrays.copyOfRange(s, 2, s.length), q, body, ex);
                if ("searchresults".equals(p1)) return search(q.get("search"), q.get("categories"));
                if ("editors".equals(p1)) return p2 == null ? page("editors") : page("editor-" + p2);
                if ("playlist".equals(p1)) return playlist(p2, q.get("startDate"));
                // An article's or live blog's href (the forms AppUtils.openHref opens as an article) is /page/article/<id> or /page/selritia/<id>.
                if (("article".equals(p1) || "selritia".equals(p1)) && p2 != null) return page(p2);
                return page(String.join("/", Arrays.copyOfRange(s, 1, s.length)));
            case "GET photo-album": return page("photo-album-" + p1);
            case "POST photo-album": return new Reply(204, "" + photoVotes.merge(p1 + "/" + s[3], 1, Integer::sum));
            case "GET pagination": return pagination(Integer.parseInt(q.getOrDefault("page", "1")));
            case "GET article": return articles(Integer.parseInt(q.getOrDefault("limit", "10")));
            case "GET more": return s.length > 3 ? more(p1, p2, Integer.parseInt(s[3])) : more(p1, Integer.parseInt(p2 == null ? "1" : p2));
            case "GET img": return new Reply(200, placeholderPng(), "image/png");
            case "GET programs": return programs(p1, q.get("startDate"), q.get("endDate"));
            case "GET poll": return poll(p1, null);
            case "POST poll": return poll(p1, s[3]);
            case "GET forms": return file("forms/" + p1 + ".json");
            case "POST forms": return submit(p1, body, ex.getRequestHeaders().getFirst("Content-Type"));
            case "POST sessions": case "POST npoid": return session(null);
            case "PATCH sessions": return session(str(json(body), "refreshToken"));
            case "GET profile": case "PUT profile": case "POST profile": case "DELETE profile":
                return profile(m, p1, p2, body, ex.getRequestHeaders().getFirst("Authorization"));
            case "POST device": return device(UUID.randomUUID().toString(), body);
            case "PUT device": return p2 == null ? device(p1, body) : deviceSettings(p1, body);
            case "GET device": return devices.containsKey(p1) ? deviceSettings(p1, null) : null;
            case "GET api": return resolve(s[s.length - 1]);
            case "GET video": return s.length == 4 ? embed(p1, p2, s[3].replaceFirst("\\.json$", ""), ex.getRequestHeaders().getFirst("Host"), ex instanceof HttpsExchange) : null;
            case "GET web": return p1 == null || p1.contains("..") ? null : file("web/" + p1 + ".html");
            case "GET audio": return audio(p1, ex);
            // An editor's live-blog message (addItem, updateItem, deleteItem) goes to the page's socket clients (LiveblogSocket).
            case "POST selritia": return new JsonObject(Map.of("delivered", JsonElementKt.JsonPrimitive(LiveblogSocket.broadcast(p1, new String(body, StandardCharsets.UTF_8)))));
            case "GET v1": case "POST v1": case "DELETE v1":
                return quarovex.route(m, Arrays.stream(s).skip(1).filter(x -> !x.isEmpty()).collect(java.util.stream.Collectors.toList()), q, body);
            case "POST quarovex": return new JsonObject(Map.of("delivered", JsonElementKt.JsonPrimitive(quarovex.publish(p1, p2, new String(body, StandardCharsets.UTF_8)))));
            default: return null;
        }
    }

    // --- content ---------------------------------------------------------------------------------

    private Object file(String name) throws IOException {
        Path f = content.resolve(name);
        return Files.isRegularFile(f) ? Files.readString(f) : null;
    }

    /** An audio file (an article's spoken version, the radio stream), sent as it is stored. */
    private Object audio(String name, HttpExchange ex) throws IOException {
        Path f = content.resolve("audio").resolve(name == null ? "" : name).normalize();
        if (!f.startsWith(content.resolve("audio")) || !Files.isRegularFile(f)) return null;
        ex.getResponseHeaders().set("Content-Type", "audio/wav");
        ex.sendResponseHeaders(200, Files.size(f));
        try (OutputStream os = ex.getResponseBody()) {
            Files.copy(f, os);
        }
        return SENT;
    }

    private Object page(String id) throws IOException {
        Object raw = rawPage(id);
        if (raw == null) return null;
        // A list component longer than a page shows its first PAGE_SIZE items, followed by a load-more
        // for the rest (served by /more/<page>/<component>/<n>).
        List<JsonElement> out = new ArrayList<>();
        JsonObject page = obj(raw.toString());
        for (JsonElement e : (JsonArray) page.get("components")) {
            JsonObject c = (JsonObject) e;
            out.add(listPage(c, 1));
            if (listItems(c) != null && listItems(c).size() > PAGE_SIZE) out.add(loadMore(id, str(c, "id"), 2));
        }
        Map<String, JsonElement> result = new LinkedHashMap<>(page);
        result.put("components", new JsonArray(out));
        return raw.toString().contains("live-program-widget") ? onAir(new JsonObject(result)) : new JsonObject(result);
    }

    private Object rawPage(String id) throws IOException {
        return id == null || id.contains("..") ? null : file("pages/" + id + ".json");
    }

    /** The page with its live-programme widgets given the programme now on air on their channel. */
    private Object onAir(JsonObject page) throws IOException {
        Instant now = Instant.now();
        List<JsonElement> components = new ArrayList<>();
        for (JsonElement c : (JsonArray) page.get("components")) {
            Map<String, JsonElement> component = new LinkedHashMap<>((JsonObject) c);
            Object programs = "live-program-widget".equals(str((JsonObject) c, "type")) ? programs(str((JsonObject) component.get("channel"), "id"), null, null) : null;
            for (JsonElement program : programs == null ? List.<JsonElement>of() : (JsonArray) programs) {
                if (!Instant.parse(str((JsonObject) program, "start")).isAfter(now) && Instant.parse(str((JsonObject) program, "end")).isAfter(now)) {
                    component.put("currentProgram", program);
                }
            }
            components.add(new JsonObject(component));
        }
        Map<String, JsonElement> result = new LinkedHashMap<>(page);
        result.put("components", new JsonArray(components));
        return new JsonObject(result);
    }

    /** The items of a component that loads more of them (MoreComponentsLoader merges these), else null. */
    private static List<JsonElement> listItems(JsonObject c) {
        if (!PAGED.contains(str(c, "type"))) return null;
        return (JsonArray) c.get("search-list-group".equals(str(c, "type")) ? "results" : "items");
    }

    private static final List<String> PAGED = List.of("news-category-list", "news-category-preview", "news-category-video-preview",
            "episode-list", "podcast-episode-list", "search-list-group");

    /** The component with the n-th PAGE_SIZE slice of its items. */
    private static JsonObject listPage(JsonObject c, int n) {
        List<JsonElement> items = listItems(c);
        if (items == null) return c;
        Map<String, JsonElement> copy = new LinkedHashMap<>(c);
        copy.put("search-list-group".equals(str(c, "type")) ? "results" : "items", new JsonArray(slice(items, n)));
        return new JsonObject(copy);
    }

    private static JsonObject loadMore(String pageId, String componentId, int next) {
        return new JsonObject(Map.of("id", JsonElementKt.JsonPrimitive(componentId + "-more"),
                "type", JsonElementKt.JsonPrimitive("load-more"), "title", JsonElementKt.JsonPrimitive("Meer laden"),
                "target", new JsonObject(Map.of("componentId", JsonElementKt.JsonPrimitive(componentId))),
                "_links", new JsonObject(Map.of("next", new JsonObject(Map.of("href", JsonElementKt.JsonPrimitive("/more/" + pageId + "/" + componentId + "/" + next)))))));
    }

    private List<JsonObject> pages() throws IOException {
        List<JsonObject> all = new ArrayList<>();
        try (Stream<Path> files = Files.list(content.resolve("pages")).filter(Files::isRegularFile).sorted()) {
            for (Path f : (Iterable<Path>) files::iterator) all.add(obj(Files.readString(f)));
        }
        return all;
    }

    /**
     * The search page: its search bar with a chip per page type, and, when words are given, a result
     * list with each page whose title or text holds them (of the chosen types, if any).
     */
    private Object search(String words, String categories) throws IOException {
        List<JsonElement> chips = new ArrayList<>();
        for (String type : List.of("article", "page")) {
            chips.add(new JsonObject(Map.of("label", JsonElementKt.JsonPrimitive("article".equals(type) ? "Artikelen" : "Pagina's"),
                    "value", JsonElementKt.JsonPrimitive(type), "active", JsonElementKt.JsonPrimitive(false))));
        }
        JsonObject chipFilter = new JsonObject(Map.of("type", JsonElementKt.JsonPrimitive("filter-chip"),
                "queryString", JsonElementKt.JsonPrimitive("categories"), "options", new JsonArray(chips)));
        JsonObject endpoint = new JsonObject(Map.of("endpoint", new JsonObject(Map.of("href", JsonElementKt.JsonPrimitive("/page/searchresults")))));
        List<JsonElement> components = new ArrayList<>(List.of(new JsonObject(Map.of("id", JsonElementKt.JsonPrimitive("search-bar"),
                "type", JsonElementKt.JsonPrimitive("search-bar"), "placeholder", JsonElementKt.JsonPrimitive("Zoek in het nieuws"),
                "searchAction", endpoint, "filters", new JsonArray(List.of(chipFilter))))));
        if (words != null) {
            List<JsonElement> found = new ArrayList<>();
            String needle = words.toLowerCase(Locale.ROOT).trim();
            List<String> types = categories == null || categories.isBlank() ? null : Arrays.asList(categories.split(","));
            for (JsonObject page : pages()) {
                String type = "article".equals(str(page, "type")) ? "article" : "page";
                if (needle.isEmpty() || !page.toString().toLowerCase(Locale.ROOT).contains(needle) || types != null && !types.contains(type)) continue;
                found.add(new JsonObject(Map.of("id", JsonElementKt.JsonPrimitive(str(page, "id")), "referenceType", JsonElementKt.JsonPrimitive(type),
                        "title", JsonElementKt.JsonPrimitive(str(page, "title")),
                        "image", new JsonObject(Map.of("id", JsonElementKt.JsonPrimitive("img-" + str(page, "id")), "src", JsonElementKt.JsonPrimitive("http://localhost:4010/img/" + str(page, "id") + ".png"))),
                        "_links", new JsonObject(Map.of("page", new JsonObject(Map.of("href", JsonElementKt.JsonPrimitive("/page/" + str(page, "id")))))))));
            }
            components.add(new JsonObject(Map.of("id", JsonElementKt.JsonPrimitive("search-results"), "type", JsonElementKt.JsonPrimitive("search-list-group"),
                    "query", JsonElementKt.JsonPrimitive(words), "results", new JsonArray(found))));
        }
        return pageOf("searchresults", "Zoeken", components);
    }

    /** HAL links to the articles, PAGE_SIZE a page, for swiping from one article to the next. */
    private Object pagination(int page) throws IOException {
        List<JsonElement> links = new ArrayList<>();
        for (JsonObject a : slice(articlePages(), page)) {
            links.add(new JsonObject(Map.of("page", new JsonObject(Map.of("href", JsonElementKt.JsonPrimitive("/page/article/" + str(a, "id")))))));
        }
        return new JsonObject(Map.of("pageLinks", new JsonArray(links)));
    }

    /** The latest articles: each one's id, title and the image of its first image component. */
    private Object articles(int limit) throws IOException {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject a : articlePages()) {
            if (out.size() == limit) break;
            Map<String, JsonElement> item = new LinkedHashMap<>(Map.of("id", a.get("id"), "title", a.get("title")));
            for (JsonElement c : (JsonArray) a.get("components")) {
                JsonElement asset = ((JsonObject) c).get("imageAsset");
                if (asset instanceof JsonObject && !item.containsKey("imageUrl")) item.put("imageUrl", ((JsonObject) asset).get("src"));
            }
            out.add(new JsonObject(item));
        }
        return new JsonArray(out);
    }

    private List<JsonObject> articlePages() throws IOException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : pages()) if ("article".equals(str(p, "type"))) out.add(p);
        return out;
    }

    /** Load more: the next PAGE_SIZE components of a page, with a load-more at the end while any remain. */
    private Object more(String id, int page) throws IOException {
        Object raw = page(id);
        if (raw == null) return null;
        List<JsonElement> all = (JsonArray) obj(raw.toString()).get("components");
        List<JsonElement> out = new ArrayList<>(slice(all, page));
        if (page * PAGE_SIZE < all.size()) {
            out.add(new JsonObject(Map.of("id", JsonElementKt.JsonPrimitive(id + "-more-" + (page + 1)),
                    "type", JsonElementKt.JsonPrimitive("load-more"), "target", new JsonObject(Map.of("componentId", JsonElementKt.JsonPrimitive(id))),
                    "_links", new JsonObject(Map.of("next", new JsonObject(Map.of("href", JsonElementKt.JsonPrimitive("/more/" + id + "/" + (page + 1)))))))));
        }
        return new JsonObject(Map.of("components", new JsonArray(out)));
    }

    /** Load more: the n-th PAGE_SIZE items of a page's list component, with a load-more at the end while any remain. */
    private Object more(String pageId, String componentId, int n) throws IOException {
        Object raw = rawPage(pageId);
        if (raw == null) return null;
        for (JsonElement e : (JsonArray) obj(raw.toString()).get("components")) {
            JsonObject c = (JsonObject) e;
            if (!String.valueOf(componentId).equals(str(c, "id")) || listItems(c) == null) continue;
            List<JsonElement> out = new ArrayList<>(List.of(listPage(c, n)));
            if (n * PAGE_SIZE < listItems(c).size()) out.add(loadMore(pageId, componentId, n + 1));
            return new JsonObject(Map.of("components", new JsonArray(out)));
        }
        return null;
    }

    /** A plain placeholder image for every image path: one solid block. */
    private static byte[] placeholderPng() throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(160, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0x4A6FA5));
        g.fillRect(0, 0, 160, 90);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * The programmes of a channel from startDate up to endDate (ISO dates; without them, today's, UTC): the
     * channel's day schedule (epg/<channel>.json, times of day) laid on each day, a programme that ends at or
     * before its start running into the next day.
     */
    private Object programs(String channel, String start, String end) throws IOException {
        Object raw = channel == null || channel.contains("..") ? null : file("epg/" + channel + ".json");
        if (raw == null) return null;
        LocalDate from = start == null ? LocalDate.now(ZoneOffset.UTC) : LocalDate.parse(start.substring(0, 10));
        LocalDate to = end == null ? from.plusDays(1) : LocalDate.parse(end.substring(0, 10));
        List<JsonElement> out = new ArrayList<>();
        for (LocalDate day = from; day.isBefore(to); day = day.plusDays(1)) {
            for (JsonElement e : (JsonArray) Json.Default.parseToJsonElement(raw.toString())) {
                Map<String, JsonElement> o = new LinkedHashMap<>((JsonObject) e);
                LocalTime begins = LocalTime.parse(str((JsonObject) e, "start")), ends = LocalTime.parse(str((JsonObject) e, "end"));
                o.put("id", JsonElementKt.JsonPrimitive(str((JsonObject) e, "id") + "-" + day));
                o.put("start", JsonElementKt.JsonPrimitive(day.atTime(begins).atOffset(ZoneOffset.UTC).toInstant().toString()));
                o.put("end", JsonElementKt.JsonPrimitive((ends.isAfter(begins) ? day : day.plusDays(1)).atTime(ends).atOffset(ZoneOffset.UTC).toInstant().toString()));
                out.add(new JsonObject(o));
            }
        }
        return new JsonArray(out);
    }

    /**
     * The playlist page of a channel (pages/playlist-<channel>.json), its songs' times of day laid on startDate
     * (an ISO date), or without one on the past 24 hours, the last played first.
     */
    private Object playlist(String channel, String start) throws IOException {
        Object raw = page("playlist-" + channel);
        if (raw == null) return null;
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        List<JsonElement> components = new ArrayList<>();
        for (JsonElement c : (JsonArray) obj(raw.toString()).get("components")) {
            Map<String, JsonElement> component = new LinkedHashMap<>((JsonObject) c);
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement i : component.get("items") instanceof JsonArray a ? a : List.<JsonElement>of()) {
                Map<String, JsonElement> item = new LinkedHashMap<>((JsonObject) i);
                LocalTime time = LocalTime.parse(str((JsonObject) i, "timestamp"));
                LocalDateTime at = (start == null ? now.toLocalDate() : LocalDate.parse(start.substring(0, 10))).atTime(time);
                item.put("timestamp", JsonElementKt.JsonPrimitive((start == null && at.isAfter(now) ? at.minusDays(1) : at).atOffset(ZoneOffset.UTC).toInstant().toString()));
                items.add(new JsonObject(item));
            }
            items.sort((a, b) -> str((JsonObject) b, "timestamp").compareTo(str((JsonObject) a, "timestamp")));
            if (component.containsKey("items")) component.put("items", new JsonArray(items));
            components.add(new JsonObject(component));
        }
        Map<String, JsonElement> page = new LinkedHashMap<>(obj(raw.toString()));
        page.put("components", new JsonArray(components));
        return new JsonObject(page);
    }

    /** The poll with its counted votes; a vote for an option that the poll lacks is refused. */
    private synchronized Object poll(String id, String vote) throws IOException {
        Object raw = file("polls/" + id + ".json");
        if (raw == null) return null;
        JsonObject poll = obj(raw.toString());
        Map<String, Integer> votes = pollVotes.computeIfAbsent(id, k -> new LinkedHashMap<>());
        List<JsonElement> options = (JsonArray) poll.get("options");
        if (vote != null) {
            if (options.stream().noneMatch(o -> vote.equals(str((JsonObject) o, "id")))) return new Reply(422, error("Unknown option " + vote));
            if (!JsonElementKt.getBoolean((JsonPrimitive) poll.get("active"))) return new Reply(409, error("Poll closed"));
            votes.merge(vote, 1, Integer::sum);
        }
        int total = votes.values().stream().mapToInt(Integer::intValue).sum();
        List<JsonElement> counted = new ArrayList<>();
        for (JsonElement o : options) {
            Map<String, JsonElement> option = new LinkedHashMap<>((JsonObject) o);
            int n = votes.getOrDefault(str((JsonObject) o, "id"), 0);
            option.put("voteCount", JsonElementKt.JsonPrimitive(n));
            option.put("votePercentage", JsonElementKt.JsonPrimitive(total == 0 ? 0 : Math.round(n * 100f / total)));
            counted.add(new JsonObject(option));
        }
        Map<String, JsonElement> result = new LinkedHashMap<>(poll);
        result.put("options", new JsonArray(counted));
        return new JsonObject(result);
    }

    /** Checks the required fields of the form (multipart or JSON) and stores the submission. A field's answer comes
     *  under its key (text fields) or id; an unticked box is no answer; a required e-mail may be left out when a
     *  phone number is given (the contact form asks for one of the two); a given e-mail must be well-formed. */
    private Object submit(String formId, byte[] body, String contentType) throws IOException {
        Object raw = file("forms/" + formId + ".json");
        if (raw == null) return null;
        Map<String, String> values = contentType != null && contentType.startsWith("multipart/") ? multipart(body, contentType) : flat(json(body));
        List<JsonElement> errors = new ArrayList<>();
        for (JsonElement f : (JsonArray) obj(raw.toString()).get("fields")) {
            JsonObject field = (JsonObject) f;
            String name = str(field, "key") != null ? str(field, "key") : str(field, "id");
            String v = values.get(name);
            boolean missing = v == null || v.isBlank() || "link-checkbox".equals(str(field, "type")) && v.equals("false");
            boolean email = "email".equals(name) || "email".equals(str(field, "validation"));
            if ("true".equals(str(field, "isRequired")) && missing
                    && !("email".equals(name) && values.getOrDefault("phone", "").length() > 0)) {
                errors.add(new JsonObject(Map.of("message", JsonElementKt.JsonPrimitive(str(field, "title") + " is verplicht"))));
            } else if (email && !missing && !v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                errors.add(new JsonObject(Map.of("message", JsonElementKt.JsonPrimitive("Ongeldig e-mailadres"))));
            }
        }
        if (!errors.isEmpty()) {
            return new Reply(422, new JsonObject(Map.of("total", JsonElementKt.JsonPrimitive(errors.size()),
                    "_embedded", new JsonObject(Map.of("errors", new JsonArray(errors))))).toString());
        }
        submissions.computeIfAbsent(formId, k -> new ArrayList<>()).add(values);
        return new Reply(201, "{}");
    }

    private Object subscribe(JsonObject request) {
        String email = str(request, "email");
        if (email == null || !email.contains("@")) return new Reply(422, error("Ongeldig e-mailadres"));
        synchronized (subscribers) {
            subscribers.add(email);
        }
        return new Reply(204, "");
    }

    /** A new session, or new tokens for the session whose refresh token is given (and is then ended). */
    private Object session(String refreshToken) {
        Map<String, JsonElement> profile = new ConcurrentHashMap<>();
        if (refreshToken != null) {
            String oldAccess = sessions.remove(refreshToken);
            if (oldAccess == null) return new Reply(401, error("Unknown session"));
            sessions.remove(oldAccess);
            profile = profiles.getOrDefault(oldAccess, profile);
            profiles.remove(oldAccess);
        }
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        sessions.put(access, refresh);
        sessions.put(refresh, access);
        profiles.put(access, profile);
        return new JsonObject(Map.of("accessToken", JsonElementKt.JsonPrimitive(access), "refreshToken", JsonElementKt.JsonPrimitive(refresh)));
    }

    /** The profile of the session in the bearer token: preferences, regions and topics. */
    private Object profile(String m, String part, String item, byte[] body, String authorization) {
        String token = authorization == null ? "" : authorization.replaceFirst("(?i)^bearer ", "");
        Map<String, JsonElement> profile = sessions.containsKey(token) ? profiles.computeIfAbsent(token, k -> new ConcurrentHashMap<>()) : null;
        if (profile == null) return new Reply(401, error("No session"));
        if ("logout".equals(part)) {
            sessions.remove(sessions.remove(token));
            profiles.remove(token);
            // Logging out answers a new anonymous session (UserApi.logout's AnonymousSession).
            return session(null);
        }
        if (part == null) {
            if (m.equals("PUT")) profile.putAll(json(body));
            return new JsonObject(profile);
        }
        List<JsonElement> list = new ArrayList<>(profile.containsKey(part) ? (JsonArray) profile.get(part) : List.of());
        if (m.equals("POST")) {
            for (JsonElement e : json(body).values()) {
                for (JsonElement v : e instanceof JsonArray ? (JsonArray) e : List.of(e)) if (!list.contains(v)) list.add(v);
            }
        } else if (m.equals("DELETE")) {
            list.remove(JsonElementKt.JsonPrimitive(item));
        }
        profile.put(part, new JsonArray(list));
        return new JsonObject(Map.of(part, new JsonArray(list)));
    }

    private Object device(String token, byte[] body) {
        devices.merge(token, json(body), (a, b) -> b);
        return new JsonObject(Map.of("token", JsonElementKt.JsonPrimitive(token)));
    }

    private Object deviceSettings(String token, byte[] body) {
        if (!devices.containsKey(token)) return new Reply(404, error("Unknown device"));
        if (body != null) devices.put(token + "/settings", json(body));
        return devices.getOrDefault(token + "/settings", new JsonObject(Map.of()));
    }

    /** Link resolution: the web path's last segment names a page here. */
    private Object resolve(String slug) throws IOException {
        Object raw = page(slug);
        String type = raw == null ? "unknown" : str(obj(raw.toString()), "type");
        // The link types of the API (TypeHint): a page type without one of its own is a page.
        if (type == null || !List.of("unknown", "article", "video", "program", "episode", "photo-album").contains(type)) type = "page";
        return new JsonObject(Map.of("href", JsonElementKt.JsonPrimitive("/page/" + slug),
                "type", JsonElementKt.JsonPrimitive(type)));
    }

    // --- video ------------------------------------------------------------------------------------

    /**
     * A video player's embed: /video/{playout}/c/{clip} or /video/{playout}/l/{list}. It holds the
     * player's base URL, the playout's settings and the clip (or list of clips), each clip with the
     * stream that /video/media serves (over https /media, on the host that was asked).
     */
    private Object embed(String playout, String kind, String id, String host, boolean https) throws IOException {
        JsonElement settings = obj(file("video/playouts.json").toString()).get(playout);
        String base = https ? "https://" + host : "http://" + (host == null ? "localhost:" + PORT : host) + "/video";
        if (settings == null) return null;
        Map<String, JsonElement> embed = new LinkedHashMap<>();
        embed.put("embedData", new JsonObject(Map.of("baseurl", JsonElementKt.JsonPrimitive(base), "playout", JsonElementKt.JsonPrimitive(playout))));
        embed.put("playoutData", settings);
        if ("c".equals(kind)) {
            JsonObject clip = clip(id, base);
            if (clip == null) return null;
            embed.put("clipData", clip);
        } else if ("l".equals(kind)) {
            JsonObject list = null;
            for (JsonElement e : (JsonArray) Json.Default.parseToJsonElement(file("video/lists.json").toString())) {
                if (id.equals(str((JsonObject) e, "id"))) list = (JsonObject) e;
            }
            if (list == null) return null;
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement item : (JsonArray) list.get("items")) items.add(clip(((JsonPrimitive) item).getContent(), base));
            Map<String, JsonElement> clipList = new LinkedHashMap<>(list);
            clipList.put("items", new JsonArray(items));
            embed.put("clipListData", new JsonObject(clipList));
        } else {
            return null;
        }
        return new JsonObject(embed);
    }

    private JsonObject clip(String id, String base) throws IOException {
        for (JsonElement e : (JsonArray) Json.Default.parseToJsonElement(file("video/clips.json").toString())) {
            if (id.equals(str((JsonObject) e, "id"))) {
                Map<String, JsonElement> clip = new LinkedHashMap<>((JsonObject) e);
                clip.put("src", JsonElementKt.JsonPrimitive(base + "/media/" + id + ".wav"));
                return new JsonObject(clip);
            }
        }
        return null;
    }

    /** A clip's stream: a quiet tone as long as the clip (16-bit mono PCM WAV, 8 kHz). */
    private void media(HttpExchange ex, String id) throws IOException {
        JsonObject clip = clip(id, "");
        if (clip == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        int rate = 8000, samples = rate * Integer.parseInt(str(clip, "length"));
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        wav.putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) wav.putShort((short) (2000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        ex.getResponseHeaders().set("Content-Type", "audio/wav");
        ex.sendResponseHeaders(200, wav.capacity());
        try (OutputStream os = ex.getResponseBody()) {
            os.write(wav.array());
        }
        ex.close();
    }

    // --- helpers ---------------------------------------------------------------------------------

    private static <T> List<T> slice(List<T> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    private static JsonObject pageOf(String id, String title, List<JsonElement> components) {
        return new JsonObject(Map.of("id", JsonElementKt.JsonPrimitive(id), "title", JsonElementKt.JsonPrimitive(title),
                "components", new JsonArray(components), "layouts", new JsonArray(List.of())));
    }

    private static JsonObject obj(String text) {
        return (JsonObject) Json.Default.parseToJsonElement(text);
    }

    private static JsonObject json(byte[] body) {
        return body == null || body.length == 0 ? new JsonObject(Map.of()) : obj(new String(body, StandardCharsets.UTF_8));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e instanceof JsonPrimitive ? ((JsonPrimitive) e).getContent() : null;
    }

    private static Map<String, String> flat(JsonObject o) {
        Map<String, String> out = new LinkedHashMap<>();
        o.forEach((k, v) -> out.put(k, v instanceof JsonPrimitive ? ((JsonPrimitive) v).getContent() : v.toString()));
        return out;
    }

    /** The parts of a multipart/form-data body by name; a file part keeps its file name. */
    private static Map<String, String> multipart(byte[] body, String contentType) {
        Map<String, String> out = new LinkedHashMap<>();
        String boundary = "--" + contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            // Parameters may come quoted or not (name="a" or name=a).
            String name = head.replaceFirst("(?s).*[;\\s]name=\"?([^\";\r\n]*).*", "$1");
            String file = head.contains("filename=") ? head.replaceFirst("(?s).*filename=\"?([^\";\r\n]*).*", "$1") : null;
            String value = part.substring(split + 4).replaceFirst("\r\n$", "");
            out.put(name, file != null ? file : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String error(String message) {
        return new JsonObject(Map.of("message", JsonElementKt.JsonPrimitive(message))).toString();
    }

    private static final class Reply {
        final int status;
        final String body;
        final byte[] bytes;
        final String type;

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
            this.bytes = null;
            this.type = null;
        }

        Reply(int status, byte[] bytes, String type) {
            this.status = status;
            this.body = null;
            this.bytes = bytes;
            this.type = type;
        }
    }
}
