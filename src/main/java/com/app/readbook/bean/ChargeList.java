/*
 * Holds a list of charge records, where each Recordlist entry carries a price, a creation time and
 * a title, all as Strings. Recordlist is a non-static inner class, so Java creates it only with an
 * enclosing ChargeList instance.
 */
package com.app.readbook.bean;

import java.util.List;

public class ChargeList  {

    /**
     * recordlist : [{"price":"100","create_time":"2018-05-28 11:17","title":"agency1微讯币充值"}]
     */

    private List<Recordlist> recordlist;

    public List<Recordlist> getRecordlist() {
        return recordlist;
    }

    public void setRecordlist(List<Recordlist> recordlist) {
        this.recordlist = recordlist;
    }

    public class Recordlist {
        /**
         * price : 100
         * create_time : 2018-05-28 11:17
         * title : agency1微讯币充值
         */

        private String price;
        /**
         * create_time is kept as raw text with no parsing. Like price above, which is text such as
         * "100", it must be parsed before any summing or ordering.
         */
        private String create_time;
        private String title;

        public String getPrice() {
            return price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
