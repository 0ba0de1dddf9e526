/*
 * Holds a book's chapter list. Each Chapters entry has a price, a name, an id, publish-time text,
 * a bought flag and a type string. The doc comment just above the nested class shows its sample
 * keys.
 */
package com.app.readbook.bean;

import java.util.List;

public class ChapterEntity {
    /**
     * Null until setChapters runs, so an entity that was never set yields no list.
     */
    private List<Chapters> chapters;

    public List<Chapters> getChapters() {
        return chapters;
    }

    public void setChapters(List<Chapters> chapters) {
        this.chapters = chapters;
    }

    /**
     * money : 0
     * chapter_name : 第一章 降临
     * chapter_id : 5a08221271bb1b84992365757cb00b3b
     * publish_time : 2018-05-15 08:30
     */

    public class Chapters {

        /**
         * An int price, 0 in the sample. It is also 0 when never set, so the two cases look the
         * same.
         */
        private int money;
        private String chapter_name;
        private String chapter_id;
        /**
         * Time text kept as given, not parsed into a date.
         */
        private String publish_time;
        /**
         * A primitive, so a chapter reads as not bought (false) unless it is set to true.
         */
        private boolean buy;
        /**
         * Not in the sample, so it stays null unless setType runs.
         */
        private String type;

        public int getMoney() {
            return money;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public String getChapter_id() {
            return chapter_id;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public boolean getBuy() {
            return buy;
        }

        public String getType() {
            return type;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setChapter_name(String chapter_name) {
            this.chapter_name = chapter_name;
        }

        public void setChapter_id(String chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public void setBuy(boolean buy) {
            this.buy = buy;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
