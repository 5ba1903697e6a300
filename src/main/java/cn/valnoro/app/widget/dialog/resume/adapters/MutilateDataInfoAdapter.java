/*
 * Binds DataInfo items to grid cells and keeps the selected ids in a HashSet. The set is filled
 * from the config's comma-separated preselection at construction, toggled by setSelectedTag on
 * each tap within the config's cap, and read back by getSelected. Every change rebinds all cells,
 * so each name's selected state follows the set.
 */
package cn.valnoro.app.widget.dialog.resume.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.utils.TextViewHelper;
import cn.valnoro.app.widget.dialog.resume.config.MutilPickerConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashSet;

public class MutilateDataInfoAdapter extends BaseQuickAdapter<DataInfo,BaseViewHolder> {

    HashSet mIdsHashSet = new HashSet();

    private MutilPickerConfig mMutilPickerConfig;

    private Context mContext;

    public HashSet getIdsHashSet() {
        return mIdsHashSet;
    }

    public void setIdsHashSet(HashSet idsHashSet) {
        this.mIdsHashSet = idsHashSet;
    }

    public MutilateDataInfoAdapter(Context context, MutilPickerConfig pickerConfig) {
        super(R.layout.user_tags_list_item, pickerConfig.mDataInfos);

        mMutilPickerConfig = pickerConfig;

        mContext = context;

        setIdsSelected(mMutilPickerConfig.mDataInfo);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataInfo item) {
        TextView view = helper.getView(R.id.name);
        if (mIdsHashSet.contains(item.getId())){
            view.setSelected(true);
        }else {
            view.setSelected(false);
        }
        view.setText(item.getName());
        helper.addOnClickListener(R.id.name);
    }

    private boolean isSelectFill()
    {
        // With the default cap of 3 and three ids chosen this is true, so a tap on a fourth,
        // unselected tag adds nothing. A cap of 0 or less blocks every addition.
        return mIdsHashSet.size() >= mMutilPickerConfig.mMaxTagCount;
    }

    public String getSelected()
    {
        // The order follows HashSet iteration, not list order, so the ids may come back in a
        // different order than they were chosen.
        String string = TextUtils.join(",", mIdsHashSet);
        return string;
    }

    public void setIdsSelected(String tagIdsStr)
    {
        // Clearing first makes this a replacement of the selection. Null or empty input leaves
        // nothing selected, and repeated ids collapse into one entry.
        mIdsHashSet.clear();
        if(tagIdsStr!=null&&!tagIdsStr.isEmpty())
        {
            String[] strings = tagIdsStr.split(",");

            for(String id:strings)
            {
                mIdsHashSet.add(id);
            }
        }
        notifyDataSetChanged();
    }

    public void setSelectedTag(int postion,TextView title) {
        DataInfo dataInfo = getData().get(postion);
        // An id that is already selected is always removed, even at the cap, so the user can free
        // a slot.
        if(!mIdsHashSet.contains(dataInfo.getId()))
        {
            if(!isSelectFill())
            mIdsHashSet.add(dataInfo.getId());
        }else{
            mIdsHashSet.remove(dataInfo.getId());
        }

        title.setText(String.format(mMutilPickerConfig.mTitleString,mIdsHashSet.size()));
        TextViewHelper.setPartialColor(title, 4, 5, mContext.getResources().getColor(R.color.color_f02a4b));
        notifyDataSetChanged();
    }
}
