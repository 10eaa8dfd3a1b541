/*
 * Holds a Callback and passes each load-more request from its binders on to that Callback's
 * onShowMore.
 */
package com.elbevio.MangaArabiaYouth.vholders;

public class LoadMoreView {

    private Callback callback;

    public LoadMoreView(Callback callback) {
        this.callback = callback;
    }

    public void onLoadMore(){
        // A LoadMoreView made with a null callback throws NullPointerException here.
        callback.onShowMore();
    }


    public interface Callback {
        void onShowMore();
    }
}
