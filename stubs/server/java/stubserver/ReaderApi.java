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

import static stubserver.State.integer;
import static stubserver.State.string;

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
        server.api("getChapterContent", this::getChapterContent);
        server.api("buyChapter", this::buyChapter);
        server.api("comment", this::comment);
        server.api("getBookListComments", r -> comments(r, "booklist_id"));
        server.api("addBookListComment", r -> addComment(r, "booklist_id"));
        server.api("likeComment", this::likeComment);
    }

    /** The book with its newest comment, books of its channel that readers may also like and its author's other books. */
    Reply getBookDetail(Request r) {
        JsonObject book = state.book(r.get("novel_id"));
        if (book == null) {
            return Reply.fail("书籍不存在");
        }
        String id = string(book, "novel_id");
        JsonObject view = state.view(book);
        view.addProperty("ismark", r.user != null && state.shelves.getOrDefault(string(r.user, "user_id"), Set.of()).contains(id));
        Map<String, Object> out = new HashMap<>();
        out.put("book", view);
        state.comments.stream().filter(c -> id.equals(string(c, "novel_id")))
                .max((a, b) -> Long.compare(Long.parseLong(string(a, "datetime")), Long.parseLong(string(b, "datetime"))))
                .ifPresent(c -> out.put("comment", c));
        List<JsonObject> others = state.books.stream().filter(b -> !string(b, "novel_id").equals(id)).collect(Collectors.toList());
        out.put("like", state.top(others.stream().filter(b -> string(b, "channel").equals(string(book, "channel"))).collect(Collectors.toList()), "star", 4)
                .stream().map(b -> State.pick(b, "novel_id", "cover", "name", "author")).collect(Collectors.toList()));
        out.put("author", others.stream().filter(b -> string(b, "author_id").equals(string(book, "author_id")))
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
            out.addProperty("type", integer(c, "money") == 0 ? "0" : "2".equals(string(book, "type")) ? "2" : "1");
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
        state.stars.computeIfAbsent(r.get("novel_id"), k -> new HashMap<>()).put(string(r.user, "user_id"), star);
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
        int left = integer(r.user, field);
        if (num <= 0 || num > left) {
            return Reply.fail(refusal);
        }
        boolean text = r.user.getAsJsonPrimitive(field).isString();
        r.user.add(field, text ? new JsonPrimitive(String.valueOf(left - num)) : new JsonPrimitive(left - num));
        state.record(type, r.user, book, num);
        return Reply.ok(null);
    }

    /** A chapter of the book: its text when the reader may read it, else code 600 (to buy; auto=1 buys it from the balance when that suffices) or 601 (VIP only). */
    Reply getChapterContent(Request r) {
        JsonObject book = state.book(r.get("novel_id"));
        int index = r.num("chapter_id", 0) - 1;
        if (book == null || index < 0 || index >= state.chapters(book).size()) {
            return Reply.fail("章节不存在");
        }
        int code = state.access(r.user, book, index);
        if (code == 600 && "1".equals(r.get("auto")) && buy(r.user, book, index) == null) {
            code = 200;
        }
        return new Reply(code, code == 200 ? "成功" : code == 600 ? "本章需要购买" : "本章仅限VIP阅读", chapter(book, index, code == 200));
    }

    /** Buys a chapter from the user's balance; refused when the balance is short. */
    Reply buyChapter(Request r) {
        if (r.user == null) {
            return Reply.login();
        }
        JsonObject book = state.book(r.get("novel_id"));
        int index = r.num("chapter_id", 0) - 1;
        if (book == null || index < 0 || index >= state.chapters(book).size()) {
            return Reply.fail("章节不存在");
        }
        int code = state.access(r.user, book, index);
        String refusal = code == 601 ? "本章仅限VIP阅读" : code == 600 ? buy(r.user, book, index) : null;
        return refusal != null ? Reply.fail(refusal) : Reply.ok(chapter(book, index, true));
    }

    String buy(JsonObject user, JsonObject book, int index) {
        if (user == null) {
            return "请先登录";
        }
        int money = integer(state.chapters(book).get(index).getAsJsonObject(), "money");
        int balance = integer(user, "balance");
        if (money > balance) {
            return "余额不足，请先充值";
        }
        user.addProperty("balance", balance - money);
        state.bought.add(string(user, "user_id") + "/" + string(book, "novel_id") + "/" + (index + 1));
        state.record("buy", user, book, money);
        return null;
    }

    JsonObject chapter(JsonObject book, int index, boolean withText) {
        JsonObject c = state.chapters(book).get(index).getAsJsonObject();
        JsonObject out = State.pick(c, "chapter_name", "money");
        out.addProperty("novel_id", string(book, "novel_id"));
        out.addProperty("novel_name", string(book, "name"));
        out.addProperty("chapter_id", String.valueOf(index + 1));
        out.addProperty("time", state.chapterTime(book, index));
        if (withText) {
            out.add("content", c.get("content"));
            out.addProperty("words", String.valueOf(string(c, "content").length()));
        }
        return out;
    }

    /** A book's comments: act "index" lists them, "add" adds one. */
    Reply comment(Request r) {
        return "add".equals(r.get("act")) ? addComment(r, "novel_id") : comments(r, "novel_id");
    }

    /** The comments on a book or book list (key), newest first, 10 a page, with the user's own votes. */
    Reply comments(Request r, String key) {
        String id = r.get(key);
        List<JsonObject> out = state.comments.stream().filter(c -> id != null && id.equals(string(c, key)))
                .sorted((a, b) -> Long.compare(Long.parseLong(string(b, "datetime")), Long.parseLong(string(a, "datetime"))))
                .map(c -> {
                    JsonObject o = State.pick(c, "comment_id", "nickname", "content", "good_num", "bad_num");
                    o.addProperty("avatar", c.has("avatar") ? string(c, "avatar") : "");
                    o.addProperty("create_time", string(c, "datetime"));
                    int vote = r.user == null || !c.has("votes") ? 0 : integer(c.getAsJsonObject("votes"), string(r.user, "user_id"));
                    o.addProperty("is_good", vote == 1);
                    o.addProperty("is_bad", vote == 2);
                    return o;
                }).collect(Collectors.toList());
        return Reply.ok(Map.of("comment", State.page(out, r.num("p", 1), 10)));
    }

    Reply addComment(Request r, String key) {
        if (r.user == null) {
            return Reply.login();
        }
        String content = r.get("content");
        if (content == null || content.trim().isEmpty()) {
            return Reply.fail("评论内容不能为空");
        }
        JsonObject c = new JsonObject();
        c.addProperty("comment_id", String.valueOf(state.comments.stream().mapToInt(o -> integer(o, "comment_id")).max().orElse(0) + 1));
        c.addProperty(key, r.get(key));
        c.addProperty("user_id", string(r.user, "user_id"));
        c.addProperty("nickname", string(r.user, "nickname"));
        c.addProperty("avatar", string(r.user, "avatar"));
        c.addProperty("content", content);
        c.addProperty("datetime", State.now());
        c.addProperty("good_num", "0");
        c.addProperty("bad_num", "0");
        state.comments.add(c);
        return Reply.ok(null);
    }

    /** One vote a user on a comment: type 1 good, 2 bad. */
    Reply likeComment(Request r) {
        if (r.user == null) {
            return Reply.login();
        }
        int type = r.num("type", 0);
        JsonObject c = state.comments.stream().filter(o -> string(o, "comment_id").equals(r.get("comment_id"))).findFirst().orElse(null);
        if (c == null || type < 1 || type > 2) {
            return Reply.fail("评论不存在");
        }
        if (!c.has("votes")) {
            c.add("votes", new JsonObject());
        }
        if (c.getAsJsonObject("votes").has(string(r.user, "user_id"))) {
            return Reply.fail("已经评价过了");
        }
        c.getAsJsonObject("votes").addProperty(string(r.user, "user_id"), type);
        String field = type == 1 ? "good_num" : "bad_num";
        c.addProperty(field, String.valueOf(integer(c, field) + 1));
        return Reply.ok(null);
    }
}
