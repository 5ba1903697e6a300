// Stand-in backend for this app: resumes. The job seeker's base info, resumes with work and
// education experience, default resume, security settings, shared resumes, resume card and
// certificates; the enterprise side's resume lists and search, details, contact, resume book
// (collected resumes), interview invitations, and the four "who read / what I read" logs.
package cn.valnoro.server;

import cn.valnoro.server.BackendServer.Auth;
import cn.valnoro.server.BackendServer.Fail;
import cn.valnoro.server.BackendServer.Req;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Resumes {
    private Resumes() {
    }

    private static final String[] BASE_TO_RESUME = {"GenderCode", "NationCode", "MaritalStatusCode", "Birthday",
            "Stature", "Phone", "Email", "QQ", "Address", "ComputerLevelCode", "EnglishLevelCode", "LiveAreaId",
            "NativePlaceAreaId", "EducationCode", "GraduateSchool", "MajorIn", "Labels", "WorkingAgeCode",
            "NativePlaceAreaCascadeName"};

    /** The fields that make up a complete resume (Proportion = the share filled in). */
    private static final String[] COMPLETE = {"Realname", "GenderCode", "Birthday", "Phone", "EducationCode",
            "WorkingAgeCode", "LiveAreaId", "Title", "IntentionJobTypeIds", "IntentionAreaIds", "IntentionPayCode",
            "WorkStatusCode", "WorkExperience", "EduExperience", "PersonalProfile", "Skill"};

    static void register(BackendServer s) {
        Db db = s.db;

        // ---- base info ----
        s.on("JobSeeker/Resume/GetBaseInfo", Auth.SEEKER, r -> {
            Map<String, Object> base = db.find("baseinfo", "UserId", r.meId());
            Map<String, Object> v = Views.view(Views.BASIC, base);
            if (base == null) v.put("Phone", Db.str(r.me().get("Phone")));
            return v;
        });
        s.on("JobSeeker/Resume/UpdateBaseInfo", Auth.SEEKER, r -> {
            if (r.s("Name").trim().isEmpty()) throw new Fail("50208", "请填写姓名");
            Map<String, Object> base = db.find("baseinfo", "UserId", r.meId());
            if (base == null) base = db.insert("baseinfo", Db.row("UserId", r.meId()));
            Views.merge(Views.BASIC, base, r);
            return null;
        });

        // ---- resumes ----
        BackendServer.Action add = r -> {
            Map<String, Object> resume = Db.row("UserId", r.meId());
            mergeResume(resume, r);
            resume.put("IsDefault", db.count("resumes", "UserId", r.meId()) == 0);
            resume.put("ReleaseTime", Db.now());
            db.insert("resumes", resume);
            if (db.find("baseinfo", "UserId", r.meId()) == null && !r.s("Realname").isEmpty()) {
                Map<String, Object> base = db.insert("baseinfo", Db.row("UserId", r.meId(), "Name", r.s("Realname")));
                Views.merge(Views.BASIC, base, r);
                base.put("Name", r.s("Realname"));
            }
            return Db.str(resume.get("Id"));
        };
        s.on("JobSeeker/Resume/AddFirstResume", Auth.SEEKER, add);
        s.on("JobSeeker/Resume/AddResume", Auth.SEEKER, add);
        s.on("JobSeeker/Resume/UpdateResume", Auth.SEEKER, r -> {
            mergeResume(own(db, r, r.s("Id").isEmpty() ? r.s("ResumeId") : r.s("Id")), r);
            return null;
        });
        s.on("JobSeeker/Resume/DeleteResume", Auth.SEEKER, r -> {
            Map<String, Object> resume = own(db, r, r.s("ResumeId"));
            // The edit screen says so itself and keeps the screen open: the default resume stays.
            if (Db.bool(resume.get("IsDefault"))) throw new Fail(Accounts.FAILED, "主简历不能删除");
            db.table("resumes").remove(resume);
            db.delete("shares", "ResumeId", resume.get("Id"));
            db.delete("cards", "ResumeId", resume.get("Id"));
            return null;
        });
        s.on("JobSeeker/Resume/SetDefaultResume", Auth.SEEKER, r -> {
            Map<String, Object> resume = own(db, r, r.s("ResumeId"));
            for (Map<String, Object> x : db.where("resumes", "UserId", r.meId())) x.put("IsDefault", x == resume);
            return null;
        });
        s.on("JobSeeker/Resume/RefreshResume", Auth.SEEKER, r -> {
            Map<String, Object> def = db.find("resumes", "UserId", r.meId(), "IsDefault", true);
            if (def == null) throw new Fail(Accounts.FAILED, "请先创建简历");
            def.put("ReleaseTime", Db.now());
            // The list screen toasts "刷新" followed by the message: the time of the refresh.
            return new BackendServer.Ok(null, Db.str(def.get("ReleaseTime")));
        });
        s.on("JobSeeker/Resume/GetResumeList", Auth.SEEKER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : db.where("resumes", "UserId", r.meId())) out.add(resumeView(db, x, r.me));
            return out;
        });
        s.on("JobSeeker/Resume/GetDefaultResume", Auth.SEEKER, r -> {
            Map<String, Object> def = db.find("resumes", "UserId", r.meId(), "IsDefault", true);
            // No resume yet: an empty one (no title, proportion 0), which the Me tab shows as is.
            if (def == null) return Views.view(Views.RESUME, null);
            return resumeView(db, def, r.me);
        });

        // ---- security ----
        s.on("JobSeeker/Resume/GetSecuritySet", Auth.SEEKER, r -> Views.view(Views.SECURITY, security(db, r.meId())));
        s.on("JobSeeker/Resume/UpdateSecuritySet", Auth.SEEKER, r -> {
            Map<String, Object> sec = security(db, r.meId());
            if (r.has("Mode")) sec.put("Mode", r.i("Mode", 2));
            if (r.has("ShieldEnterpriseNames")) sec.put("ShieldEnterpriseNames", r.list("ShieldEnterpriseNames"));
            return true;
        });

        // ---- share ----
        s.on("JobSeeker/Resume/IsInitShareResume", Auth.SEEKER, r -> {
            Map<String, Object> resume = own(db, r, r.s("ResumeId"));
            Map<String, Object> share = db.find("shares", "ResumeId", resume.get("Id"));
            Map<String, Object> v = Views.view(Views.SHARE, share);
            v.put("IsInit", share != null);
            v.put("ResumeName", Db.str(resume.get("Title")));
            return v;
        });
        s.on("JobSeeker/Resume/ShareResume", Auth.SEEKER, r -> {
            Map<String, Object> resume = own(db, r, r.s("ResumeId"));
            Map<String, Object> share = db.find("shares", "ResumeId", resume.get("Id"));
            if (share == null) share = db.insert("shares", Db.row("ResumeId", resume.get("Id"), "ReadCount", 0));
            share.put("EfficientTime", Db.now());
            share.put("ExpireTime", Db.format(new Date(Db.millis() + 7L * 24 * 3600 * 1000)));
            return Db.str(share.get("Id"));
        });
        s.onPrefix("Common/Resume/GetShareResume", Auth.OPEN, r -> {
            Map<String, Object> share = db.byId("shares", r.tail);
            if (share == null) share = db.find("shares", "ResumeId", r.tail);
            Map<String, Object> resume = share == null ? null : db.byId("resumes", Db.str(share.get("ResumeId")));
            if (resume == null) throw new Fail(Accounts.FAILED, "分享的简历不存在");
            if (Db.str(share.get("ExpireTime")).compareTo(Db.now()) < 0) throw new Fail(Accounts.FAILED, "分享已过期");
            share.put("ReadCount", Db.num(share.get("ReadCount")) + 1);
            Map<String, Object> info = Views.view(Views.SHARE, share);
            info.put("IsInit", true);
            info.put("ResumeName", Db.str(resume.get("Title")));
            return Db.row("Resume", resumeView(db, resume, r.me), "ShareInfo", info);
        });

        // ---- resume card ----
        s.on("JobSeeker/ResumeCard/GetResumeCard", Auth.SEEKER, r -> {
            Map<String, Object> card = db.find("cards", "UserId", r.meId(), "Type", r.s("type").isEmpty() ? "0" : r.s("type"));
            Map<String, Object> resume = card == null ? null : db.byId("resumes", Db.str(card.get("ResumeId")));
            if (resume == null) throw new Fail("50301", "还没有简历名片");
            return Db.row("Id", Db.str(card.get("Id")), "Resume", resumeView(db, resume, r.me));
        });
        s.on("JobSeeker/ResumeCard/CreateCard", Auth.SEEKER, r -> {
            Map<String, Object> def = db.find("resumes", "UserId", r.meId(), "IsDefault", true);
            if (def == null) return false;
            String type = r.s("Type").isEmpty() ? "0" : r.s("Type");
            Map<String, Object> card = db.find("cards", "UserId", r.meId(), "Type", type);
            if (card == null) card = db.insert("cards", Db.row("UserId", r.meId(), "Type", type));
            card.put("ResumeId", def.get("Id"));
            card.put("AddTime", Db.now());
            return true;
        });
        s.on("JobSeeker/ResumeCard/ResumeCardPushToSquareMessage", Auth.SEEKER, r -> {
            Map<String, Object> card = db.find("cards", "Id", r.s("ResumeCardId"), "UserId", r.meId());
            Map<String, Object> resume = card == null ? null : db.byId("resumes", Db.str(card.get("ResumeId")));
            if (resume == null) return false;
            Map<String, Object> data = Db.row("Id", Db.str(card.get("Id")), "Resume", resumeView(db, resume, r.me));
            db.insert("posts", Db.row("UserId", r.meId(), "Content", r.s("Content"), "Images", "",
                    "Type", "FulltimeResumeCard", "ContentData", BackendServer.GSON.toJson(data),
                    "ReleaseTime", Db.now(), "StatusD", 0));
            return true;
        });

        // ---- certificates ----
        s.on("Common/UserCertificate/AddCertificate", Auth.USER, r -> {
            if (r.s("NameD").trim().isEmpty()) throw new Fail(Accounts.FAILED, "请输入证书名称");
            db.insert("certs", Db.row("UserId", r.meId(), "Name", r.s("NameD"), "FileUrl", r.s("FileName"), "AddTime", Db.now()));
            return null;
        });
        s.on("Common/UserCertificate/DeleteCertificate", Auth.USER, r -> {
            if (db.delete("certs", "Id", r.s("Id"), "UserId", r.meId()) == 0) throw new Fail(Accounts.FAILED, "证书不存在");
            return null;
        });
        s.on("Common/UserCertificate/GetCertificateList", Auth.USER,
                r -> Views.views(Views.CERT, Db.newestFirst(db.where("certs", "UserId", r.meId()))));

        // ---- the enterprise side ----
        s.on("Common/Resume/GetNewsResumeList", Auth.OPEN, r -> {
            List<String> areas = Db.strList(r.s("AreaId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : publicResumes(db, r.me)) {
                if (areas.isEmpty() || intersectsArea(Db.strList(x.get("IntentionAreaIds")), areas)) out.add(x);
            }
            return pageViews(db, r, out);
        });
        s.on("Company/Resume/SearchPublicResume", Auth.COMPANY, r -> {
            String key = r.s("Key").trim().toLowerCase(Locale.ROOT);
            List<String> types = r.list("IntentionJobTypes"), areas = r.list("IntentionAreas"), pays = r.list("Pays");
            int days = r.i("LastLoginDay", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : publicResumes(db, r.me)) {
                Map<String, Object> v = resumeView(db, x, r.me);
                String text = (v.get("Title") + " " + v.get("Realname") + " " + v.get("IntentionJobTypeNames") + " "
                        + v.get("Skill") + " " + v.get("MajorIn")).toLowerCase(Locale.ROOT);
                if (!key.isEmpty() && !text.contains(key)) continue;
                if (!r.s("Gender").isEmpty() && !r.s("Gender").equals(v.get("GenderCode"))) continue;
                if (!types.isEmpty() && !intersects(Db.strList(v.get("IntentionJobTypeIds")), types)) continue;
                if (!areas.isEmpty() && !intersectsArea(Db.strList(v.get("IntentionAreaIds")), areas)) continue;
                if (!pays.isEmpty() && !pays.contains(Db.str(v.get("IntentionPayCode")))) continue;
                if (days > 0) {
                    Map<String, Object> u = db.byId("users", Db.str(x.get("UserId")));
                    Date last = u == null ? null : Db.parse(Db.str(u.get("LastLoginTime")));
                    if (last == null || Db.millis() - last.getTime() > days * 24L * 3600 * 1000) continue;
                }
                out.add(x);
            }
            return pageViews(db, r, out);
        });
        s.on("Company/Resume/GetResumeDetail", Auth.COMPANY, r -> {
            Map<String, Object> resume = db.byId("resumes", r.s("ResumeId"));
            if (resume == null) throw new Fail(Accounts.FAILED, "简历不存在");
            return resumeView(db, resume, r.me);
        });
        s.on("Company/Resume/GetResumeDetailByJobSeeker", Auth.COMPANY, r -> {
            Map<String, Object> resume = db.find("resumes", "UserId", r.s("JobSeekerId"), "IsDefault", true);
            if (resume == null) throw new Fail(Accounts.FAILED, "该求职者还没有简历");
            return resumeView(db, resume, r.me);
        });
        s.on("Company/Resume/GetResumeContactWay", Auth.COMPANY, r -> {
            Map<String, Object> resume = db.byId("resumes", r.s("resumeId"));
            if (resume == null) throw new Fail(Accounts.FAILED, "简历不存在");
            Map<String, Object> ent = Jobs.myEnterprise(db, r);
            if (!contactOpen(db, ent.get("Id"), resume)) {
                long left = Db.num(ent.get("AllowReadResumeCount"));
                if (left <= 0) throw new Fail(Accounts.FAILED, "您当前剩余0次查看机会");
                ent.put("AllowReadResumeCount", left - 1);
                db.insert("contactViews", Db.row("EnterpriseId", ent.get("Id"), "ResumeId", resume.get("Id"), "Time", Db.now()));
            }
            return Views.view(Views.CONTACT, resumeView(db, resume, r.me));
        });

        s.on("Company/ResumeBook/AddResume", Auth.COMPANY, r -> {
            Object ent = r.me().get("EnterpriseId");
            if (db.byId("resumes", r.s("ResumeId")) == null) throw new Fail(Accounts.FAILED, "简历不存在");
            if (db.find("resumeBook", "EnterpriseId", ent, "ResumeId", r.s("ResumeId")) == null) {
                db.insert("resumeBook", Db.row("EnterpriseId", ent, "ResumeId", r.s("ResumeId"), "AddTime", Db.now()));
            }
            return null;
        });
        s.on("Company/ResumeBook/DeleteResume", Auth.COMPANY, r -> {
            db.delete("resumeBook", "EnterpriseId", r.me().get("EnterpriseId"), "ResumeId", r.s("ResumeId"));
            return null;
        });
        s.on("Company/ResumeBook/GetResumeList", Auth.COMPANY, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : Db.newestFirst(db.where("resumeBook", "EnterpriseId", r.me().get("EnterpriseId")))) {
                Map<String, Object> resume = db.byId("resumes", Db.str(b.get("ResumeId")));
                if (resume != null) out.add(Db.row("AddTime", Db.str(b.get("AddTime")), "Resume", resumeView(db, resume, r.me)));
            }
            return out;
        });

        // ---- interview invitations ----
        s.on("Company/Resume/Invite", Auth.COMPANY, r -> {
            Map<String, Object> ent = Jobs.myEnterprise(db, r);
            Map<String, Object> resume = db.byId("resumes", r.s("ResumeId"));
            if (resume == null) throw new Fail(Accounts.FAILED, "简历不存在");
            if (r.s("Content").trim().isEmpty()) throw new Fail(Accounts.FAILED, "请填写邀请内容");
            db.insert("invites", Db.row("EnterpriseId", ent.get("Id"), "JobId", r.s("JobId"), "ResumeId", resume.get("Id"),
                    "UserId", resume.get("UserId"), "Content", r.s("Content"), "AddTime", Db.now(), "IsRead", false, "ReadTime", ""));
            Accounts.inform(db, resume.get("UserId"), Db.str(ent.get("Name")) + " 邀请您参加面试：" + r.s("Content"));
            return null;
        });
        s.on("Company/Resume/GetInviteList", Auth.COMPANY,
                r -> inviteViews(db, db.where("invites", "EnterpriseId", r.me().get("EnterpriseId")), r.me));
        s.on("JobSeeker/Job/GetInterviewNoticeList", Auth.SEEKER,
                r -> inviteViews(db, db.where("invites", "UserId", r.meId()), r.me));
        s.on("JobSeeker/Job/ReadInterviewNotice", Auth.SEEKER, r -> {
            Map<String, Object> invite = db.find("invites", "Id", r.s("InterviewNoticeId"), "UserId", r.meId());
            if (invite == null) throw new Fail(Accounts.FAILED, "面试通知不存在");
            if (!Db.bool(invite.get("IsRead"))) {
                invite.put("IsRead", true);
                invite.put("ReadTime", Db.now());
            }
            return null;
        });

        // ---- read logs ----
        s.on("Common/Resume/AddReadRecord", Auth.OPEN, r -> {
            Map<String, Object> resume = db.byId("resumes", r.s("ResumeId"));
            if (resume == null) throw new Fail(Accounts.FAILED, "简历不存在");
            Map<String, Object> reader = db.byId("users", r.s("UserId").isEmpty() ? r.meId() : r.s("UserId"));
            db.insert("resumeReads", Db.row("ResumeId", resume.get("Id"), "UserId", reader == null ? "" : reader.get("Id"),
                    "EnterpriseId", reader == null ? "" : Db.str(reader.get("EnterpriseId")), "Source", r.s("Source"), "Time", Db.now()));
            return null;
        });
        s.on("Company/Log/GetHaveReadResumeList", Auth.COMPANY, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> read : latestPer(db.where("resumeReads", "EnterpriseId", r.me().get("EnterpriseId")), "ResumeId")) {
                Map<String, Object> resume = db.byId("resumes", Db.str(read.get("ResumeId")));
                if (resume != null) out.add(vita(db, resume, r.me, read));
            }
            return out;
        });
        s.on("Company/Log/GetWhoReadMyByResumeList", Auth.COMPANY, r -> {
            List<Map<String, Object>> reads = new ArrayList<>();
            for (Map<String, Object> j : db.where("jobs", "EnterpriseId", r.me().get("EnterpriseId"))) {
                reads.addAll(db.where("jobReads", "JobId", j.get("Id")));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> read : latestPer(reads, "UserId")) {
                Map<String, Object> resume = db.find("resumes", "UserId", read.get("UserId"), "IsDefault", true);
                if (resume == null) continue;
                Map<String, Object> v = vita(db, resume, r.me, read);
                Map<String, Object> job = db.byId("jobs", Db.str(read.get("JobId")));
                v.put("ReadJobId", Db.str(read.get("JobId")));
                v.put("ReadJobName", job == null ? "" : Db.str(job.get("Name")));
                out.add(v);
            }
            return out;
        });
        s.on("JobSeeker/Log/GetHaveReadJobList", Auth.SEEKER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> read : latestPer(db.where("jobReads", "UserId", r.meId()), "JobId")) {
                Map<String, Object> job = db.byId("jobs", Db.str(read.get("JobId")));
                if (job == null) continue;
                Map<String, Object> jv = Jobs.jobView(db, job, r.me);
                out.add(Views.view(Views.JOB_HISTORY, Db.row("Id", jv.get("Id"), "Name", jv.get("Name"),
                        "Image", jv.get("EnterpriseLogoSmall"), "EnterpriseName", jv.get("EnterpriseName"),
                        "PayWay", db.dictName("JobPayWay", Db.str(jv.get("PayWay"))), "Pay", jv.get("Pay"), "Time", read.get("Time"))));
            }
            return out;
        });
        s.on("JobSeeker/Log/GetWhoReadMyByEnterpriseList", Auth.SEEKER, r -> {
            List<Map<String, Object>> reads = new ArrayList<>();
            for (Map<String, Object> x : db.where("resumes", "UserId", r.meId())) {
                reads.addAll(db.where("resumeReads", "ResumeId", x.get("Id")));
            }
            reads.removeIf(read -> Db.str(read.get("EnterpriseId")).isEmpty());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> read : latestPer(reads, "EnterpriseId")) {
                Map<String, Object> ent = db.byId("enterprises", Db.str(read.get("EnterpriseId")));
                if (ent == null) continue;
                out.add(Views.view(Views.JOB_WHO_READ, Db.row("EnterpriseId", ent.get("Id"),
                        "EnterpriseImage", ent.get("Logo"), "EnterpriseName", ent.get("Name"),
                        "EnterpriseNature", db.dictName("EnterpriseNature", Db.str(ent.get("NatureCode"))),
                        "EnterprisePeopleNum", db.dictName("EnterprisePeopleNum", Db.str(ent.get("PeopleNumCode"))),
                        "EnterpriseRegisteredCapital", db.dictName("EnterpriseRegisteredCapital", Db.str(ent.get("RegisteredCapitalCode"))),
                        "Time", read.get("Time"))));
            }
            return out;
        });
    }

    private static Map<String, Object> own(Db db, Req r, String id) {
        Map<String, Object> resume = db.find("resumes", "Id", id, "UserId", r.meId());
        if (resume == null || id.isEmpty()) throw new Fail(Accounts.FAILED, "简历不存在");
        return resume;
    }

    /** Copies the resume fields of the request; the experiences stay JSON-encoded strings. */
    private static void mergeResume(Map<String, Object> resume, Req r) {
        Views.merge(Views.RESUME, resume, r);
        resume.remove("ResumeId");
        for (String k : new String[]{"WorkExperience", "EduExperience"}) {
            Object v = resume.get(k);
            if (v != null && !(v instanceof String)) resume.put(k, BackendServer.GSON.toJson(v));
        }
    }

    private static Map<String, Object> security(Db db, String userId) {
        Map<String, Object> sec = db.find("security", "UserId", userId);
        if (sec == null) {
            sec = db.insert("security", Db.row("UserId", userId, "Mode", 2, "ShieldEnterpriseNames", new ArrayList<String>()));
        }
        return sec;
    }

    /** Default resumes that their owners let enterprises see (Mode 1 = hidden, shielded names). */
    private static List<Map<String, Object>> publicResumes(Db db, Map<String, Object> viewer) {
        String entName = "";
        if (viewer != null) {
            Map<String, Object> ent = db.byId("enterprises", Db.str(viewer.get("EnterpriseId")));
            if (ent != null) entName = Db.str(ent.get("Name"));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : db.where("resumes", "IsDefault", true)) {
            Map<String, Object> sec = db.find("security", "UserId", x.get("UserId"));
            if (sec != null && Db.num(sec.get("Mode")) == 1) continue;
            if (sec != null && !entName.isEmpty() && Db.strList(sec.get("ShieldEnterpriseNames")).contains(entName)) continue;
            out.add(x);
        }
        out.sort((a, b) -> Db.str(b.get("ReleaseTime")).compareTo(Db.str(a.get("ReleaseTime"))));
        return out;
    }

    private static List<Map<String, Object>> pageViews(Db db, Req r, List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : Db.page(rows, r.i("PageIndex", 0), r.i("PageSize", 20))) out.add(resumeView(db, x, r.me));
        return out;
    }

    private static boolean intersects(List<String> a, List<String> b) {
        for (String x : a) if (b.contains(x)) return true;
        return false;
    }

    private static boolean intersectsArea(List<String> have, List<String> wanted) {
        for (String h : have) if (Db.inAnyArea(h, wanted)) return true;
        return false;
    }

    /** The newest row for each value of key. */
    private static List<Map<String, Object>> latestPer(List<Map<String, Object>> rows, String key) {
        Map<String, Map<String, Object>> seen = new LinkedHashMap<>();
        for (Map<String, Object> x : Db.newestFirst(rows)) {
            String k = Db.str(x.get(key));
            if (!seen.containsKey(k)) seen.put(k, x);
        }
        return new ArrayList<>(seen.values());
    }

    private static Map<String, Object> vita(Db db, Map<String, Object> resume, Map<String, Object> me, Map<String, Object> read) {
        Map<String, Object> v = resumeView(db, resume, me);
        return Views.view(Views.VITA, Db.row("Id", v.get("Id"), "UserName", v.get("Realname"), "Image", v.get("HeadImage"),
                "UserImage", v.get("HeadImage"), "EducationCode", v.get("EducationCode"), "WorkingAgeCode", v.get("WorkingAgeCode"),
                "Birthday", v.get("Birthday"), "IntentionJobTypeNames", v.get("IntentionJobTypeNames"),
                "IntentionPayCode", v.get("IntentionPayCode"), "Time", read.get("Time")));
    }

    private static List<Map<String, Object>> inviteViews(Db db, List<Map<String, Object>> rows, Map<String, Object> me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> i : Db.newestFirst(rows)) {
            Map<String, Object> v = Views.view(Views.INVITE, i);
            Map<String, Object> ent = db.byId("enterprises", Db.str(i.get("EnterpriseId")));
            Map<String, Object> resume = db.byId("resumes", Db.str(i.get("ResumeId")));
            v.put("EnterpriseName", ent == null ? "" : Db.str(ent.get("Name")));
            if (resume != null) {
                Map<String, Object> rv = resumeView(db, resume, me);
                v.put("JobSeekerName", rv.get("Realname"));
                v.put("JobSeekerHeadImage", rv.get("HeadImage"));
                v.put("IsDefault", rv.get("IsDefault"));
            }
            out.add(v);
        }
        return out;
    }

    /**
     * An enterprise sees a job seeker's phone, email and QQ once it has spent one of its contact
     * views on the resume, or when the job seeker applied to one of its jobs.
     */
    static boolean contactOpen(Db db, Object enterpriseId, Map<String, Object> resume) {
        return db.find("contactViews", "EnterpriseId", enterpriseId, "ResumeId", resume.get("Id")) != null
                || db.find("applies", "EnterpriseId", enterpriseId, "UserId", resume.get("UserId")) != null;
    }

    /** The share of the resume's fields that are filled in, in percent. */
    static int proportion(Db db, Map<String, Object> resume) {
        Map<String, Object> v = resumeView(db, resume, null);
        return (int) Math.round(Db.dbl(v.get("Proportion")) * 100);
    }

    /** A resume as every resume bean reads it: the row, the owner's base info and head picture. */
    static Map<String, Object> resumeView(Db db, Map<String, Object> resume, Map<String, Object> viewer) {
        Map<String, Object> v = Views.view(Views.RESUME, resume);
        // The experiences are JSON arrays in a string; a resume without any has empty ones.
        for (String k : new String[]{"WorkExperience", "EduExperience"}) {
            if (Db.str(v.get(k)).trim().isEmpty()) v.put(k, "[]");
        }
        Object owner = resume.get("UserId");
        Map<String, Object> base = db.find("baseinfo", "UserId", owner);
        if (base != null) {
            if (!Db.str(base.get("Name")).isEmpty()) v.put("Realname", Db.str(base.get("Name")));
            for (String k : BASE_TO_RESUME) {
                Object b = base.get(k);
                if (b != null && !Db.str(b).isEmpty()) v.put(k, "Stature".equals(k) ? Db.num(b) : Db.str(b));
            }
            if (!Db.str(base.get("LiveAreaCascadeName")).isEmpty()) {
                v.put("LiveAreaName", Db.str(base.get("LiveAreaCascadeName")));
                v.put("LiveArea", Db.str(base.get("LiveAreaCascadeName")));
            }
        }
        Map<String, Object> user = db.byId("users", Db.str(owner));
        if (user != null) {
            v.put("HeadImage", Db.str(user.get("HeadPic")));
            if (Db.str(v.get("Phone")).isEmpty()) v.put("Phone", Db.str(user.get("Phone")));
        }
        v.put("ResumeId", v.get("Id"));
        v.put("Gender", db.dictName("Gender", Db.str(v.get("GenderCode"))));
        v.put("Nation", db.dictName("Nation", Db.str(v.get("NationCode"))));
        if (Db.str(v.get("IntentionJobTypeNames")).isEmpty()) {
            List<String> names = new ArrayList<>();
            for (String id : Db.strList(v.get("IntentionJobTypeIds"))) {
                Map<String, Object> t = db.byId("jobTypes", id);
                if (t != null) names.add(Db.str(t.get("Name")));
            }
            v.put("IntentionJobTypeNames", String.join(",", names));
        }
        if (Db.str(v.get("IntentionJobType")).isEmpty()) v.put("IntentionJobType", v.get("IntentionJobTypeNames"));
        int filled = 0;
        for (String k : COMPLETE) {
            String x = Db.str(v.get(k)).trim();
            if (!x.isEmpty() && !x.equals("[]")) filled++;
        }
        // A fraction, 0..1: the resume list's pie and the apply dialog's 0.6 threshold read it so.
        v.put("Proportion", filled / (double) COMPLETE.length);
        if (viewer != null && Db.ENTERPRISE.equals(viewer.get("Rold"))) {
            Object ent = viewer.get("EnterpriseId");
            Map<String, Object> book = db.find("resumeBook", "EnterpriseId", ent, "ResumeId", resume.get("Id"));
            v.put("IsEnterpriseCollect", book != null);
            v.put("EnterpriseCollectId", book == null ? "" : Db.str(book.get("Id")));
            v.put("isRead", db.find("resumeReads", "EnterpriseId", ent, "ResumeId", resume.get("Id")) != null);
            if (!contactOpen(db, ent, resume)) {
                v.put("Phone", "");
                v.put("Email", "");
                v.put("QQ", "");
            }
        }
        return v;
    }
}
