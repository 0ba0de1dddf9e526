package com.app.readbook.bean;

/**
 * One row of the monthly ticket screen, made from a gained or a used ticket record.
 */
public class MTEntity {
    /**
     * Every field stays null until its setter runs. Nothing is checked or converted.
     */
    private String name;
    private String author;
    private String used_time;
    private String type;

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

    public String getUsed_time() {
        return used_time;
    }

    public void setUsed_time(String used_time) {
        this.used_time = used_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
