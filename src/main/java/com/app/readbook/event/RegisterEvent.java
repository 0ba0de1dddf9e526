package com.app.readbook.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * A new account, for the login page to fill in; autoLogin asks it to log in at once.
 */
public class RegisterEvent implements LiveEvent {
    public String account;
    public String pwd;
    public boolean autoLogin;

    /**
     * LoginActivity copies account and pwd into its input fields.
     */
    public RegisterEvent(String account, String pwd, boolean autoLogin) {
        this.account = account;
        this.pwd = pwd;
        this.autoLogin = autoLogin;
    }
}
