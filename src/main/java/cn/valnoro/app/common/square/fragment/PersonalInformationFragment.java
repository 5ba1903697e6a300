/*
 * Declares an empty public class with no members of its own.
 */
package cn.valnoro.app.common.square.fragment;

public class PersonalInformationFragment {
}
