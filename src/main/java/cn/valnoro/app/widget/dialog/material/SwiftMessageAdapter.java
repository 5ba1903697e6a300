/*
 * Binds Swift items to rows of a list, showing each item's name. The name is red-toned when the
 * item is enabled and grey otherwise, so the enabled flag on the data doubles as the selection
 * highlight.
 */
package cn.valnoro.app.widget.dialog.material;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.Swift;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SwiftMessageAdapter extends BaseQuickAdapter<Swift, BaseViewHolder>
{

	public SwiftMessageAdapter(Context context, List<Swift> data)
	{
		// Rows use the swift message item layout; the given list is the data that convert reads.
		super(R.layout.chat_swift_message_item, data);

	}

	@Override
	protected void convert(BaseViewHolder helper, Swift item)
	{
		helper.setText(R.id.tv_swiftitem_name, item.getSwiftname());
		// Rebinding after a flag change recolours the row, which is how the owning dialog shows
		// which item is selected.
		if (item.getIsenable())
		{
			helper.setTextColor(R.id.tv_swiftitem_name, ContextCompat.getColor(mContext, R.color.color_d62442));

		}
		else
		{
			helper.setTextColor(R.id.tv_swiftitem_name, ContextCompat.getColor(mContext, R.color.color_666666));
		}
	}
}
