package cn.valnoro.app.widget.dialog.resume.config;

/**
 * Starting values of the picker and dialog configs: texts, colours, wheel text size.
 */
public class DefaultConfig {
    public static final String CANCEL = "取消";
    public static final String SURE = "确定";
    public static final String TITLE = "请选择";

    public static final int COLOR = 0xFFE60012;
    public static final int TV_NORMAL_COLOR = 0xFF999999;
    public static final int TV_SELECTOR_COLOR = 0xFF404040;
    /** Wheel item text size in sp. */
    public static final int TV_SIZE = 16;
    public static final boolean CYCLIC = true;
}
