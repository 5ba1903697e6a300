/*
 * Lists uploaded certificates as rows showing the name, the upload date with the suffix 上传
 * appended, and a preview image loaded from the file URL into a Fresco SimpleDraweeView.
 */
package cn.valnoro.app.employee.account.adapter;

import android.content.Context;
import android.net.Uri;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.Certificate;
import cn.valnoro.app.utils.DateHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class EmployeeCertificateAdapter extends BaseQuickAdapter<Certificate, BaseViewHolder> {

    public EmployeeCertificateAdapter(Context mContext, List<Certificate> data) {
        super(R.layout.employee_certificate_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Certificate item) {
        helper.setText(R.id.tv_certificateName,item.getName());
        helper.setText(R.id.tv_certificateTime,
                DateHelper.formatYearMonthDayNew(item.getAddTime())+ " 上传");
        SimpleDraweeView iv_certificate = helper.getView(R.id.sv_certificate);
        iv_certificate.setImageURI(Uri.parse(item.getFileUrl()));
        // Registering the delete icon and the preview text as child click targets sends taps on
        // them to the adapter's item-child click listener rather than to the whole row, so the
        // host can tell delete from preview.
        helper.addOnClickListener(R.id.iv_certificateDel);
        helper.addOnClickListener(R.id.tv_preview);
    }

}
