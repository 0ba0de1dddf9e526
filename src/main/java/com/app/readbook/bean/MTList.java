/*
 * Wraps a list of Recordlist rows, each carrying create_time, expire_time and ext. The times are
 * Strings, so any ordering or expiry check must parse them first. This Recordlist is a non-static
 * inner class distinct from MTHList's type of the same name, so a row needs an enclosing MTList
 * and cannot be passed where the other is expected.
 */
package com.app.readbook.bean;

import java.util.List;

public class MTList {


    private List<Recordlist> recordlist;

    public List<Recordlist> getRecordlist() {
        return recordlist;
    }

    public void setRecordlist(List<Recordlist> recordlist) {
        this.recordlist = recordlist;
    }

    public class Recordlist {
        private String create_time;
        private String expire_time;
        private String ext;

        public String getCreate_time() {
            return create_time;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public String getExt() {
            return ext;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }
    }
}
