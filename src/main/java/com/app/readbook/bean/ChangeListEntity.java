/*
 * Wraps one list of HomBookEntity items under the name changelist, with a plain getter and setter.
 * The list is null until it is set.
 */
package com.app.readbook.bean;

import java.util.List;

public class ChangeListEntity {

    private List<HomBookEntity> changelist;

    public List<HomBookEntity> getChangelist() {
        return changelist;
    }

    public void setChangelist(List<HomBookEntity> changelist) {
        this.changelist = changelist;
    }

}
