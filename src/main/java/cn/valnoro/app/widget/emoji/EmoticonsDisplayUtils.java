/*
 * Shows emoticon text in a TextView by running it through two span filters in turn.
 */
package cn.valnoro.app.widget.emoji;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import cn.valnoro.app.utils.UIHelper;

public class EmoticonsDisplayUtils {

    /** 显示表情 **/
    public static void emoticonsDisplay(TextView target, String source){
        // The rabbit pass works on the QQ result at 40sp, twice the QQ size, and both passes also
        // get the raw source string.
        SpannableStringBuilder builder = new SpannableStringBuilder(source);
        //处理QQ表情
        SpannableStringBuilder qqbuilder = QQFilter.spannableFilter(target.getContext(), builder, source, UIHelper.spToPx(20));
        //处理兔子表情
        target.setText(RabbitFilter.spannableFilter(target.getContext(), qqbuilder,source,UIHelper.spToPx(40)));
    }

}
