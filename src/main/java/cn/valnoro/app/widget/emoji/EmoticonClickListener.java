package cn.valnoro.app.widget.emoji;

/**
 * Fired by the emoticon adapter on a tap; isDelBtn marks the delete key rather than an emoticon.
 */
public interface EmoticonClickListener<T> {

    /**
     *  当表情被点击的时候触发，在对应的表情Adapter中触发。
     * @param bean 被点击的表情datas
     * @param actionType 1:表情 2:大表情
     * @param isDelBtn
     */
    void onEmoticonClick(T bean, int actionType, boolean isDelBtn);
}
