/*
 * Static table from bracketed emoticon tags to rabbit image resource ids, filled once when the
 * class loads.
 */
package cn.valnoro.app.widget.emoji;

import cn.valnoro.app.R;

import java.util.HashMap;

public class RabbitEmoticons {
	
    /**
     * Public and mutable, so any caller can add or replace entries; lookups need the exact tag
     * text including brackets, such as "[Hi]".
     */
    public static final HashMap<String, Integer> RabbitEmoticonHashMap = new HashMap<String, Integer>();

    //添加表情
    static {
    	// HashMap.put replaces any earlier value for the same key, so a tag that is listed twice
    	// resolves to its last entry.
    	RabbitEmoticonHashMap.put("[Hi]", R.mipmap.dig1);
    	RabbitEmoticonHashMap.put("[笑哭]", R.mipmap.dig2);
    	RabbitEmoticonHashMap.put("[吃萝卜]", R.mipmap.dig3);
    	RabbitEmoticonHashMap.put("[郁闷]", R.mipmap.dig4);
    	RabbitEmoticonHashMap.put("[Yes]", R.mipmap.dig5);
    	RabbitEmoticonHashMap.put("[抠鼻]", R.mipmap.dig6);
    	RabbitEmoticonHashMap.put("[爽]", R.mipmap.dig7);
    	RabbitEmoticonHashMap.put("[抱一抱]", R.mipmap.dig8);
    	RabbitEmoticonHashMap.put("[愤怒]", R.mipmap.dig9);
    	RabbitEmoticonHashMap.put("[闪亮登场]", R.mipmap.dig10);
    	RabbitEmoticonHashMap.put("[享受]", R.mipmap.dig11);
    	RabbitEmoticonHashMap.put("[感动]", R.mipmap.dig12);
    	RabbitEmoticonHashMap.put("[洗刷刷]", R.mipmap.dig13);
    	RabbitEmoticonHashMap.put("[白日梦]", R.mipmap.dig14);
    	RabbitEmoticonHashMap.put("[跳起来]", R.mipmap.dig15);
    	RabbitEmoticonHashMap.put("[伤心]", R.mipmap.dig16);
    	RabbitEmoticonHashMap.put("[眼前一亮]", R.mipmap.dig17);
    	RabbitEmoticonHashMap.put("[给力]", R.mipmap.dig18);
    	RabbitEmoticonHashMap.put("[生气]", R.mipmap.dig19);
    	RabbitEmoticonHashMap.put("[郁闷]", R.mipmap.dig20);
    	RabbitEmoticonHashMap.put("[郁闷2]", R.mipmap.dig21);
    	RabbitEmoticonHashMap.put("[做鬼脸]", R.mipmap.dig22);
    	RabbitEmoticonHashMap.put("[亮闪闪]", R.mipmap.dig23);
    	RabbitEmoticonHashMap.put("[高兴]", R.mipmap.dig24);
    }

}
