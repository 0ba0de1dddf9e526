/*
 * One carousel slide made of an icon, a url and a novel_id, all Strings with plain getters and
 * setters. icon is not in the sample, so it stays null unless set.
 */
package com.app.readbook.bean;

public class Carousel {

    /**
     * url :
     * novel_id : 9fa067b03a6ed9009fbf5326dac42893
     */

    private String icon;
    private String url;
    private String novel_id;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNovel_id() {
        return novel_id;
    }

    public void setNovel_id(String novel_id) {
        this.novel_id = novel_id;
    }
}
