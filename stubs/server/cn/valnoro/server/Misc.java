// Stand-in backend for this app: uploads (the bytes are kept and served back at an absolute URL),
// dictionaries (job types, industries), search keywords counted from the searches made, the
// server time, seeded articles/banners/notices, the app version and start-up images, feedback.
package cn.valnoro.server;

import cn.valnoro.server.BackendServer.Auth;
import cn.valnoro.server.BackendServer.Fail;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Misc {
    private Misc() {
    }

    static void register(BackendServer s) {
        Db db = s.db;

        s.on("Common/UploadFile/UploadImgMultipart", Auth.OPEN, r -> {
            if (r.file == null || r.file.length == 0) throw new Fail(Accounts.FAILED, "请选择要上传的文件");
            return s.saveFile(r.file, r.fileName);
        });
        s.on("Common/UploadFile/UploadImgBase64", Auth.USER, r -> {
            String data = r.s("Base64").trim();
            int comma = data.indexOf(',');
            if (data.startsWith("data:") && comma > 0) data = data.substring(comma + 1);
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(data);
            } catch (IllegalArgumentException e) {
                throw new Fail(Accounts.FAILED, "图片数据有误");
            }
            if (bytes.length == 0) throw new Fail(Accounts.FAILED, "图片数据有误");
            return s.saveFile(bytes, null);
        });

        s.on("Common/Data/GetJobType", Auth.OPEN, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : db.table("jobTypes")) {
                if (r.has("level") || Db.str(t.get("Parent")).isEmpty()) out.add(Views.view(Views.JOB_CATEGORY, t));
            }
            return out;
        });
        s.on("Common/Data/GetIndustry", Auth.OPEN, r -> Views.views(Views.INDUSTRY, db.table("industries")));
        s.on("Common/Data/GetTimeNow", Auth.OPEN, r -> Db.format(new java.util.Date(Db.millis() + db.clockAheadMs)));

        s.on("Common/Common/GetHotSerachKeyword", Auth.OPEN, r -> keywords(db, 0, r.s("area")));
        s.on("Common/Common/GetJobSearchKeyword", Auth.OPEN, r -> keywords(db, 1, ""));
        s.on("Common/Common/GetCompanySearchKeyword", Auth.OPEN, r -> keywords(db, 2, ""));

        s.on("Common/Article/GetSlideList", Auth.OPEN, r -> articles(db, "slide", null, null));
        s.on("Common/Article/GetNotice", Auth.OPEN, r -> articles(db, "notice", "AreaId", r.s("areaId")));
        s.on("Common/Article/GetEnterpriseHot", Auth.OPEN, r -> articles(db, "hot", null, null));
        s.on("Common/Article/GetTypeListOfWorkplaceInformation", Auth.OPEN, r -> articles(db, "wtype", null, null));
        s.on("Common/Article/Search", Auth.OPEN, r -> articles(db, "warticle", "TypeId", r.s("typeId")));

        s.on("Common/Single/GetSingle", Auth.OPEN, r -> {
            Map<String, Object> page = db.find("singles", "Code", r.s("code"));
            if (page == null) throw new Fail(Accounts.FAILED, "页面不存在");
            return Views.view(Views.SINGLE, page);
        });
        s.on("Common/App/GetAppVersion", Auth.OPEN, r -> {
            List<Map<String, Object>> versions = Db.newestFirst(db.table("appVersion"));
            Map<String, Object> v = Views.view(Views.VERSION, versions.isEmpty() ? null : versions.get(0));
            if (Db.str(v.get("Version")).isEmpty()) v.put("Version", "0");
            if (Db.str(v.get("MinVersion")).isEmpty()) v.put("MinVersion", "0");
            return v;
        });
        s.on("Common/App/GetAppOpenImagesUrl", Auth.OPEN, r -> {
            List<String> urls = new ArrayList<>();
            for (Map<String, Object> a : db.table("adImages")) urls.add(Db.str(a.get("Url")));
            return urls;
        });
        s.on("Common/Feedback/Add", Auth.USER, r -> {
            if (r.s("Content").trim().isEmpty()) throw new Fail(Accounts.FAILED, "请填写反馈内容");
            db.insert("feedback", Db.row("UserId", r.meId(), "Type", r.s("Type"), "Name", r.s("Name"),
                    "Content", r.s("Content"), "AddTime", Db.now()));
            return null;
        });
    }

    /** The ten keywords searched most (mode 1 jobs, 2 enterprises, 0 both, in an area when given). */
    private static List<String> keywords(Db db, int mode, String area) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Map<String, Object> l : Db.newestFirst(db.table("searchLog"))) {
            if (mode != 0 && Db.num(l.get("Mode")) != mode) continue;
            if (!area.isEmpty() && !Db.str(l.get("AreaId")).isEmpty()
                    && !Db.inAnyArea(area, Db.strList(l.get("AreaId")))) continue;
            String k = Db.str(l.get("Keyword"));
            counts.put(k, (counts.containsKey(k) ? counts.get(k) : 0) + 1);
        }
        List<String> out = new ArrayList<>(counts.keySet());
        Map<String, Integer> c = new HashMap<>(counts);
        out.sort((a, b) -> c.get(b) - c.get(a));
        return Db.page(out, 0, 10);
    }

    /** Seeded articles of one kind, newest first, optionally where field = value (area: by prefix). */
    private static List<Map<String, Object>> articles(Db db, String kind, String field, String value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> a : db.where("articles", "Kind", kind)) {
            if (field != null && !value.isEmpty()) {
                String have = Db.str(a.get(field));
                boolean match = "AreaId".equals(field) ? have.isEmpty() || Db.inArea(have, value) || Db.inArea(value, have)
                        : have.equals(value);
                if (!match) continue;
            }
            rows.add(a);
        }
        rows.sort((a, b) -> Db.str(b.get("ReleaseTime")).compareTo(Db.str(a.get("ReleaseTime"))));
        return Views.views(Views.ARTICLE, rows);
    }
}
