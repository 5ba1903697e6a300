package cn.valnoro.app.widget.emoji;

import android.view.View;

/**
 * Switches between the soft keyboard and the emoticon panel, so that only one of them shows.
 */
public final class KPSwitchConflictUtil {

    private KPSwitchConflictUtil() {
    }

    public interface SwitchClickListener {
        /**
         * @param switchOn true when the panel was opened, false when the keyboard came back
         */
        void onClickSwitch(boolean switchOn);
    }

    /**
     * A click on the switch button opens the panel in place of the keyboard, or the keyboard (on
     * the focus view) in place of the panel, then tells the listener which.
     */
    public static void attach(final KPSwitchPanelLinearLayout panelLayout, View switchPanelKeyboardBtn,
                              final View focusView, final SwitchClickListener switchClickListener) {
        switchPanelKeyboardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean switchToPanel = switchPanelAndKeyboard(panelLayout, focusView);
                if (switchClickListener != null) {
                    switchClickListener.onClickSwitch(switchToPanel);
                }
            }
        });
    }

    /** @return true if the panel is now shown */
    public static boolean switchPanelAndKeyboard(KPSwitchPanelLinearLayout panelLayout, View focusView) {
        if (panelLayout.isVisible()) {
            panelLayout.handleHide();
            KeyboardUtil.showKeyboard(focusView);
            return false;
        }
        KeyboardUtil.hideKeyboard(focusView);
        panelLayout.handleShow();
        return true;
    }

    public static void hidePanelAndKeyboard(KPSwitchPanelLinearLayout panelLayout) {
        KeyboardUtil.hideKeyboard(panelLayout);
        panelLayout.handleHide();
    }
}
