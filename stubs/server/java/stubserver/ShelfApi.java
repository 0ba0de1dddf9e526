// Stand-in for the backend's bookshelf, search, history, book-list, "my" section and pay endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import stubserver.StubServer.Endpoint;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import static stubserver.State.integer;
import static stubserver.State.string;

class ShelfApi {
    static final int PAGE = 10;
    private final State state;
    private final StubServer server;
    private int orders;

    ShelfApi(StubServer server) {
        this.server = server;
        state = server.state;
        server.api("addBookshelf", this::addBookshelf);
        server.api("getRecommendList", this::getRecommendList);
        server.api("searchBook", this::searchBook);
        server.api("getHotSearch", this::getHotSearch);
        server.api("getPayConfig", r -> Reply.ok(state.data.get("payconfig")));
        server.api("getVipPayConfig", r -> Reply.ok(state.data.get("vipconfig")));
        server.api("getBookListDetail", this::getBookListDetail);
        mine("getShelf", this::getShelf);
        mine("deleteBookshelf", this::deleteBookshelf);
        mine("getReadHistory", this::getReadHistory);
        mine("getCostList", r -> page(r, "costlist", costs(r.user)));
        mine("getPayList", r -> page(r, "paylist", mineOf("payrecords", r.user)));
        mine("getChargeList", this::getChargeList);
        mine("aliPayOrder", r -> order(r, false));
        mine("wxPayOrder", r -> order(r, true));
        mine("getMyComments", this::getMyComments);
        mine("getInviteList", r -> page(r, "recordlist", mineOf("invites", r.user)));
        mine("getTicketGain", r -> page(r, "recordlist", mineOf("tickets", r.user)));
        mine("getTicketUsed", this::getTicketUsed);
        mine("getStarList", this::getStarList);
        mine("getMyBookList", r -> bookLists(r, l -> string(l, "user_id").equals(id(r.user))));
        mine("getMarkBookList", r -> bookLists(r, l -> has(l, "markers", id(r.user))));
        mine("createBookList", this::createBookList);
        mine("addBookListNovel", r -> ownList(r, this::addBookListNovel));
        mine("removeBookListNovel", r -> ownList(r, this::removeBookListNovel));
        mine("voteBookList", r -> toggle(r, "voters"));
        mine("markBookList", r -> toggle(r, "markers"));
    }

    /** An endpoint for a signed-in user only. */
    void mine(String name, Endpoint endpoint) {
        server.api(name, r -> r.user == null ? Reply.login() : endpoint.answer(r));
    }

    static String id(JsonObject user) {
        return user == null ? null : string(user, "user_id");
    }

    Reply page(Request r, String key, List<JsonObject> list) {
        return Reply.ok(Map.of(key, State.page(list, r.num("p", 1), PAGE)));
    }

    Set<String> shelf(JsonObject user) {
        return user == null ? Set.of() : state.shelves.getOrDefault(id(user), Set.of());
    }

    /** A book as the book rows show it (Booklist), with ismark = on the user's shelf. */
    JsonObject row(JsonObject book, JsonObject user) {
        JsonObject out = State.pick(state.view(book), "novel_id", "name", "author", "cover", "intro", "category_name", "is_over", "type", "star");
        out.addProperty("total_num", string(state.view(book), "total"));
        out.addProperty("ismark", shelf(user).contains(string(book, "novel_id")));
        return out;
    }

