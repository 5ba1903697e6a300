/*
 * Loads the app's lookup tables: on first use it copies a bundled raw XML resource to local
 * storage, then pull-parses that copy into a shared static Constant holding a version and a map
 * from each Item name to its ordered list of key/value DataInfo entries. Map-backed getters all go
 * through getConstant, which runs init only while mConstant is null, so the first such call does
 * the file work. Other getters ignore the file and build fixed lists anew on each call.
 */
package cn.valnoro.app.data;

import android.util.Xml;

import cn.valnoro.app.App;
import cn.valnoro.app.AppConfig;
import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.Constant;
import cn.valnoro.app.data.bean.DataInfo;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class DataProvider {
    /**
     * Shared by all getters; null means not loaded yet, and setConstant can replace it from
     * outside.
     */
    public static Constant mConstant;

    public static void init() {
        //先提取Raw中的文件到内部存储卡
        File file = new File(AppConfig.LOCAL_DATAINFOS_DIR);
        if (!file.exists()) {
            // The directory must exist before a FileOutputStream can create the copy inside it.
            file.mkdirs();
        }
        InputStream is = null;
        FileOutputStream fileOutputStream = null;
        try {
            // From here file points at the XML copy, not the directory, so the delete calls in
            // both catch blocks remove only the XML file.
            file = new File(AppConfig.LOCAL_DATAINFOS_DIR + "datainfos.xml");
            // 将Raw中的文件移动到内存卡下面
            if (!file.exists()) {
                Logger.e("将Raw的文件移到内部存储卡");
                is = App.getContext().getResources().openRawResource(R.raw.constant);
                // The copy happens only when no local file exists, so a copy already on disk is
                // kept and re-parsed on later starts.
                fileOutputStream = new FileOutputStream(AppConfig.LOCAL_DATAINFOS_DIR + "datainfos.xml");
                byte[] buffer = new byte[2048];
                int count = 0;
                // read returns -1 at end of stream, which ends the loop; a 5000-byte resource is
                // written as 2048, 2048 and 904 bytes.
                while ((count = is.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, count);
                }
                fileOutputStream.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A partial copy would otherwise be parsed on every later start.
            file.delete();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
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

        // A new Constant is assigned before parsing starts, so getConstant no longer sees null
        // even when parsing later fails.
        mConstant =  new Constant();
        InputStream inputStream = null;
        // map, list and dataInfo carry state across parser events: the current root map, the list
        // of the Item being read and the Node being built.
        HashMap<String, ArrayList<DataInfo>> map = null;
        ArrayList<DataInfo> list = null;
        DataInfo dataInfo = null; // 用来缓存item
        try {
            // 通过Pull解析器解析本地目录中的文件
            inputStream = new FileInputStream(AppConfig.LOCAL_DATAINFOS_DIR + "datainfos.xml");
            XmlPullParser xp = Xml.newPullParser();
            // Pull parsing walks the document as a stream of events; only start and end tags are
            // handled, and text and other events fall through to next().
            xp.setInput(inputStream, "utf-8");
            int type = xp.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                switch (type) {
                    case XmlPullParser.START_TAG:
                        if ("Constant".equals(xp.getName())) {// 开始遇到库文件根节点
                            mConstant.setVersion(xp.getAttributeValue(null, "version"));
                            // The map exists only after a Constant start tag, so an Item before it
                            // hits a null map and the catch below takes over.
                            map = new HashMap<>();
                        } else if ("Item".equals(xp.getName())) {//开始遇到集合节点
                            list = new ArrayList<>();
                            // The list is registered when the Item opens and filled as its Nodes
                            // close; a repeated Item name replaces the earlier list in the map.
                            map.put(xp.getAttributeValue(null, "name"), list);
                        } else if ("Node".equals(xp.getName())) {//开始遇到目录节点
                            // A Node outside any Item reaches list while it is still null and stops
                            // parsing at its end tag.
                            dataInfo = new DataInfo();
                            // The key attribute becomes the id and the value attribute the display
                            // name; a missing attribute gives null.
                            dataInfo.setId(xp.getAttributeValue(null, "key"));
                            dataInfo.setName(xp.getAttributeValue(null, "value"));
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if ("Node".equals(xp.getName())) {// 遇到目录结束节点
                            // A Node is added only at its end tag, to the list of the Item opened
                            // most recently.
                            list.add(dataInfo);
                        } else if ("Item".equals(xp.getName())) {

                        } else if ("Constant".equals(xp.getName())) {
                            // The map is attached at the closing Constant tag; a parse that
                            // stops earlier gets an empty map in the catch below.
                            mConstant.setMap(map);
                        }
                        break;
                }
                // Advancing here, after the switch, means every event is seen once, including the
                // first one read by getEventType.
                type = xp.next();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            // Remove the unreadable local copy so the next init copies it again from Raw.
            file.delete();
            // After a failure the getters find an empty map, so their lookups return null rather
            // than throwing.
            map = new HashMap<>();
            mConstant.setMap(map);
        }finally {
            if(inputStream != null){
                try{
                    // Errors on close are swallowed, since the parse result is already stored in
                    // mConstant.
                    inputStream.close();
                }catch (IOException e1){

                }
            }
        }

    }


    public static Constant getConstant(){
        // Lazy load: only the first call after startup, or after setConstant(null), reads and
        // parses the file.
        if(mConstant ==null)
            init();
        return mConstant;
    }

    public static void setConstant(Constant Constant){
        // Replacing the shared Constant changes what every later map-backed getter returns.
        DataProvider.mConstant = Constant;
    }


    public static ArrayList<DataInfo> getDamandEducation(){
        // Each map-backed getter returns the list stored under one Item name, or null when that
        // name was not in the file or parsing failed.
        ArrayList<DataInfo> damandEducations= getConstant().getMap().get("DemandEducation");
        return damandEducations;
    }
    public static ArrayList<DataInfo> getWorkAge(){
        ArrayList<DataInfo> workAges= getConstant().getMap().get("WorkAge");
        return workAges;
    }
    public static ArrayList<DataInfo> getWelfare(){
        ArrayList<DataInfo> welfares= getConstant().getMap().get("Welfare");
        return welfares;
    }
    public static ArrayList<DataInfo> getJobNature(){
        ArrayList<DataInfo> JobNatures= getConstant().getMap().get("JobNature");
        return JobNatures;
    }
    public static ArrayList<DataInfo> getWorkStatus(){
        ArrayList<DataInfo> WorkStatus= getConstant().getMap().get("WorkStatus");
        return WorkStatus;
    }
    public static ArrayList<DataInfo> getIntentionPay(){
        ArrayList<DataInfo> IntentionPays= getConstant().getMap().get("IntentionPay");
        return IntentionPays;
    }

    public static ArrayList<DataInfo> getResumeLabel(){
        ArrayList<DataInfo> ResumeLabels= getConstant().getMap().get("ResumeLabel");
        return  ResumeLabels;
    }

    public static ArrayList<DataInfo> getComputerLevel(){
        ArrayList<DataInfo> computerLevels= getConstant().getMap().get("ComputerLevel");
        return  computerLevels;
    }

    public static ArrayList<DataInfo> getEnglishLevel(){
        // Fixed list, not read from the file; a new list is built on every call, so callers may
        // change it freely.
        ArrayList<DataInfo> englishLevels= new ArrayList<>();
        englishLevels.add(new DataInfo("A01","CET2"));
        englishLevels.add(new DataInfo("A02","CET4"));
        englishLevels.add(new DataInfo("A03","CET6"));
        englishLevels.add(new DataInfo("A04","TEM4"));
        englishLevels.add(new DataInfo("A05","TEM8"));
        return  englishLevels;
    }


    public static ArrayList<List<DataInfo>> getIntentionAreaC() {
        // Two-level list: each inner list is a separate group of ids and names, with 7, 3 and 5
        // entries at indexes 0, 1 and 2, so callers select a group by position.
        ArrayList<List<DataInfo>> intentionAreas= new ArrayList<>();
        ArrayList<DataInfo> list0= new ArrayList<>();
        list0.add(new DataInfo("00000000000000000000000000440507","龙湖区"));
        list0.add(new DataInfo("00000000000000000000000000440511","金平区"));
        list0.add(new DataInfo("00000000000000000000000000440512","濠江区"));
        list0.add(new DataInfo("00000000000000000000000000440513","潮阳区"));
        list0.add(new DataInfo("00000000000000000000000000440514","潮南区"));
        list0.add(new DataInfo("00000000000000000000000000440515","澄海区"));
        list0.add(new DataInfo("00000000000000000000000000440523","南澳县"));
        intentionAreas.add(list0);
        ArrayList<DataInfo> list1= new ArrayList<>();
        list1.add(new DataInfo("00000000000000000000000000445102","湘桥区"));
        list1.add(new DataInfo("00000000000000000000000000445121","潮安区"));
        list1.add(new DataInfo("00000000000000000000000000445122","饶平县"));
        intentionAreas.add(list1);
        ArrayList<DataInfo> list2= new ArrayList<>();
        list2.add(new DataInfo("00000000000000000000000000445202","榕城区"));
        list2.add(new DataInfo("00000000000000000000000000445221","揭东区"));
        list2.add(new DataInfo("00000000000000000000000000445222","揭西县"));
        list2.add(new DataInfo("00000000000000000000000000445224","惠来县"));
        list2.add(new DataInfo("00000000000000000000000000445281","普宁市"));
        intentionAreas.add(list2);
        return intentionAreas;
    }
    public static ArrayList<String> getFilterHeader(){
        // Four labels in fixed order; callers that match filters by index depend on this order.
        ArrayList<String> headers = new ArrayList();
        headers.add("岗位类别");
        headers.add("区域");
        headers.add("性别");
        headers.add("更多");
        return headers;
    }
    public static ArrayList<DataInfo> getSex() {
        ArrayList<DataInfo> sexs= getConstant().getMap().get("Gender");
        return  sexs;
    }


    public static ArrayList<Integer> getGuides() {
        // Drawable resource ids in the order the images should appear.
        ArrayList<Integer> list= new ArrayList<>();
        list.add( R.mipmap.guide_img_1);
        list.add( R.mipmap.guide_img_2);
        list.add( R.mipmap.guide_img_3);
        list.add( R.mipmap.guide_img_4);
        return  list;
    }

    public static ArrayList<DataInfo> getNation() {
        ArrayList<DataInfo> Nations= getConstant().getMap().get("Nation");
        return  Nations;
    }

    public static ArrayList<DataInfo> getHotJobList() {
        ArrayList<DataInfo> list= new ArrayList();
        list.add(new DataInfo("A01","普工作业员"));
        list.add(new DataInfo("A02","物业管理"));
        list.add(new DataInfo("A03","公司文职"));
        list.add(new DataInfo("A04","餐饮旅游"));
        list.add(new DataInfo("A05","行政后勤"));
        list.add(new DataInfo("A06","服务员"));
        list.add(new DataInfo("A07","营销销售"));
        list.add(new DataInfo("A08","财务审计"));
        list.add(new DataInfo("A09","咨询顾问"));
        list.add(new DataInfo("A10","美工设计"));
        list.add(new DataInfo("A11","物流运输"));
        list.add(new DataInfo("A12","化工制药"));
        return list;
    }

    public static ArrayList<DataInfo> getJobPayWay() {
        ArrayList<DataInfo> JobPayWays= getConstant().getMap().get("JobPayWay");
        return   JobPayWays;
    }

    public static ArrayList<DataInfo> getEnterpriseNature() {
        ArrayList<DataInfo> enterPriseNature= getConstant().getMap().get("EnterpriseNature");
        return   enterPriseNature;
    }

    public static ArrayList<DataInfo> getEnterprisePeopleNum() {
        ArrayList<DataInfo> enterPrisePeopleNum= getConstant().getMap().get("EnterprisePeopleNum");
        return   enterPrisePeopleNum;
    }

    public static ArrayList<DataInfo> getEnterpriseRegisteredCapital() {
        ArrayList<DataInfo> registeredCapitals= getConstant().getMap().get("EnterpriseRegisteredCapital");
        return   registeredCapitals;
    }

    public static ArrayList<DataInfo> getIndustry() {
        ArrayList<DataInfo> enterIndustry= getConstant().getMap().get("Industry");
        return   enterIndustry;
    }
    public static ArrayList<DataInfo> getIntentionAreaP() {
        // The list is read from the map under the name OpenCity.
        ArrayList<DataInfo> intentionAreas= getConstant().getMap().get("OpenCity");
        return   intentionAreas;
    }

    public static ArrayList<DataInfo> getLastLoginDate() {
        ArrayList<DataInfo> lastLoginDate= new ArrayList<>();
        // Each id is the day count that its label describes, for example 7 for the one-week entry.
        lastLoginDate.add(new DataInfo("1","一天内"));
        lastLoginDate.add(new DataInfo("3","三天内"));
        lastLoginDate.add(new DataInfo("7","一周内"));
        lastLoginDate.add(new DataInfo("15","半个月内"));
        lastLoginDate.add(new DataInfo("30","一个月内"));
        return   lastLoginDate;
    }
}
