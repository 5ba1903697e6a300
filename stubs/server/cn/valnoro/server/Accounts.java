// Stand-in backend for this app: the account family of both sides (job seeker and enterprise user,
// separate accounts): image captcha, SMS/voice/email codes, register, password and SMS login,
// QQ/WeChat login and binding, current user, reset/change password, bind phone and email.
package cn.valnoro.server;

import cn.valnoro.server.BackendServer.Auth;
import cn.valnoro.server.BackendServer.Fail;
import cn.valnoro.server.BackendServer.Req;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Accounts {
    private Accounts() {
    }

    static final String CAPTCHA_WRONG = "30001";
    static final String CODE_WRONG = "30002";
    static final String BAD_LOGIN = "30003";
    static final String DISABLED = "30004";
    static final String REGISTERED = "30005";
    static final String NOT_REGISTERED = "30006";
    static final String NOT_BOUND = "31001";
    static final String FAILED = "1";
    private static final long CODE_TTL_MS = 10 * 60 * 1000L;

    static void register(BackendServer s) {
        Db db = s.db;

        s.on("Common/VerificationCode/GetImage", Auth.OPEN, r -> {
            String answer = Db.digits(4);
            String base64 = captchaPng(answer, r.i("Width", 120), r.i("Height", 40));
            db.insert("captchas", Db.row("Ident", Db.md5(base64), "Answer", answer, "Time", Db.millis()));
            return base64;
        });
        BackendServer.Action phoneCode = r -> issueCode(db, r.s("Phone"));
        s.on("Common/Captcha/SendSMS", Auth.OPEN, phoneCode);
        s.on("Common/Captcha/SendVoice", Auth.OPEN, phoneCode);
        s.on("Common/Captcha/SendEmail", Auth.OPEN, r -> issueCode(db, r.s("Email")));

        s.on("JobSeeker/User/Register", Auth.OPEN, r -> {
            checkCaptcha(db, r);
            checkCode(db, r.s("Phone"), r.s("PhoneVercode"));
            if (!r.s("Phone").isEmpty() && db.find("users", "Rold", Db.SEEKER, "Phone", r.s("Phone")) != null) {
                throw new Fail(REGISTERED, "该手机号已注册");
            }
            Map<String, Object> user = newUser(db, Db.SEEKER, r.s("Phone"), "", r.s("Password"), r.s("AreaId"));
            bindRelevance(user, r);
            used(db, r, r.s("Phone"));
            return db.issueToken(user);
        });
        s.on("Company/User/PhoneRegister", Auth.OPEN, r -> {
            checkCaptcha(db, r);
            checkCode(db, r.s("Phone"), r.s("PhoneVercode"));
            if (db.find("users", "Rold", Db.ENTERPRISE, "Phone", r.s("Phone")) != null) {
                throw new Fail(REGISTERED, "该手机号已注册");
            }
            Map<String, Object> user = newUser(db, Db.ENTERPRISE, r.s("Phone"), "", r.s("Password"), r.s("AreaId"));
            newEnterprise(db, user, r.s("Name"), r.s("AreaId"), r.s("Phone"));
            used(db, r, r.s("Phone"));
            return db.issueToken(user);
        });
        s.on("Company/User/EmailRegister", Auth.OPEN, r -> {
            checkCaptcha(db, r);
            checkCode(db, r.s("Email"), r.s("EmailVercode"));
            if (db.find("users", "Rold", Db.ENTERPRISE, "Email", r.s("Email")) != null) {
                throw new Fail(REGISTERED, "该邮箱已注册");
            }
            Map<String, Object> user = newUser(db, Db.ENTERPRISE, "", r.s("Email"), r.s("Password"), r.s("AreaId"));
            newEnterprise(db, user, r.s("Name"), r.s("AreaId"), r.s("Remark"));
            used(db, r, r.s("Email"));
            return db.issueToken(user);
        });

        s.on("JobSeeker/User/Login", Auth.OPEN, r -> passwordLogin(db, r, Db.SEEKER));
        s.on("Company/User/Login", Auth.OPEN, r -> passwordLogin(db, r, Db.ENTERPRISE));
        s.on("JobSeeker/User/SMSLogin", Auth.OPEN, r -> smsLogin(db, r, Db.SEEKER));
        s.on("Company/User/SMSLogin", Auth.OPEN, r -> smsLogin(db, r, Db.ENTERPRISE));
        s.on("JobSeeker/User/QQLogin", Auth.OPEN, r -> openIdLogin(db, "QQOpenId", r.s("OpenId")));
        s.on("JobSeeker/User/WeChatLogin", Auth.OPEN, r -> openIdLogin(db, "WechatOpenId", r.s("OpenId")));

        s.on("JobSeeker/User/GetCurrentUser", Auth.SEEKER, r -> seekerView(db, r.me()));
        s.on("Company/User/GetCurrentUser", Auth.COMPANY, r -> enterpriseView(db, r.me()));

        s.on("Common/User/ChangePwd", Auth.USER, r -> {
            Map<String, Object> me = r.me();
            if (!Db.md5(r.s("oldPwd")).equals(me.get("Pwd"))) throw new Fail(BAD_LOGIN, "原密码错误");
            if (r.s("newPwd").isEmpty()) throw new Fail(FAILED, "新密码不能为空");
            me.put("Pwd", Db.md5(r.s("newPwd")));
            return null;
        });
        s.on("Common/User/PhoneForgotPwd", Auth.OPEN, r -> resetPassword(db, r, "Phone", "PhoneVercode"));
        s.on("Common/User/EmailForgotPwd", Auth.OPEN, r -> resetPassword(db, r, "Email", "EmailVercode"));

        s.on("Common/User/BindingPhone", Auth.USER, r -> {
            Map<String, Object> me = r.me();
            String phone = r.s("Phone");
            checkCode(db, phone, r.s("PhoneVercode"));
            Map<String, Object> other = db.find("users", "Rold", me.get("Rold"), "Phone", phone);
            if (other != null && other != me) throw new Fail(REGISTERED, "该手机号已被其他账号使用");
            me.put("Phone", phone);
            db.delete("codes", "To", phone);
            return null;
        });
        s.on("Company/Enterprise/BindingEmail", Auth.COMPANY, r -> {
            Map<String, Object> me = r.me();
            String email = r.s("Phone"); // the app sends the email under "Phone"
            checkCode(db, email, r.s("EmailVercode"));
            Map<String, Object> other = db.find("users", "Rold", Db.ENTERPRISE, "Email", email);
            if (other != null && other != me) throw new Fail(REGISTERED, "该邮箱已被其他账号使用");
            me.put("Email", email);
            db.delete("codes", "To", email);
            return null;
        });

        s.on("Common/User/IsRelieveQQAuth", Auth.USER, r -> String.valueOf(!Db.str(r.me().get("QQOpenId")).isEmpty()));
        s.on("Common/User/IsRelieveWechatAuth", Auth.USER, r -> String.valueOf(!Db.str(r.me().get("WechatOpenId")).isEmpty()));
        s.on("Common/User/RelieveQQAuth", Auth.USER, r -> {
            r.me().put("QQOpenId", "");
            return "true";
        });
        s.on("Common/User/RelieveWechatAuth", Auth.USER, r -> {
            r.me().put("WechatOpenId", "");
            return "true";
        });
        s.on("JobSeeker/JobSeeker/ChangeHeadPic", Auth.SEEKER, r -> {
            r.me().put("HeadPic", r.s("HeadPic"));
            return null;
        });
    }

    // ---- codes ----

    private static Object issueCode(Db db, String to) {
        if (to.trim().isEmpty()) throw new Fail(FAILED, "请输入手机号或邮箱");
        db.delete("codes", "To", to);
        db.insert("codes", Db.row("To", to, "Code", Db.digits(6), "Time", Db.millis()));
        return "";
    }

    private static boolean fresh(Map<String, Object> row) {
        return Db.millis() - Db.num(row.get("Time")) <= CODE_TTL_MS;
    }

    static void checkCode(Db db, String to, String code) {
        Map<String, Object> c = to.isEmpty() ? null : db.find("codes", "To", to);
        if (c == null || !fresh(c) || !Db.str(c.get("Code")).equals(code.trim())) {
            throw new Fail(CODE_WRONG, "验证码错误或已过期");
        }
    }

    private static void checkCaptcha(Db db, Req r) {
        Map<String, Object> c = db.find("captchas", "Ident", r.s("Ident").toLowerCase(Locale.ROOT));
        if (c == null || !fresh(c) || !Db.str(c.get("Answer")).equalsIgnoreCase(r.s("Vercode").trim())) {
            throw new Fail(CAPTCHA_WRONG, "图形验证码错误");
        }
    }

    /** After a successful action: the captcha and the code can't be used again. */
    private static void used(Db db, Req r, String to) {
        db.delete("captchas", "Ident", r.s("Ident").toLowerCase(Locale.ROOT));
        if (to != null) db.delete("codes", "To", to);
    }

    // ---- accounts ----

    private static Map<String, Object> newUser(Db db, String rold, String phone, String email, String password,
                                               String areaId) {
        if (password.isEmpty()) throw new Fail(FAILED, "密码不能为空");
        String handle = phone.isEmpty() ? email : phone;
        String nick = handle.length() > 4 ? "用户" + handle.substring(handle.length() - 4) : "用户" + handle;
        return db.insert("users", Db.row("Rold", rold, "Phone", phone, "Email", email, "Pwd", Db.md5(password),
                "NickName", nick, "HeadPic", "", "RealName", "", "AreaId", areaId, "EnterpriseId", "",
                "RegisterTime", Db.now(), "Disabled", false, "QQOpenId", "", "WechatOpenId", ""));
    }

    /** How many job seekers' contact details a new enterprise may look up. */
    static final int FREE_CONTACT_VIEWS = 10;

    private static void newEnterprise(Db db, Map<String, Object> user, String name, String areaId, String phone) {
        if (name.trim().isEmpty()) throw new Fail(FAILED, "请输入企业名称");
        Map<String, Object> ent = db.insert("enterprises", Db.row("UserId", user.get("Id"), "Name", name,
                "AreaId", areaId, "ContactManPhone", phone, "LicenseStatus", -1, "ReplyContent", "",
                "Images", new ArrayList<String>(), "Logo", "", "LogoLit", "", "AllowReadResumeCount", FREE_CONTACT_VIEWS));
        db.insert("members", Db.row("UserId", user.get("Id"), "EnterpriseId", ent.get("Id"), "Level", 0,
                "BeginDate", Db.now(), "IsPause", false, "PauseDate", "", "IsEnd", false));
        user.put("EnterpriseId", ent.get("Id"));
        user.put("NickName", name);
    }

    private static void bindRelevance(Map<String, Object> user, Req r) {
        String type = r.s("RelevanceType").toLowerCase(Locale.ROOT);
        String openId = r.s("RelevanceOpenId");
        if (openId.isEmpty()) return;
        if (type.contains("qq")) user.put("QQOpenId", openId);
        else if (type.contains("wechat") || type.contains("weixin")) user.put("WechatOpenId", openId);
    }

    private static Object passwordLogin(Db db, Req r, String rold) {
        checkCaptcha(db, r);
        String name = r.s("UserName").trim();
        Map<String, Object> user = null;
        if (!name.isEmpty()) {
            user = db.find("users", "Rold", rold, "Phone", name);
            if (user == null) user = db.find("users", "Rold", rold, "Email", name);
        }
        if (user == null || !Db.str(user.get("Pwd")).equalsIgnoreCase(r.s("Password").trim())) {
            throw new Fail(BAD_LOGIN, "账号或密码错误");
        }
        if (Db.bool(user.get("Disabled"))) throw new Fail(DISABLED, "该账号已被禁用");
        bindRelevance(user, r);
        used(db, r, null);
        return db.issueToken(user);
    }

    private static Object smsLogin(Db db, Req r, String rold) {
        String phone = r.s("Phone");
        checkCode(db, phone, r.s("PhoneVercode"));
        Map<String, Object> user = db.find("users", "Rold", rold, "Phone", phone);
        if (user == null) throw new Fail(NOT_REGISTERED, "该手机号未注册");
        if (Db.bool(user.get("Disabled"))) throw new Fail(DISABLED, "该账号已被禁用");
        db.delete("codes", "To", phone);
        return db.issueToken(user);
    }

    private static Object openIdLogin(Db db, String field, String openId) {
        Map<String, Object> user = openId.isEmpty() ? null : db.find("users", "Rold", Db.SEEKER, field, openId);
        if (user == null) throw new Fail(NOT_BOUND, "该账号尚未绑定");
        if (Db.bool(user.get("Disabled"))) throw new Fail(DISABLED, "该账号已被禁用");
        return db.issueToken(user);
    }

    private static Object resetPassword(Db db, Req r, String key, String codeKey) {
        checkCaptcha(db, r);
        String to = r.s(key);
        checkCode(db, to, r.s(codeKey));
        List<Map<String, Object>> users = to.isEmpty() ? new ArrayList<>() : db.where("users", key, to);
        if (r.me != null) users.removeIf(u -> !u.get("Rold").equals(r.me.get("Rold")));
        if (users.isEmpty()) throw new Fail(NOT_REGISTERED, "Phone".equals(key) ? "该手机号未注册" : "该邮箱未注册");
        if (r.s("NewPwd").isEmpty()) throw new Fail(FAILED, "新密码不能为空");
        for (Map<String, Object> u : users) u.put("Pwd", Db.md5(r.s("NewPwd")));
        used(db, r, to);
        return null;
    }

    // ---- views of the current user ----

    static Map<String, Object> seekerView(Db db, Map<String, Object> me) {
        Object id = me.get("Id");
        Map<String, Object> v = Views.view(Views.SEEKER_ACCOUNT, me);
        Map<String, Object> base = db.find("baseinfo", "UserId", id);
        Map<String, Object> def = db.find("resumes", "UserId", id, "IsDefault", true);
        v.put("RealName", base == null ? "" : Db.str(base.get("Name")));
        v.put("IsHasResumeBaseInfo", base != null && !Db.str(base.get("Name")).isEmpty());
        v.put("IsHasResume", db.count("resumes", "UserId", id) > 0);
        v.put("Proportion", def == null ? 0 : Resumes.proportion(db, def));
        List<String> collect = new ArrayList<>();
        for (Map<String, Object> c : db.where("collectJobs", "UserId", id)) collect.add(Db.str(c.get("JobId")));
        List<String> applied = new ArrayList<>();
        for (Map<String, Object> a : db.where("applies", "UserId", id)) applied.add(Db.str(a.get("JobId")));
        v.put("CollectJobIds", collect);
        v.put("JobApplyIds", applied);
        v.put("JobCollectsCount", collect.size());
        v.put("JobApplysCount", applied.size());
        v.put("EnterpriseCollectsCount", db.count("collectEnts", "UserId", id));
        putMailCounts(db, v, id);
        return v;
    }

    static Map<String, Object> enterpriseView(Db db, Map<String, Object> me) {
        Object id = me.get("Id");
        Map<String, Object> ent = db.byId("enterprises", Db.str(me.get("EnterpriseId")));
        Map<String, Object> v = Views.view(Views.ENT_ACCOUNT, me);
        if (ent != null) {
            v.put("EnterpriseName", Db.str(ent.get("Name")));
            for (String k : new String[]{"Intro", "WebsiteUrl", "BusRoutes", "MapLocation", "Logo", "LogoLit",
                    "Address", "ContactManName", "ContactManPhone"}) {
                v.put(k, Db.str(ent.get(k)));
            }
            v.put("Industry", industryName(db, Db.str(ent.get("IndustryId"))));
            v.put("Nature", db.dictName("EnterpriseNature", Db.str(ent.get("NatureCode"))));
            v.put("PeopleNum", db.dictName("EnterprisePeopleNum", Db.str(ent.get("PeopleNumCode"))));
            v.put("RegisteredCapital", db.dictName("EnterpriseRegisteredCapital", Db.str(ent.get("RegisteredCapitalCode"))));
            Object entId = ent.get("Id");
            int jobs = 0, deleted = 0, selects = 0;
            for (Map<String, Object> j : db.where("jobs", "EnterpriseId", entId)) {
                if (Db.bool(j.get("Deleted"))) deleted++;
                else jobs++;
                selects += Db.num(j.get("SelectCount"));
            }
            List<Map<String, Object>> applies = db.where("applies", "EnterpriseId", entId);
            int read = 0;
            for (Map<String, Object> a : applies) if (Db.bool(a.get("IsRead"))) read++;
            v.put("JobCount", jobs);
            v.put("JobDeleteCount", deleted);
            v.put("JobSelectCount", selects);
            v.put("JobApplyCount", applies.size());
            v.put("IsApplyReadCount", read);
            v.put("IsApplyNotReadCount", applies.size() - read);
            List<String> book = new ArrayList<>();
            for (Map<String, Object> b : db.where("resumeBook", "EnterpriseId", entId)) book.add(Db.str(b.get("ResumeId")));
            v.put("EnterpriseCollectResumeIds", book);
            v.put("ResumeCount", book.size());
            List<String> departments = new ArrayList<>();
            for (Map<String, Object> j : db.where("jobs", "EnterpriseId", entId)) {
                String d = Db.str(j.get("Department"));
                if (!d.isEmpty() && !departments.contains(d)) departments.add(d);
            }
            v.put("Departments", departments);
            v.put("AllowReadResumeCount", Db.num(ent.get("AllowReadResumeCount")));
        }
        v.put("IsSelf", true);
        putMailCounts(db, v, id);
        return v;
    }

    private static void putMailCounts(Db db, Map<String, Object> v, Object id) {
        List<Map<String, Object>> mails = db.where("mails", "ReceiveUserId", id);
        int unread = 0;
        for (Map<String, Object> m : mails) if (!Db.bool(m.get("IsRead"))) unread++;
        v.put("MailCount", mails.size());
        v.put("ReceptionMailsCount", mails.size());
        v.put("MailNotReadCount", unread);
        v.put("InformCount", db.count("informs", "UserId", id, "IsRead", false));
    }

    static String industryName(Db db, String id) {
        Map<String, Object> i = db.byId("industries", id);
        return i == null ? id : Db.str(i.get("Name"));
    }

    /** Inserts a system notice for a user. */
    static void inform(Db db, Object userId, String content) {
        db.insert("informs", Db.row("UserId", userId, "Content", content, "AddTime", Db.now(), "IsRead", false,
                "ReadTime", ""));
    }

    // ---- the captcha image: the answer drawn with a 5x7 digit font, written as a grey PNG ----

    private static final int[][] FONT = {
            {0x0E, 0x11, 0x13, 0x15, 0x19, 0x11, 0x0E}, {0x04, 0x0C, 0x04, 0x04, 0x04, 0x04, 0x0E},
            {0x0E, 0x11, 0x01, 0x02, 0x04, 0x08, 0x1F}, {0x1F, 0x02, 0x04, 0x02, 0x01, 0x11, 0x0E},
            {0x02, 0x06, 0x0A, 0x12, 0x1F, 0x02, 0x02}, {0x1F, 0x10, 0x1E, 0x01, 0x01, 0x11, 0x0E},
            {0x06, 0x08, 0x10, 0x1E, 0x11, 0x11, 0x0E}, {0x1F, 0x01, 0x02, 0x04, 0x08, 0x08, 0x08},
            {0x0E, 0x11, 0x11, 0x0E, 0x11, 0x11, 0x0E}, {0x0E, 0x11, 0x11, 0x0F, 0x01, 0x02, 0x0C}};

    static String captchaPng(String digits, int width, int height) {
        int w = Math.max(digits.length() * 6 + 2, Math.min(width, 400));
        int h = Math.max(9, Math.min(height, 200));
        byte[][] px = new byte[h][w];
        for (byte[] row : px) java.util.Arrays.fill(row, (byte) 0xF0);
        for (int i = 0; i < w * h / 12; i++) px[Db.random(h)][Db.random(w)] = (byte) (0x90 + Db.random(0x50));
        int scale = Math.max(1, Math.min((w - 2) / (digits.length() * 6), (h - 2) / 8));
        int x0 = (w - digits.length() * 6 * scale) / 2;
        int y0 = (h - 7 * scale) / 2;
        for (int c = 0; c < digits.length(); c++) {
            int[] glyph = FONT[digits.charAt(c) - '0'];
            int jitter = Db.random(3) - 1;
            for (int gy = 0; gy < 7; gy++) {
                for (int gx = 0; gx < 5; gx++) {
                    if ((glyph[gy] & (0x10 >> gx)) == 0) continue;
                    for (int dy = 0; dy < scale; dy++) {
                        for (int dx = 0; dx < scale; dx++) {
                            int y = y0 + gy * scale + dy + jitter;
                            int x = x0 + (c * 6 + gx) * scale + dx;
                            if (y >= 0 && y < h && x >= 0 && x < w) px[y][x] = 0x20;
                        }
                    }
                }
            }
        }
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            DeflaterOutputStream z = new DeflaterOutputStream(raw);
            for (byte[] row : px) {
                z.write(0); // filter: none
                z.write(row);
            }
            z.close();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            writeInt(ihdr, w);
            writeInt(ihdr, h);
            ihdr.write(new byte[]{8, 0, 0, 0, 0}); // 8-bit greyscale
            chunk(png, "IHDR", ihdr.toByteArray());
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
