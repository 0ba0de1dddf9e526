/*
 * Wraps a list of Recordlist rows, each with five String fields: datetime, exp, ext, money and
 * point. It shares datetime, exp and point with RecommendList's rows, but the two nested types are
 * distinct and not interchangeable.
 */
package com.app.readbook.bean;

import java.util.List;

public class RecordLlistEntity {

    private List<Recordlist> recordlist;

    public List<Recordlist> getRecordlist() {
        return recordlist;
    }

    public void setRecordlist(List<Recordlist> recordlist) {
        this.recordlist = recordlist;
    }

    public class Recordlist {
        private String datetime;
        private String exp;
        private String ext;
        /**
         * money is text here, while ReadCode and SignEntity hold money as an int, so moving a
         * value across needs Integer.parseInt, which throws NumberFormatException on non-digit
         * text.
         */
        private String money;
        private String point;

        public String getDatetime() {
            return datetime;
        }

        public String getExp() {
            return exp;
        }

        public String getExt() {
            return ext;
        }

        public String getMoney() {
            return money;
        }

        public String getPoint() {
            return point;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setPoint(String point) {
            this.point = point;
        }
    }
}
