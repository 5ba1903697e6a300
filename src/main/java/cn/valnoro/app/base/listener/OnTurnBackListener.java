package cn.valnoro.app.base.listener;

/**
 * Asked when the user goes back; returning true consumes the back press.
 */
public interface OnTurnBackListener {
    boolean onTurnBack();
}
