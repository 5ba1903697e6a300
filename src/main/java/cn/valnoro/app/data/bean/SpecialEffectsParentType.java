/*
 * Lists two parent types, FILTER and TIME.
 */
package cn.valnoro.app.data.bean;

import java.io.Serializable;

public enum SpecialEffectsParentType implements Serializable {

    FILTER,//筛选
    TIME;
}
