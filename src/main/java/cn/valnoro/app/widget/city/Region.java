/*
 * A plain holder for one region as id, name and parent_id strings; CitySelectActivity shows the
 * name and stores the id as the picked code.
 */
package cn.valnoro.app.widget.city;

/**
 * 一个行政区（省、市或区）：编码、名称和上级编码
 */
public class Region {

    private String id;
    private String name;
    private String parent_id;

    public Region() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }
}
