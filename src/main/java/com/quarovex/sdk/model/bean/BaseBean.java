/*
 * Base of the response beans below: each one adds its own data and inherits these two fields.
 */
package com.quarovex.sdk.model.bean;

/** Every answer of the SDK's backend: errCode 100 is success, anything else comes with errMsg. */
public class BaseBean {
    private int errCode;
    private String errMsg;

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
