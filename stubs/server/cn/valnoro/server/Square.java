// Stand-in backend for this app: the square (users' posts with images, replies and replies to
// replies, praise, the newest/next/hot/per-user lists, a user's card) and reports.
package cn.valnoro.server;

import cn.valnoro.server.BackendServer.Auth;
import cn.valnoro.server.BackendServer.Fail;
import cn.valnoro.server.BackendServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Square {
    private Square() {
    }

    private static final int PAGE = 20;

    static void register(BackendServer s) {
        Db db = s.db;

        s.on("Common/Square/addMessage", Auth.USER, r -> {
            if (r.s("Content").trim().isEmpty() && r.s("ImgsData").trim().isEmpty()) {
                throw new Fail(Accounts.FAILED, "请输入内容");
            }
            db.insert("posts", Db.row("UserId", r.meId(), "Content", r.s("Content"), "Images", r.s("ImgsData"),
                    "Type", "", "ContentData", "", "ReleaseTime", Db.now(), "StatusD", 0));
            return null;
        });
        s.on("Common/Square/AddMessageReply", Auth.USER, r -> reply(db, r, ""));
        s.on("Common/Square/AddMessgaeReplyToReply", Auth.USER, r -> {
            Map<String, Object> parent = db.find("replies", "Id", r.s("ReplyId"), "PostId", r.s("MsgId"));
            if (parent == null) throw new Fail(Accounts.FAILED, "评论不存在");
            return reply(db, r, Db.str(parent.get("Id")));
        });
        s.on("Common/Square/DeleteMyMessageReply", Auth.USER, r -> {
            Map<String, Object> reply = db.find("replies", "Id", r.s("MsgReplyId"), "UserId", r.meId());
            if (reply == null) throw new Fail(Accounts.FAILED, "评论不存在");
            db.table("replies").remove(reply);
            return null;
        });
        s.on("Common/Square/AddMessagePraise", Auth.USER, r -> {
            post(db, r.s("MsgId"));
            if (db.find("praises", "PostId", r.s("MsgId"), "UserId", r.meId()) == null) {
                db.insert("praises", Db.row("PostId", r.s("MsgId"), "UserId", r.meId(), "AddTime", Db.now()));
            }
            return null;
        });
        s.on("Common/Square/DeleteMyMessagePraise", Auth.USER, r -> {
            db.delete("praises", "PostId", r.s("MsgId"), "UserId", r.meId());
            return null;
        });
        s.on("Common/Square/DeleteMyMessage", Auth.USER, r -> {
            Map<String, Object> p = post(db, r.s("MsgId"));
            if (!p.get("UserId").equals(r.meId())) throw new Fail(Accounts.FAILED, "只能删除自己的动态");
            db.table("posts").remove(p);
            db.delete("replies", "PostId", p.get("Id"));
            db.delete("praises", "PostId", p.get("Id"));
            return null;
        });

        s.on("Common/Square/GetNewestMessageList", Auth.OPEN, r -> views(db, Db.page(Db.newestFirst(db.table("posts")), 0, PAGE)));
        s.on("Common/Square/GetNextMessageList", Auth.OPEN, r -> {
            List<Map<String, Object>> all = Db.newestFirst(db.table("posts"));
            int from = 0;
            for (int i = 0; i < all.size(); i++) if (Db.str(all.get(i).get("Id")).equals(r.s("msgId"))) from = i + 1;
            return views(db, all.subList(Math.min(from, all.size()), Math.min(all.size(), from + PAGE)));
        });
        s.on("Common/Square/GetHotMessageList", Auth.OPEN, r -> {
            List<Map<String, Object>> all = Db.newestFirst(db.table("posts"));
            all.sort((a, b) -> Integer.compare(heat(db, b), heat(db, a)));
            return views(db, Db.page(all, 0, PAGE));
        });
        BackendServer.Action byUser = r -> views(db, Db.newestFirst(db.where("posts", "UserId", r.s("userId"))));
        s.on("Common/Square/GetMyReleaseMessageList", Auth.OPEN, byUser);
        s.on("Common/Square/GetMessageList", Auth.USER, byUser);
        s.on("Common/Square/GetMessage", Auth.USER, r -> postView(db, post(db, r.s("msgId"))));
        s.on("Common/Square/GetUserInfo", Auth.OPEN, r -> {
            Map<String, Object> u = db.byId("users", r.s("userId"));
            if (u == null) throw new Fail(Accounts.FAILED, "用户不存在");
            return Views.view(Views.RONG_USER, u);
        });
        s.on("Common/Square/Inform", Auth.USER, r -> {
            if (r.s("Content").trim().isEmpty()) throw new Fail(Accounts.FAILED, "请填写举报内容");
            db.insert("reports", Db.row("UserId", r.meId(), "Content", r.s("Content"), "AddTime", Db.now()));
            return "";
        });
    }

    private static Map<String, Object> post(Db db, String id) {
        Map<String, Object> p = db.byId("posts", id);
        if (p == null) throw new Fail(Accounts.FAILED, "动态不存在");
        return p;
    }

    private static Object reply(Db db, Req r, String parentId) {
        Map<String, Object> p = post(db, r.s("MsgId"));
        if (r.s("Content").trim().isEmpty()) throw new Fail(Accounts.FAILED, "请输入评论内容");
        db.insert("replies", Db.row("PostId", p.get("Id"), "UserId", r.meId(), "Content", r.s("Content"),
                "ParentId", parentId, "ReleaseTime", Db.now()));
        return null;
    }

    private static int heat(Db db, Map<String, Object> p) {
        return db.count("praises", "PostId", p.get("Id")) + db.count("replies", "PostId", p.get("Id"));
    }

    private static List<Map<String, Object>> views(Db db, List<Map<String, Object>> posts) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : posts) out.add(postView(db, p));
        return out;
    }

    static Map<String, Object> postView(Db db, Map<String, Object> p) {
        Map<String, Object> v = Views.view(Views.SQUARE, p);
        Map<String, Object> u = db.byId("users", Db.str(p.get("UserId")));
        v.put("UserHeadPic", u == null ? "" : Db.str(u.get("HeadPic")));
        v.put("UserNickName", u == null ? "" : Db.str(u.get("NickName")));
        List<String> ids = new ArrayList<>(), heads = new ArrayList<>(), names = new ArrayList<>();
        for (Map<String, Object> pr : db.where("praises", "PostId", p.get("Id"))) {
            Map<String, Object> pu = db.byId("users", Db.str(pr.get("UserId")));
            ids.add(Db.str(pr.get("UserId")));
            heads.add(pu == null ? "" : Db.str(pu.get("HeadPic")));
            names.add(pu == null ? "" : Db.str(pu.get("NickName")));
        }
        v.put("PraiseCount", ids.size());
        v.put("PraiseUserIds", ids);
        v.put("PraiseUserHeadImages", heads);
        v.put("PraiseUserNickNames", names);
        List<Map<String, Object>> replies = new ArrayList<>();
        for (Map<String, Object> rp : db.where("replies", "PostId", p.get("Id"))) {
            Map<String, Object> rv = Views.view(Views.REPLY, rp);
            Map<String, Object> ru = db.byId("users", Db.str(rp.get("UserId")));
            rv.put("UserHeadPic", ru == null ? "" : Db.str(ru.get("HeadPic")));
            rv.put("UserNickName", ru == null ? "" : Db.str(ru.get("NickName")));
            Map<String, Object> parent = db.byId("replies", Db.str(rp.get("ParentId")));
            if (parent != null) {
                Map<String, Object> pu = db.byId("users", Db.str(parent.get("UserId")));
                rv.put("ParentUserId", Db.str(parent.get("UserId")));
                rv.put("ParentUserNickName", pu == null ? "" : Db.str(pu.get("NickName")));
            }
            replies.add(rv);
        }
        v.put("ReplyCount", replies.size());
        v.put("MessageReplyList", replies);
        return v;
    }
}
