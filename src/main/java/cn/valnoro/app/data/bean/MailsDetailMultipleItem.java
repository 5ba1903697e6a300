/*
 * Pairs a MailsDetail with a row type, so a multi-layout list adapter reading
 * MultiItemEntity.getItemType can choose a layout for each row.
 */
package cn.valnoro.app.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * <p>描述：多重布局</p>
 */


public class MailsDetailMultipleItem implements MultiItemEntity {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;

    private int itemType;
    private MailsDetail content;

    /**
     * itemType is stored as given and is not checked against LEFT or RIGHT.
     */
    public MailsDetailMultipleItem(int itemType, MailsDetail content) {
        this.itemType = itemType;
        this.content = content;
    }

    public MailsDetail getContent() {
        return content;
    }

    public void setContent(MailsDetail content) {
        this.content = content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
