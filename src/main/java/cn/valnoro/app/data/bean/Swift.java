package cn.valnoro.app.data.bean;

/**
 * Plain holder with no JSON annotations. Both values are set at construction and may be changed
 * through setters.
 */
public class Swift {
    private String swiftname;
    private boolean isenable;

    public Swift(String swiftname,boolean isenable){
        this.swiftname=swiftname;
        this.isenable=isenable;
    }

    public String getSwiftname() {
        return swiftname;
    }

    public void setSwiftname(String swiftname) {
        this.swiftname = swiftname;
    }

    public boolean getIsenable() {
        return isenable;
    }

    public void setIsenable(boolean isenable) {
        this.isenable = isenable;
    }
}
