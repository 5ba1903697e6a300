/*
 * Binds plain strings into shield_company_item rows. Each row shows one name and registers the
 * cancel control as a child click, so the host handles it through the adapter's child-click
 * listener instead of a row click.
 */
package cn.valnoro.app.employee.account.adapter;

import android.support.annotation.Nullable;

import cn.valnoro.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShieldCompanyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShieldCompanyAdapter(@Nullable List<String> data) {
        super(R.layout.shield_company_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_company, item);
        helper.addOnClickListener(R.id.tv_cancel_shield);
    }
}
