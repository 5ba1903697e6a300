/*
 * Message ids for the QR capture flow, spaced ten apart above ID_START (0x100, that is 256), so
 * ID_DECODE is 276 and no two collide.
 */
package cn.valnoro.app.common.qrcode.utils;

public class Constants {

  public static final int ID_START = 0x100;

  public static final int ID_RESTART_PREVIEW = ID_START + 10;
  public static final int ID_DECODE = ID_START + 20;
  public static final int ID_DECODE_FAILED = ID_START + 30;
  public static final int ID_DECODE_SUCCESS = ID_START + 40;
  public static final int ID_QUIT = ID_START + 50;


}
