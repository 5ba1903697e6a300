/*
 * Declares an empty class with no fields or methods, so only its type carries meaning.
 */
package cn.valnoro.app.data.event;

public class OnSelectNavigationSquareEvent {
}
