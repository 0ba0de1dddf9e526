// Stand-in for the backend's book-city endpoints: home sections, "guess you like" pages and the turning hot blocks.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import static stubserver.State.s;

class BookCityApi {
    static final int LIKE_PAGE = 4;
    private final State state;

    BookCityApi(StubServer server) {
        state = server.state;
        server.api("getBookCityMain", this::getBookCityMain);
        server.api("getBookCityMore", this::getBookCityMore);
        server.api("getBookCityHot", this::getBookCityHot);
    }

    /** type 1 = boy channel, 2 = girl channel, 3 = all (recommend tab), 4 = finished books. */
    List<JsonObject> pool(String type) {
        return state.books.stream().filter(b -> "3".equals(type)
                || ("4".equals(type) ? "1".equals(s(b, "is_over")) : s(b, "channel").equals(type)))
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
}
