/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package cn.valnoro.app.data.bean;

public class RecordStudioUploadEvent {
}
