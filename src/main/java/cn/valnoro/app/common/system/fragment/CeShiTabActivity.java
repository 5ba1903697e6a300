/*
 * Declares an empty class with no fields or methods.
 */
package cn.valnoro.app.common.system.fragment;

public class CeShiTabActivity {
}
