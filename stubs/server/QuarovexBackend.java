/*
 * Stand-in for the third-party live blog's backend (com.quarovex.sdk's ApiService, base URL
 * Constants.BASE_URL_RETRIEVE on the backend stand-in's port), which cannot be had. It serves the
 * paths under v1/retrieve_server and v1/website_server that the SDK's presenters call from the events
 * in stubs/server/content/quarovex/<event>.json (an event's settings, posts newest first, score and
 * match timeline), kept in memory: posts paged after last_nid, score votes, likes, poll votes and
 * comments counted, an anonymous sign-in answered with a token (a sign-in to the vendor's website is
 * refused: sign-in is not rebuilt). What an editor posts to POST /quarovex/<event>/<socket event>
 * (publish-news, update-news, delete-news, top-item, recover-item, update-score, visitor-vote,
 * update-comments, delete-comment, publish-timeline) changes the event and goes to the event's
 * socket.io clients (LiveblogSocket.emit). Answers carry errCode 100 on success.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class QuarovexBackend {
    private static final int PAGE_SIZE = 10;
    private final Path content;
    private final Map<String, JsonObject> events = new ConcurrentHashMap<>();

    QuarovexBackend(Path content) {
        this.content = content.resolve("quarovex");
    }

    private JsonObject event(String eid) throws IOException {
        if (eid == null || eid.contains("..")) return null;
        Path f = content.resolve(eid + ".json");
        if (!events.containsKey(eid) && Files.isRegularFile(f)) events.put(eid, JsonParser.parseString(Files.readString(f)).getAsJsonObject());
        return events.get(eid);
    }

    /** Answers a request to v1/...; segments holds the path's non-empty segments after v1. */
    synchronized String route(String method, List<String> s, Map<String, String> q, byte[] body) throws IOException {
        Map<String, String> form = form(new String(body, StandardCharsets.UTF_8));
        if (s.size() == 3 && "POST".equals(method) && s.get(1).equals("oauth")) return ok("token", new JsonPrimitive(UUID.randomUUID().toString()));
        if (s.size() >= 1 && s.get(0).equals("website_server")) return fail(401, "Sign-in is not available");
        JsonObject event = s.size() >= 3 && s.get(1).equals("event") ? event(s.get(2)) : null;
        if (event == null) return fail(404, "No such event");
        String what = String.join("/", s.subList(3, s.size())).replaceAll("news/[^/]+", "news/*").replaceAll("^(vote|comment)/.*", "$1");
        JsonObject news = s.size() >= 5 && s.get(3).equals("news") ? find(event, s.get(4)) : null;
        switch (method + " " + what) {
            case "GET ": return ok("event", event.get("event"));
            case "GET news": {
                JsonArray all = event.getAsJsonArray("news");
                int from = 0;
                for (int i = 0; i < all.size() && !q.getOrDefault("last_nid", "").isEmpty(); i++) {
                    if (nid(all.get(i)).equals(q.get("last_nid"))) from = i + 1;
                }
                JsonArray page = new JsonArray();
                for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) page.add(all.get(i));
                JsonObject data = new JsonObject();
                data.addProperty("count", all.size());
                data.add("news", page);
                return ok(data);
            }
            case "GET news/*": return news == null ? fail(404, "No such post") : ok("news", news);
            case "GET news/*/comments": return news == null ? fail(404, "No such post") : ok("comments", news.getAsJsonArray("comments"));
            case "POST news/*/likes":
                if (news == null) return fail(404, "No such post");
                news.addProperty("likes", news.has("likes") ? news.get("likes").getAsInt() + 1 : 1);
                return ok(new JsonObject());
            case "GET timeline": return ok(event.getAsJsonObject("timeline"));
            case "GET score": return ok("score", event.get("score"));
            case "POST score": {
                String side = form.get("team");
                if (!"a".equals(side) && !"b".equals(side)) return fail(400, "team is a or b");
                JsonObject score = event.getAsJsonObject("score");
                score.addProperty(side + "vote", score.get(side + "vote").getAsInt() + 1);
                return ok(new JsonObject());
            }
            case "POST vote": {
                JsonObject post = find(event, s.get(4));
                if (post == null || s.size() < 7) return fail(404, "No such poll");
                if (!post.has("votes")) post.add("votes", new JsonObject());
                JsonObject votes = post.getAsJsonObject("votes");
                votes.addProperty(s.get(6), votes.has(s.get(6)) ? votes.get(s.get(6)).getAsInt() + 1 : 1);
                JsonObject vote = new JsonObject();
                vote.addProperty("nid", s.get(4));
                vote.add("votes", votes);
                LiveblogSocket.emit(s.get(2), "visitor-vote", vote.toString());
                return ok(new JsonObject());
            }
            case "POST comments": {
                JsonObject comment = new JsonObject();
                comment.addProperty("cid", UUID.randomUUID().toString());
                for (String field : new String[] {"nid", "name", "content"}) {
                    if (form.get(field) == null || form.get(field).isBlank()) return fail(400, field + " is missing");
                    comment.addProperty(field, form.get(field));
                }
                publish(s.get(2), "update-comments", comment.toString());
                return ok(new JsonObject());
            }
            default: return fail(404, "Not served: " + what);
        }
    }

    /** An editor's socket event: the event changes as it says and its clients hear it; returns how many did. */
    synchronized int publish(String eid, String name, String json) throws IOException {
        JsonObject event = event(eid);
        if (event == null) return 0;
        JsonElement data = JsonParser.parseString(json);
        JsonArray all = event.getAsJsonArray("news");
        JsonObject post = data.isJsonObject() ? find(event, data.getAsJsonObject().has("nid") ? nid(data) : "") : null;
        switch (name) {
            case "publish-news": all.add(data); moveToFront(all, all.size() - 1); break;
            case "update-news": if (post != null) all.set(indexOf(all, post), data); break;
            case "delete-news": all.remove(find(event, data.getAsString())); break;
            case "top-item": event.getAsJsonObject("event").addProperty("topId", nid(data)); break;
            case "recover-item": event.getAsJsonObject("event").addProperty("topId", ""); break;
            case "update-score": event.add("score", data); break;
            case "visitor-vote": if (post != null) post.add("votes", data.getAsJsonObject().get("votes")); break;
            case "update-comments": if (post != null) post.getAsJsonArray("comments").add(data); break;
            case "delete-comment":
                if (post != null) {
                    JsonArray comments = post.getAsJsonArray("comments");
                    for (int i = comments.size() - 1; i >= 0; i--) {
                        if (comments.get(i).getAsJsonObject().get("cid").equals(data.getAsJsonObject().get("cid"))) comments.remove(i);
                    }
                }
                break;
            case "publish-timeline": event.getAsJsonObject("timeline").getAsJsonArray("keyEvents").add(data); break;
            default: throw new IllegalArgumentException("Unknown event: " + name);
        }
        return LiveblogSocket.emit(eid, name, data.toString());
    }

    private static String nid(JsonElement post) {
        return post.getAsJsonObject().get("nid").getAsString();
    }

    private static JsonObject find(JsonObject event, String nid) {
        for (JsonElement post : event.getAsJsonArray("news")) if (nid(post).equals(nid)) return post.getAsJsonObject();
        return null;
    }

    private static int indexOf(JsonArray all, JsonObject post) {
        for (int i = 0; i < all.size(); i++) if (all.get(i) == post) return i;
        return -1;
    }

    private static void moveToFront(JsonArray all, int index) {
        List<JsonElement> items = new ArrayList<>(all.asList());
        items.add(0, items.remove(index));
        for (int i = 0; i < items.size(); i++) all.set(i, items.get(i));
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static String ok(String key, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        return ok(data);
    }

    private static String ok(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errCode", 100);
        answer.addProperty("errMsg", "");
        answer.add("data", data);
        return answer.toString();
    }

    private static String fail(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errCode", code);
        answer.addProperty("errMsg", message);
        return answer.toString();
    }
}
