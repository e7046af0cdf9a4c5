package com.bratetra.patrol.common.http;

/**
 * The server's envelope: code, msg and the data.
 */
public class CommonResponse<T> {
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
