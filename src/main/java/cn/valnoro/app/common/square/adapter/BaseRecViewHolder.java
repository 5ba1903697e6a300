/*
 * Minimal RecyclerView view holder that only passes its item view to the base constructor.
 */
package cn.valnoro.app.common.square.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseRecViewHolder extends RecyclerView.ViewHolder  {


    public BaseRecViewHolder(View itemView) {
        super(itemView);
    }
}
