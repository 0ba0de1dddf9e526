/*
 * Holds a server reply's integer code, payload of type T and message, exposed only through
 * getters.
 */
package unnamed;

import java.io.Serializable;

public class ApiResponse<T> implements Serializable {
    private int code;
    private T data;
    private String msg;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
