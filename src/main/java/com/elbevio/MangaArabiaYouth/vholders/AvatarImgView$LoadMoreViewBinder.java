/*
 * Reuses the plain AvatarImgView binder unchanged and adds the load-more callback, whose handler
 * does nothing when it is triggered.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class AvatarImgView$LoadMoreViewBinder extends AvatarImgView$ViewBinder implements LoadMoreCallbackBinder<AvatarImgView> {

    public AvatarImgView$LoadMoreViewBinder(AvatarImgView resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(AvatarImgView resolver) {
    }
}
