package cn.valnoro.app.view.likeButton;

/**
 * Told when the user likes or unlikes through a {@link DYLikeView}; id is the one given to
 * setPositioin.
 */
public interface OnLikeListener {
    void liked(DYLikeView likeButton, String id);

    void unLiked(DYLikeView likeButton, String id);
}
