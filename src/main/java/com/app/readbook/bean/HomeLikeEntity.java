/*
 * Wraps a single HomBookEntity list, which reads null until setLikelist is called.
 */
package com.app.readbook.bean;

import java.util.List;

public class HomeLikeEntity {
    private List<HomBookEntity> likelist;

    public List<HomBookEntity> getLikelist() {
        return likelist;
    }

    public void setLikelist(List<HomBookEntity> likelist) {
        this.likelist = likelist;
    }
}
