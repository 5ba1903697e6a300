/*
 * Shows a two-button message dialog whose title, body text, button labels, colors and gravities
 * can be set before or after the dialog is created. Each setter stores its value in a field and,
 * when the views already exist, applies it at once. onCreate inflates the layout, and initStyle
 * then replays any stored values, so callers may configure the instance before calling show. Taps
 * on the buttons and on links inside the body go to optional listeners. dismiss hides the title,
 * body, left button and divider and restores default colors, so a reused instance shows only what
 * is set again before the next show.
 */
package cn.valnoro.app.widget.dialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.valnoro.app.R;

public class CommonDialog extends Dialog {

    /**
     * Kept so dismiss can look up the default colors it restores.
     */
    private Context mContext;

    /**
     * Null until set; button taps are ignored while it is null.
     */
    private OnCommonDialogClickListener mOnCommonDialogClickListener = null;

    /**
     * Receives the href of a tapped link in text built by setTextContentWithLink; while it is null
     * such taps do nothing.
     */
    private OnContentLinkClickListener mOnContentLinkClickListener;

    private TextView tvTitle, tvContent, tvButtonLeft, tvButtonRight;

    private View vLine;

    /**
     * Cached copies of setter values, needed because setters may run before onCreate while every
     * view is still null; initStyle applies the non-null ones.
     */
    private CharSequence title = null, content = null, textBtLeft = null, textBtRight = null;

    /**
     * Both default to bold, but initStyle applies them only when a title or right-button text was
     * stored.
     */
    private boolean isBoldTitle = true, isBoldBtRight = true;
    /**
     * Read only by initStyle from onCreate, so setOutSideCancel and setCancel must be called
     * before the dialog is first created to take effect.
     */
    private boolean isOutSideCancel = true;
    private boolean isCancel = true;

