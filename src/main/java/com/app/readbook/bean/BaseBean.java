/*
 * A generic reply envelope holding a code, a message and a payload of type T.
 */
package com.app.readbook.bean;

public class BaseBean<T> {

    public int code;
    public String msg;
    public T data;

    /**
     * True only for code 200. An unset code is 0, so it reads as a failure.
     */
    public boolean requestSuccess() {
        return code == 200;
    }
}
