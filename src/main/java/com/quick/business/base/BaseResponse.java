/*
 * A read-only envelope with no setters or constructor. Its fields stay 0 and null unless
 * deserialization fills them by reflection, and data takes the type T.
 */
package com.quick.business.base;

/**
 * The envelope of every backend reply, mapped by Gson from {"code":..,"msg":..,"data":..}.
 * Code 200 means success; any other code comes with the server's message in msg.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
