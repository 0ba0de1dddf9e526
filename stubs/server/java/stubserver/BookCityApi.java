// Stand-in for the backend's book-city endpoints: home sections, "guess you like" pages and the turning hot blocks.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import static stubserver.State.integer;
import static stubserver.State.string;

class BookCityApi {
    static final int LIKE_PAGE = 4;
    static final int PAGE = 10;
    static final int SIGN_MONEY = 20;
    static final int SIGN_EXP = 5;
    private final State state;

    BookCityApi(StubServer server) {
        state = server.state;
        server.api("getBookCityMain", this::getBookCityMain);
        server.api("getBookCityMore", this::getBookCityMore);
        server.api("getBookCityHot", this::getBookCityHot);
        server.api("getBookCityRecommend", this::getBookCityMain);
        server.api("getBookCityFinished", this::getBookCityMain);
        server.api("signIn", this::signIn);
        server.api("getCategoryList", this::getCategoryList);
        server.api("getCategoryBooks", this::getCategoryBooks);
        server.api("getRankList", this::getRankList);
        server.api("getSpecialList", this::getSpecialList);
        server.api("getBookSquare", this::getBookSquare);
        server.api("getChannelBooks", this::getChannelBooks);
        server.api("getSpecialBooks", this::getSpecialBooks);
    }

    /** type 1 = boy channel, 2 = girl channel, 3 = all (recommend tab), 4 = finished books. */
    List<JsonObject> pool(String type) {
        return state.books.stream().filter(b -> "3".equals(type)
                || ("4".equals(type) ? "1".equals(string(b, "is_over")) : string(b, "channel").equals(type)))
                .collect(Collectors.toList());
    }

    List<JsonObject> free(List<JsonObject> books, boolean free) {
        return books.stream().filter(b -> state.free(b) == free).collect(Collectors.toList());
    }

    List<JsonObject> top(List<JsonObject> books, String key, int limit) {
        return state.cards(state.top(books, key, limit));
    }

    List<JsonObject> likes(String type, int p) {
        return state.cards(State.page(state.top(pool(type), "star", Integer.MAX_VALUE), p, LIKE_PAGE));
    }

    /** The sections of a book-city tab (HomeHdEntity for types 1/2, HomeRdEntity for 3, HomeWBEntity for 4). */
    Reply getBookCityMain(Request r) {
        String type = r.get("type");
        if (!List.of("1", "2", "3", "4").contains(type)) {
            return Reply.fail("参数错误");
        }
        List<JsonObject> pool = pool(type);
        Map<String, Object> out = new LinkedHashMap<>();
        if (type.equals("4")) {
            out.put("ranklist", top(pool, "num", 6));
            out.put("marklist", top(pool, "mark", 4));
        } else if (type.equals("3")) {
            out.put("freelist", top(free(pool, true), "num", 3));
            out.put("boylike", top(pool("1"), "mark", 4));
            out.put("girllike", top(pool("2"), "mark", 4));
        } else {
            Map<String, Object> ranklist = new LinkedHashMap<>();
            ranklist.put("visit", top(pool, "num", 6));
            ranklist.put("free", top(free(pool, true), "num", 6));
            ranklist.put("pay", top(free(pool, false), "num", 6));
            ranklist.put("mark", top(pool, "mark", 6));
            out.put("ranklist", ranklist);
        }
        if (!type.equals("4")) {
            out.put("newbooklist", top(pool, "last_time", 4));
            out.put("editorbooklist", top(pool, "star", 4));
        }
        out.put("likelist", likes(type, 1));
        return Reply.ok(out);
    }

    /** Page p of a tab's "guess you like" list (empty past the end). */
    Reply getBookCityMore(Request r) {
        return Reply.ok(Map.of("likelist", likes(r.get("type"), r.num("p", 1))));
    }

