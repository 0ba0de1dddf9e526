/*
 * Wraps a list of Recordlist rows, each holding eight String fields: author, cover, datetime, exp,
 * novel_id, novel_name, num and point. This nested Recordlist is a separate type from the
 * Recordlist classes nested in MTHList, MTList and RecordLlistEntity, even where their fields
 * overlap, so rows cannot be passed between them.
 */
package com.app.readbook.bean;

import java.util.List;

/**
 * 书籍推荐
 */
public class RecommendList {
    private List<Recordlist> recordlist;

    public List<Recordlist> getRecordlist() {
        return recordlist;
    }

    public void setRecordlist(List<Recordlist> recordlist) {
        this.recordlist = recordlist;
    }

    /**
     * Non-static inner class, so a new row needs an enclosing instance, as in list.new
     * Recordlist(), and keeps a reference to it.
     */
    public class Recordlist {
        private String author;
        private String cover;
        /**
         * datetime is text, so sorting rows on it only gives time order when every value shares
         * one fixed-width format.
         */
        private String datetime;
        private String exp;
        private String novel_id;
        private String novel_name;
        private String num;
        private String point;

        public String getAuthor() {
            return author;
        }

        public String getCover() {
            return cover;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getExp() {
            return exp;
        }

        public String getNovel_id() {
            return novel_id;
        }

        public String getNovel_name() {
            return novel_name;
        }

        public String getNum() {
            return num;
        }

        public String getPoint() {
            return point;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public void setNovel_id(String novel_id) {
            this.novel_id = novel_id;
        }

        public void setNovel_name(String novel_name) {
            this.novel_name = novel_name;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPoint(String point) {
            this.point = point;
        }
    }
}
