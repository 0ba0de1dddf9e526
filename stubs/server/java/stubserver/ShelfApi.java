// Stand-in for the backend's bookshelf and "my" section endpoints.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import static stubserver.State.s;

class ShelfApi {
    private final State state;

    ShelfApi(StubServer server) {
        state = server.state;
        server.api("addBookshelf", this::addBookshelf);
        server.api("getRecommendList", this::getRecommendList);
    }

    Reply addBookshelf(Request r) {
        if (r.user == null) {
            return Reply.login();
        }
        if (state.book(r.get("novel_id")) == null) {
            return Reply.fail("书籍不存在");
        }
        state.shelves.computeIfAbsent(s(r.user, "user_id"), k -> new HashSet<>()).add(r.get("novel_id"));
        return Reply.ok(null);
    }

    /** The user's recommendation votes, newest first, 10 a page. */
    Reply getRecommendList(Request r) {
        if (r.user == null) {
            return Reply.login();
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject vote : state.records("vote", s(r.user, "user_id"))) {
            JsonObject book = state.book(s(vote, "novel_id"));
            JsonObject item = State.pick(book, "novel_id", "author", "cover");
            item.addProperty("novel_name", s(book, "name"));
            item.addProperty("num", s(vote, "num"));
            item.addProperty("datetime", s(vote, "datetime"));
            item.addProperty("exp", "0");
            item.addProperty("point", "0");
            out.add(0, item);
        }
        return Reply.ok(Map.of("recordlist", State.page(out, r.num("p", 1), 10)));
    }
}
