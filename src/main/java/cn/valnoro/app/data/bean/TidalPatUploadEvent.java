package cn.valnoro.app.data.bean;

/**
 * 开启上传图片
 */
public class TidalPatUploadEvent {
}
