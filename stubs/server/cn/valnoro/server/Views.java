// Stand-in backend for this app: what each entity looks like on the wire. A template lists the
// fields the app's beans read (PascalCase, as Gson maps them); a view copies a row into it, turning
// every missing text into "", every missing list into [] and numbers/flags into their type.
// Template syntax: names separated by spaces; "#i" int, "#d" decimal, "#b" boolean, "#l" list and
// "#s" text switch the type of the names after them (text by default).
package cn.valnoro.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Views {
    private Views() {
    }

    static final String SEEKER_ACCOUNT = "Id Rold NickName HeadPic Phone RealName RegisterTime Token Email"
            + " #i Proportion JobCollectsCount EnterpriseCollectsCount JobApplysCount ReceptionMailsCount InformCount"
            + " MailCount MailNotReadCount #b IsHasResumeBaseInfo IsHasResume #l CollectJobIds JobApplyIds";

    static final String ENT_ACCOUNT = "Id Rold NickName HeadPic Phone RealName RegisterTime Email EnterpriseId"
            + " EnterpriseName Intro Industry Nature WebsiteUrl BusRoutes MapLocation Logo LogoLit Address PeopleNum"
            + " RegisteredCapital ContactManName ContactManPhone Token #i JobApplyCount JobCount MailCount JobDeleteCount"
            + " IsApplyReadCount JobSelectCount AllowReadResumeCount IsApplyNotReadCount ResumeCount #b IsSelf"
            + " #l EnterpriseCollectResumeIds Departments";

    /** JobInfo, JobDetail, Recruit, Work and the nested job beans. */
    static final String JOB = "Id JobId UserId MapLng MapLat EnterpriseId EnterpriseName EnterpriseLogoSmall"
            + " EnterpriseNatureCode EnterpriseRegisteredCapitalCode EnterprisePeopleNumCode ShareLogo Name Nature"
            + " JobTypeId JobTypeName JobType Department PayWay WorkAreaId WorkAreaName WorkAreaCascadeName Pay"
            + " MapLocation ReleaseTime JobPayUnit WelfareValue Welfare Describe JobDescribe Accommodation WorkAddress"
            + " ContactManName ContactManPhone DemandEducation DemandWorkAge DemandGender DemandOther"
            + " #i SelectCount RecruitingCount ApplyCount Distance ResumeCount PayMin PayMax #b IsPutaway IsHot IsSelf"
            + " #d Lat Lng";

    /** The enterprise's own edit form. */
    static final String ENT_INFO = "Name Intro IndustryId NatureCode WebsiteUrl BusRoutes AreaId AreaName"
            + " AreaCascadeName EstablishDate MapLocation Address PeopleNumCode RegisteredCapitalCode ContactManName"
            + " ContactManPhone QQ BusinessLicenseNumber BusinessLicensePic";

    /** The public enterprise page (display names in Industry, Nature, PeopleNum, RegisteredCapital). */
    static final String ENT_DETAIL = "Id UserId Name Intro Industry Nature WebsiteUrl BusRoutes MapLocation Logo"
            + " LogoLit Address PeopleNum RegisteredCapital ContactManName ContactManPhone #b IsSelf #l Images Jobs";

    static final String MEMBER = "UserId BeginDate PauseDate #i Level #b IsPause IsEnd";

    static final String LICENSE = "ReplyContent #i Status";

    /** MainResume, Professional, ProfessionalDetail, DefaultResume and the nested resume beans. */
    static final String RESUME = "Id ResumeId Title Realname Idcard Gender GenderCode Nation NationCode"
            + " MaritalStatusCode Address ComputerLevelCode EnglishLevelCode QQ Birthday LiveAreaId LiveArea LiveAreaName"
            + " NativePlaceAreaId NativePlaceAreaName NativePlaceAreaCascadeName IntentionAreaId IntentionArea"
            + " IntentionAreaIds IntentionAreaNames IntentionJobTypeId IntentionJobType IntentionJobTypeIds"
            + " IntentionJobTypeNames WorkStatusCode WorkingAgeCode IntentionPayCode EducationCode WorkExperience"
            + " EduExperience PersonalProfile Certificate Skill Phone Email EnterpriseCollectId UserId ReleaseTime Labels"
            + " GraduateSchool MajorIn HeadImage #i Stature Integral #d Proportion"
            + " #b IsDefault IsAccept IsEnterpriseCollect IsEnterpriseCollectDelete isRead";

    static final String BASIC = "Name GenderCode NationCode MaritalStatusCode Birthday Phone Email QQ Address"
            + " ComputerLevelCode EnglishLevelCode LiveAreaId NativePlaceAreaId EducationCode GraduateSchool MajorIn"
            + " Labels WorkingAgeCode LiveAreaCascadeName NativePlaceAreaCascadeName #i Stature";

    static final String SECURITY = "#i Mode #l ShieldEnterpriseNames";

    static final String SHARE = "Id ExpireTime EfficientTime ResumeName #i ReadCount #b IsInit";

    static final String CONTACT = "Phone Email QQ";

    /** ApplyJobInfo and EnterpriseNewResume (User, Job, Resume are added as nested views). */
    static final String APPLY = "Id JobId JobName ApplyTime DisposeTime DisposeContent JobseekerName"
            + " #i ResumeIntegral JobApplyDisposeStatus #b IsDispose IsPass IsResumeSelectAuth IsHasCollect IsRead";

    static final String COLLECT_ENT = "EnterpriseCollectId CollectTime EnterpriseId EnterpriseName";

    /** InviteResume and InterviewNotice. */
    static final String INVITE = "Id ResumeId JobId EnterpriseId EnterpriseName JobSeekerName JobSeekerHeadImage"
            + " AddTime ReadTime Content #b IsRead IsDefault";

    static final String JOB_HISTORY = "Id Name Image EnterpriseName PayWay Pay Time";

    static final String JOB_WHO_READ = "EnterpriseId EnterpriseImage EnterpriseName EnterpriseNature"
            + " EnterprisePeopleNum EnterpriseRegisteredCapital Time";

    /** Vita and ResumeWhoReadInfo. */
    static final String VITA = "Id UserName Image UserImage EducationCode WorkingAgeCode Birthday"
            + " IntentionJobTypeNames IntentionPayCode ReadJobId ReadJobName Time";

    static final String FAIR = "Id Name Content Address Images ConductTime BoothImage TrafficGuide ContactWay Notice"
            + " Media Flow JobCount BannerImageToPhone #b IsEnd #i StallCount JobSeekerCount #l CareerFairDetails";

    static final String FAIR_ENT = "Id EnterpriseName JobNamesD AddTime";

    static final String APPLY_DETAIL = "Id Number EnterpriseId EnterpriseName EnterpriseAddress JobNamesD JobIdsD"
            + " AddTime #i IsPass";

    static final String SELECT_JOB_LOG = "UserName JobId JobName";

    static final String MAIL_USER = "Id Name Rold RoldId NickName HeadPic RealName";

    /** Mails and MailsDetail (SendUser, ReceiveUser are nested views). */
    static final String MAIL = "Id TypeKey Type SendUserName Content AddTime ReadTime #b IsRead";

    static final String INFORM = "Id Content AddTime ReadTime #b IsRead";

    static final String SQUARE = "Id Url UserId UserHeadPic UserNickName Content Images Type ReleaseTime ContentData"
            + " #i PraiseCount ReplyCount StatusD"
            + " #l PraiseUserHeadImages PraiseUserIds PraiseUserNickNames MessageReplyList";

    static final String REPLY = "Id Content UserId UserHeadPic UserNickName ReleaseTime ParentId ParentUserId"
            + " ParentUserNickName";

    static final String RONG_USER = "Id NickName HeadPic";

    static final String VIDEO = "Id UserId UserName UserHeadPic Title Subhead1 Subhead2 Text CoverImage Video"
            + " SelectCount LikeCount Rold RoldId AreaId ReleaseTime #b isLike";

    static final String CERT = "Id Name FileUrl AddTime";

    /** JobBanner, Announce, HotNews. */
    static final String ARTICLE = "Id Name Content Pic ReleaseTime Url Describe #b IsLink";

    static final String SINGLE = "Name Content";

    static final String VERSION = "Version DownloadUrl MinVersion Title Ticker Description";

    static final String JOB_CATEGORY = "Id Name Parent";

    static final String INDUSTRY = "Id Name";

    static final String GROUP_INTERVIEW = "Id Name BeginTime EndTime Notice #i AheadOfTimeMin isInTestRoom";

    /** The row in the shape of the template. */
    static Map<String, Object> view(String template, Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>();
        char type = 's';
        for (String name : template.trim().split("\\s+")) {
            if (name.startsWith("#")) {
                type = name.charAt(1);
                continue;
            }
            Object v = row == null ? null : row.get(name);
            switch (type) {
                case 'i':
                    out.put(name, Db.num(v));
                    break;
                case 'd':
                    out.put(name, Db.dbl(v));
                    break;
                case 'b':
                    out.put(name, Db.bool(v));
                    break;
                case 'l':
                    out.put(name, v instanceof List ? new ArrayList<Object>((List<?>) v) : Db.strList(v));
                    break;
                default:
                    out.put(name, Db.str(v));
            }
        }
        return out;
    }

    static List<Map<String, Object>> views(String template, List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) out.add(view(template, row));
        return out;
    }

    /** Copies into row every template field that the request carries (an update or a create). */
    static void merge(String template, Map<String, Object> row, BackendServer.Req r) {
        for (String name : template.trim().split("\\s+")) {
            if (name.startsWith("#") || name.equals("Id")) continue;
            if (r.has(name)) row.put(name, r.p.get(name));
        }
    }
}
