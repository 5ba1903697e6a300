/*
 * Declares no members; ResumeEditText implements it as a marker type.
 */
package cn.valnoro.app.widget.Edit;

public interface OnTextChange {

}
