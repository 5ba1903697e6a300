/*
 * Wraps one insertion-ordered LinkedHashMap from each DataInfo key to its list of DataInfo values,
 * returned and replaced as-is by plain accessors.
 */
package cn.valnoro.app.data.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Area implements Serializable{
    private LinkedHashMap<DataInfo,ArrayList<DataInfo>> map;

    public LinkedHashMap<DataInfo, ArrayList<DataInfo>> getMap() {
        return map;
    }

    public void setMap(LinkedHashMap<DataInfo, ArrayList<DataInfo>> map) {
        this.map = map;
    }
}
