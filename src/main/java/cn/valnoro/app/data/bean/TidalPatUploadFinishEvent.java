package cn.valnoro.app.data.bean;

/**
 * 上传图片结束了
 */
public class TidalPatUploadFinishEvent {
}
