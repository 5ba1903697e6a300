/*
 * Callback for items addressed by list position: touch-down and state-change events carry a
 * SpecialEffectsType, while touch-up carries only the position.
 */
package cn.valnoro.app.common.rvideo.effects.adapter;

import cn.valnoro.app.data.bean.SpecialEffectsType;

public interface TidalPatSpecialEffectsFilterClickListener {
    void onItemTouchDown(int position, SpecialEffectsType type);

    void onItemTouchUp(int position);

    void onItemStateChange(int position, boolean isChecked, SpecialEffectsType type);
}
