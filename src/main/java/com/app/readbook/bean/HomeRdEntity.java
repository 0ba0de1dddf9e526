/*
 * Carries six independent HomBookEntity lists, each read and replaced whole through its own
 * accessor pair with nothing between them. It shares editorbooklist, likelist and newbooklist with
 * HomeHdEntity but has no Ranklist member, and instead adds boylike, freelist and girllike.
 */
package com.app.readbook.bean;

import java.util.List;

public class HomeRdEntity {
    /**
     * Setters keep the caller's list reference, so later changes the caller makes to that list
     * show up through the getter.
     */
    private List<HomBookEntity> boylike;
    private List<HomBookEntity> editorbooklist;
    private List<HomBookEntity> freelist;
    private List<HomBookEntity> girllike;
    private List<HomBookEntity> likelist;
    private List<HomBookEntity> newbooklist;

    public List<HomBookEntity> getBoylike() {
        return boylike;
    }

    public List<HomBookEntity> getEditorbooklist() {
        return editorbooklist;
    }

    public List<HomBookEntity> getFreelist() {
        return freelist;
    }

    public List<HomBookEntity> getGirllike() {
        return girllike;
    }

    public List<HomBookEntity> getLikelist() {
        return likelist;
    }

    public List<HomBookEntity> getNewbooklist() {
        return newbooklist;
    }

    public void setBoylike(List<HomBookEntity> boylike) {
        this.boylike = boylike;
    }

    public void setEditorbooklist(List<HomBookEntity> editorbooklist) {
        this.editorbooklist = editorbooklist;
    }

    public void setFreelist(List<HomBookEntity> freelist) {
        this.freelist = freelist;
    }

    public void setGirllike(List<HomBookEntity> girllike) {
        this.girllike = girllike;
    }

    public void setLikelist(List<HomBookEntity> likelist) {
        this.likelist = likelist;
    }

    public void setNewbooklist(List<HomBookEntity> newbooklist) {
        this.newbooklist = newbooklist;
    }
}
