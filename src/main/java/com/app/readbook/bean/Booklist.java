/*
 * Describes one book in a list. Its private fields cover the cover, id, name, count, type,
 * category, latest chapter, author and two text flags, each with a getter and setter. Five public
 * fields at the end have no accessors and are read and written directly. Every private field is a
 * String, so counts and flags need parsing before arithmetic or boolean tests.
 */
package com.app.readbook.bean;

public class Booklist {

    /**
     * novel_id : 4b4dc7e50b5848fcb4ff33559893facd
     * name : 诡秘之主
     * total_num : 1576
     * type : 377
     * category_name : 科幻奇幻
     * chapter_id : ba08221271bb1b84992365757cb00b3b
     * chapter_name : 第十七章 测试
     * is_mark : 0
     * is_over : 1
     */

    private String cover;
    private String novel_id;
    private String name;
    /**
     * A count held as text, like the sample's "1576", so Integer.parseInt or similar is needed
     * before adding or comparing.
     */
    private String total_num;
    /**
     * type is numeric text like "377" but still a String. category_name and category_id are stored
     * alongside it and are never derived from it.
     */
    private String type;
    private String category_name;
    private String chapter_id;
    private String chapter_name;
    private String author;
    /**
     * A text flag, "0" in the sample. It is separate from the public boolean ismark below, and
     * neither one updates the other.
     */
    private String is_mark;
    /**
     * A text flag such as the sample's "1", so test it with equals("1") rather than as a boolean.
     */
    private String is_over;
    /**
     * intro and category_id are not in the sample above, so they stay null unless set.
     */
    private String intro;
    private String category_id;

    //独立展示内容
    public int source_id;
    /**
     * source_id defaults to 0 and these Strings default to null, and no method in this class fills
     * them.
     */
    public String content;
    public String star;
    public String comment;
    /**
     * A primitive boolean, false by default, kept apart from the String is_mark above.
     */
    public boolean ismark;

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

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getIs_mark() {
        return is_mark;
    }

    public void setIs_mark(String is_mark) {
        this.is_mark = is_mark;
    }

    public String getIs_over() {
        return is_over;
    }

    public void setIs_over(String is_over) {
        this.is_over = is_over;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }
}
