/*
 * Home-page payload of three flat HomBookEntity lists plus one Ranklist object that nests four
 * more lists, so ranked books take two steps to reach, e.g. getRanklist().getVisit(). Any unset
 * member reads as null, so that nested call needs a null check on getRanklist() first.
 */
package com.app.readbook.bean;

import java.util.List;

public class HomeHdEntity {
    private List<HomBookEntity> editorbooklist;
    private List<HomBookEntity> likelist;
    private List<HomBookEntity> newbooklist;
    private Ranklist ranklist;

    public List<HomBookEntity> getEditorbooklist() {
        return editorbooklist;
    }

    public List<HomBookEntity> getLikelist() {
        return likelist;
    }

    public List<HomBookEntity> getNewbooklist() {
        return newbooklist;
    }

    public Ranklist getRanklist() {
        return ranklist;
    }

    public void setEditorbooklist(List<HomBookEntity> editorbooklist) {
        this.editorbooklist = editorbooklist;
    }

    public void setLikelist(List<HomBookEntity> likelist) {
        this.likelist = likelist;
    }

    public void setNewbooklist(List<HomBookEntity> newbooklist) {
        this.newbooklist = newbooklist;
    }

    public void setRanklist(Ranklist ranklist) {
        this.ranklist = ranklist;
    }
}
