// Stand-in for the backend's store: the shipped data file (stubs/server/data.json) plus what requests change, in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public class State {
    public JsonObject data;
    public final List<JsonObject> users = new ArrayList<>();
    public final List<JsonObject> books = new ArrayList<>();
    public final List<JsonObject> comments = new ArrayList<>();
    public final List<JsonObject> bookLists = new ArrayList<>();
    /** token -> user_id */
    public final Map<String, String> tokens = new HashMap<>();
    /** user_id -> novel_ids on the shelf */
    public final Map<String, Set<String>> shelves = new HashMap<>();
    /** "user_id/novel_id/chapter_id" of the chapters bought */
    public final Set<String> bought = new HashSet<>();
    /** novel_id -> (user_id -> star) */
    public final Map<String, Map<String, Integer>> stars = new HashMap<>();
    /** votes, tickets, rewards, purchases: {type, user_id, novel_id, num, datetime} */
    public final List<JsonObject> records = new ArrayList<>();
    /** text messages sent: {phone, code} */
    public final List<String[]> messages = new ArrayList<>();
    /** how often each hot block was turned */
    public final Map<String, Integer> turns = new HashMap<>();

    void load() {
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("user.dir"), "stubs/server/data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (List<JsonObject> list : List.of(users, books, comments, bookLists)) {
            list.clear();
        }
        data.getAsJsonArray("users").forEach(e -> users.add(e.getAsJsonObject()));
        data.getAsJsonArray("books").forEach(e -> books.add(e.getAsJsonObject()));
        data.getAsJsonArray("comments").forEach(e -> comments.add(e.getAsJsonObject()));
        data.getAsJsonArray("booklists").forEach(e -> bookLists.add(e.getAsJsonObject()));
        tokens.clear();
        shelves.clear();
        bought.clear();
        stars.clear();
        records.clear();
        messages.clear();
        turns.clear();
    }

    /** The field as text; null when it is absent. */
    static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The field as a number; 0 when it is absent. */
    static int integer(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** A copy of o with just the given keys (those that o has). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            if (o.has(key)) {
                out.add(key, o.get(key));
            }
        }
        return out;
    }

    public JsonObject user(String userId) {
        return users.stream().filter(u -> string(u, "user_id").equals(userId)).findFirst().orElse(null);
    }

    public JsonObject userByToken(String token) {
        return token == null ? null : user(tokens.get(token));
    }

    /** Opens a session for the user and returns its token. */
    public String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, string(user, "user_id"));
        return token;
    }

    public JsonObject book(String novelId) {
        return books.stream().filter(b -> string(b, "novel_id").equals(novelId)).findFirst().orElse(null);
    }

    public JsonArray chapters(JsonObject book) {
        return book.getAsJsonArray("chapters");
    }

    /** Chapters come out one a day from the book's "time" (seconds). */
    public String chapterTime(JsonObject book, int index) {
        return String.valueOf(Long.parseLong(string(book, "time")) + 86400L * index);
    }

    public boolean free(JsonObject book) {
        for (JsonElement c : chapters(book)) {
            if (integer(c.getAsJsonObject(), "money") > 0) {
                return false;
            }
        }
        return true;
    }

    /** 200 when the user may read chapter index of the book, 600 when it is not paid for, 601 when it needs VIP. */
    public int access(JsonObject user, JsonObject book, int index) {
        if (integer(chapters(book).get(index).getAsJsonObject(), "money") == 0) {
            return 200;
        }
        if ("2".equals(string(book, "type"))) {
            return user != null && integer(user, "identity") > 0 ? 200 : 601;
        }
        return user != null && bought.contains(string(user, "user_id") + "/" + string(book, "novel_id") + "/" + (index + 1)) ? 200 : 600;
    }

    public void record(String type, JsonObject user, JsonObject book, int num) {
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("user_id", string(user, "user_id"));
        r.addProperty("novel_id", string(book, "novel_id"));
        r.addProperty("num", num);
        r.addProperty("datetime", now());
        records.add(r);
    }

    public List<JsonObject> records(String type, String userId) {
        return records.stream().filter(r -> string(r, "type").equals(type) && string(r, "user_id").equals(userId)).collect(Collectors.toList());
    }

    int sum(String type, String novelId) {
        return records.stream().filter(r -> string(r, "type").equals(type) && string(r, "novel_id").equals(novelId)).mapToInt(r -> integer(r, "num")).sum();
    }

    /** The book with its counts as they stand: category_name, total, vote, mark, star and its last chapter. */
    public JsonObject view(JsonObject book) {
        JsonObject v = book.deepCopy();
        v.remove("chapters");
        String id = string(book, "novel_id");
        for (JsonElement c : data.getAsJsonArray("categories")) {
            if (string(c.getAsJsonObject(), "category_id").equals(string(book, "category_id"))) {
                v.addProperty("category_name", string(c.getAsJsonObject(), "name"));
            }
        }
        JsonArray chapters = chapters(book);
        v.addProperty("total", String.valueOf(chapters.size()));
        v.addProperty("vote", String.valueOf(integer(book, "vote") + sum("vote", id)));
        v.addProperty("mark", String.valueOf(integer(book, "mark") + shelves.values().stream().filter(s -> s.contains(id)).count()));
        Map<String, Integer> given = stars.getOrDefault(id, Map.of());
        int star = (integer(book, "star") + given.values().stream().mapToInt(Integer::intValue).sum()) / (1 + given.size());
        v.addProperty("star", String.valueOf(star));
        v.addProperty("last_id", String.valueOf(chapters.size()));
        v.addProperty("last_name", string(chapters.get(chapters.size() - 1).getAsJsonObject(), "chapter_name"));
        v.addProperty("last_time", chapterTime(book, chapters.size() - 1));
        return v;
    }

    /** A book as the home lists show it (HomBookEntity). */
    public JsonObject card(JsonObject book) {
        return pick(view(book), "novel_id", "name", "author", "cover", "intro", "category_name", "is_over", "num", "star");
    }

    public List<JsonObject> cards(List<JsonObject> books) {
        return books.stream().map(this::card).collect(Collectors.toList());
    }

    /** Books ordered by a number field, highest first. */
    public List<JsonObject> top(List<JsonObject> books, String key, int limit) {
        return books.stream().sorted(Comparator.comparingDouble((JsonObject b) -> view(b).get(key).getAsDouble()).reversed())
                .limit(limit).collect(Collectors.toList());
    }

    /** Page p (from 1) of the list, size items a page. */
    public static <T> List<T> page(List<T> list, int p, int size) {
        int from = Math.max(0, (p - 1) * size);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }
}
