/*
 * Empty public class: it declares no members and extends nothing explicitly.
 */
package cn.valnoro.app.employee.job.fragment;

public class JobBaseListFragment {
}
