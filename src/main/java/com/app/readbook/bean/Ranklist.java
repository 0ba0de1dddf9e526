/*
 * Splits ranked books into four HomBookEntity lists, free, mark, pay and visit, reached through
 * HomeHdEntity.getRanklist(). Each list is stored by reference as given and reads null until set,
 * so a caller picking one ranking must check both the Ranklist and that list.
 */
package com.app.readbook.bean;

import java.util.List;

public class Ranklist {
    private List<HomBookEntity> free;
    private List<HomBookEntity> mark;
    private List<HomBookEntity> pay;
    private List<HomBookEntity> visit;

    public List<HomBookEntity> getFree() {
        return free;
    }

    public List<HomBookEntity> getMark() {
        return mark;
    }

    public List<HomBookEntity> getPay() {
        return pay;
    }

    public List<HomBookEntity> getVisit() {
        return visit;
    }

    public void setFree(List<HomBookEntity> free) {
        this.free = free;
    }

    public void setMark(List<HomBookEntity> mark) {
        this.mark = mark;
    }

    public void setPay(List<HomBookEntity> pay) {
        this.pay = pay;
    }

    public void setVisit(List<HomBookEntity> visit) {
        this.visit = visit;
    }
}
