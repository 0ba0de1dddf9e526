// Stand-in for the backend's book-detail and chapter endpoints and a reader's votes, tickets, rewards and ratings.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import static stubserver.State.n;
import static stubserver.State.s;

class ReaderApi {
    private final State state;

    ReaderApi(StubServer server) {
        state = server.state;
        server.api("getBookDetail", this::getBookDetail);
        server.api("getChapterList", this::getChapterList);
        server.api("starBook", this::starBook);
        server.api("voteBook", r -> spend(r, "vote", "today_vote_num", "没有足够的推荐票"));
        server.api("sendTicket", r -> spend(r, "ticket", "surplus_ticket", "没有足够的月票"));
        server.api("reward", r -> spend(r, "reward", "balance", "没有足够的爱读币"));
    }

    /** The book with its newest comment, books of its channel that readers may also like and its author's other books. */
    Reply getBookDetail(Request r) {
        JsonObject book = state.book(r.get("novel_id"));
        if (book == null) {
            return Reply.fail("书籍不存在");
        }
        String id = s(book, "novel_id");
        JsonObject view = state.view(book);
        view.addProperty("ismark", r.user != null && state.shelves.getOrDefault(s(r.user, "user_id"), Set.of()).contains(id));
        Map<String, Object> out = new HashMap<>();
        out.put("book", view);
        state.comments.stream().filter(c -> s(c, "novel_id").equals(id))
                .max((a, b) -> Long.compare(Long.parseLong(s(a, "datetime")), Long.parseLong(s(b, "datetime"))))
                .ifPresent(c -> out.put("comment", c));
        List<JsonObject> others = state.books.stream().filter(b -> !s(b, "novel_id").equals(id)).collect(Collectors.toList());
        out.put("like", state.top(others.stream().filter(b -> s(b, "channel").equals(s(book, "channel"))).collect(Collectors.toList()), "star", 4)
                .stream().map(b -> State.pick(b, "novel_id", "cover", "name", "author")).collect(Collectors.toList()));
        out.put("author", others.stream().filter(b -> s(b, "author_id").equals(s(book, "author_id")))
                .map(b -> State.pick(b, "novel_id", "cover")).collect(Collectors.toList()));
        return Reply.ok(out);
    }

    /** type "0" = free, "1" = to buy, "2" = for VIP; buy = the user may read it. */
    Reply getChapterList(Request r) {
        JsonObject book = state.book(r.get("novel_id"));
        if (book == null) {
            return Reply.fail("书籍不存在");
        }
        JsonArray chapters = new JsonArray();
        for (int i = 0; i < state.chapters(book).size(); i++) {
            JsonObject c = state.chapters(book).get(i).getAsJsonObject();
            JsonObject out = State.pick(c, "chapter_name", "money");
            out.addProperty("chapter_id", String.valueOf(i + 1));
            out.addProperty("publish_time", state.chapterTime(book, i));
            out.addProperty("buy", state.access(r.user, book, i) == 200);
            out.addProperty("type", n(c, "money") == 0 ? "0" : "2".equals(s(book, "type")) ? "2" : "1");
            chapters.add(out);
        }
        return Reply.ok(Map.of("chapters", chapters));
    }

    /** A rating of 1 to 5 stars; a reader's later rating replaces the earlier one. */
    Reply starBook(Request r) {
        if (r.user == null) {
            return Reply.login();
        }
        int star = r.num("star", 0);
        if (state.book(r.get("novel_id")) == null || star < 1 || star > 5) {
            return Reply.fail("评分失败");
        }
        state.stars.computeIfAbsent(r.get("novel_id"), k -> new HashMap<>()).put(s(r.user, "user_id"), star);
        return Reply.ok(null);
    }

    /** Gives num of what the user holds in field to the book, refused beyond what is left. */
    Reply spend(Request r, String type, String field, String refusal) {
        if (r.user == null) {
            return Reply.login();
        }
        JsonObject book = state.book(r.get("novel_id"));
        if (book == null) {
            return Reply.fail("书籍不存在");
        }
        int num = r.num("num", 0);
        int left = n(r.user, field);
        if (num <= 0 || num > left) {
            return Reply.fail(refusal);
        }
        boolean text = r.user.getAsJsonPrimitive(field).isString();
        r.user.add(field, text ? new JsonPrimitive(String.valueOf(left - num)) : new JsonPrimitive(left - num));
        state.record(type, r.user, book, num);
        return Reply.ok(null);
    }
}
