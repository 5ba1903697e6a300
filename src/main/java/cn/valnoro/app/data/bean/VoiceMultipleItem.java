/*
 * Wraps a VoiceInfo with a view-type code so a multi-item list adapter can pick a layout per row
 * through getItemType. The type is fixed at construction; only the content can be swapped later.
 */
package cn.valnoro.app.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VoiceMultipleItem implements MultiItemEntity {

    public static final int LEFT = 1;//好友的语音
    public static final int RIGHT = 2;//自己的语音
    public static final int SELECT = 3;
    public static final int EMPTY = 4;

    private int itemType;
    private VoiceInfo content;

    public VoiceMultipleItem(int itemType, VoiceInfo content) {
        this.itemType = itemType;
        this.content = content;
    }

    public VoiceInfo getContent() {
        return content;
    }

    public void setContent(VoiceInfo content) {
        this.content = content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