    /** The entries of a data list that belong to the user, newest (last) first. */
    List<JsonObject> mineOf(String key, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.data.getAsJsonArray(key)) {
            if (string(e.getAsJsonObject(), "user_id").equals(id(user))) {
                out.add(0, e.getAsJsonObject());
            }
        }
        return out;
    }

    Reply addBookshelf(Request r) {
        if (r.user == null) {
            return Reply.login();
        }
        if (state.book(r.get("novel_id")) == null) {
            return Reply.fail("书籍不存在");
        }
        state.shelves.computeIfAbsent(string(r.user, "user_id"), k -> new HashSet<>()).add(r.get("novel_id"));
        return Reply.ok(null);
    }

    /** The user's recommendation votes, newest first, 10 a page. */
    Reply getRecommendList(Request r) {
        if (r.user == null) {
            return Reply.login();
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject vote : state.records("vote", string(r.user, "user_id"))) {
            JsonObject book = state.book(string(vote, "novel_id"));
            JsonObject item = State.pick(book, "novel_id", "author", "cover");
            item.addProperty("novel_name", string(book, "name"));
            item.addProperty("num", string(vote, "num"));
            item.addProperty("datetime", string(vote, "datetime"));
            item.addProperty("exp", "0");
            item.addProperty("point", "0");
            out.add(0, item);
        }
        return Reply.ok(Map.of("recordlist", State.page(out, r.num("p", 1), 10)));
    }

    /** The shelf's books in id order, each with the chapter last read (else the first). */
    Reply getShelf(Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject book : state.books) {
            if (shelf(r.user).contains(string(book, "novel_id"))) {
                JsonObject item = row(book, r.user);
                item.addProperty("chapter_id", mineOf("history", r.user).stream().filter(h -> string(h, "novel_id").equals(string(book, "novel_id")))
                        .max(Comparator.comparingLong(h -> Long.parseLong(string(h, "time")))).map(h -> string(h, "chapter_id")).orElse("1"));
                out.add(item);
            }
        }
        return page(r, "booklist", out);
    }

    Reply deleteBookshelf(Request r) {
        if (!state.shelves.getOrDefault(id(r.user), new HashSet<>()).remove(r.get("novel_id"))) {
            return Reply.fail("书架中没有这本书");
        }
        return Reply.ok(null);
    }

    List<JsonObject> find(String keyword) {
        return state.books.stream().filter(b -> State.pick(state.view(b), "name", "author", "category_name", "intro")
                .entrySet().stream().anyMatch(e -> e.getValue().getAsString().contains(keyword))).collect(Collectors.toList());
    }

    /** Books whose name, author, category or intro holds the keyword. */
    Reply searchBook(Request r) {
        String keyword = r.get("keyword");
        if (keyword == null || keyword.isEmpty()) {
            return Reply.fail("请输入搜索条件");
        }
        return page(r, "booklist", find(keyword).stream().map(b -> row(b, r.user)).collect(Collectors.toList()));
    }

    /** Each hot word with the first book that a search for it finds. */
    Reply getHotSearch(Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement word : state.data.getAsJsonArray("hotwords")) {
            find(word.getAsString()).stream().findFirst().ifPresent(b -> {
                JsonObject item = row(b, r.user);
                item.addProperty("name", word.getAsString());
                out.add(item);
            });
        }
        return Reply.ok(Map.of("booklist", out));
    }

    /** The books read, latest first, each once, with the chapter last read. */
    Reply getReadHistory(Request r) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        List<JsonObject> history = mineOf("history", r.user);
        history.sort(Comparator.comparingLong((JsonObject h) -> Long.parseLong(string(h, "time"))).reversed());
        for (JsonObject h : history) {
            if (seen.add(string(h, "novel_id"))) {
                JsonObject item = row(state.book(string(h, "novel_id")), r.user);
                item.addProperty("chapter_id", string(h, "chapter_id"));
                out.add(item);
            }
        }
        return page(r, "booklist", out);
    }

    /** What the user spent: rewards (newest first), then the chapters bought. */
    List<JsonObject> costs(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject reward : state.records("reward", id(user))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(out.size() + 1));
            item.addProperty("book_id", string(reward, "novel_id"));
            item.addProperty("book_chapter_name", "打赏《" + string(state.book(string(reward, "novel_id")), "name") + "》");
            item.addProperty("pay_amount", string(reward, "num"));
            item.addProperty("create_time", string(reward, "datetime"));
            out.add(0, item);
        }
        for (String bought : state.bought.stream().sorted().collect(Collectors.toList())) {
            String[] key = bought.split("/");
            if (key[0].equals(id(user))) {
                JsonObject chapter = state.chapters(state.book(key[1])).get(Integer.parseInt(key[2]) - 1).getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("id", String.valueOf(out.size() + 1));
                item.addProperty("book_id", key[1]);
                item.addProperty("book_chapter_name", string(chapter, "chapter_name"));
                item.addProperty("pay_amount", string(chapter, "money"));
                item.addProperty("create_time", "");
                out.add(item);
            }
        }
        return out;
    }

    /** type 1 = paid in, 2 = spent. */
    Reply getChargeList(Request r) {
        List<JsonObject> out = new ArrayList<>();
        if ("1".equals(r.get("type"))) {
            for (JsonObject pay : mineOf("payrecords", r.user)) {
                out.add(charge("充值", string(pay, "get_amount"), string(pay, "pay_time")));
            }
        } else {
            for (JsonObject cost : costs(r.user)) {
                out.add(charge(string(cost, "book_chapter_name"), "-" + string(cost, "pay_amount"), string(cost, "create_time")));
            }
        }
        return page(r, "recordlist", out);
    }

    static JsonObject charge(String title, String price, String time) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("price", price);
        item.addProperty("create_time", time);
        return item;
    }

    /**
     * An order for a card (gift_id) or for an amount of a recharge_type (1 = coins, 2 = VIP).
     * Orders are never paid here: balance and VIP stay as they are.
     */
    Reply order(Request r, boolean weChat) {
        JsonObject plan = null;
        String list = r.get("gift_id") != null ? "payconfig" : "2".equals(r.get("recharge_type")) ? "vipconfig" : "payconfig";
        for (JsonElement e : state.data.getAsJsonObject(list).getAsJsonArray("paylist")) {
            JsonObject p = e.getAsJsonObject();
            if (r.get("gift_id") != null ? string(p, "gift_id").equals(r.get("gift_id")) : string(p, "money").equals(r.get("money"))) {
                plan = p;
            }
        }
        if (plan == null) {
            return Reply.fail("没有这个充值项");
        }
        String trade = id(r.user) + State.now() + (++orders);
        JsonObject out = new JsonObject();
        // The WeChat branch returns a fixed app and merchant id and a sign that is just the hex
        // hashCode of the trade number, and the Alipay branch returns an unsigned string of three
        // fields; orders from WeChat Pay and Alipay carry a sign made with the merchant's key,
        // which the payment service checks.
        if (weChat) {
            out.addProperty("is_h5", "0");
            out.addProperty("appid", "wx0000000000000000");
            out.addProperty("partnerid", "1900000109");
            out.addProperty("prepayid", "wx" + trade);
            out.addProperty("package", "Sign=WXPay");
            out.addProperty("noncestr", trade);
            out.addProperty("timestamp", State.now());
            out.addProperty("sign", Integer.toHexString(trade.hashCode()));
        } else {
            out.addProperty("orderstr", "out_trade_no=" + trade + "&total_amount=" + string(plan, "money") + "&subject=" + string(plan, list.equals("vipconfig") ? "name" : "des"));
        }
        return Reply.ok(out);
    }

    /** The user's comments, newest first, each with its book and the user's rating of it. */
    Reply getMyComments(Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : state.comments) {
            if (string(c, "user_id").equals(id(r.user))) {
                JsonObject item = row(state.book(string(c, "novel_id")), r.user);
                item.addProperty("content", string(c, "content"));
                Integer star = state.stars.getOrDefault(string(c, "novel_id"), Map.of()).get(id(r.user));
                item.addProperty("star", star == null ? "" : star.toString());
                item.addProperty("datetime", string(c, "datetime"));
                out.add(item);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject c) -> Long.parseLong(string(c, "datetime"))).reversed());
        return page(r, "recordlist", out);
    }

    /** Monthly tickets given to books, newest first. */
    Reply getTicketUsed(Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ticket : state.records("ticket", id(r.user))) {
            JsonObject book = state.book(string(ticket, "novel_id"));
            JsonObject item = new JsonObject();
            item.addProperty("novel_name", string(book, "name"));
            item.addProperty("author", string(book, "author"));
            item.addProperty("used_time", string(ticket, "datetime"));
            out.add(0, item);
        }
        return page(r, "recordlist", out);
    }

    /** The books the user rated, with the stars given. */
    Reply getStarList(Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject book : state.books) {
            Integer star = state.stars.getOrDefault(string(book, "novel_id"), Map.of()).get(id(r.user));
            if (star != null) {
                JsonObject item = State.pick(book, "novel_id", "author", "cover");
                item.addProperty("novel_name", string(book, "name"));
                item.addProperty("num", star.toString());
                item.addProperty("datetime", "");
                out.add(item);
            }
        }
        return page(r, "recordlist", out);
    }

    static boolean has(JsonObject list, String key, String userId) {
        return list.has(key) && list.getAsJsonArray(key).contains(new JsonPrimitive(userId));
    }

    static int days(JsonObject list) {
        return (int) ((Long.parseLong(State.now()) - Long.parseLong(string(list, "create_time"))) / 86400);
    }

    /** num_* with the votes and marks that requests added. */
    static JsonObject counts(JsonObject list) {
        JsonObject out = State.pick(list, "booklist_id", "user_id", "title", "intro", "num_good", "num_bad", "num_comment", "num_allvisit");
        out.addProperty("num_novel", String.valueOf(list.getAsJsonArray("novels").size()));
        out.addProperty("num_vote", String.valueOf(integer(list, "num_vote") + (list.has("voters") ? list.getAsJsonArray("voters").size() : 0)));
        out.addProperty("num_mark", String.valueOf(integer(list, "num_mark") + (list.has("markers") ? list.getAsJsonArray("markers").size() : 0)));
        out.addProperty("date_num", days(list));
        return out;
    }

    /** Book lists as the list rows show them (BookDEntity), newest first. */
    Reply bookLists(Request r, java.util.function.Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject list : state.bookLists) {
            if (which.test(list)) {
                JsonObject item = counts(list);
                item.add("cover", state.view(state.book(string(list.getAsJsonArray("novels").get(0).getAsJsonObject(), "novel_id"))).get("cover"));
                out.add(0, item);
            }
        }
        return page(r, "booklist", out);
    }

    JsonObject list(String id) {
        return state.bookLists.stream().filter(l -> string(l, "booklist_id").equals(id)).findFirst().orElse(null);
    }

    /** A list with its maker, the user's vote and mark, and a page of its books (star = fraction, comment = contents). */
    Reply getBookListDetail(Request r) {
        JsonObject list = list(r.get("booklist_id"));
        if (list == null) {
            return Reply.fail("书单不存在");
        }
        JsonObject out = counts(list);
        JsonObject maker = state.user(string(list, "user_id"));
        out.add("nickname", maker.get("nickname"));
        out.add("avatar", maker.get("avatar"));
        out.addProperty("vote", r.user != null && has(list, "voters", id(r.user)));
        out.addProperty("mark", r.user != null && has(list, "markers", id(r.user)));
        JsonArray books = new JsonArray();
        for (JsonElement e : State.page(list.getAsJsonArray("novels").asList(), r.num("p", 1), PAGE)) {
            JsonObject item = row(state.book(string(e.getAsJsonObject(), "novel_id")), r.user);
            item.add("star", e.getAsJsonObject().get("fraction"));
            item.add("comment", e.getAsJsonObject().get("contents"));
            books.add(item);
        }
        out.add("booklist", books);
        return Reply.ok(out);
    }

    static JsonObject entry(Request r) {
        JsonObject entry = new JsonObject();
        entry.addProperty("novel_id", r.get("novel_id"));
        entry.addProperty("fraction", r.get("fraction"));
        entry.addProperty("contents", r.get("contents"));
        return entry;
    }

    static boolean text(String value) {
        return value != null && value.length() >= 2 && value.length() <= 15;
    }

    /** Title and intro of 2 to 15 characters and a first book. */
    Reply createBookList(Request r) {
        if (!text(r.get("title")) || !text(r.get("intro"))) {
            return Reply.fail("请填写正确的书单名称和推荐语");
        }
        if (state.book(r.get("novel_id")) == null) {
            return Reply.fail("请添加书籍");
        }
        JsonObject list = new JsonObject();
        list.addProperty("booklist_id", String.valueOf(state.bookLists.stream().mapToInt(l -> integer(l, "booklist_id")).max().orElse(0) + 1));
        list.addProperty("user_id", id(r.user));
        list.addProperty("title", r.get("title"));
        list.addProperty("intro", r.get("intro"));
        list.addProperty("create_time", State.now());
        for (String key : List.of("num_good", "num_bad", "num_vote", "num_comment", "num_mark", "num_allvisit")) {
            list.addProperty(key, "0");
        }
        JsonArray novels = new JsonArray();
        novels.add(entry(r));
        list.add("novels", novels);
        state.bookLists.add(list);
        return Reply.ok(Map.of("booklist_id", string(list, "booklist_id")));
    }

    interface ListChange {
        Reply apply(Request r, JsonArray novels, int index);
    }

    /** A change to a list that only its maker may make; index = the book's place in it or -1. */
    Reply ownList(Request r, ListChange change) {
        JsonObject list = list(r.get("booklist_id"));
        if (list == null || !string(list, "user_id").equals(id(r.user))) {
            return Reply.fail("只能修改自己的书单");
        }
        JsonArray novels = list.getAsJsonArray("novels");
        int index = -1;
        for (int i = 0; i < novels.size(); i++) {
            if (string(novels.get(i).getAsJsonObject(), "novel_id").equals(r.get("novel_id"))) {
                index = i;
            }
        }
        return change.apply(r, novels, index);
    }

    Reply addBookListNovel(Request r, JsonArray novels, int index) {
        if (state.book(r.get("novel_id")) == null || index >= 0) {
            return Reply.fail("书单里已有这本书");
        }
        novels.add(entry(r));
        return Reply.ok(null);
    }

    Reply removeBookListNovel(Request r, JsonArray novels, int index) {
        if (index < 0) {
            return Reply.fail("书单里没有这本书");
        }
        if (novels.size() == 1) {
            return Reply.fail("书单至少包含一本书籍");
        }
        novels.remove(index);
        return Reply.ok(null);
    }

    /** type 1 = add the user to the list's voters or markers, 2 = take the user off. */
    Reply toggle(Request r, String key) {
        JsonObject list = list(r.get("booklist_id"));
        if (list == null) {
            return Reply.fail("书单不存在");
        }
        if (!list.has(key)) {
            list.add(key, new JsonArray());
        }
        JsonPrimitive user = new JsonPrimitive(id(r.user));
        list.getAsJsonArray(key).remove(user);
        if ("1".equals(r.get("type"))) {
            list.getAsJsonArray(key).add(user);
        }
        return Reply.ok(null);
    }
}
