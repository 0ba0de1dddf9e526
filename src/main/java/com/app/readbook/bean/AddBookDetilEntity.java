/*
 * Carries one book list's detail: its owner's id, avatar and nickname, its title and intro,
 * several counters and two flags, plus the books it holds as top-level Booklist items. Every field
 * is private and is reached only through its own getter and setter, with no checks or derived
 * values.
 */
package com.app.readbook.bean;

import java.util.List;

public class AddBookDetilEntity {


    /**
     * date_num : 180
     * num_novel : 1
     * num_vote : 0
     * num_comment : 0
     * mark : false
     * vote : false
     * intro :
     */

    private String user_id;
    private String avatar;
    /**
     * The only counter kept as an int. It reads 0 when never set, while the String counters below
     * read null.
     */
    private int date_num;
    /**
     * Counters are held as text, like the sample's "1" and "0", so they must be parsed before any
     * arithmetic. Compared as Strings, "10" sorts before "9".
     */
    private String num_novel;
    private String num_vote;
    private String num_comment;
    /**
     * mark and vote are primitives, so they default to false and can't tell an absent value from a
     * false one.
     */
    private boolean mark;
    private boolean vote;
    private String intro;
    private String title;
    private String nickname;
    /**
     * Resolves to the top-level com.app.readbook.bean.Booklist, since this class declares no
     * nested type of that name, unlike BookDEntity.
     */
    private List<Booklist> booklist;

    public String getUser_id() {
        return user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getDate_num() {
        return date_num;
    }

    public String getNum_novel() {
        return num_novel;
    }

    public String getNum_vote() {
        return num_vote;
    }

    public String getNum_comment() {
        return num_comment;
    }

    public boolean getMark() {
        return mark;
    }

    public boolean getVote() {
        return vote;
    }

    public String getIntro() {
        return intro;
    }

    public String getTitle() {
        return title;
    }

    public String getNickname() {
        return nickname;
    }

    public List<Booklist> getBooklist() {
        return booklist;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDate_num(int date_num) {
        this.date_num = date_num;
    }

    public void setNum_novel(String num_novel) {
        this.num_novel = num_novel;
    }

    public void setNum_vote(String num_vote) {
        this.num_vote = num_vote;
    }

    public void setNum_comment(String num_comment) {
        this.num_comment = num_comment;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

    public void setVote(boolean vote) {
        this.vote = vote;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setBooklist(List<Booklist> booklist) {
        this.booklist = booklist;
    }
}
