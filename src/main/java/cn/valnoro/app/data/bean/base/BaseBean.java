package cn.valnoro.app.data.bean.base;

import java.io.Serializable;

/**
 * 基类的JavaBean
 * 所有的JavaBean都实现序列化接口，方便在组件间传递对象
 */
public abstract class BaseBean implements Serializable {
}
