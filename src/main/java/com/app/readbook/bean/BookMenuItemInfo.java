/*
 * A public id and name pair with no behaviour. id is a long and defaults to 0.
 */
package com.app.readbook.bean;

public class BookMenuItemInfo {
    public long id;                     // 这可能是目录项的id
    public String name;
}
