/*
 * Holds an advertising-configuration reply: a status code, a message and an AdConfig carrying
 * three on/off flags. Each value is reached only through a plain getter and setter, with no
 * checks. The field names match the keys in the sample comment below, including the capitalised
 * flag keys.
 */
package com.app.readbook.bean;

public class AdConfigEntity {

    /**
     * data : {"IsPopUps":true,"IsOpenScreen":true,"IsEndOfChapter":true}
     * code : 200
     * msg : 获取广告配置成功！
     */

    private int code;
    /**
     * Stays null until setData is called, because getData never creates an AdConfig on its own.
     */
    private AdConfig data;
    private String msg;

    public int getCode() {
        return code;
    }

    public AdConfig getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(AdConfig data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A non-static inner class, so Java creates each AdConfig only with an enclosing
     * AdConfigEntity instance. Any flag that is never set reads false, the boolean default.
     */
    public class AdConfig {
        /**
         * IsPopUps : true
         * IsOpenScreen : true
         * IsEndOfChapter : true
         */

        private boolean IsPopUps;
        private boolean IsOpenScreen;
        private boolean IsEndOfChapter;

        public boolean getIsPopUps() {
            return IsPopUps;
        }

        public boolean getIsOpenScreen() {
            return IsOpenScreen;
        }

        public boolean getIsEndOfChapter() {
            return IsEndOfChapter;
        }

        public void setIsPopUps(boolean IsPopUps) {
            this.IsPopUps = IsPopUps;
        }

        public void setIsOpenScreen(boolean IsOpenScreen) {
            this.IsOpenScreen = IsOpenScreen;
        }

        public void setIsEndOfChapter(boolean IsEndOfChapter) {
            this.IsEndOfChapter = IsEndOfChapter;
        }
    }
}