    /** Each call turns a block to its next books: type 1 = the editors' block (4 books), 2 = the hot block (3). */
    Reply getBookCityHot(Request r) {
        String type = r.get("type");
        int size = "1".equals(type) ? 4 : 3;
        int turn = state.turns.merge(type, 1, Integer::sum);
        List<JsonObject> all = state.top(state.books, "star", Integer.MAX_VALUE);
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            out.add(state.card(all.get((turn * size + i) % all.size())));
        }
        return Reply.ok(Map.of("changelist", out));
    }

    /** Page p of books as list rows, highest key first. */
    List<JsonObject> rows(List<JsonObject> books, String key, Request r) {
        return state.cards(State.page(state.top(books, key, Integer.MAX_VALUE), r.num("p", 1), PAGE));
    }

    /** Once a day: the reward goes to the user's balance, exp and points. */
    Reply signIn(Request r) {
        if (r.user == null) {
            return Reply.login();
        }
        if (r.user.get("is_sign").getAsBoolean()) {
            return Reply.fail("今日已签到");
        }
        r.user.addProperty("is_sign", true);
        r.user.addProperty("balance", integer(r.user, "balance") + SIGN_MONEY);
        r.user.addProperty("exp", integer(r.user, "exp") + SIGN_EXP);
        r.user.addProperty("point", integer(r.user, "point") + SIGN_EXP);
        r.user.addProperty("lastday", integer(r.user, "lastday") + 1);
        return Reply.ok(Map.of("money", SIGN_MONEY, "exp", SIGN_EXP, "point", SIGN_EXP, "lastday", integer(r.user, "lastday")));
    }

    /** The categories of channel "type" (1 boy, 2 girl), each with its number of books. */
    Reply getCategoryList(Request r) {
        List<JsonObject> group = new ArrayList<>();
        for (JsonElement e : state.data.getAsJsonArray("categories")) {
            JsonObject c = State.pick(e.getAsJsonObject(), "category_id", "name", "color");
            if (string(e.getAsJsonObject(), "channel").equals(r.get("type"))) {
                c.addProperty("num", String.valueOf(state.books.stream().filter(b -> string(b, "category_id").equals(string(c, "category_id"))).count()));
                group.add(c);
            }
        }
        return Reply.ok(Map.of("group", group));
    }

    /** words (in 10k characters): 0 any, 1 under 50, 2 50 to 200, 3 over 200. */
    static boolean wordsIn(double words, int range) {
        return range == 0 || (range == 1 ? words < 50 : range == 2 ? words >= 50 && words <= 200 : words > 200);
    }

    /** A category's books by word count and status (1 all, 2 serial, 3 finished), most popular first. */
    Reply getCategoryBooks(Request r) {
        int words = r.num("words", 0);
        int status = r.num("status", 1);
        List<JsonObject> books = state.books.stream().filter(b -> string(b, "category_id").equals(r.get("category_id"))
                && wordsIn(Double.parseDouble(string(b, "words")), words)
                && (status == 1 || "1".equals(string(b, "is_over")) == (status == 3))).collect(Collectors.toList());
        return Reply.ok(Map.of("booklist", rows(books, "num", r)));
    }

    /** type 1 popular, 2 finished, 3 free, 4 paid (by popularity), 5 new (latest chapters first). */
    Reply getRankList(Request r) {
        int type = r.num("type", 1);
        if (type < 1 || type > 5) {
            return Reply.fail("参数错误");
        }
        List<JsonObject> pool = type == 2 ? pool("4") : type == 3 ? free(state.books, true) : type == 4 ? free(state.books, false) : state.books;
        List<JsonObject> out = rows(pool, type == 5 ? "last_time" : "num", r);
        out.forEach(c -> c.addProperty("words", string(state.book(string(c, "novel_id")), "words")));
        return Reply.ok(Map.of("booklist", out));
    }

    Reply getSpecialList(Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : State.page(state.data.getAsJsonArray("specials").asList(), r.num("p", 1), PAGE)) {
            JsonObject special = e.getAsJsonObject();
            JsonObject row = State.pick(special, "id", "title", "intro", "create_time", "num_allvisit");
            row.addProperty("num_novel", String.valueOf(special.getAsJsonArray("novels").size()));
            out.add(row);
        }
        return Reply.ok(Map.of("speacial", out));
    }

    /** The readers' book lists as they stand, newest first. */
    Reply getBookSquare(Request r) {
        List<JsonObject> lists = new ArrayList<>(state.bookLists);
        lists.sort((a, b) -> Long.compare(Long.parseLong(string(b, "create_time")), Long.parseLong(string(a, "create_time"))));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject list : State.page(lists, r.num("p", 1), PAGE)) {
            JsonObject row = State.pick(list, "booklist_id", "title", "intro", "num_good", "num_bad", "num_vote", "num_comment", "num_mark", "num_allvisit");
            row.addProperty("num_novel", String.valueOf(list.getAsJsonArray("novels").size()));
            out.add(row);
        }
        return Reply.ok(Map.of("booklist", out));
    }

    /** The "more" of a home section: name 2 new, 5 finished, 8 free (of channel "type"), 6 girls' and 7 boys' favourites. */
    Reply getChannelBooks(Request r) {
        List<JsonObject> pool = pool(r.get("type"));
        switch (String.valueOf(r.get("name"))) {
            case "2":
                return Reply.ok(Map.of("booklist", rows(pool, "last_time", r)));
            case "5":
                return Reply.ok(Map.of("booklist", rows(pool.stream().filter(b -> "1".equals(string(b, "is_over"))).collect(Collectors.toList()), "num", r)));
            case "6":
                return Reply.ok(Map.of("booklist", rows(pool("2"), "mark", r)));
            case "7":
                return Reply.ok(Map.of("booklist", rows(pool("1"), "mark", r)));
            case "8":
                return Reply.ok(Map.of("booklist", rows(free(pool, true), "num", r)));
            default:
                return Reply.fail("参数错误");
        }
    }

    /** The books of special "id", in its order. */
    Reply getSpecialBooks(Request r) {
        for (JsonElement e : state.data.getAsJsonArray("specials")) {
            if (string(e.getAsJsonObject(), "id").equals(r.get("id"))) {
                List<JsonObject> books = new ArrayList<>();
                e.getAsJsonObject().getAsJsonArray("novels").forEach(id -> books.add(state.book(id.getAsString())));
                return Reply.ok(Map.of("booklist", state.cards(State.page(books, r.num("p", 1), PAGE))));
            }
        }
        return Reply.fail("专题不存在");
    }
}
