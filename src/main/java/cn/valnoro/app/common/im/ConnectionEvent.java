/*
 * Empty event type with no fields or methods of its own.
 */
package cn.valnoro.app.common.im;

public class ConnectionEvent {
}
