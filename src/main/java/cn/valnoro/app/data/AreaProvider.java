/*
 * Keeps an in-memory table of cities and their districts, read from an XML file in the local data
 * directory. init copies the bundled raw resource to that file when it is absent, then parses it
 * with a pull parser into an Area whose map links each city DataInfo to its list of district
 * DataInfo entries. The getters run init when nothing has loaded yet or the last parse failed, so
 * a broken file is deleted and rebuilt from the resource on the next call.
 */
package cn.valnoro.app.data;

import android.util.Xml;

import cn.valnoro.app.App;
import cn.valnoro.app.AppConfig;
import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.Area;
import cn.valnoro.app.data.bean.DataInfo;

import com.orhanobut.logger.Logger;
import com.rits.cloning.Cloner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * 地址数据的缓存
 */
public class AreaProvider {

    /**
     * Result of the last init; getArea returns this object itself, not a copy.
     */
    private static Area sArea;
    private static Cloner sCloner;
    /**
     * True after a parse error, which makes the next getter call run init again.
     */
    private static boolean sLoadFailed;

    public static void init() {
        File dir = new File(AppConfig.LOCAL_DATAINFOS_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        InputStream is = null;
        FileOutputStream out = null;
        // The copy runs only when the target file is absent, so an existing file is parsed as is.
        if (!new File(AppConfig.LOCAL_DATAINFOS_DIR + "areainfos.xml").exists()) {
            Logger.e("\u5c06Area\u7684\u6587\u4ef6\u79fb\u5230\u5185\u90e8\u5b58\u50a8\u5361");
            try {
                is = App.getContext().getResources().openRawResource(R.raw.area);
                out = new FileOutputStream(AppConfig.LOCAL_DATAINFOS_DIR + "areainfos.xml");
                byte buf[] = new byte[2048];
                int len = 0;
                // read returns -1 at end of stream, ending the loop; each pass writes only the len
                // bytes actually read, up to 2048.
                while ((len = is.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                out.flush();
            } catch (Exception e) {
                e.printStackTrace();
                // A partly written copy is removed so the next init finds no file and copies again
                // instead of parsing a truncated one.
                new File(AppConfig.LOCAL_DATAINFOS_DIR + "areainfos.xml").delete();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // sArea is set before parsing. A failed parse leaves it with an empty map and marks the
        // load as failed, so later calls retry init.
        sArea = new Area();
        // Reset before each parse so a successful retry clears an earlier failure.
        sLoadFailed = false;
        //读取XML
        InputStream fis = null;
        try {
            fis = new FileInputStream(AppConfig.LOCAL_DATAINFOS_DIR + "areainfos.xml");
            //获取解析xml的对象
            XmlPullParser parser = Xml.newPullParser();
            //设置输入流和它的编码
            parser.setInput(fis, "utf-8");
            //获取解析事件
            int type = parser.getEventType();
            //用于存放解析数据
            DataInfo dataInfo=null;
            // Parser state carried between events: the current district list, the city it belongs
            // to and the map being filled; each is replaced when its start tag appears.
            ArrayList<DataInfo> list = null;
            LinkedHashMap<DataInfo,ArrayList<DataInfo>> cityMap=null;
            DataInfo cityInfo=null;

            //事件为停止标记就是1
            while (type!= XmlPullParser.END_DOCUMENT){
                //放置switch选择型，遍历每一个元素
                switch (type){
                    case XmlPullParser.START_TAG:
                        //找到Area标记就创建市级到区级列表的map
                        if("Area".equals(parser.getName())){
                            // LinkedHashMap keeps cities in document order, so index i from
                            // getAreaCitys lines up with index i from getAreaDistricts.
                            cityMap = new LinkedHashMap<>();
                        }else if ("City".equals(parser.getName())){
                            list = new ArrayList<DataInfo>();
                            cityInfo = new DataInfo();
                            cityInfo.setId(parser.getAttributeValue(null, "key"));
                            cityInfo.setName(parser.getAttributeValue(null, "value"));
                        }else if("Node".equals(parser.getName())){
                            //找到区级节点就解析
                            dataInfo = new DataInfo();
                            dataInfo.setId(parser.getAttributeValue(null,"key"));
                            dataInfo.setName(parser.getAttributeValue(null,"value"));
                        }
                        break;
                    // End tags commit the work: Node appends to the current list, City stores that
                    // list under its city, Area publishes the map. For example Area > City(key 1)
                    // > Node(key 11), Node(key 12) yields {city 1 -> [11, 12]}.
                    case XmlPullParser.END_TAG:
                        //判断Node标签结束
                        if ("Node".equals(parser.getName())) {
                            //将Node标签里面的info添加如list集合
                            list.add(dataInfo);
                        }else if ("City".equals(parser.getName())) {
                            //将City的info和它的list放入map
                            cityMap.put(cityInfo,list);
                        }else if ("Area".equals(parser.getName())) {
                            //将Area标签的map添加到area的map属性值里
                            sArea.setMap(cityMap);
                        }
                        break;
                }
                //每次都请求下一个解析事件类型
                type=parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Deleting the file forces a fresh copy from the raw resource when a later getter
            // retries init.
            new File(AppConfig.LOCAL_DATAINFOS_DIR + "areainfos.xml").delete();
            sArea.setMap(new LinkedHashMap<DataInfo, ArrayList<DataInfo>>());
            sLoadFailed = true;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ex) {
                }
            }
        }
    }


    public static Area getArea() {
        if (sArea == null || sLoadFailed) {
            init();
        }
        return sArea;
    }

    public static LinkedHashMap<DataInfo, ArrayList<DataInfo>> getAreaMap() {
        if (sCloner == null) {
            sCloner = new Cloner();
        }
        if (sArea == null || sLoadFailed) {
            init();
        }
        // The deep clone lets callers change the returned map and its lists without touching the
        // shared Area.
        LinkedHashMap<DataInfo, ArrayList<DataInfo>> map = sCloner.deepClone(sArea.getMap());
        return map;
    }

    //获取市、区中所有的市级市
    public static ArrayList<DataInfo> getAreaCitys() {
        ArrayList<DataInfo> cityInfos = new ArrayList();
        // Keys come in insertion order; the DataInfo objects are the shared ones, only the list is
        // new.
        for (Map.Entry<DataInfo, ArrayList<DataInfo>> entry : getArea().getMap().entrySet()) {
            cityInfos.add(entry.getKey());
        }
        return cityInfos;
    }


    public static ArrayList<ArrayList<DataInfo>> getAreaDistricts() {
        ArrayList<ArrayList<DataInfo>> dataInfos = new ArrayList();
        for (Map.Entry<DataInfo, ArrayList<DataInfo>> entry : getArea().getMap().entrySet()) {
            dataInfos.add(entry.getValue());
        }
        return dataInfos;
    }

    //获取区级是所对应的市级市ID
    public static String getCityId(String cAreaID) {
        // Stays an empty string when no district id matches; the loops never stop early, so if an
        // id appears under several cities the last one wins.
        String AreaId = "";
        for (Map.Entry<DataInfo, ArrayList<DataInfo>> entry : getArea().getMap().entrySet()) {
            for(DataInfo dInfo:entry.getValue()){
                if (dInfo.getId().equals(cAreaID)) {
                    AreaId = entry.getKey().getId();
                }
            }
        }
        return AreaId;
    }

    //获取区级是所对应的市级市名称
    public static String getCityName(String cAreaID) {
        // Same search as getCityId but returning the city's name, or an empty string when nothing
        // matches.
        String AreaName = "";
        for (Map.Entry<DataInfo, ArrayList<DataInfo>> entry : getArea().getMap().entrySet()) {
            for(DataInfo dInfo:entry.getValue()){
                if (dInfo.getId().equals(cAreaID)) {
                    AreaName = entry.getKey().getName();
                }
            }
        }
        return AreaName;
    }
}
