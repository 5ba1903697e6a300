package cn.valnoro.app.common.mails.adapter;

import java.util.List;

import cn.valnoro.app.data.bean.Mails;

/**
 * The recent mails on the Me tabs of both sides: the same rows as the inbox.
 */
public class ZhiLiaoAdapter extends EmployeeReceptionMailsAdapter {

    public ZhiLiaoAdapter(List<Mails> data) {
        super(null, data);
    }
}
