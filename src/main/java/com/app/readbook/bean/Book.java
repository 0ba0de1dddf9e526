/*
 * A flat set of public fields describing one book, with no accessors or logic. Counts such as
 * length and book_read_count are Strings, and is_over holds "1" or "0" as text. onBookshelf is a
 * boxed Boolean that can be null, so unboxing it while unset throws NullPointerException.
 */
package com.app.readbook.bean;

public class Book {

    public String group_id;
    /** 搜索结果的源id */
    public int source_id;
    /** 小说的id */
    public String f_id;
    public String book_id;
    public String book_name;
    /** 小说的中文名称 */
    public String group_name;
    public String name;
    /** 小说的封面URL */
    public String icon;
    /** 小说的内容介绍 */
    public String introduction;
    /** 小说的最新章节的信息 */
    public String book_chapter_id;
    public String chapter_name;
    /** 小说类型 */
    public String book_type;
    /** 小说作者 */
    public String author;
    /** 收藏此书籍的人数 */
    public String book_read_count;
    /** 小说章节数 */
    public String length;

    /** 小说的最近更新时间 */
    public long end_time;
    /** 小说是否完本，是为1，否则为0 */
    public String is_over;

    /** 是否已经被加入到收藏列表中 */
    public Boolean onBookshelf;

    public String num;//月票
    public String total;//总票数
    public String chapter_price;//总价格
}
