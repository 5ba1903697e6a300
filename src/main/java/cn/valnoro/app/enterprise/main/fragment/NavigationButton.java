package cn.valnoro.app.enterprise.main.fragment;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The enterprise side's bottom tab: the same button as the job seeker's.
 */
public class NavigationButton extends cn.valnoro.app.employee.main.fragment.NavigationButton {

    public NavigationButton(Context context) {
        super(context);
    }

    public NavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
