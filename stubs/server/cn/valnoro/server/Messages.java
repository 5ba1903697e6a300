// Stand-in backend for this app: private mails between users (conversations, the latest mail per
// counterpart, read marks), each user's message templates, and system notices (informs).
package cn.valnoro.server;

import cn.valnoro.server.BackendServer.Auth;
import cn.valnoro.server.BackendServer.Fail;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Messages {
    private Messages() {
    }

    static void register(BackendServer s) {
        Db db = s.db;

        s.on("Common/Mail/SendMail", Auth.USER, r -> {
            Map<String, Object> to = db.byId("users", r.s("ReceiveUserId"));
            if (to == null || to == r.me()) throw new Fail("50906", to == null ? "收信人不存在" : "不能给自己发信");
            if (r.s("Content").trim().isEmpty()) throw new Fail("50906", "内容不能为空");
            db.insert("mails", Db.row("SendUserId", r.meId(), "ReceiveUserId", to.get("Id"), "Content", r.s("Content"),
                    "Type", r.s("Type"), "TypeKey", r.s("TypeKey"), "AddTime", Db.now(), "IsRead", false, "ReadTime", ""));
            return null;
        });
        s.on("Common/Mail/GetMailGroupUsers", Auth.USER, r -> latestPerCounterpart(db, r.me(), 0));
        s.on("Common/Mail/GetMailGroupUsers30", Auth.USER, r -> latestPerCounterpart(db, r.me(), 30));
        s.on("Common/Mail/GetMailListByUser", Auth.USER, r -> {
            String other = r.s("userId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : db.table("mails")) {
                if (between(m, r.meId(), other)) out.add(mailView(db, m));
            }
            return out;
        });
        s.on("Common/Mail/ReadMailContext", Auth.USER, r -> {
            Map<String, Object> m = db.find("mails", "Id", r.s("MailId"), "ReceiveUserId", r.meId());
            if (m == null) throw new Fail(Accounts.FAILED, "信件不存在");
            if (!Db.bool(m.get("IsRead"))) {
                m.put("IsRead", true);
                m.put("ReadTime", Db.now());
            }
            return null;
        });
        s.on("Common/Mail/GetTemplates", Auth.USER, r -> {
            Map<String, Object> t = db.find("templates", "UserId", r.meId());
            return t == null ? new ArrayList<String>() : Db.strList(t.get("Templates"));
        });
        s.on("Common/Mail/UpdateTemplates", Auth.USER, r -> {
            Map<String, Object> t = db.find("templates", "UserId", r.meId());
            if (t == null) t = db.insert("templates", Db.row("UserId", r.meId()));
            t.put("Templates", r.list("Templates"));
            return null;
        });

        s.on("Common/Inform/GetInformList", Auth.USER, r -> Views.views(Views.INFORM,
                Db.page(Db.newestFirst(db.where("informs", "UserId", r.meId())), r.i("PageIndex", 0), r.i("PageSize", 0))));
        s.on("Common/Inform/ReadInform", Auth.USER, r -> {
            Map<String, Object> i = db.find("informs", "Id", r.s("InformId"), "UserId", r.meId());
            if (i == null) throw new Fail(Accounts.FAILED, "通知不存在");
            if (!Db.bool(i.get("IsRead"))) {
                i.put("IsRead", true);
                i.put("ReadTime", Db.now());
            }
            return null;
        });
    }

    private static boolean between(Map<String, Object> m, String a, String b) {
        String from = Db.str(m.get("SendUserId")), to = Db.str(m.get("ReceiveUserId"));
        return (from.equals(a) && to.equals(b)) || (from.equals(b) && to.equals(a));
    }

    private static List<Map<String, Object>> latestPerCounterpart(Db db, Map<String, Object> me, int days) {
        String id = Db.str(me.get("Id"));
        long since = days <= 0 ? 0 : Db.millis() - days * 24L * 3600 * 1000;
        Map<String, Map<String, Object>> latest = new LinkedHashMap<>();
        for (Map<String, Object> m : Db.newestFirst(db.table("mails"))) {
            String from = Db.str(m.get("SendUserId")), to = Db.str(m.get("ReceiveUserId"));
            if (!from.equals(id) && !to.equals(id)) continue;
            Date at = Db.parse(Db.str(m.get("AddTime")));
            if (at != null && at.getTime() < since) continue;
            String other = from.equals(id) ? to : from;
            if (!latest.containsKey(other)) latest.put(other, m);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : latest.values()) out.add(mailView(db, m));
        return out;
    }

    /** Mails / MailsDetail: the mail with both users. */
    static Map<String, Object> mailView(Db db, Map<String, Object> m) {
        Map<String, Object> v = Views.view(Views.MAIL, m);
        Map<String, Object> from = userView(db, Db.str(m.get("SendUserId")));
        v.put("SendUser", from);
        v.put("SendUserName", from.get("NickName"));
        v.put("ReceiveUser", userView(db, Db.str(m.get("ReceiveUserId"))));
        return v;
    }

    /** A user as mails show it; RoldId is the enterprise for an enterprise user. */
    static Map<String, Object> userView(Db db, String id) {
        Map<String, Object> u = db.byId("users", id);
        Map<String, Object> v = Views.view(Views.MAIL_USER, u);
        if (u == null) return v;
        Map<String, Object> base = db.find("baseinfo", "UserId", u.get("Id"));
        String realName = base == null ? "" : Db.str(base.get("Name"));
        v.put("RealName", realName);
        v.put("Name", realName.isEmpty() ? Db.str(u.get("NickName")) : realName);
        v.put("RoldId", Db.ENTERPRISE.equals(u.get("Rold")) ? Db.str(u.get("EnterpriseId")) : Db.str(u.get("Id")));
        return v;
    }
}
