/*
 * Holds three HomBookEntity lists. Here ranklist is a flat list, whereas HomeHdEntity uses the
 * Ranklist class with four sublists under the same name, so code moving between the two cannot
 * treat them alike.
 */
package com.app.readbook.bean;

import java.util.List;

public class HomeWBEntity {
    private List<HomBookEntity> likelist;
    private List<HomBookEntity> marklist;
    private List<HomBookEntity> ranklist;

    public List<HomBookEntity> getLikelist() {
        return likelist;
    }

    public List<HomBookEntity> getMarklist() {
        return marklist;
    }

    public List<HomBookEntity> getRanklist() {
        return ranklist;
    }

    public void setLikelist(List<HomBookEntity> likelist) {
        this.likelist = likelist;
    }

    public void setMarklist(List<HomBookEntity> marklist) {
        this.marklist = marklist;
    }

    public void setRanklist(List<HomBookEntity> ranklist) {
        this.ranklist = ranklist;
    }
}