    public CommonDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public CommonDialog(Context context,  int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }
    /**
     * -1 marks a color or gravity as not set, so initStyle skips it and dismiss knows whether to
     * restore a default color; a caller value equal to -1 is treated the same way.
     */
    private int colorContent = -1;
    private int gravityTitle = -1, gravityContent = -1;
    private int colorBtRight = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, because initStyle's setters only touch views that are non-null;
        // without the lookups the stored values would not be shown.
        initView();
        initStyle();
        initEvent();

    }

    /**
     * @Title: initEvent
     * @Description: 点击事件监听
     * @return void
     */
    private void initEvent() {
        // The buttons only notify the listener; closing the dialog is left to the listener's code.
        tvButtonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCommonDialogClickListener != null) {
                    mOnCommonDialogClickListener.onLeftClick();
                }
            }
        });
        tvButtonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCommonDialogClickListener != null) {
                    mOnCommonDialogClickListener.onRightClick();
                }
            }
        });

        // LinkMovementMethod routes touches on the body to its ClickableSpans, which is how the
        // spans built by getTextContentWithLink receive clicks.
        tvContent.setClickable(true);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public interface OnCommonDialogClickListener {
        public void onLeftClick();

        public void onRightClick();
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        mOnCommonDialogClickListener = listener;
    }

    public interface OnContentLinkClickListener {
        public void onContentLickClick(String url);
    }

    public void setOnContentLinkClickListener(OnContentLinkClickListener listener) {
        mOnContentLinkClickListener = listener;
    }

    /**
     * @Title: initStyle
     * @Description: 初始化样式
     * @return void
     */
    private void initStyle() {
        // Applies the cancel flags that were stored before creation.
        setCanceledOnTouchOutside(isOutSideCancel);
        setCancelable(isCancel);
        // A transparent window background leaves only the layout's own drawing visible instead of
        // the default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        if (title != null) {
            setTextTitle(title);
            setFakeBoldTextTitle(isBoldTitle);
        }
        if (content != null) {
            setTextContent(content);
        }
        if (colorContent != -1) {
            setTextContentColor(colorContent);
        }

        if (gravityTitle != -1) {
            setTextTitleGravity(gravityTitle);
        }
        if (gravityContent != -1) {
            setTextContentGravity(gravityContent);
        }
        if (textBtLeft != null) {
            setTextButtonLeft(textBtLeft);
        }
        if (textBtRight != null) {
            setTextButtonRight(textBtRight);
            setFakeBoldTextBtRight(isBoldBtRight);
        }
        if (colorBtRight != -1) {
            setBtRightColor(colorBtRight);
        }

    }

    /**
     * @Title: initView
     * @Description: 初始化控件
     * @return void
     */
    private void initView() {
        // Window features must be requested before setContentView, and the findViewById lookups
        // below only work after it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sevenm_common_dialog);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvContent = (TextView) findViewById(R.id.tvContent);
        tvButtonLeft = (TextView) findViewById(R.id.tvButtonLeft);
        tvButtonRight = (TextView) findViewById(R.id.tvButtonRight);
        vLine = findViewById(R.id.vLine);
    }

    /**
     * Storing the value first lets initStyle replay it when the view does not exist yet; making
     * the view visible undoes the GONE that dismiss sets.
     */
    public void setTextTitle(CharSequence title) {
        this.title = title;
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setTextTitleGravity(int gravity) {
        gravityTitle = gravity;
        if (tvTitle != null) {
            tvTitle.setGravity(gravity);
        }
    }

    public void setTextContent(CharSequence content) {
        this.content = content;
        if (tvContent != null) {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Size is in pixels and is not cached, so a call made before onCreate is lost.
     */
    public void setTextContentSize(int textSize) {
        if (tvContent != null) {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    /**
     * Has no effect before onCreate because tvContent is still null then.
     */
    public void setTextContentMovementMethod() {
        if (tvContent != null) {
            tvContent.setClickable(true);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * @Title: setTextContentWithLink
     * @Description: 将 content 中的连接预览高亮显示并添加点击事件(样式为：text<a href='url'>text1</a>text)
     * @return void
     */
    public void setTextContentWithLink(String content) {
        // For example, text<a href='u'>go</a> is shown as textgo with a clickable go that reports
        // u to the link listener.
        setTextContent(getTextContentWithLink(content));
    }

    /**
     * @Title: getTextContentWithLink
     * @Description: 将 content 中的连接预览高亮显示并添加点击事件(样式为：text<a href='url'>text1</a>text)
     */
    private SpannableStringBuilder getTextContentWithLink(String content) {
        // Null or empty content skips parsing and is wrapped as empty text. If fromHtml returns another
        // Spanned type, the raw markup string is shown instead of the parsed text.
        if (!TextUtils.isEmpty(content)) {
            Spanned html = Html.fromHtml(content);
            if (html instanceof SpannableStringBuilder) {
                final SpannableStringBuilder ssb = (SpannableStringBuilder) html;
                final int length = ssb.length();
                // Each URLSpan comes from an a tag, and its range covers only the link text in the
                // parsed output.
                Object[] objs = ssb.getSpans(0, length, URLSpan.class);
                if (objs != null && objs.length != 0) {
                    for (Object span : objs) {
                        final int start = ssb.getSpanStart(span);
                        final int end = ssb.getSpanEnd(span);
                        if (span instanceof URLSpan) {
                            final String url = ((URLSpan) span).getURL();
                            // The URLSpan is removed so its own click handling does not run. A
                            // ClickableSpan over the same start and end passes the url to the
                            // listener instead; with no listener set, tapping the link does
                            // nothing.
                            ssb.removeSpan(span);
                            ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    if (mOnContentLinkClickListener != null) {
                                        mOnContentLinkClickListener.onContentLickClick(url);
                                    }
                                }
                            };
                            // INCLUSIVE_EXCLUSIVE lets text inserted at the start of the link join
                            // the span, while text appended at its end does not.
                            ssb.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                // The builder returned by fromHtml is handed back with its link spans swapped in
                // place.
                return ssb;
            }
        }
        return new SpannableStringBuilder(content == null ? "" : content);
    }

    /**
     * Stored so initStyle can replay it and dismiss can restore the default content color.
     */
    public void setTextContentColor(int color) {
        colorContent = color;
        if (tvContent != null) {
            tvContent.setTextColor(color);
        }
    }

    public void setBtRightColor(int color) {
        colorBtRight = color;
        if (tvButtonRight != null) {
            tvButtonRight.setTextColor(color);
        }
    }

    public void setTextContentGravity(int gravity) {
        gravityContent = gravity;
        if (tvContent != null) {
            tvContent.setGravity(gravity);
        }
    }

    /**
     * Setting left text also shows the divider, so the two-button row appears only when left text
     * is given.
     */
    public void setTextButtonLeft(CharSequence textBt) {
        textBtLeft = textBt;
        if (tvButtonLeft != null) {
            tvButtonLeft.setText(textBt);
            tvButtonLeft.setVisibility(View.VISIBLE);
            if (vLine != null) {
                vLine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Unlike the left button, the visibility is left untouched here.
     */
    public void setTextButtonRight(CharSequence textBt) {
        textBtRight = textBt;
        if (tvButtonRight != null) {
            tvButtonRight.setText(textBt);
        }
    }

    @Override
    public void dismiss() {
        // The parent dismiss runs first. The resets that follow only hide views or restore gravity
        // and colors; title gravity goes back to center and body gravity to left, while the cached
        // text fields and gravityTitle and gravityContent keep their values.
        super.dismiss();
        if (tvTitle != null) {
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setVisibility(View.GONE);
        }
        if (tvContent != null) {
            tvContent.setGravity(Gravity.LEFT);
            tvContent.setVisibility(View.GONE);
            // A color is restored only when a custom one was set, and the field goes back to -1 so
            // the next dismiss skips the lookup.
            if (colorContent != -1) {
                tvContent.setTextColor(mContext.getResources().getColor(R.color.dialog_common_content_black));
                colorContent = -1;
            }
        }
        if (tvButtonLeft != null) {
            tvButtonLeft.setVisibility(View.GONE);
        }

        if (vLine != null) {
            vLine.setVisibility(View.GONE);
        }
        if (colorBtRight != -1 && tvButtonRight != null) {
            tvButtonRight.setTextColor(mContext.getResources().getColor(R.color.dialog_common_content_blue));
            colorBtRight = -1;
        }
    }

    /**
     * Fake bold thickens the paint's stroke rather than switching to a bold typeface.
     */
    public void setFakeBoldTextTitle(boolean fakeBold) {
        isBoldTitle = fakeBold;
        if (tvTitle != null) {
            TextPaint tp = tvTitle.getPaint();
            if (tp != null) {
                tp.setFakeBoldText(fakeBold);
            }
        }
    }

    public void setFakeBoldTextBtRight(boolean fakeBold) {
        isBoldBtRight = fakeBold;
        if (tvButtonRight != null) {
            TextPaint tp = tvButtonRight.getPaint();
            if (tp != null) {
                tp.setFakeBoldText(fakeBold);
            }
        }
    }

    public void setCancel(boolean isCancel) {
        this.isCancel = isCancel;
    }

    public void setOutSideCancel(boolean isOutSideCancel) {
        this.isOutSideCancel = isOutSideCancel;
    }

}
