/*
 * Wraps a list of Speacial rows, each with seven String fields: cover, create_time, id, intro,
 * num_allvisit, num_novel and title. The type and the field both keep the spelling speacial, and
 * code that binds by field name depends on that exact spelling.
 */
package com.app.readbook.bean;

import java.util.List;

public class SpecialListEntity {

    private List<Speacial> speacial;

    public List<Speacial> getSpeacial() {
        return speacial;
    }

    public void setSpeacial(List<Speacial> speacial) {
        this.speacial = speacial;
    }

    /**
     * Non-static inner class, so creating a row needs an enclosing SpecialListEntity, as in
     * outer.new Speacial().
     */
    public class Speacial {
        private String cover;
        private String create_time;
        private String id;
        private String intro;
        /**
         * num_allvisit and num_novel are Strings, so as text "99" sorts after "100"; parse them
         * with Integer.parseInt before numeric use.
         */
        private String num_allvisit;
        private String num_novel;
        private String title;

        public String getCover() {
            return cover;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getIntro() {
            return intro;
        }

        public String getNum_allvisit() {
            return num_allvisit;
        }

        public String getNum_novel() {
            return num_novel;
        }

        public String getTitle() {
            return title;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setNum_allvisit(String num_allvisit) {
            this.num_allvisit = num_allvisit;
        }

        public void setNum_novel(String num_novel) {
            this.num_novel = num_novel;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
