// Stand-in backend for this app: job fairs. The fairs themselves are seeded (they are organised
// outside the app); job seekers and enterprises apply to them here, and the lists, counts, stalls
// and the job selection log are computed from those applications.
package cn.valnoro.server;

import cn.valnoro.server.BackendServer.Auth;
import cn.valnoro.server.BackendServer.Fail;
import cn.valnoro.server.BackendServer.Req;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Fairs {
    private Fairs() {
    }

    static void register(BackendServer s) {
        Db db = s.db;

        s.on("Common/CareerFair/GetList", Auth.OPEN, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            List<Map<String, Object>> fairs = new ArrayList<>(db.table("fairs"));
            fairs.sort((a, b) -> Db.str(b.get("ConductTime")).compareTo(Db.str(a.get("ConductTime"))));
            for (Map<String, Object> f : Db.page(fairs, r.i("PageIndex", 0), r.i("PageSize", 10))) out.add(fairView(db, f));
            return out;
        });
        s.on("Common/CareerFair/GetDetail", Auth.OPEN, r -> fairView(db, fair(db, r)));
        s.on("JobSeeker/CareerFair/Apply", Auth.SEEKER, r -> {
            Map<String, Object> f = openFair(db, r);
            if (db.find("fairSeekerApplies", "FairId", f.get("Id"), "UserId", r.meId()) != null) {
                throw new Fail(Accounts.FAILED, "您已报名该招聘会");
            }
            db.insert("fairSeekerApplies", Db.row("FairId", f.get("Id"), "UserId", r.meId(), "AddTime", Db.now(),
                    "Number", String.valueOf(db.count("fairSeekerApplies", "FairId", f.get("Id")) + 1), "IsPass", 0));
            Accounts.inform(db, r.meId(), "您已成功报名招聘会「" + Db.str(f.get("Name")) + "」");
            return null;
        });
        s.on("Company/CareerFair/Apply", Auth.COMPANY, r -> {
            Map<String, Object> f = openFair(db, r);
            Map<String, Object> ent = Jobs.myEnterprise(db, r);
            if (db.find("fairEntApplies", "FairId", f.get("Id"), "EnterpriseId", ent.get("Id")) != null) {
                throw new Fail(Accounts.FAILED, "贵公司已报名该招聘会");
            }
            if (r.list("JobIds").isEmpty()) throw new Fail(Accounts.FAILED, "请选择参会职位");
            db.insert("fairEntApplies", Db.row("FairId", f.get("Id"), "EnterpriseId", ent.get("Id"),
                    "Number", String.valueOf(db.count("fairEntApplies", "FairId", f.get("Id")) + 1),
                    "JobNamesD", r.s("JobNames"), "JobIdsD", r.s("JobIds"), "ContactManName", r.s("ContactManName"),
                    "ContactManPhone", r.s("ContactManPhone"), "Remark", r.s("Remark"), "AddTime", Db.now(), "IsPass", 1));
            Accounts.inform(db, r.meId(), "贵公司已报名招聘会「" + Db.str(f.get("Name")) + "」，请等待审核");
            return null;
        });
        s.on("JobSeeker/CareerFair/IsApply", Auth.SEEKER,
                r -> db.find("fairSeekerApplies", "FairId", r.s("CareerFairId"), "UserId", r.meId()) != null);
        s.on("Company/CareerFair/IsApply", Auth.COMPANY,
                r -> db.find("fairEntApplies", "FairId", r.s("CareerFairId"), "EnterpriseId", r.me().get("EnterpriseId")) != null);
        s.on("Company/CareerFair/GetApplyDetail", Auth.COMPANY, r -> {
            Map<String, Object> a = db.find("fairEntApplies", "FairId", r.s("CareerFairId"), "EnterpriseId", r.me().get("EnterpriseId"));
            if (a == null) throw new Fail("50604", "贵公司尚未报名该招聘会");
            Map<String, Object> ent = Jobs.myEnterprise(db, r);
            Map<String, Object> v = Views.view(Views.APPLY_DETAIL, a);
            v.put("EnterpriseName", Db.str(ent.get("Name")));
            v.put("EnterpriseAddress", Db.str(ent.get("Address")));
            return v;
        });
        s.on("Common/CareerFair/GetJobSeekerList", Auth.OPEN, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : db.where("fairSeekerApplies", "FairId", r.s("careerFairId"))) {
                Map<String, Object> resume = db.find("resumes", "UserId", a.get("UserId"), "IsDefault", true);
                if (resume != null) out.add(Resumes.resumeView(db, resume, r.me));
            }
            return out;
        });
        s.on("Common/CareerFair/GetSelectJobLog", Auth.USER, r -> {
            String fairId = r.s("careerFairId");
            Set<String> jobIds = new LinkedHashSet<>();
            for (Map<String, Object> e : db.where("fairEntApplies", "FairId", fairId)) jobIds.addAll(Db.strList(e.get("JobIdsD")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : db.where("fairSeekerApplies", "FairId", fairId)) {
                for (Map<String, Object> apply : db.where("applies", "UserId", a.get("UserId"))) {
                    if (!jobIds.contains(Db.str(apply.get("JobId")))) continue;
                    Map<String, Object> job = db.byId("jobs", Db.str(apply.get("JobId")));
                    Map<String, Object> seeker = Messages.userView(db, Db.str(a.get("UserId")));
                    out.add(Views.view(Views.SELECT_JOB_LOG, Db.row("UserName", seeker.get("Name"),
                            "JobId", apply.get("JobId"), "JobName", job == null ? "" : job.get("Name"))));
                }
            }
            return out;
        });
    }

    private static Map<String, Object> fair(Db db, Req r) {
        Map<String, Object> f = db.byId("fairs", r.s("careerFairId"));
        if (f == null) f = db.byId("fairs", r.s("CareeFairId"));
        if (f == null) throw new Fail(Accounts.FAILED, "招聘会不存在");
        return f;
    }

    private static Map<String, Object> openFair(Db db, Req r) {
        Map<String, Object> f = fair(db, r);
        if (ended(f)) throw new Fail(Accounts.FAILED, "招聘会已结束");
        return f;
    }

    /** Ended once its EndTime (or a day after its ConductTime) has passed. */
    private static boolean ended(Map<String, Object> f) {
        Date end = Db.parse(Db.str(f.get("EndTime")));
        if (end == null) {
            Date day = Db.parse(Db.str(f.get("ConductTime")));
            if (day == null) return false;
            end = new Date(day.getTime() + 24L * 3600 * 1000);
        }
        return end.before(new Date());
    }

    static Map<String, Object> fairView(Db db, Map<String, Object> f) {
        Map<String, Object> v = Views.view(Views.FAIR, f);
        List<Map<String, Object>> stalls = new ArrayList<>();
        int jobs = 0;
        for (Map<String, Object> e : db.where("fairEntApplies", "FairId", f.get("Id"))) {
            Map<String, Object> ent = db.byId("enterprises", Db.str(e.get("EnterpriseId")));
            stalls.add(Views.view(Views.FAIR_ENT, Db.row("Id", e.get("Id"), "EnterpriseName", ent == null ? "" : ent.get("Name"),
                    "JobNamesD", e.get("JobNamesD"), "AddTime", e.get("AddTime"))));
            jobs += Db.strList(e.get("JobIdsD")).size();
        }
        v.put("CareerFairDetails", stalls);
        v.put("StallCount", stalls.size());
        v.put("JobCount", String.valueOf(jobs));
        v.put("JobSeekerCount", db.count("fairSeekerApplies", "FairId", f.get("Id")));
        v.put("IsEnd", ended(f));
        return v;
    }
}
