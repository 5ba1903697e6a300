/*
 * Lists system notice mails and renders each content string as HTML whose links open through the
 * app's own jump helper instead of the default URLSpan behaviour. convert installs
 * LinkMovementMethod so the spans receive taps, then binds the rewritten text and a relative time.
 */
package cn.valnoro.app.common.mails.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.InformMail;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.utils.JumpToActivityHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SystemMailsDetailAdapter extends BaseQuickAdapter<InformMail,BaseViewHolder> {
    public SystemMailsDetailAdapter(@Nullable List<InformMail> data) {
        super(R.layout.system_mail_adapter_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformMail item) {
        TextView content = (TextView) helper.getView(R.id.content);
        // Without this movement method ClickableSpan.onClick is never called, and the links would
        // be inert text.
        content.setMovementMethod(LinkMovementMethod.getInstance());

        helper.setText(R.id.content,setTextLinkOpenByWebView(mContext,item.getContent()));
        helper.setText(R.id.tv_time, DateHelper.formatSomeAgo(item.getAddTime()));

    }

    /**
     * 把目标文字里面的超链接 用Html.fromHtml方式显示出来的时候点击 默认用系统浏览器打开,
     * 这里 调用者可以根据需求制定打开方式
     */
    private static SpannableStringBuilder setTextLinkOpenByWebView(final Context context, String html) {
        // Null or empty text skips HTML parsing and is wrapped as empty text.
        if(!TextUtils.isEmpty(html)) {
            Spanned spanned = Html.fromHtml(html);
            // Replacing spans needs a mutable builder; if fromHtml returns any other Spanned, the
            // method falls back to the raw html string, so tags would show as text.
            if (spanned instanceof SpannableStringBuilder) {
                SpannableStringBuilder builder = (SpannableStringBuilder) spanned;
                int length = builder.length();
                // Collects every URLSpan across the whole text; if there are no links, the parsed
                // builder is returned unchanged.
                Object[] objs = builder.getSpans(0, length, URLSpan.class);
                if (objs != null && objs.length != 0) {
                    for (int i = 0, n = objs.length; i < n; i++) {
                        Object urlSpan = objs[i];
                        // Start and end are read before removeSpan, because a removed span no
                        // longer reports a position and the replacement must cover the same range.
                        int start = builder.getSpanStart(urlSpan);
                        int end = builder.getSpanEnd(urlSpan);
                        if (urlSpan instanceof URLSpan) {
                            final String url = ((URLSpan) urlSpan).getURL();
                            builder.removeSpan(urlSpan);
                            // Example: for the HTML see <a href="x">here</a>, the span over "here"
                            // (4 to 8) is replaced by one that passes "x" to JumpToActivityHelper
                            // with false.
                            builder.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    // 用应用自己的页面打开链接
                                    JumpToActivityHelper.jumpToActivity(context, url, false);
                                }
                            }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                    return builder;
                } else {
                    return builder;
                }
            } else {
                return new SpannableStringBuilder(html);
            }
        }else{
            return new SpannableStringBuilder(html == null ? "" : html);
        }
    }
}
