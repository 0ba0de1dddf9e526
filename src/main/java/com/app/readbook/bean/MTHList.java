/*
 * Wraps a list of Recordlist rows, each holding author, novel_name and used_time as Strings.
 * Recordlist is a non-static inner class, so every row is bound to an enclosing MTHList and cannot
 * be built with a plain new Recordlist() from outside it.
 */
package com.app.readbook.bean;

import java.util.List;

public class MTHList {


    private List<Recordlist> recordlist;

    public List<Recordlist> getRecordlist() {
        return recordlist;
    }

    public void setRecordlist(List<Recordlist> recordlist) {
        this.recordlist = recordlist;
    }

    public class Recordlist {
        private String author;
        private String novel_name;
        private String used_time;

        public String getAuthor() {
            return author;
        }

        public String getNovel_name() {
            return novel_name;
        }

        public String getUsed_time() {
            return used_time;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setNovel_name(String novel_name) {
            this.novel_name = novel_name;
        }

        public void setUsed_time(String used_time) {
            this.used_time = used_time;
        }
    }
}
