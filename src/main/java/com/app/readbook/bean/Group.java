package com.app.readbook.bean;

/**
 * A category: its id, name, colour ("RRGGBB") and how many books it holds.
 */
public class Group {

    /**
     * All four are strings, num included; unset ones stay null.
     */
    private String category_id;
    private String name;
    private String color;
    private String num;

    public String getCategory_id() {
        return category_id;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getNum() {
        return num;
    }
}
