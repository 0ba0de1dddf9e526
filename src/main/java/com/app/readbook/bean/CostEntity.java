/*
 * Wraps one list of top-level Costlist records, and the list stays null until setCostlist runs.
 */
package com.app.readbook.bean;

import java.util.List;

public class CostEntity  {
    private List<Costlist> costlist;

    public List<Costlist> getCostlist() {
        return costlist;
    }

    public void setCostlist(List<Costlist> costlist) {
        this.costlist = costlist;
    }

}
