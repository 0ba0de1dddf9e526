/*
 * Holds a list of book-list summaries. Each entry is the nested Booklist type defined here, with a
 * title, intro, cover, id and a row of counters. Inside this file the nested class shadows the
 * package's top-level Booklist, so getBooklist and setBooklist work with BookDEntity.Booklist. The
 * two list types can't be swapped for each other.
 */
package com.app.readbook.bean;

import java.util.List;

public class BookDEntity {


    /**
     * The simple name Booklist resolves to the member class below, because a member type of this
     * class takes precedence over a same-named type in the package.
     */
    private List<Booklist> booklist;

    public List<Booklist> getBooklist() {
        return booklist;
    }

    public void setBooklist(List<Booklist> booklist) {
        this.booklist = booklist;
    }


    /**
     * A non-static inner class, so Java creates it only with an enclosing BookDEntity instance.
     * date_num is the only numeric field, and every counter below is a String.
     */
    public class Booklist {

        /**
         * date_num : -1
         * num_allvisit : 23
         * title : dddd
         * num_vote : 0
         * booklist_id : db9c0c88e4f34045567249e32fc0e8b6
         * num_mark : 1
         * num_bad : 0
         * num_good : 1
         * num_novel : 0
         * num_comment : 0
         */

        private int date_num;
        /**
         * Counters such as num_allvisit, num_vote and num_mark are text, like the sample's "23"
         * and "0". Parse them before comparing, since as Strings "9" ranks above "10".
         */
        private String num_allvisit;
        private String title;
        private String num_vote;
        private String booklist_id;
        private String num_mark;
        private String num_bad;
        /**
         * intro and cover are not in the sample above, so they stay null unless set.
         */
        private String intro;
        private String num_good;
        private String cover;
        private String num_novel;
        private String num_comment;

        /**
         * Returns 0 when never set, so a reader can't tell an unset value from a 0 that was
         * actually sent.
         */
        public int getDate_num() {
            return date_num;
        }

        public String getNum_allvisit() {
            return num_allvisit;
        }

        public String getTitle() {
            return title;
        }

        public String getNum_vote() {
            return num_vote;
        }

        public String getBooklist_id() {
            return booklist_id;
        }

        public String getNum_mark() {
            return num_mark;
        }

        public String getNum_bad() {
            return num_bad;
        }

        public String getIntro() {
            return intro;
        }

        public String getNum_good() {
            return num_good;
        }

        public String getCover() {
            return cover;
        }

        public String getNum_novel() {
            return num_novel;
        }

        public String getNum_comment() {
            return num_comment;
        }

        public void setDate_num(int date_num) {
            this.date_num = date_num;
        }

        public void setNum_allvisit(String num_allvisit) {
            this.num_allvisit = num_allvisit;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setNum_vote(String num_vote) {
            this.num_vote = num_vote;
        }

        public void setBooklist_id(String booklist_id) {
            this.booklist_id = booklist_id;
        }

        public void setNum_mark(String num_mark) {
            this.num_mark = num_mark;
        }

        public void setNum_bad(String num_bad) {
            this.num_bad = num_bad;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setNum_good(String num_good) {
            this.num_good = num_good;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setNum_novel(String num_novel) {
            this.num_novel = num_novel;
        }

        public void setNum_comment(String num_comment) {
            this.num_comment = num_comment;
        }
    }
}
