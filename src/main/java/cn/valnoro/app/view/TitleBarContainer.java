package cn.valnoro.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 标题栏的外层容器：screens colour it, move it and read its height as one piece with the
 * title bar inside.
 */
public class TitleBarContainer extends FrameLayout {

    public TitleBarContainer(Context context) {
        super(context);
    }

    public TitleBarContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBarContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
