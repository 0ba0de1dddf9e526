/*
 * Groups one Comment, one Book, a list of Like entries and a list of Author entries, each a nested
 * class of this file. All four nested classes are non-static, so Java builds them only with an
 * enclosing BookDetailData instance. Here the nested Book shadows the package's top-level Book, so
 * getBook returns BookDetailData.Book with its own field set. BookDetailEntity and
 * BookDetileEntity import Like from this file to reuse it. Nothing is computed: each getter
 * returns the stored field, or null if it was never set.
 */
package com.app.readbook.bean;

import java.util.List;

public class BookDetailData {

    /**
     * A single comment object, not a list, and a different type from CommentListEntity.Comment.
     */
    private Comment comment;
    /**
     * Refers to the nested Book below, not com.app.readbook.bean.Book, because the member class
     * takes precedence over the package type of the same name.
     */
    private Book book;
    /**
     * Both lists stay null until they are set, so callers that iterate them must check for null
     * first.
     */
    private List<Like> like;
    private List<Author> author;

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public Book getBook() {
        return book;
    }

    public void setBook(Book book) {
        this.book = book;
    }

    public List<Like> getLike() {
        return like;
    }

    public void setLike(List<Like> like) {
        this.like = like;
    }

    public List<Author> getAuthor() {
        return author;
    }

    public void setAuthor(List<Author> author) {
        this.author = author;
    }

    /**
     * One comment's fields. rating is the only int, while the counters bad_num and good_num are
     * Strings.
     */
    public class Comment {
        /**
         * comment_id : 42
         * datetime : 2018-05-17 17:44:42
         * rating : 1
         * bad_num : 0
         * good_num : 0
         * content : 过我还是少年
         */

        private String comment_id;
        /**
         * avatar and nickname are not in the sample, so they stay null unless set.
         */
        private String avatar;
        private String nickname;
        /**
         * Kept as raw text, since nothing here parses it into a date.
         */
        private String datetime;
        /**
         * A number, as the sample's 1.
         */
        private int rating;
        /**
         * Counts are held as text, and as Strings "10" sorts before "9", so parse them before
         * ordering or adding.
         */
        private String bad_num;
        private String good_num;
        private String content;

        public String getComment_id() {
            return comment_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public int getRating() {
            return rating;
        }

        public void setRating(int rating) {
            this.rating = rating;
        }

        public String getBad_num() {
            return bad_num;
        }

        public void setBad_num(String bad_num) {
            this.bad_num = bad_num;
        }

        public String getGood_num() {
            return good_num;
        }

        public void setGood_num(String good_num) {
            this.good_num = good_num;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Book details for the page. Nearly every field is a String, including score, vote and mark,
     * and ismark is the one boolean. The two public fields at the end, source_id and star, have no
     * accessors.
     */
    public class Book {
        /**
         * novel_id : a45978b1bf56c57e36e7fddf8aefdf91
         * name : 阴阳圣手
         * author_id : 71f29abf600a50c42a3caefd90b7e28b
         * category_name : 玄幻
         * score : 0.0
         * last_id : f9b5679543a1428eea54780cfda2d186
         * last_name : 第十六章 前往聚贤楼
         * last_time : 2018-05-27 10:40
         * vote : 0
         * mark : -1
         * type : -1
         * ismark : false
         * is_over : 0
         * words : 明朝历史的另类看法
         * total : 27
         * intro :
         */

        private String novel_id;
        private String name;
        private String author_id;
        private String author;
        private String avatar;
        private String cover;
        private String category_name;
        /**
         * Held as text like the sample's "0.0", so it must be parsed into a number before any
         * arithmetic or ranking.
         */
        private String score;
        /**
         * last_id, last_name and last_time describe one chapter by its id, title and time text.
         * They are stored independently and never checked against each other.
         */
        private String last_id;
        private String last_name;
        private String last_time;
        private String vote;
        /**
         * mark is a String and ismark is a separate boolean. The class keeps both and never
         * derives one from the other.
         */
        private String mark;
        private String type;
        private boolean ismark;
        /**
         * A text flag such as the sample's "0", so compare it as a String, not as an int.
         */
        private String is_over;
        /**
         * The sample holds descriptive text here rather than a number, so don't parse it as a
         * count.
         */
        private String words;
        /**
         * A String here, though BookDetileEntity keeps its own total as an int.
         */
        private String total;
        private String intro;

        public String getNovel_id() {
            return novel_id;
        }

        public void setNovel_id(String novel_id) {
            this.novel_id = novel_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAuthor_id() {
            return author_id;
        }

        public void setAuthor_id(String author_id) {
            this.author_id = author_id;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getLast_id() {
            return last_id;
        }

        public void setLast_id(String last_id) {
            this.last_id = last_id;
        }

        public String getLast_name() {
            return last_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public String getLast_time() {
            return last_time;
        }

        public void setLast_time(String last_time) {
            this.last_time = last_time;
        }

        public String getVote() {
            return vote;
        }

        public void setVote(String vote) {
            this.vote = vote;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean getIsmark() {
            return ismark;
        }

        public void setIsmark(boolean ismark) {
            this.ismark = ismark;
        }

        public String getIs_over() {
            return is_over;
        }

        public void setIs_over(String is_over) {
            this.is_over = is_over;
        }

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        //独立展示内容
        public int source_id;
        /**
         * source_id and star are public and read directly. source_id defaults to 0 and star
         * defaults to null, and no method here sets them.
         */
        public String star;
    }

    /**
     * A minimal book reference made of a cover, an id, a name and an author. BookDetailEntity and
     * BookDetileEntity import this type for their like lists.
     */
    public class Like {
        /**
         * novel_id : a45978b1bf56c57e36e7fddf8aefdf91
         * name : 阴阳圣手
         */

        private String cover;
        private String novel_id;
        private String name;
        private String author;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getNovel_id() {
            return novel_id;
        }

        public void setNovel_id(String novel_id) {
            this.novel_id = novel_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }
    }

    /**
     * Each entry holds only a cover and a novel_id, and has no author-name field.
     */
    public class Author {
        /**
         * novel_id : a45978b1bf56c57e36e7fddf8aefdf91
         */

        private String cover;
        private String novel_id;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getNovel_id() {
            return novel_id;
        }

        public void setNovel_id(String novel_id) {
            this.novel_id = novel_id;
        }
    }
}
