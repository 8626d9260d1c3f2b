/*
 * Requests from post rows. All but likeNews take the row position that NewsAdapterView's callbacks
 * use, while likeNews is keyed by nid, as finishLikeNews is.
 */
package com.quarovex.sdk.presenter;

import java.util.Map;

/** The requests of a list of posts (NewsAdapterPresenterImpl). */
public interface NewsAdapterPresenter {
    void addComments(int position, String eid, Map<String, String> newsBodyMap);

    void getComments(int position, String eid, String nid, String lastCid);

    void likeNews(String eid, String nid);

    void loginAnonymous(int position, String name, String photo);

    void loginSelriTia(int position, String email, String password);

    void sendQuestion(int position, String eid, String nid, String name, String question);

    void sendWidgetEmail(int position, String wid, String pid, String email);
}
