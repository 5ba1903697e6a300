/*
 * Callback that binds one emoticon bean into an adapter item's view holder.
 */
package cn.valnoro.app.widget.emoji;

import android.view.ViewGroup;

public interface EmoticonDisplayListener<T> {
    void onBindView(int position, ViewGroup parent, EmoticonsAdapter.ViewHolder viewHolder, T bean, boolean isDelBtn);
}
