/*
 * Serializable holder of a dictionary's version string and its items grouped by item name.
 */
package cn.valnoro.app.data.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 字典（Constant.xml）：版本号与按 Item 名（Education、WorkAge、Welfare…）分组的字典项。
 */
public class Constant implements Serializable {
    private String version;
    /**
     * The key is a group name, and each list keeps that group's items in insertion order. The map
     * is null until setMap is called.
     */
    private HashMap<String, ArrayList<DataInfo>> map;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public HashMap<String, ArrayList<DataInfo>> getMap() {
        return map;
    }

    public void setMap(HashMap<String, ArrayList<DataInfo>> map) {
        this.map = map;
    }
}
