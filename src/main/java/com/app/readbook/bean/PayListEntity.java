/*
 * Holds a list of Paylist entries, returned as held by its getter.
 */
package com.app.readbook.bean;

import java.util.List;

public class PayListEntity {
    private List<Paylist> paylist;

    public List<Paylist> getPaylist() {
        return paylist;
    }
}
