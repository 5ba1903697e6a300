// Stand-in backend for this app: short videos (publish, edit, delete, lists, likes, views) and the
// video-chat bookkeeping: rooms with their members, the per-user signature string, and the
// group video interviews (seeded: they are created outside the app).
package cn.valnoro.server;

import cn.valnoro.server.BackendServer.Auth;
import cn.valnoro.server.BackendServer.Fail;
import cn.valnoro.server.BackendServer.Req;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Videos {
    private Videos() {
    }

    private static final String[] FIELDS = {"AreaId", "Title", "Subhead1", "Subhead2", "CoverImage", "Video"};

    static void register(BackendServer s) {
        Db db = s.db;
        byte[] sigKey = Db.newId().getBytes(StandardCharsets.US_ASCII);

        s.on("Common/RVideo/AddVideo", Auth.USER, r -> {
            Map<String, Object> v = Db.row("UserId", r.meId(), "SelectCount", 0, "ReleaseTime", Db.now());
            fill(v, r);
            db.insert("videos", v);
            return null;
        });
        s.on("Common/RVideo/EditVideo", Auth.USER, r -> {
            fill(own(db, r), r);
            return null;
        });
        s.on("Common/RVideo/DeleteVideo", Auth.USER, r -> {
            Map<String, Object> v = own(db, r);
            db.table("videos").remove(v);
            db.delete("videoLikes", "VideoId", v.get("Id"));
            return null;
        });
        s.on("Common/RVideo/GetMyVideo", Auth.USER, r -> views(db, Db.newestFirst(db.where("videos", "UserId", r.meId())), r.me));
        s.on("Common/RVideo/GetVideo", Auth.USER, r -> videoView(db, video(db, r.s("id")), r.me));
        s.on("Common/RVideo/GetVideoList", Auth.OPEN, r -> views(db,
                Db.page(Db.newestFirst(db.table("videos")), r.i("PageIndex", 0), r.i("PageSize", 10)), r.me));
        s.on("Common/RVideo/AddLike", Auth.USER, r -> {
            Map<String, Object> v = video(db, r.s("Id"));
            if (db.find("videoLikes", "VideoId", v.get("Id"), "UserId", r.meId()) == null) {
                db.insert("videoLikes", Db.row("VideoId", v.get("Id"), "UserId", r.meId()));
            }
            return null;
        });
        s.on("Common/RVideo/DeleteLike", Auth.USER, r -> {
            db.delete("videoLikes", "VideoId", r.s("Id"), "UserId", r.meId());
            return null;
        });
        s.on("Common/RVideo/GetMyLikeVideoIds", Auth.USER, r -> {
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> l : db.where("videoLikes", "UserId", r.meId())) ids.add(Db.str(l.get("VideoId")));
            return ids;
        });
        s.on("Common/RVideo/AddReadRecord", Auth.USER, r -> {
            Map<String, Object> v = video(db, r.s("Id"));
            v.put("SelectCount", Db.num(v.get("SelectCount")) + 1);
            return null;
        });

        // ---- video chat ----
        s.on("Common/VideoChat/CreateRoom", Auth.USER, r -> {
            List<String> members = r.list("UserNames");
            if (!members.contains(r.meId())) members.add(r.meId());
            String number;
            do {
                number = String.valueOf(100000 + Db.random(900000));
            } while (db.find("rooms", "Number", number) != null);
            db.insert("rooms", Db.row("Number", number, "Members", members, "AddTime", Db.now()));
            return number;
        });
        s.on("Common/VideoChat/CheckIsJoinRoom", Auth.USER, r -> {
            Map<String, Object> room = db.find("rooms", "Number", r.s("RoomNumber"));
            if (room == null) throw new Fail("71001", "房间不存在");
            if (!Db.strList(room.get("Members")).contains(r.meId())) throw new Fail("71002", "您不在该房间中");
            return null;
        });
        BackendServer.Action sig = r -> hmac(sigKey, r.meId());
        s.on("Common/VideoChat/GetUserSig", Auth.USER, sig);
        s.on("Common/VideoInterview/GetUserSig", Auth.USER, sig);
        s.on("Common/VideoInterview/GetGroupVideoInterviewList", Auth.OPEN,
                r -> Views.views(Views.GROUP_INTERVIEW, db.table("interviews")));
        s.on("Common/VideoInterview/IsAttendVideoInterview", Auth.USER, r -> {
            Map<String, Object> iv = db.byId("interviews", r.s("IvId"));
            return String.valueOf(iv != null && Db.strList(iv.get("Attendees")).contains(r.meId()));
        });
        s.on("Common/VideoInterview/GetNewstRoomNumber", Auth.USER, r -> {
            Map<String, Object> iv = db.byId("interviews", r.s("IvId"));
            if (iv == null || Db.str(iv.get("RoomNumber")).isEmpty()) throw new Fail(Accounts.FAILED, "面试房间尚未开放");
            return Db.str(iv.get("RoomNumber"));
        });
        s.on("Examiner/Batch/GetBatchs", Auth.OPEN, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : db.table("batches")) {
                Map<String, Object> copy = new java.util.LinkedHashMap<>(b);
                copy.remove("_seq");
                out.add(copy);
            }
            return out;
        });
    }

    private static void fill(Map<String, Object> v, Req r) {
        for (String k : FIELDS) if (r.has(k)) v.put(k, r.s(k));
        // The edit screen sends the cover and the video by key: the name of an uploaded file.
        for (String k : new String[]{"CoverImage", "Video"}) {
            String key = Db.str(v.get(k));
            if (!key.isEmpty() && !key.contains("/") && r.server.db.find("files", "Name", key) != null) {
                v.put(k, r.server.baseUrl() + "files/" + key);
            }
        }
        if (Db.str(v.get("Title")).trim().isEmpty()) throw new Fail(Accounts.FAILED, "请输入标题");
        if (Db.str(v.get("Video")).trim().isEmpty()) throw new Fail(Accounts.FAILED, "请上传视频");
    }

    private static Map<String, Object> video(Db db, String id) {
        Map<String, Object> v = db.byId("videos", id);
        if (v == null) throw new Fail(Accounts.FAILED, "视频不存在");
        return v;
    }

    private static Map<String, Object> own(Db db, Req r) {
        Map<String, Object> v = video(db, r.s("Id"));
        if (!v.get("UserId").equals(r.meId())) throw new Fail(Accounts.FAILED, "只能修改自己的视频");
        return v;
    }

    private static List<Map<String, Object>> views(Db db, List<Map<String, Object>> rows, Map<String, Object> me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : rows) out.add(videoView(db, v, me));
        return out;
    }

    static Map<String, Object> videoView(Db db, Map<String, Object> video, Map<String, Object> me) {
        Map<String, Object> v = Views.view(Views.VIDEO, video);
        Map<String, Object> u = db.byId("users", Db.str(video.get("UserId")));
        Map<String, Object> mu = Messages.userView(db, Db.str(video.get("UserId")));
        v.put("UserName", mu.get("Name"));
        v.put("UserHeadPic", u == null ? "" : Db.str(u.get("HeadPic")));
        v.put("Rold", mu.get("Rold"));
        v.put("RoldId", mu.get("RoldId"));
        v.put("LikeCount", String.valueOf(db.count("videoLikes", "VideoId", video.get("Id"))));
        v.put("isLike", me != null && db.find("videoLikes", "VideoId", video.get("Id"), "UserId", me.get("Id")) != null);
        return v;
    }

    private static String hmac(byte[] key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return Db.hex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
