/*
 * Requires every subclass to supply an id and a name as strings.
 */
package cn.valnoro.app.data.bean.base;

public abstract class BaseDialogBean extends BaseBean {
    public abstract String getId();

    public abstract String getName();
}
