/*
 * Holds one book entry as used by the home-page list classes HomeHdEntity, HomeRdEntity,
 * HomeWBEntity, HomeLikeEntity and Ranklist, with one getter and one setter per field and no logic
 * between them. Every value is kept as a String, counts and ratings included, so callers that
 * compare or add must parse first and must handle null, which any unset field holds.
 */
package com.app.readbook.bean;

/**
 * 首页书籍实体
 */
public class HomBookEntity {
    private String author;
    private String category_name;
    private String cover;
    private String intro;
    private String is_over;
    private String name;
    /**
     * novel_id is text, so two entries for the same book must be compared with equals, not ==.
     */
    private String novel_id;
    private String num;
    private String star;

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

    public String getStar() {
        return star;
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

    public void setStar(String star) {
        this.star = star;
    }
}
