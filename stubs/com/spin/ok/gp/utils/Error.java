package com.spin.ok.gp.utils;

/** Stand-in for OkSpin's error value (code and message). */
public class Error {
    private final int code;
    private final String msg;

    public Error(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
