package com.app.readbook.bean;

import java.util.List;

/**
 * The categories of one channel.
 */
public class GroupBook {

    /**
     * This is null, not empty, when nothing has set it.
     */
    private List<Group> group;

    public List<Group> getGroup() {
        return group;
    }
}
