/*
 * Loads named lookup lists from an XML file in local storage, copying a bundled raw resource there
 * when the file is absent, and serves those lists through static getters. init makes the directory
 * and seeds datainfos.xml if needed. It then pull-parses the file into a Constant that holds a
 * version and a map from each Item name to that Item's Node entries. getConstant runs init lazily
 * while mConstant is null, and most getters read one map key through it. The rest build fixed
 * lists in code on every call.
 */
package cn.valnoro.app.data;

import android.util.Log;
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

public class ConstantProvider {
    /**
     * Shared lookup table filled by init or replaced by setConstant; it stays null until one of
     * those runs, and every map-backed getter reads through it.
     */
    public static Constant mConstant;

    /**
     * Runs in two phases: seed the XML file from the raw resource if it is missing, then parse
     * that file into a fresh Constant. Calling it again rebuilds mConstant from whatever file is
     * on disk.
     */
    public static void init() {
        Log.d("constantprovider", "init: 进来了");
        // The directory must exist before the FileOutputStream below can create datainfos.xml
        // inside it.
        File file = new File(AppConfig.LOCAL_DATAINFOS_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }

        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            // The file is copied only when absent, so an existing file on disk takes precedence
            // over the bundled resource on later runs.
            if (!new File(AppConfig.LOCAL_DATAINFOS_DIR + "datainfos.xml").exists()) {
                Logger.e("将Raw的文件移到内部存储卡");
                inputStream = App.getContext().getResources().openRawResource(R.raw.constant);
                fileOutputStream = new FileOutputStream(AppConfig.LOCAL_DATAINFOS_DIR + "datainfos.xml");
                byte[] buff = new byte[2048];
                int len;
                // read blocks until at least one byte is available or returns -1 at end of stream,
                // so the loop copies the whole resource in chunks of up to 2048 bytes.
                while ((len = inputStream.read(buff)) > 0) {
                    fileOutputStream.write(buff, 0, len);
                }
                fileOutputStream.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A non-null stream means the target file was already created, so a failed copy
            // removes the partial file. The next init then copies it again instead of parsing
            // truncated XML.
            if (fileOutputStream != null) {
                new File(AppConfig.LOCAL_DATAINFOS_DIR + "datainfos.xml").delete();
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // A new Constant is created before parsing, so getConstant returns a non-null object even
        // when parsing fails.
        mConstant = new Constant();

        // Opened in the try so that the finally block can close it whichever branch exits.
        InputStream in = null;
        try {
            in = new FileInputStream(AppConfig.LOCAL_DATAINFOS_DIR + "/datainfos.xml");
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "utf-8");

            int eventType = parser.getEventType();

            ArrayList<DataInfo> list = null;
            DataInfo dataInfo = null;
            HashMap<String, ArrayList<DataInfo>> map = null;

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // A Constant tag records the version and starts a new map, which Item tags
                        // below depend on already existing.
                        if ("Constant".equals(parser.getName())) {
                            String version = parser.getAttributeValue(null, "version");
                            mConstant.setVersion(version);
                            // 初始化map
                            map = new HashMap<>();
                        } else if ("Item".equals(parser.getName())) {
                            // 初始化list , 并放入map
                            list = new ArrayList<>();
                            // The list is registered under its name before any Node is added, so
                            // later Node adds show up in the map through this same reference. A
                            // repeated Item name replaces the earlier list.
                            map.put(parser.getAttributeValue(null, "name"), list);
                        } else if ("Node".equals(parser.getName())) {
                            // 初始化DataInfo
                            dataInfo = new DataInfo();
                            // Example: a Node with key "1" and value "A" inside Item name="Gender"
                            // becomes DataInfo(id "1", name "A"). It is appended to map["Gender"]
                            // when its end tag arrives.
                            dataInfo.setId(parser.getAttributeValue(null, "key"));
                            dataInfo.setName(parser.getAttributeValue(null, "value"));
                            Log.d("constantprovider", parser.getAttributeValue(null, "value"));
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if ("Node".equals(parser.getName())) {
                            // Adds to whichever list the most recent Item start tag created, so
                            // Nodes belong to the closest preceding Item.
                            list.add(dataInfo);
                            Log.d("constantprovider", dataInfo.getName());
                        } else if ("Constant".equals(parser.getName())) {
                            // The map is attached only at the closing Constant tag; a parse that
                            // stops earlier leaves mConstant with an empty map instead.
                            mConstant.setMap(map);
                        }
                        break;
                }
                // next advances exactly one event; the loop ends when END_DOCUMENT is reached.
                eventType = parser.next();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A file that fails to parse is removed, so a later init copies the raw resource
            // afresh.
            new File(AppConfig.LOCAL_DATAINFOS_DIR + "datainfos.xml").delete();
            // Keeps getMap non-null so the getters below return null for a key instead of throwing
            // on getMap().get.
            if (mConstant.getMap() == null) {
                mConstant.setMap(new HashMap<>());
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Lazy entry point; once mConstant is set, even to a Constant from a failed parse, init does
     * not run again through here.
     */
    public static Constant getConstant() {
        if (mConstant == null) {
            init();
        }
        return mConstant;
    }

    /**
     * Replaces the shared table for every later getter call without touching the file on disk.
     */
    public static void setConstant(Constant constant) {
        mConstant = constant;
    }

    public static ArrayList<DataInfo> getDamandEducation() {
        // Returns the list stored in the shared map itself, so changes a caller makes are seen by
        // every later caller. It returns null if the XML had no Item with this name.
        return getConstant().getMap().get("Education");
    }

    public static ArrayList<DataInfo> getWorkAge() {
        return getConstant().getMap().get("WorkAge");
    }

    public static ArrayList<DataInfo> getWelfare() {
        return getConstant().getMap().get("Welfare");
    }

    public static ArrayList<DataInfo> getJobNature() {
        return getConstant().getMap().get("JobNature");
    }

    public static ArrayList<DataInfo> getWorkStatus() {
        return getConstant().getMap().get("WorkStatus");
    }

    public static ArrayList<DataInfo> getIntentionPay() {
        return getConstant().getMap().get("IntentionPay");
    }

    public static ArrayList<DataInfo> getResumeLabel() {
        return getConstant().getMap().get("ResumeLabel");
    }

    public static ArrayList<DataInfo> getComputerLevel() {
        return getConstant().getMap().get("ComputerLevel");
    }

    public static ArrayList<DataInfo> getEnglishLevel() {
        return getConstant().getMap().get("EnglishLevel");
    }

    /**
     * Builds three groups of 7, 3 and 5 entries in fixed order, with new lists on every call, so
     * callers may modify them freely.
     */
    public static ArrayList<List<DataInfo>> getIntentionAreaC() {
        ArrayList<List<DataInfo>> lists = new ArrayList<>();
        ArrayList<DataInfo> list1 = new ArrayList<>();
        list1.add(new DataInfo("00000000000000000000000000440507", "龙湖区"));
        list1.add(new DataInfo("00000000000000000000000000440511", "金平区"));
        list1.add(new DataInfo("00000000000000000000000000440512", "濠江区"));
        list1.add(new DataInfo("00000000000000000000000000440513", "潮阳区"));
        list1.add(new DataInfo("00000000000000000000000000440514", "潮南区"));
        list1.add(new DataInfo("00000000000000000000000000440515", "澄海区"));
        list1.add(new DataInfo("00000000000000000000000000440523", "南澳县"));
        lists.add(list1);

        ArrayList<DataInfo> list2 = new ArrayList<>();
        list2.add(new DataInfo("00000000000000000000000000445102", "湘桥区"));
        list2.add(new DataInfo("00000000000000000000000000445121", "潮安区"));
        list2.add(new DataInfo("00000000000000000000000000445122", "饶平县"));
        lists.add(list2);

        ArrayList<DataInfo> list3 = new ArrayList<>();
        list3.add(new DataInfo("00000000000000000000000000445202", "榕城区"));
        list3.add(new DataInfo("00000000000000000000000000445221", "揭东区"));
        list3.add(new DataInfo("00000000000000000000000000445222", "揭西县"));
        list3.add(new DataInfo("00000000000000000000000000445224", "惠来县"));
        list3.add(new DataInfo("00000000000000000000000000445281", "普宁市"));
        lists.add(list3);
        return lists;
    }

    /**
     * Returns four fixed strings in this order as a new list on each call.
     */
    public static ArrayList<String> getFilterHeader() {
        ArrayList<String> headerList = new ArrayList<>();
        headerList.add("岗位类别");
        headerList.add("区域");
        headerList.add("性别");
        headerList.add("ic_more");
        return headerList;
    }

    public static ArrayList<DataInfo> getSex() {
        return getConstant().getMap().get("Gender");
    }

    /**
     * Returns the four mipmap resource ids in order, freshly built each call.
     */
    public static ArrayList<Integer> getGuides() {
        ArrayList<Integer> guides = new ArrayList<>();
        guides.add(R.mipmap.guide_img_1);
        guides.add(R.mipmap.guide_img_2);
        guides.add(R.mipmap.guide_img_3);
        guides.add(R.mipmap.guide_img_4);
        return guides;
    }

    public static ArrayList<DataInfo> getNation() {
        return getConstant().getMap().get("Nation");
    }

    /**
     * Twelve fixed entries with ids A01 to A12, built in code rather than read from the XML map.
     */
    public static ArrayList<DataInfo> getHotJobList() {
        ArrayList<DataInfo> hotJobList = new ArrayList<>();
        hotJobList.add(new DataInfo("A01", "普工作业员"));
        hotJobList.add(new DataInfo("A02", "物业管理"));
        hotJobList.add(new DataInfo("A03", "公司文职"));
        hotJobList.add(new DataInfo("A04", "餐饮旅游"));
        hotJobList.add(new DataInfo("A05", "行政后勤"));
        hotJobList.add(new DataInfo("A06", "服务员"));
        hotJobList.add(new DataInfo("A07", "营销销售"));
        hotJobList.add(new DataInfo("A08", "财务审计"));
        hotJobList.add(new DataInfo("A09", "咨询顾问"));
        hotJobList.add(new DataInfo("A10", "美工设计"));
        hotJobList.add(new DataInfo("A11", "物流运输"));
        hotJobList.add(new DataInfo("A12", "化工制药"));
        return hotJobList;
    }

    public static ArrayList<DataInfo> getJobPayWay() {
        return getConstant().getMap().get("JobPayWay");
    }

    public static ArrayList<DataInfo> getEnterpriseNature() {
        return getConstant().getMap().get("EnterpriseNature");
    }

    public static ArrayList<DataInfo> getEnterprisePeopleNum() {
        return getConstant().getMap().get("EnterprisePeopleNum");
    }

    public static ArrayList<DataInfo> getEnterpriseRegisteredCapital() {
        return getConstant().getMap().get("EnterpriseRegisteredCapital");
    }

    public static ArrayList<DataInfo> getIndustry() {
        return getConstant().getMap().get("Industry");
    }
    /**
     * Reads the OpenCity key, unlike getIntentionAreaC, which returns hard-coded groups.
     */
    public static ArrayList<DataInfo> getIntentionAreaP() {
        return getConstant().getMap().get("OpenCity");
    }
    /**
     * Each id is the number of days its label names. For example, "7" pairs with the within-a-week
     * label and "30" with the within-a-month label.
     */
    public static ArrayList<DataInfo> getLastLoginDate() {
        ArrayList<DataInfo> lastLoginDate = new ArrayList<>();
        lastLoginDate.add(new DataInfo("1", "一天内"));
        lastLoginDate.add(new DataInfo("3", "三天内"));
        lastLoginDate.add(new DataInfo("7", "一周内"));
        lastLoginDate.add(new DataInfo("15", "半个月内"));
        lastLoginDate.add(new DataInfo("30", "一个月内"));
        return lastLoginDate;
    }
}
