/*
 * Holds one chapter's text along with its novel and chapter ids and names, a time string and a
 * words field, each private with a getter and setter. money is the one public field and has no
 * accessor, so it is read and written directly.
 */
package com.app.readbook.bean;

public class BookChapterContent {

    /**
     * time : 2018-06-08 02:52:18
     * novel_id : d2640788c68daa522ee16916eb599db2
     * novel_name : 规则怪谈：谁让你申请游戏的？游戏竟是我自己？
     * chapter_id : ba08221271bb1b84992365757cb00b3b
     * chapter_name : 第一章 降临
     * content : 　　一个空旷的房间内，一名看起来二十出头眉目俊朗的男子正坐在桌子前刷着新闻。
     */

    private String time;
    private String novel_id;
    private String novel_name;
    private String chapter_id;
    private String chapter_name;
    /**
     * Nothing here trims the text, so leading full-width spaces like those in the sample stay in
     * the content.
     */
    private String content;
    /**
     * Not in the sample above, so it stays null unless setWords runs.
     */
    private String words;
    /**
     * An int that defaults to 0 when never assigned, and unlike the other fields it bypasses any
     * getter.
     */
    public int money;

    public String getChapter_id() {
        return chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getNovel_id() {
        return novel_id;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getWords() {
        return words;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setNovel_id(String novel_id) {
        this.novel_id = novel_id;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
