/*
 * Image span for rabbit emoticons, built either from a drawable aligned to the line bottom or from
 * a drawable resource id.
 */
package cn.valnoro.app.widget.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

@SuppressWarnings({"unused", "deprecation"})
public class RabbitEmoticonSpan extends ImageSpan {
	
    public RabbitEmoticonSpan(Drawable d) {
        super(d, ALIGN_BOTTOM);
    }

	public RabbitEmoticonSpan(Context context, int resourceId){
		super(context,resourceId);
	}
}
