package com.app.readbook.bean;

import java.util.List;

public class VIPPayParameter {
    /**
     * The getter returns the list itself, not a copy.
     */
    private List<Paylist> paylist;

    public List<Paylist> getPaylist() {
        return paylist;
    }

    /**
     * One VIP plan; type "0" is also offered through WeChat, "1" carries the recommended mark.
     */
    public class Paylist {
        private String name;
        private String money;
        private String type;

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getType() {
            return type;
        }
    }
}
