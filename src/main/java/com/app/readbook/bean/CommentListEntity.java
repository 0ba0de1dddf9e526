/*
 * Holds a list of comments. Each nested Comment has its text, a nickname and avatar, an id, two
 * counts and two flags. The id and counts are Strings, while is_good and is_bad are primitive
 * booleans that read false when unset. The nested class is non-static, so Java creates it only
 * with an enclosing CommentListEntity instance.
 */
package com.app.readbook.bean;

import java.util.List;

public class CommentListEntity {

    /**
     * Null until setComment runs.
     */
    private List<Comment> comment;

    public List<Comment> getComment() {
        return comment;
    }

    public void setComment(List<Comment> comment) {
        this.comment = comment;
    }

    /**
     * A different type from BookDetailData.Comment, though both use names such as comment_id,
     * good_num and bad_num, so one can't stand in for the other.
     */
    public class Comment {
        /**
         * content : 你是我最难忘的旋律
         * is_good : false
         * comment_id : 105
         * good_num : 0
         * is_bad : false
         * create_time : 2018-05-17 17:45
         * bad_num : 0
         */

        private String content;
        /**
         * is_good and is_bad are stored independently, and nothing here stops both from being
         * true.
         */
        private boolean is_good;
        /**
         * nickname and avatar are not in the sample, so they stay null unless set.
         */
        private String nickname;
        private String avatar;
        private String comment_id;
        /**
         * good_num and bad_num are counts held as text. As Strings "10" sorts before "9", so parse
         * them first.
         */
        private String good_num;
        private boolean is_bad;
        /**
         * Raw time text that is never parsed here.
         */
        private String create_time;
        private String bad_num;

        public String getContent() {
            return content;
        }

        public boolean getIs_good() {
            return is_good;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getComment_id() {
            return comment_id;
        }

        public String getGood_num() {
            return good_num;
        }

        public boolean getIs_bad() {
            return is_bad;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getBad_num() {
            return bad_num;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIs_good(boolean is_good) {
            this.is_good = is_good;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public void setGood_num(String good_num) {
            this.good_num = good_num;
        }

        public void setIs_bad(boolean is_bad) {
            this.is_bad = is_bad;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setBad_num(String bad_num) {
            this.bad_num = bad_num;
        }
    }
}
