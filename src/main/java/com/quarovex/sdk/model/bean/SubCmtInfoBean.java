/*
 * A response whose data.comments holds replies, the list type that
 * CommentAdapterView.finishFetchSubCmts takes.
 */
package com.quarovex.sdk.model.bean;

import java.util.List;

public class SubCmtInfoBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<SubCmtBean> comments;

        public List<SubCmtBean> getComments() {
            return comments;
        }
    }
}
