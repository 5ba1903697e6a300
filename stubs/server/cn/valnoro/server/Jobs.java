// Stand-in backend for this app: jobs and enterprises. Publishing and editing jobs, the public job
// lists (paged, filtered by area, keyword, type, pay, welfare, nature, map distance), details,
// collections of jobs and enterprises, applications and their handling, job view records, and the
// enterprise's own profile, album, licence and membership.
package cn.valnoro.server;

import cn.valnoro.server.BackendServer.Auth;
import cn.valnoro.server.BackendServer.Fail;
import cn.valnoro.server.BackendServer.Req;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Jobs {
    private Jobs() {
    }

    static void register(BackendServer s) {
        Db db = s.db;

        // ---- the enterprise's jobs ----
        s.on("Company/Job/AddJob", Auth.COMPANY, r -> {
            Map<String, Object> ent = myEnterprise(db, r);
            Map<String, Object> job = new LinkedHashMap<>();
            Views.merge(Views.JOB, job, r);
            if (Db.str(job.get("Name")).trim().isEmpty()) throw new Fail(Accounts.FAILED, "请输入职位名称");
            job.put("EnterpriseId", ent.get("Id"));
            job.put("UserId", r.meId());
            job.put("ReleaseTime", Db.now());
            job.put("IsPutaway", true);
            job.put("Deleted", false);
            job.put("ApplyCount", 0);
            job.put("SelectCount", 0);
            db.insert("jobs", job);
            job.put("JobId", job.get("Id"));
            return Db.str(job.get("Id"));
        });
        s.on("Company/Job/UpdateJob", Auth.COMPANY, r -> {
            Map<String, Object> job = ownJob(db, r, r.has("Id") ? r.s("Id") : r.s("JobId"));
            Views.merge(Views.JOB, job, r);
            job.put("JobId", job.get("Id"));
            return null;
        });
        s.on("Company/Job/PutawayJob", Auth.COMPANY, r -> set(ownJob(db, r, r.s("JobId")), "IsPutaway", true));
        s.on("Company/Job/SuspendJob", Auth.COMPANY, r -> set(ownJob(db, r, r.s("JobId")), "IsPutaway", false));
        s.on("Company/Job/RepublishJob", Auth.COMPANY, r -> set(ownJob(db, r, r.s("JobId")), "ReleaseTime", Db.now()));
        s.on("Company/Job/DeleteJob", Auth.COMPANY, r -> {
            Map<String, Object> job = ownJob(db, r, r.s("JobId"));
            job.put("IsPutaway", false);
            return set(job, "Deleted", true);
        });
        s.on("Company/Job/GetReleaseJobList", Auth.COMPANY, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> j : Db.newestFirst(db.where("jobs", "EnterpriseId", myEnterprise(db, r).get("Id")))) {
                if (!Db.bool(j.get("Deleted"))) out.add(jobView(db, j, r.me));
            }
            return out;
        });
        s.on("Company/Job/GetJobDetail", Auth.COMPANY, r -> jobView(db, ownJob(db, r, r.s("jobId")), r.me));

        // ---- public job lists ----
        s.on("Common/Job/GetJob", Auth.OPEN, r -> {
            Map<String, Object> job = db.byId("jobs", r.s("jobId"));
            if (job == null || Db.bool(job.get("Deleted"))) throw new Fail(Accounts.FAILED, "职位不存在");
            return jobView(db, job, r.me);
        });
        s.on("Common/Job/GetHomeJobList", Auth.OPEN, r -> page(db, r, search(db, r, null)));
        s.on("Common/Job/GetNewJobList", Auth.OPEN, r -> page(db, r, search(db, r, null)));
        s.on("Common/Job/GetWelfareJobList", Auth.OPEN, r -> {
            List<Map<String, Object>> jobs = search(db, r, null);
            jobs.removeIf(j -> Db.str(j.get("Welfare")).isEmpty());
            return page(db, r, jobs);
        });
        s.on("Common/Job/GetWellKnownJobList", Auth.OPEN, r -> {
            List<Map<String, Object>> jobs = search(db, r, null);
            Map<Object, Long> weight = new HashMap<>();
            for (Map<String, Object> j : db.table("jobs")) {
                Object e = j.get("EnterpriseId");
                weight.put(e, (weight.containsKey(e) ? weight.get(e) : 0L) + Db.num(j.get("ApplyCount")));
            }
            jobs.sort((a, b) -> Long.compare(weight.get(b.get("EnterpriseId")), weight.get(a.get("EnterpriseId"))));
            return page(db, r, jobs);
        });
        s.on("Common/Job/GetIndustryJobList", Auth.OPEN, r -> {
            List<Map<String, Object>> jobs = search(db, r, null);
            String industry = r.s("IndustryId");
            jobs.removeIf(j -> {
                Map<String, Object> e = db.byId("enterprises", Db.str(j.get("EnterpriseId")));
                return !industry.isEmpty() && (e == null || !industry.equals(Db.str(e.get("IndustryId"))));
            });
            return page(db, r, jobs);
        });
        s.on("Common/Job/GetJobList", Auth.OPEN, r -> {
            String keyword = r.s("keyword").trim();
            int mode = r.i("mode", 1);
            List<Map<String, Object>> jobs = search(db, r, j -> {
                if (!keyword.isEmpty()) {
                    String where = mode == 2 ? enterpriseName(db, j) : Db.str(j.get("Name"));
                    if (!where.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) return false;
                }
                if (!r.s("type").isEmpty() && !ofType(db, Db.str(j.get("JobTypeId")), r.s("type"))) return false;
                // The search's filter may tick several natures ("A01,A02").
                if (!r.s("nature").isEmpty() && !r.list("nature").contains(Db.str(j.get("Nature")))) return false;
                if (!r.s("pay").isEmpty() && !inPayRange(db, r.s("pay"), j)) return false;
                return Db.strList(j.get("Welfare")).containsAll(r.list("welfares"));
            });
            if (!keyword.isEmpty()) {
                db.insert("searchLog", Db.row("Keyword", keyword, "Mode", mode == 2 ? 2 : 1,
                        "AreaId", r.s("AreaIds"), "Time", Db.now()));
            }
            return page(db, r, jobs);
        });
        s.on("Common/Job/GetJobMapList", Auth.OPEN, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            if (r.has("key")) {
                String key = r.s("key").trim().toLowerCase(Locale.ROOT);
                for (Map<String, Object> j : search(db, r, null)) {
                    String text = (Db.str(j.get("Name")) + " " + enterpriseName(db, j)).toLowerCase(Locale.ROOT);
                    if ((key.isEmpty() || text.contains(key)) && Db.inArea(Db.str(j.get("WorkAreaId")), r.s("areaId"))) {
                        out.add(jobView(db, j, r.me));
                    }
                }
                return out;
            }
            double lat = Db.dbl(r.s("lat")), lng = Db.dbl(r.s("lng"));
            int distance = r.i("distance", 1000);
            for (Map<String, Object> j : search(db, r, null)) {
                Map<String, Object> v = jobView(db, j, r.me);
                if (Db.str(v.get("MapLocation")).isEmpty()) continue;
                double d = haversine(lat, lng, Db.dbl(v.get("Lat")), Db.dbl(v.get("Lng")));
                if (d <= distance) {
                    v.put("Distance", Math.round(d));
                    out.add(v);
                }
            }
            out.sort(Comparator.comparingLong(v -> Db.num(v.get("Distance"))));
            return out;
        });
        s.on("Common/Job/GetJobRanking", Auth.OPEN, r -> {
            List<Map<String, Object>> jobs = sameType(db, r);
            jobs.sort((a, b) -> Long.compare(Db.num(b.get("ApplyCount")) + Db.num(b.get("SelectCount")),
                    Db.num(a.get("ApplyCount")) + Db.num(a.get("SelectCount"))));
            return views(db, Db.page(jobs, 0, 10), r.me);
        });
        s.on("Common/job/GetRandomJob", Auth.OPEN, r -> {
            List<Map<String, Object>> jobs = sameType(db, r);
            Collections.shuffle(jobs);
            return views(db, Db.page(jobs, 0, 10), r.me);
        });
        s.on("Common/Job/AddReadRecord", Auth.OPEN, r -> {
            Map<String, Object> job = db.byId("jobs", r.s("JobId"));
            if (job == null) throw new Fail(Accounts.FAILED, "职位不存在");
            String user = r.s("UserId").isEmpty() ? r.meId() : r.s("UserId");
            db.insert("jobReads", Db.row("JobId", job.get("Id"), "UserId", user, "Source", r.s("Source"), "Time", Db.now()));
            job.put("SelectCount", Db.num(job.get("SelectCount")) + 1);
            return null;
        });

        // ---- the job seeker: collections and applications ----
        s.on("JobSeeker/Job/IsApplyJob", Auth.SEEKER, r -> db.find("applies", "UserId", r.meId(), "JobId", r.s("jobId")) != null);
        s.on("JobSeeker/Job/IsCollectJob", Auth.SEEKER, r -> db.find("collectJobs", "UserId", r.meId(), "JobId", r.s("jobId")) != null);
        s.on("JobSeeker/Job/CollectJob", Auth.SEEKER, r -> {
            String jobId = r.s("JobId");
            if (r.i("Ope", 1) == 2) {
                db.delete("collectJobs", "UserId", r.meId(), "JobId", jobId);
            } else {
                if (db.byId("jobs", jobId) == null) throw new Fail(Accounts.FAILED, "职位不存在");
                if (db.find("collectJobs", "UserId", r.meId(), "JobId", jobId) == null) {
                    db.insert("collectJobs", Db.row("UserId", r.meId(), "JobId", jobId, "CollectTime", Db.now()));
                }
            }
            return null;
        });
        s.on("JobSeeker/Job/GetCollectJobList", Auth.SEEKER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : Db.newestFirst(db.where("collectJobs", "UserId", r.meId()))) {
                Map<String, Object> job = db.byId("jobs", Db.str(c.get("JobId")));
                if (job != null) out.add(jobView(db, job, r.me));
            }
            return out;
        });
        s.on("JobSeeker/Enterprise/CollectEnterprise", Auth.SEEKER, r -> {
            String entId = r.s("EnterpriseId");
            if (r.i("Ope", 1) == 2) {
                db.delete("collectEnts", "UserId", r.meId(), "EnterpriseId", entId);
            } else {
                if (db.byId("enterprises", entId) == null) throw new Fail(Accounts.FAILED, "企业不存在");
                if (db.find("collectEnts", "UserId", r.meId(), "EnterpriseId", entId) == null) {
                    db.insert("collectEnts", Db.row("UserId", r.meId(), "EnterpriseId", entId, "CollectTime", Db.now()));
                }
            }
            return null;
        });
        s.on("JobSeeker/Enterprise/GetCollectEnterpriseList", Auth.SEEKER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : Db.newestFirst(db.where("collectEnts", "UserId", r.meId()))) {
                Map<String, Object> ent = db.byId("enterprises", Db.str(c.get("EnterpriseId")));
                if (ent == null) continue;
                out.add(Views.view(Views.COLLECT_ENT, Db.row("EnterpriseCollectId", c.get("Id"),
                        "CollectTime", c.get("CollectTime"), "EnterpriseId", ent.get("Id"), "EnterpriseName", ent.get("Name"))));
            }
            return out;
        });
        s.on("JobSeeker/Enterprise/IsCollectEnterprise", Auth.SEEKER,
                r -> db.find("collectEnts", "UserId", r.meId(), "EnterpriseId", r.s("enterpriseId")) != null);

        s.on("JobSeeker/Job/ApplyJob", Auth.SEEKER, r -> {
            Map<String, Object> job = db.byId("jobs", r.s("JobId"));
            if (job == null || Db.bool(job.get("Deleted")) || !Db.bool(job.get("IsPutaway"))) {
                throw new Fail(Accounts.FAILED, "该职位已下架");
            }
            Map<String, Object> resume = r.s("ResumeId").isEmpty()
                    ? db.find("resumes", "UserId", r.meId(), "IsDefault", true)
                    : db.find("resumes", "Id", r.s("ResumeId"), "UserId", r.meId());
            if (resume == null) throw new Fail(Accounts.FAILED, "请先创建简历");
            if (db.find("applies", "UserId", r.meId(), "JobId", job.get("Id")) != null) {
                throw new Fail(Accounts.FAILED, "您已申请过该职位");
            }
            db.insert("applies", Db.row("UserId", r.meId(), "JobId", job.get("Id"), "ResumeId", resume.get("Id"),
                    "EnterpriseId", job.get("EnterpriseId"), "ApplyTime", Db.now(), "IsRead", false,
                    "IsDispose", false, "IsPass", false, "DisposeContent", "", "DisposeTime", ""));
            job.put("ApplyCount", Db.num(job.get("ApplyCount")) + 1);
            return null;
        });
        s.on("JobSeeker/Job/GetApplyJobRecord", Auth.SEEKER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : Db.newestFirst(db.where("applies", "UserId", r.meId()))) {
                Map<String, Object> v = applyView(db, a, r.me);
                Map<String, Object> user = Views.view(Views.SEEKER_ACCOUNT, r.me);
                user.remove("Token");
                v.put("User", user);
                v.put("JobApplyDisposeStatus", Db.bool(a.get("IsDispose")) ? (Db.bool(a.get("IsPass")) ? 1 : 2) : 0);
                v.put("IsHasCollect", db.find("collectJobs", "UserId", r.meId(), "JobId", a.get("JobId")) != null);
                out.add(v);
            }
            return out;
        });

        // ---- the enterprise: applications to its jobs ----
        BackendServer.Action applyList = r -> {
            boolean unreadOnly = r.path.toLowerCase(Locale.ROOT).contains("notread");
            List<Map<String, Object>> rows = Db.newestFirst(db.where("applies", "EnterpriseId", myEnterprise(db, r).get("Id")));
            if (unreadOnly) rows.removeIf(a -> Db.bool(a.get("IsRead")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : Db.page(rows, r.i("PageIndex", 0), r.i("PageSize", 10))) {
                out.add(applyView(db, a, r.me));
            }
            return out;
        };
        s.on("Company/JobApply/GetSimpleJobApplyList", Auth.COMPANY, applyList);
        s.on("Company/JobApply/GetNotReadSimpleJobApplyList", Auth.COMPANY, applyList);
        s.on("Company/JobApply/ReadJobApply", Auth.COMPANY, r -> set(ownApply(db, r), "IsRead", true));
        s.on("Company/JobApply/Pass", Auth.COMPANY, r -> dispose(db, r, true));
        s.on("Company/JobApply/Reject", Auth.COMPANY, r -> dispose(db, r, false));

        // ---- enterprises ----
        s.on("Common/Enterprise/GetEnterprise", Auth.OPEN, r -> {
            Map<String, Object> ent = db.byId("enterprises", r.s("entId"));
            if (ent == null) throw new Fail(Accounts.FAILED, "企业不存在");
            return enterpriseDetail(db, ent, r.me);
        });
        s.on("Company/Enterprise/GetEnterpriseBaseInfo", Auth.COMPANY, r -> {
            Map<String, Object> v = Views.view(Views.ENT_INFO, myEnterprise(db, r));
            // No place picked yet: no location (the app reads "lng,lat" only when there is one).
            if (Db.str(v.get("MapLocation")).isEmpty()) v.put("MapLocation", null);
            return v;
        });
        s.on("Company/Enterprise/UpdateInfo", Auth.COMPANY, r -> {
            Map<String, Object> ent = myEnterprise(db, r);
            Views.merge(Views.ENT_INFO, ent, r);
            if (Db.str(ent.get("Name")).trim().isEmpty()) throw new Fail(Accounts.FAILED, "请输入企业名称");
            r.me().put("NickName", ent.get("Name"));
            r.me().put("RealName", ent.get("Name"));
            return null;
        });
        s.on("Company/Enterprise/ChangeHeadPic", Auth.COMPANY, r -> {
            Map<String, Object> ent = myEnterprise(db, r);
            ent.put("Logo", r.s("LogoPic"));
            ent.put("LogoLit", r.s("LogoPicLit").isEmpty() ? r.s("LogoPic") : r.s("LogoPicLit"));
            r.me().put("HeadPic", r.s("LogoPic"));
            return null;
        });
        s.on("Company/Enterprise/GetImage", Auth.COMPANY, r -> Db.strList(myEnterprise(db, r).get("Images")));
        s.on("Company/Enterprise/ChangeImage", Auth.COMPANY, r -> {
            // The album sends the pictures it had as names relative to this server ("files/…").
            List<String> images = r.list("Images");
            images.replaceAll(i -> i.contains("://") ? i : r.server.baseUrl() + i);
            return set(myEnterprise(db, r), "Images", images);
        });
        s.on("Company/Enterprise/UpdateBusinessLicense", Auth.COMPANY, r -> {
            Map<String, Object> ent = myEnterprise(db, r);
            if (r.s("BusinessLicense").isEmpty()) throw new Fail(Accounts.FAILED, "请上传营业执照");
            ent.put("BusinessLicensePic", r.s("BusinessLicense"));
            return set(ent, "LicenseStatus", 0);
        });
        s.on("Company/Enterprise/ApplyAuthentication", Auth.COMPANY, r -> {
            Map<String, Object> ent = myEnterprise(db, r);
            if (Db.str(ent.get("BusinessLicensePic")).isEmpty()) throw new Fail(Accounts.FAILED, "请先上传营业执照");
            ent.put("ReplyContent", "");
            return set(ent, "LicenseStatus", 3);
        });
        s.on("Company/Enterprise/GetBusinessLicenseAuthenticationDisposeStatus", Auth.COMPANY, r -> {
            Map<String, Object> ent = myEnterprise(db, r);
            return Views.view(Views.LICENSE, Db.row("Status", ent.get("LicenseStatus"), "ReplyContent", ent.get("ReplyContent")));
        });
        s.on("Company/Member/GetMemberInfo", Auth.COMPANY, r -> Views.view(Views.MEMBER,
                db.find("members", "EnterpriseId", myEnterprise(db, r).get("Id"))));
    }

    static Object set(Map<String, Object> row, String key, Object value) {
        row.put(key, value);
        return null;
    }

    static Map<String, Object> myEnterprise(Db db, Req r) {
        Map<String, Object> ent = db.byId("enterprises", Db.str(r.me().get("EnterpriseId")));
        if (ent == null) throw new Fail(Accounts.FAILED, "企业不存在");
        return ent;
    }

    private static Map<String, Object> ownJob(Db db, Req r, String id) {
        Map<String, Object> job = db.byId("jobs", id);
        if (job == null || Db.bool(job.get("Deleted")) || !job.get("EnterpriseId").equals(myEnterprise(db, r).get("Id"))) {
            throw new Fail(Accounts.FAILED, "职位不存在");
        }
        return job;
    }

    private static Map<String, Object> ownApply(Db db, Req r) {
        Map<String, Object> a = db.byId("applies", r.s("JobApplyId"));
        if (a == null || !a.get("EnterpriseId").equals(myEnterprise(db, r).get("Id"))) {
            throw new Fail(Accounts.FAILED, "申请记录不存在");
        }
        return a;
    }

    private static Object dispose(Db db, Req r, boolean pass) {
        Map<String, Object> a = ownApply(db, r);
        a.put("IsRead", true);
        a.put("IsDispose", true);
        a.put("IsPass", pass);
        a.put("DisposeContent", r.s("Content"));
        a.put("DisposeTime", Db.now());
        Map<String, Object> job = db.byId("jobs", Db.str(a.get("JobId")));
        String jobName = job == null ? "" : Db.str(job.get("Name"));
        String text = r.s("Content").isEmpty()
                ? "您申请的职位「" + jobName + "」" + (pass ? "已通过初选" : "未通过筛选")
                : r.s("Content");
        Accounts.inform(db, a.get("UserId"), text);
        return null;
    }

    /** Putaway, not deleted, in the area (AreaId or AreaIds), newest first, then the extra test. */
    private static List<Map<String, Object>> search(Db db, Req r, java.util.function.Predicate<Map<String, Object>> test) {
        List<String> areas = r.has("AreaIds") ? r.list("AreaIds") : Db.strList(r.s("AreaId"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> j : Db.newestFirst(db.table("jobs"))) {
            if (Db.bool(j.get("Deleted")) || !Db.bool(j.get("IsPutaway"))) continue;
            if (!Db.inAnyArea(Db.str(j.get("WorkAreaId")), areas)) continue;
            if (test != null && !test.test(j)) continue;
            out.add(j);
        }
        out.sort((a, b) -> Db.str(b.get("ReleaseTime")).compareTo(Db.str(a.get("ReleaseTime"))));
        return out;
    }

    private static List<Map<String, Object>> page(Db db, Req r, List<Map<String, Object>> jobs) {
        return views(db, Db.page(jobs, r.i("PageIndex", 0), r.i("PageSize", 20)), r.me);
    }

    private static List<Map<String, Object>> views(Db db, List<Map<String, Object>> jobs, Map<String, Object> me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> j : jobs) out.add(jobView(db, j, me));
        return out;
    }

    private static List<Map<String, Object>> sameType(Db db, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> j : db.table("jobs")) {
            if (Db.bool(j.get("Deleted")) || !Db.bool(j.get("IsPutaway"))) continue;
            if (r.s("JobTypeId").isEmpty() || r.s("JobTypeId").equals(Db.str(j.get("JobTypeId")))) out.add(j);
        }
        return out;
    }

    /** The job type or one of its descendants (job types have a Parent). */
    private static boolean ofType(Db db, String typeId, String wanted) {
        for (int guard = 0; guard < 8 && !typeId.isEmpty(); guard++) {
            if (typeId.equals(wanted)) return true;
            Map<String, Object> t = db.byId("jobTypes", typeId);
            typeId = t == null ? "" : Db.str(t.get("Parent"));
        }
        return false;
    }

    /** The job's pay overlaps the range of the pay code (seed "dict" IntentionPay); 面议 (0-0) finds pay 0-0. */
    private static boolean inPayRange(Db db, String code, Map<String, Object> job) {
        Map<String, Object> range = db.find("dict", "Kind", "IntentionPay", "Code", code);
        if (range == null) return false;
        long top = range.containsKey("Max") ? Db.num(range.get("Max")) : Long.MAX_VALUE;
        long min = Db.num(job.get("PayMin")), max = Db.num(job.get("PayMax"));
        return top == 0 ? min == 0 && max == 0 : min < top && max > Db.num(range.get("Min"));
    }

    private static String enterpriseName(Db db, Map<String, Object> job) {
        Map<String, Object> e = db.byId("enterprises", Db.str(job.get("EnterpriseId")));
        return e == null ? "" : Db.str(e.get("Name"));
    }

    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** A job as every job bean reads it (JobInfo, JobDetail, Recruit, JobsBean). */
    static Map<String, Object> jobView(Db db, Map<String, Object> job, Map<String, Object> me) {
        Map<String, Object> v = Views.view(Views.JOB, job);
        Map<String, Object> ent = db.byId("enterprises", Db.str(job.get("EnterpriseId")));
        v.put("JobId", Db.str(job.get("Id")));
        if (ent != null) {
            v.put("EnterpriseName", Db.str(ent.get("Name")));
            v.put("EnterpriseLogoSmall", Db.str(ent.get("LogoLit")).isEmpty() ? Db.str(ent.get("Logo")) : Db.str(ent.get("LogoLit")));
            v.put("ShareLogo", Db.str(ent.get("Logo")));
            v.put("EnterpriseNatureCode", Db.str(ent.get("NatureCode")));
            v.put("EnterpriseRegisteredCapitalCode", Db.str(ent.get("RegisteredCapitalCode")));
            v.put("EnterprisePeopleNumCode", Db.str(ent.get("PeopleNumCode")));
            if (Db.str(v.get("ContactManName")).isEmpty()) v.put("ContactManName", Db.str(ent.get("ContactManName")));
            if (Db.str(v.get("ContactManPhone")).isEmpty()) v.put("ContactManPhone", Db.str(ent.get("ContactManPhone")));
            v.put("IsSelf", me != null && ent.get("Id").equals(me.get("EnterpriseId")));
        }
        if (Db.str(v.get("Describe")).isEmpty()) v.put("Describe", v.get("JobDescribe"));
        if (Db.str(v.get("JobDescribe")).isEmpty()) v.put("JobDescribe", v.get("Describe"));
        if (Db.str(v.get("JobTypeName")).isEmpty()) {
            Map<String, Object> t = db.byId("jobTypes", Db.str(job.get("JobTypeId")));
            if (t != null) v.put("JobTypeName", Db.str(t.get("Name")));
        }
        if (Db.str(v.get("JobType")).isEmpty()) v.put("JobType", v.get("JobTypeName"));
        String[] loc = Db.str(job.get("MapLocation")).split(",");
        if (loc.length == 2) {
            v.put("MapLng", loc[0].trim());
            v.put("MapLat", loc[1].trim());
            v.put("Lng", Db.dbl(loc[0]));
            v.put("Lat", Db.dbl(loc[1]));
        }
        v.put("ResumeCount", db.count("applies", "JobId", job.get("Id")));
        long min = Db.num(job.get("PayMin")), max = Db.num(job.get("PayMax"));
        Map<String, Object> way = db.find("dict", "Kind", "JobPayWay", "Code", Db.str(job.get("PayWay")));
        v.put("Pay", min == 0 && max == 0 ? "面议" : min + "-" + max);
        v.put("JobPayUnit", way == null || min == 0 && max == 0 ? "" : Db.str(way.get("Unit")));
        List<String> welfare = new ArrayList<>();
        for (String code : Db.strList(job.get("Welfare"))) welfare.add(db.dictName("Welfare", code));
        v.put("WelfareValue", String.join(",", welfare));
        return v;
    }

    static Map<String, Object> enterpriseDetail(Db db, Map<String, Object> ent, Map<String, Object> me) {
        Map<String, Object> v = Views.view(Views.ENT_DETAIL, ent);
        v.put("Industry", Accounts.industryName(db, Db.str(ent.get("IndustryId"))));
        v.put("Nature", db.dictName("EnterpriseNature", Db.str(ent.get("NatureCode"))));
        v.put("PeopleNum", db.dictName("EnterprisePeopleNum", Db.str(ent.get("PeopleNumCode"))));
        v.put("RegisteredCapital", db.dictName("EnterpriseRegisteredCapital", Db.str(ent.get("RegisteredCapitalCode"))));
        v.put("IsSelf", me != null && ent.get("Id").equals(me.get("EnterpriseId")));
        List<Map<String, Object>> jobs = new ArrayList<>();
        for (Map<String, Object> j : Db.newestFirst(db.where("jobs", "EnterpriseId", ent.get("Id")))) {
            if (!Db.bool(j.get("Deleted")) && Db.bool(j.get("IsPutaway"))) jobs.add(jobView(db, j, me));
        }
        v.put("Jobs", jobs);
        return v;
    }

    /** ApplyJobInfo / EnterpriseNewResume: the application with its job and resume. */
    static Map<String, Object> applyView(Db db, Map<String, Object> a, Map<String, Object> me) {
        Map<String, Object> v = Views.view(Views.APPLY, a);
        Map<String, Object> job = db.byId("jobs", Db.str(a.get("JobId")));
        Map<String, Object> resume = db.byId("resumes", Db.str(a.get("ResumeId")));
        Map<String, Object> jv = job == null ? Views.view(Views.JOB, null) : jobView(db, job, me);
        Map<String, Object> rv = resume == null ? Views.view(Views.RESUME, null) : Resumes.resumeView(db, resume, me);
        v.put("JobName", jv.get("Name"));
        v.put("Job", jv);
        v.put("Resume", rv);
        v.put("JobseekerName", rv.get("Realname"));
        v.put("ResumeIntegral", Db.num(rv.get("Integral")));
        v.put("IsResumeSelectAuth", true);
        return v;
    }
}
