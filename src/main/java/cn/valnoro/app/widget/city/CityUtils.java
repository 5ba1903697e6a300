/*
 * Copies the bundled region database out of the app's raw resources, then answers lookups against
 * its REGION table, where each row has an id, a name and a parent_id pointing to the level above.
 * copyDb has to run before any query. Each query opens the file through CityDBManager, reads rows
 * into Region or City objects and closes it in a finally block. The list queries go one level down
 * by parent_id, while getCity and getNativePlaceArea climb from a child id through successive
 * parent_id lookups. Query failures are printed and turned into null lists or an empty City.
 */
package cn.valnoro.app.widget.city;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.valnoro.app.App;
import cn.valnoro.app.AppConfig;
import cn.valnoro.app.R;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 处理城市数据库
 */

public class CityUtils {

    /**
     * 将raw资源中的城市数据库
     * city_cn.db
     * 拷贝到本地数据目录
     */
    public static void copyDb() {
        //文件夹目录
        File path = new File(AppConfig.LOCAL_DATAINFOS_DIR);
        // mkdirs also creates any missing parent directories.
        if (!path.exists()) {
            //如果文件夹不存在就新建就创建一个
            path.mkdirs();
        }
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            // The directory string is joined to the file name with no separator, so it has to end
            // in one; CityDBManager builds the same path and opens whatever file ends up here.
            File databaseFile = new File(AppConfig.LOCAL_DATAINFOS_DIR + "city_cn.db");
            //判断文件夹下是否存在数据库文件,如果不存在:拷贝数据库文件
            if (!databaseFile.exists()) {
                Logger.e("将数据库移动到内部存储卡");
                is = (App.getContext().getResources().openRawResource(R.raw.city));
                fos = new FileOutputStream(AppConfig.LOCAL_DATAINFOS_DIR + "city_cn.db");
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1024-byte chunks; read returns -1 at end of stream, and only the bytes
                // read in each pass are written, so a final chunk of 300 bytes writes 300, not
                // 1024.
                while ((length = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, length);
                }
            } else {
                Logger.e("数据库文件已经存在");
            }
        } catch (FileNotFoundException e) {
            // FileNotFoundException is a subclass of IOException and is caught first, so it is
            // only printed and skips the delete below.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            if (fos != null) {
                // Once the output stream exists, a partial file may be on disk; deleting it makes
                // the next copyDb call find no file and copy again instead of keeping a truncated
                // database.
                new File(AppConfig.LOCAL_DATAINFOS_DIR + "city_cn.db").delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (fos != null) {
                new File(AppConfig.LOCAL_DATAINFOS_DIR + "city_cn.db").delete();
            }
        } finally {
            // Both streams are closed here on every path, each in its own try, so a failing close
            // on one still lets the other close.
            if (fos != null) {
                try {
                    fos.close();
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

    /**
     * 获取所有省份
     *
     * @return
     */
    public static ArrayList<Region> initProvince() {
        // Each query method opens a fresh connection through its own CityDBManager and closes it
        // in finally, so no handle outlives the call.
        CityDBManager dbManager = new CityDBManager();
        SQLiteDatabase db = dbManager.openDatabase();
        ArrayList<Region> data = new ArrayList<>();
        //查询所有省份的语句
        String sql = "SELECT id," + "name FROM REGION WHERE parent_id='1'";
        try {
            Cursor cursor = db.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                Region region = new Region();
                region.setId(cursor.getString(0));
                region.setName(cursor.getString(1));
                region.setParent_id("1");
                data.add(region);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Returning here still runs the finally block, so the database is closed; callers must
            // read null as a failed query, as NativePlaceActivity does by showing an empty list.
            return null;
        } finally {
            dbManager.closeDatabase();
        }
        return data;
    }

    /**
     * 根据传入的省份获取一个城市的列表
     *
     * @param provinceCode
     * @return
     */
    public static ArrayList<Region> initCities(String provinceCode) {
        CityDBManager dbManager = new CityDBManager();
        SQLiteDatabase db = dbManager.openDatabase();

        ArrayList<Region> data = new ArrayList<>();

        //查询省份下城市的语句
        String sql = "SELECT id," + "name FROM REGION WHERE parent_id=?";
        try {
            // The code is bound as a parameter instead of being spliced into the SQL;
            // String.valueOf turns a null code into the text "null", which is then matched against
            // parent_id.
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(provinceCode)});
            while (cursor.moveToNext()) {
                Region region = new Region();
                region.setId(cursor.getString(0));
                region.setName(cursor.getString(1));
                region.setParent_id(provinceCode);
                data.add(region);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            dbManager.closeDatabase();
        }
        return data;
    }

    /**
     * 根据传入的城市初始化一个区域的列表
     *
     * @param cityCode
     * @return
     */
    public static ArrayList<Region> initDistricts(String cityCode) {
        CityDBManager dbManager = new CityDBManager();
        SQLiteDatabase db = dbManager.openDatabase();

        ArrayList<Region> data = new ArrayList<>();
        //查询城市下区域的语句
        String sql = "SELECT id," + "name FROM REGION WHERE parent_id=?";
        try {
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(cityCode)});
            while (cursor.moveToNext()) {
                Region region = new Region();
                region.setId(cursor.getString(0));
                region.setName(cursor.getString(1));
                region.setParent_id(cityCode);
                data.add(region);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            dbManager.closeDatabase();
        }
        return data;
    }

    /**
     * 通过区域id获得区域,城市id获得城市,省份id获得省份
     *
     * @param districtCode
     * @return City
     */
    public static City getCity(String districtCode) {
        Logger.e(districtCode);
        // Climbs two levels: the district row's parent_id is the city id, and the city row's
        // parent_id is the province id. For example, district 7 with parent_id 3, and row 3 with
        // parent_id 2, gives districtCode 7, cityCode 3, provinceCode 2 plus the three names.
        City city = new City();
        CityDBManager dbManager = new CityDBManager();
        SQLiteDatabase db = dbManager.openDatabase();
        String districtSql = "SELECT id,parent_id," + "name FROM REGION WHERE id=?";
        try {
            Cursor districtCursor = db.rawQuery(districtSql, new String[]{String.valueOf(districtCode)});
            if (districtCursor != null && districtCursor.moveToFirst()) {
                city.setDistrictCode(districtCursor.getString(0));
                city.setDistrict(districtCursor.getString(2));
                // cityCode is set here only as the key for the next lookup; the city step below
                // overwrites it with the matched row's own id.
                city.setCityCode(districtCursor.getString(1));
            }
            if (districtCursor != null) {
                districtCursor.close();
            }
            Logger.e("城市" + city.getCityCode());
            String citySql = "SELECT id,parent_id," + "name FROM REGION WHERE id=?";
            // If no district row matched, getCityCode is still null, so String.valueOf sends the
            // text "null" as the id; the fields below change only when a row is found.
            Cursor cityCursor = db.rawQuery(citySql, new String[]{String.valueOf(city.getCityCode())});
            if (cityCursor != null && cityCursor.moveToFirst()) {
                city.setCityCode(cityCursor.getString(0));
                city.setCity(cityCursor.getString(2));
                city.setProvinceCode(cityCursor.getString(1));
            }
            if (cityCursor != null) {
                cityCursor.close();
            }
            Logger.e("省" + city.getProvinceCode());
            String provinceSql = "SELECT id,parent_id," + "name FROM REGION WHERE id=?";
            Cursor provinceCursor = db.rawQuery(provinceSql, new String[]{String.valueOf(city.getProvinceCode())});
            if (provinceCursor != null && provinceCursor.moveToFirst()) {
                city.setProvinceCode(provinceCursor.getString(0));
                city.setProvince(provinceCursor.getString(2));
            }
            if (provinceCursor != null) {
                provinceCursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception drops the partly filled result and returns a blank City instead of
            // null, so getCity never returns null, though the fields of what it returns may be
            // unset.
            return new City();
        } finally {
            dbManager.closeDatabase();
        }
        return city;
    }

    /**
     * 根据城市的id值获取城市及其所属的省份,并将城市和省份添加到city中
     *
     * @param cityCode
     * @return
     */
    public static City getNativePlaceArea(String cityCode) {
        City city = new City();
        CityDBManager dbManager = new CityDBManager();
        SQLiteDatabase db = dbManager.openDatabase();
        // Climbs one level fewer than getCity: the given id is looked up as a city, and its
        // parent_id is taken as the province id.
        String citySql = "SELECT id,parent_id," + "name FROM REGION WHERE id=?";
        try {
            Cursor cityCursor = db.rawQuery(citySql, new String[]{String.valueOf(cityCode)});
            if (cityCursor != null && cityCursor.moveToFirst()) {
                city.setCityCode(cityCursor.getString(0));
                city.setCity(cityCursor.getString(2));
                city.setProvinceCode(cityCursor.getString(1));
            }
            if (cityCursor != null) {
                cityCursor.close();
            }
            String provinceSql = "SELECT id,parent_id," + "name FROM REGION WHERE id=?";
            Cursor provinceCursor = db.rawQuery(provinceSql, new String[]{String.valueOf(city.getProvinceCode())});
            if (provinceCursor != null && provinceCursor.moveToFirst()) {
                // Unlike getCity, the province code is kept as read from the city row, which the
                // WHERE clause has already matched against the province row's id.
                city.setProvince(provinceCursor.getString(2));
            }
            if (provinceCursor != null) {
                provinceCursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // As in getCity, a failure yields an empty City, and the database is still closed in
            // finally.
            return new City();
        } finally {
            dbManager.closeDatabase();
        }
        return city;
    }
}
