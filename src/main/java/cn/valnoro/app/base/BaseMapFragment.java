/*
 * Declares no members; it only passes presenter type P on to BasePresenterFragment.
 */
package cn.valnoro.app.base;

import cn.valnoro.app.base.contract.BaseContract;

public abstract class BaseMapFragment<P extends BaseContract.Presenter> extends BasePresenterFragment<P> {

}
