package cn.valnoro.app.data.bean;

/**
 * 短视频特效的类型（只作参数类型使用）。
 */
public enum SpecialEffectsType {
}
