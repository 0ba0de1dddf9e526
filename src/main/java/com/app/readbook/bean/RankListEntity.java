/*
 * Wraps a list of Booklist rows, each a book entry with ten String fields. A row repeats
 * HomBookEntity's field names from author through num, lacks star, and adds source_id and words,
 * so neither type can stand in for the other and copying between them is done field by field.
 */
package com.app.readbook.bean;

import java.util.List;

/**
 * 排行榜
 */
public class RankListEntity {

    private List<Booklist> booklist;

    public List<Booklist> getBooklist() {
        return booklist;
    }

    public void setBooklist(List<Booklist> booklist) {
        this.booklist = booklist;
    }

    /**
     * Non-static inner class: each row keeps a hidden reference to its enclosing RankListEntity
     * and can only be created through an instance, e.g. outer.new Booklist(). ShelfBook's
     * unqualified Booklist does not refer to this nested type, since ShelfBook does not import it.
     */
    public class Booklist {
        private String author;
        private String category_name;
        private String cover;
        private String intro;
        private String is_over;
        private String name;
        private String novel_id;
        private String num;
        private String source_id;
        /**
         * words is a String, so if it carries a number it compares as text, and "900" sorts after
         * "1000" unless parsed first.
         */
        private String words;

        public String getAuthor() {
            return author;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getCover() {
            return cover;
        }

        public String getIntro() {
            return intro;
        }

        public String getIs_over() {
            return is_over;
        }

        public String getName() {
            return name;
        }

        public String getNovel_id() {
            return novel_id;
        }

        public String getNum() {
            return num;
        }

        public String getSource_id() {
            return source_id;
        }

        public String getWords() {
            return words;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setIs_over(String is_over) {
            this.is_over = is_over;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNovel_id(String novel_id) {
            this.novel_id = novel_id;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setSource_id(String source_id) {
            this.source_id = source_id;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
