/*
 * A response whose data.token holds a login's token, with BaseBean's error fields around it.
 */
package com.quarovex.sdk.model.bean;

public class LoginBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
