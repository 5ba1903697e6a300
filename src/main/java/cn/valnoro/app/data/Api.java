/*
 * Maps each server action the app uses to a single ApiClient call, so screens never assemble
 * request paths or bodies themselves. A path is built by joining a role prefix ("Common/",
 * "JobSeeker/", "Company/" or "Examiner/"), a module segment and an action name, for example
 * "Common/" + "Job/" + "GetJob". Requests go out in one of three ways: get with HttpParams, post
 * with HttpParams as form fields (which also carries the file upload), or postJson with a JSON
 * string built from a HashMap through org.json or from a bean through GsonConvert.toJson. Each
 * method hands the caller's AbsCallback straight to ApiClient and returns nothing. The class keeps
 * no state beyond its constant path segments; the only call pairing in it is cancelRequest, which
 * takes the tag that getJobListByLocation passes along.
 */
package cn.valnoro.app.data;

import android.util.Log;

import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.base.type.EmailCodeType;
import cn.valnoro.app.base.type.MailTextType;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.SMSCodeType;
import cn.valnoro.app.data.bean.AddReply;
import cn.valnoro.app.data.bean.ApplyJob;
import cn.valnoro.app.data.bean.CareerFair;
import cn.valnoro.app.data.bean.IsCollectJob;
import cn.valnoro.app.data.bean.Message;
import cn.valnoro.app.data.bean.MessageId;
import cn.valnoro.app.data.bean.MessageRelyId;
import cn.valnoro.app.data.bean.Register;
import cn.valnoro.app.data.bean.ReplyToReply;
import cn.valnoro.app.data.bean.Reset;
import cn.valnoro.app.data.bean.ResumeId;
import cn.valnoro.app.data.bean.base.EnterpriseApplyJobFairInfo;
import cn.valnoro.app.data.callback.GsonConvert;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Static-only holder; the only fields are final path segments, so nothing here changes between
 * calls and the order in which methods are called does not matter to this class.
 */
public class Api {
    /**
     * Prefix for shared endpoints; Dev + Article + "Search" yields "Common/Article/Search".
     * Methods also use it with literal segments such as "Data/" and "Common/", giving paths like
     * "Common/Common/GetJobSearchKeyword".
     */
    private final static String Dev = "Common/";

    //资讯相关接口
    private final static String Article = "Article/";

    //主页相关接口
    private final static String Job = "Job/";

    //关注接口
    private final static String Friend = "Friend/";

    //职位分享
    private final static String NearbyRecruit = "NearbyRecruit/";

    /**
     * Every segment ends in "/" so concatenation needs no separator; without it Resume +
     * "GetResumeList" would become "ResumeGetResumeList" and the server path would no longer
     * match.
     */
    private final static String Resume = "Resume/";

    private final static String RVideo = "RVideo/";

    private final static String UploadFile = "UploadFile/";

    private final static String Square = "Square/";

    private final static String App = "App/";

    /**
     * Named LogPath rather than Log because a field named Log would obscure android.util.Log, and
     * the Log.d calls in this class would then resolve to this String and fail to compile.
     */
    private final static String LogPath = "Log/";

    private final static String Inform = "Inform/";

    private final static String VerificationCode = "VerificationCode/";

    private final static String Captcha = "Captcha/";

    private final static String Enterprise = "Enterprise/";

    private final static String User = "User/";

    /**
     * This field has the same name as the imported bean class CareerFair. In a declaration such as
     * "CareerFair careerFair = new CareerFair()" the name resolves to the type, while inside an
     * expression like JobSeeker + CareerFair + "Apply" it resolves to this String, so both uses
     * can live in one method.
     */
    private final static String CareerFair = "CareerFair/";

    private final static String Feedback = "Feedback/";

    private final static String Mail = "Mail/";

    private final static String VideoInterview = "VideoInterview/";

    private final static String UserCertificate = "UserCertificate/";
    private final static String ResumeCard = "ResumeCard/";

    private final static String VideoChat = "VideoChat/";

    /**
     * JobSeeker and Company act as role prefixes at the start of paths; JobSeeker is also reused
     * as the module segment in changeEmployeeHeaderPic, which produces
     * "JobSeeker/JobSeeker/ChangeHeadPic".
     */
    private final static String JobSeeker = "JobSeeker/";
    private final static String Company = "Company/";

    /**
     * Used only by getMemberInfo.
     */
    private final static String Member = "Member/";

    /**
     * Used by the enterprise resume collection list and by collectResume and cancelCollectResume,
     * which add and remove entries.
     */
    private final static String ResumeBook = "ResumeBook/";

    /**
     * Used only by GetBatchs, and there without the Common prefix.
     */
    private final static String Examiner = "Examiner/";

    /**
     * Company-side job application actions: the full and unread lists, marking one read, and the
     * Reject and Pass decisions.
     */
    private final static String JobApply = "JobApply/";


    ///Common/
    public static void getWorkplaceTypeList(HttpParams params, AbsCallback callback) {
        // The caller builds every query parameter; this method only fixes the path
        // "Common/Article/Search".
        ApiClient.get(Dev + Article + "Search", params, callback);
    }

    public static void getArticleDetail(String articleId, AbsCallback callback) {
        // The article id travels as the single query parameter artId.
        HttpParams params = new HttpParams();
        params.put("artId", articleId);
        ApiClient.get(Dev + Article + "GetDetail", params, callback);
    }

    public static void getHotNews(AbsCallback callback) {
        ApiClient.get(Dev + Article + "GetEnterpriseHot", callback);
    }

    public static void getTypeListOfWorkplaceInformation(AbsCallback callback){
        ApiClient.get(Dev + Article + "GetTypeListOfWorkplaceInformation", callback);
    }

    public static void setInform(String reason, AbsCallback callback) {
        // A form post through ApiClient.post rather than a JSON body; the reason text is sent as
        // the Content field to Common/Square/Inform.
        HttpParams params = new HttpParams();
        params.put("Content", reason);
        ApiClient.post(Dev + Square + "Inform", params, callback);
    }

    //Examiner/Batch/GetBatchs

    public static void GetBatchs(AbsCallback callback) {
        // The path begins with the Examiner prefix and an inline "Batch/" segment, giving
        // "Examiner/Batch/GetBatchs" with no Common prefix.
        ApiClient.get(Examiner + "Batch/" + "GetBatchs", callback);
    }




    //Common/Job/
    public static void getHomeJobList(HttpParams params, AbsCallback callback) {
        // The job list endpoints in this group take the caller's HttpParams unchanged, so paging
        // and filter keys are decided by the caller, not here.
        ApiClient.get(Dev + Job + "GetHomeJobList", params, callback);
    }

    public static void getJobType(AbsCallback callback) {
        // Job type data sits under "Common/Data/" rather than the Job segment; getJobCategory
        // requests the same action with level=0 and a cache mode.
        ApiClient.get(Dev + "Data/" + "GetJobType", callback);
    }

    public static void getNewJobList(HttpParams params, AbsCallback callback) {
        ApiClient.get(Dev + Job + "GetNewJobList", params, callback);
    }

    public static void getIndustry(HttpParams params, AbsCallback callback) {
        // Industry data also lives under "Common/Data/", while the per-industry job list below
        // uses the Job segment.
        ApiClient.get(Dev + "Data/" + "GetIndustry", params, callback);
    }

    public static void getIndustryJobList(HttpParams params, AbsCallback callback) {
        ApiClient.get(Dev + Job + "GetIndustryJobList", params, callback);
    }

    public static void getWellKnownJobList(HttpParams params, AbsCallback callback) {
        ApiClient.get(Dev + Job + "GetWellKnownJobList", params, callback);
    }

    public static void getWelfareJobList(HttpParams params, AbsCallback callback) {
        ApiClient.get(Dev + Job + "GetWelfareJobList", params, callback);
    }




    //Common/User/

    public static void IsRelieveQQAuth(AbsCallback callback) {
        // Reads the binding state only; the relieve methods below change it.
        ApiClient.get(Dev + User + "IsRelieveQQAuth", callback);
    }

    public static void IsRelieveWechatAuth(AbsCallback callback) {
        ApiClient.get(Dev + User + "IsRelieveWechatAuth", callback);
    }

    public static void relieveQQAuth(AbsCallback callback) {
        // Sends no fields of its own and passes null as the params to ApiClient.post; the user is
        // identified only by whatever ApiClient adds to the request.
        ApiClient.post(Dev + User + "RelieveQQAuth", null, callback);
    }

    public static void relieveWechatAuth(AbsCallback callback) {
        ApiClient.post(Dev + User + "RelieveWechatAuth", null, callback);
    }





    //Common/App/
    public static void getAdImageList(String version, AbsCallback callback) {
        HttpParams params = new HttpParams();
        // The version string is sent as the query key ver.
        params.put("ver", version);
        ApiClient.get(Dev + App + "GetAppOpenImagesUrl", params, callback);
    }



    //Common/Job/
    public static void getJobListByLocation(double lat, double lon, int distance, Object tag, AbsCallback callback) {
        // The argument lon is sent under the key lng. This is the only method here that gives
        // ApiClient a caller-supplied tag, so a caller can later pass that same tag to
        // cancelRequest, for example when the map moves before the previous search has answered.
        HttpParams params = new HttpParams();
        params.put("lat", lat);
        params.put("lng", lon);
        params.put("distance", distance);
        // Writes the coordinates and search radius to logcat at debug level on each call.
        Log.d("asdfsfdasdfasdfds", "lat: " + lat + "lng:" + lon);
        Log.d("asdfsfdasdfasdfds", "getJobListByLocation: " + distance);
        ApiClient.get(Dev + Job + "GetJobMapList", tag, params, callback);
    }

    public static void getJobListByKeyWord(String keyWord, AbsCallback callback) {
        // Uses the same GetJobMapList action as the location search but filters by keyword, adds a
        // fixed areaId string and passes no tag, so these requests are not linked to any tag a
        // caller could hand to cancelRequest.
        HttpParams params = new HttpParams();
        params.put("key", keyWord);
        params.put("areaId", "00000000000000000000000000440500");
        ApiClient.get(Dev + Job + "GetJobMapList", params, callback);

    }


    //JobSeeker/Job/
    public static void IsApplyJob(String jobId, AbsCallback callback) {
        // Per-job status checks under "JobSeeker/Job/"; each sends jobId as its only query key.
        HttpParams params = new HttpParams();
        params.put("jobId", jobId);
        ApiClient.get(JobSeeker + Job + "IsApplyJob", params, callback);
    }

    public static void IsCollectJob(String jobId, AbsCallback callback) {
        HttpParams params = new HttpParams();
        params.put("jobId", jobId);
        ApiClient.get(JobSeeker + Job + "IsCollectJob", params, callback);
    }

    //招聘会是否报名
    public static void isEmployeeApplyCareerFair(String careerFairId, AbsCallback callback) {
        // The same CareerFairId key is sent to both status checks; only the role prefix differs,
        // JobSeeker/CareerFair/IsApply here and Company/CareerFair/IsApply in
        // isEnterpriseApplyFair.
        HttpParams params = new HttpParams();
        params.put("CareerFairId", careerFairId);
        ApiClient.get(JobSeeker + CareerFair + "IsApply", params, callback);
    }

    public static void isEnterpriseApplyFair(String careerFairId, AbsCallback callback) {
        HttpParams params = new HttpParams();
        params.put("CareerFairId", careerFairId);
        ApiClient.get(Company + CareerFair + "IsApply", params, callback);
    }

    public static void getEnterpriseImages(AbsCallback callback) {
        ApiClient.get(Company + Enterprise + "GetImage", callback);
    }

    public static void changeEnterpriseImages(String images, AbsCallback callback) {
        // The images are passed as a single string whose format is left to the caller; this method
        // only wraps it, giving a body such as {"Images":"a.jpg,b.jpg"} for the input
        // "a.jpg,b.jpg".
        Map<String, String> map = new HashMap<>();
        map.put("Images", images);
        // JSONObject escapes any quotes or control characters in the values, so free text can be
        // placed in the map as it is; the order of keys in the output is not fixed because it
        // follows HashMap iteration.
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Company + Enterprise + "ChangeImage", json, callback);
    }


    public static void getBusinessLicenseAuthenticationDisposeStatus(AbsCallback callback) {

        // No parameters are sent; the enterprise is identified only by the logged-in session that
        // ApiClient sends.
        ApiClient.get(Company + Enterprise + "GetBusinessLicenseAuthenticationDisposeStatus", callback);
    }




//Company/ResumeBook/

    /**
     * 获取企业简历收藏夹
     */
    public static void getEnterpriseResumeCollection(AbsCallback callback) {
        ApiClient.get(Company + ResumeBook + "GetResumeList", callback);
    }

    //Company/JobApply/
    public static void getSimpleJobApplyList(HttpParams params, AbsCallback callback) {
        // The full and unread application lists accept the same caller-built HttpParams and differ
        // only in the action name.
        ApiClient.get(Company + JobApply + "GetSimpleJobApplyList", params, callback);
    }

    public static void getUnreadJobApplyList(HttpParams params, AbsCallback callback) {
        ApiClient.get(Company + JobApply + "GetNotReadSimpleJobApplyList", params, callback);
    }

    public static void readJobApply(String jobApplyId, AbsCallback callback) {
        // Marks one application as read by posting {"JobApplyId": id}; the two list methods above
        // are the ones that return application ids.
        Map<String, String> map = new HashMap<>();
        map.put("JobApplyId", jobApplyId);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Company + JobApply + "ReadJobApply", json, callback);
    }

//招聘会
    /**
     * 个人报名招聘会
     */
    public static void employeeApplyCareerFair(String careerFairId, AbsCallback callback) {
        // CareerFair on this line is the bean type; the id goes in through setCareeFairId, spelled
        // as the bean declares it, and the bean is serialized with GsonConvert before being posted
        // to JobSeeker/CareerFair/Apply.
        CareerFair careerFair = new CareerFair();
        careerFair.setCareeFairId(careerFairId);
        ApiClient.postJson(JobSeeker + CareerFair + "Apply", GsonConvert.toJson(careerFair), callback);
    }

    /**
     * 企业端报名招聘会
     */
    public static void enterpriseApplyCareerFair(String careerFairId, String jobnames, String jobIds, String contactManName, String contactManTel, String remark, AbsCallback callback) {
        // The caller passes the job names and job ids each as one string, and the format of those
        // strings is decided by the caller. The contactManTel argument goes into
        // setContactManPhone, and the whole bean is serialized with GsonConvert and posted to
        // Company/CareerFair/Apply.
        EnterpriseApplyJobFairInfo info = new EnterpriseApplyJobFairInfo();
        info.setCareeFairId(careerFairId);
        info.setJobNames(jobnames);
        info.setJobIds(jobIds);
        info.setContactManName(contactManName);
        info.setContactManPhone(contactManTel);
        info.setRemark(remark);
        ApiClient.postJson(Company + CareerFair + "Apply", GsonConvert.toJson(info), callback);

    }


//Company/JobApply/

    public static void rejectResume(String jobApplyId, String reson, AbsCallback callback) {
        // reson is the message text. passResume sends the same body shape to Pass.
        Map<String, String> map = new HashMap<>();
        map.put("JobApplyId", jobApplyId);
        map.put("Content", reson);
        // The body carries exactly two string fields, JobApplyId and Content.
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Company + JobApply + "Reject", json, callback);

    }

    /**
     * Same argument order as rejectResume: application id first, message text second.
     */
    public static void passResume(String jobApplyId, String reson, AbsCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("JobApplyId", jobApplyId);
        map.put("Content", reson);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Company + JobApply + "Pass", json, callback);
    }

    /**
     * 判断是否是好友
     */
    public static void IsFriend(String userId, AbsCallback callback) {
        // Friendship check under "Common/Friend/" with userId as the only query key.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        ApiClient.get(Dev + Friend + "IsFriend", params, callback);
    }



    //JobSeeker/Job/
    public static void applyJob(String jobId, String resumeId, AbsCallback callback) {
        // The ApplyJob bean pairs the job with the resume the caller chose; this method does not
        // look up a default resume itself.
        ApplyJob applyJob = new ApplyJob();
        applyJob.setJobId(jobId);
        applyJob.setResumeId(resumeId);
        String json = GsonConvert.toJson(applyJob);
        ApiClient.postJson(JobSeeker + Job + "ApplyJob", json, callback);
    }

    public static void collectJob(String jobId, int opration, AbsCallback callback) {
        // The opration value is copied into the bean as it is, with no range check here;
        // collectEnterprise, by contrast, turns a boolean into its operation code.
        IsCollectJob isCollectJob = new IsCollectJob();
        isCollectJob.setJobId(jobId);
        isCollectJob.setOpe(opration);
        String json = GsonConvert.toJson(isCollectJob);
        ApiClient.postJson(JobSeeker + Job + "CollectJob", json, callback);
    }

    //Common/Job/
    public static void addReadJobRecord(String jobId, String userId, AbsCallback callback) {
        // Source is fixed to "app" for every job view recorded through this method;
        // addReadResumeRecord uses the same three-field body for resumes.
        Map<String, String> map = new HashMap<>();
        map.put("JobId", jobId);
        map.put("UserId", userId);
        map.put("Source", "app");
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Dev + Job + "AddReadRecord", json, callback);
    }

    public static void getJobDetail(String jobId, AbsCallback callback) {
        // Public job detail from Common/Job/GetJob; the company-side detail is fetched by
        // getRecruit from Company/Job/GetJobDetail with the same jobId key.
        HttpParams params = new HttpParams();
        params.put("jobId", jobId);
        ApiClient.get(Dev + Job + "GetJob", params, callback);
    }

    //资讯接口
    //Common/Article/

    //获取Banner图
    public static void getSlideList(AbsCallback callback) {
        // The source filter is written directly into the path string instead of being passed
        // through HttpParams, so every call sends the same query.
        ApiClient.get(Dev + Article + "GetSlideList?source=AndroidApp", callback);
    }


    //今日面试
    public static void getTheDayInterview(String cityId, AbsCallback callback) {
        HttpParams params = new HttpParams();
        // The cityId argument is sent under the key areaId.
        params.put("areaId", cityId);
        ApiClient.get(Dev + Article + "GetNotice", params, callback);
    }

    //Common/Common/GetHotSerachKeyword
    //热搜
    public static void getHotSerachKeyWord(String areaId, AbsCallback callback) {
        HttpParams params = new HttpParams();
        // The area id is sent under the key area; the path repeats the Common segment, giving
        // "Common/Common/GetHotSerachKeyword".
        params.put("area", areaId);
        ApiClient.get(Dev + "Common/" + "GetHotSerachKeyword", params, callback);
    }

    //登录和注册接口
    //登录
    public static void EmployeeLogin(String phone, String password, String code, String deviceId, AbsCallback callback) {
        // Builds a four-field body: the phone goes in as UserName, the captcha text code as
        // Vercode and deviceId as Ident. EnterpriseLogin takes deviceId before code, the reverse
        // of this method, so callers must match each signature's order.
        Map<String, String> map = new HashMap<>();
        map.put("UserName", phone);
        map.put("Password", password);
        map.put("Vercode", code);
        map.put("Ident", deviceId);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(JobSeeker + User + "Login", json, callback);
    }

    /**
     * Sends the same four fields as EmployeeLogin to the same Login action, plus RelevanceType,
     * RelevanceOpenId and RelevanceToken, which carry the third-party account to link.
     */
    public static void EmployeeThirdPartyLogin(String phone, String password, String code, String deviceId, String relevanceType, String openid, String token, AbsCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("UserName", phone);
        map.put("Password", password);
        map.put("Vercode", code);
        map.put("Ident", deviceId);
        map.put("RelevanceType", relevanceType);
        map.put("RelevanceOpenId", openid);
        map.put("RelevanceToken", token);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(JobSeeker + User + "Login", json, callback);
    }

    public static void EmployeeSmsLogin(String phone, String phoneVercode, AbsCallback callback) {
        // SMS login sends only the phone and the code received by SMS; the Company variant below
        // posts the same two keys to its own SMSLogin action.
        Map<String, String> map = new HashMap<>();
        map.put("Phone", phone);
        map.put("PhoneVercode", phoneVercode);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(JobSeeker + User + "SMSLogin", json, callback);
    }


    //企业登录
    public static void EnterpriseLogin(String name, String password, String deviceId, String code, AbsCallback callback) {
        // The parameter order here is (name, password, deviceId, code), while EmployeeLogin takes
        // (phone, password, code, deviceId); the map keys end up the same either way.
        Map<String, String> map = new HashMap<>();
        map.put("UserName", name);
        map.put("Password", password);
        map.put("Vercode", code);
        map.put("Ident", deviceId);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Company + User + "Login", json, callback);
    }

    public static void EnterpriseSmsLogin(String phone, String phoneVercode, AbsCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("Phone", phone);
        map.put("PhoneVercode", phoneVercode);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Company + User + "SMSLogin", json, callback);
    }


    public static void getEmployeeInfo(AbsCallback callback) {
        // The current user is fetched from the same action name under two role prefixes; which one
        // to call depends on whether a job seeker or a company is logged in.
        ApiClient.get(JobSeeker + User + "GetCurrentUser", callback);
    }

    public static void getEnterpriseInfo(AbsCallback callback) {
        ApiClient.get(Company + User + "GetCurrentUser", callback);
    }

    //Company/Resume/GetResumeContactWay
    //获取简历联系方式
    public static void getResumeContactWay(String resumeId, AbsCallback callback) {
        // The resumeId is sent as a query parameter and also written to logcat.
        HttpParams params = new HttpParams();
        params.put("resumeId", resumeId);
        Log.d("resumeId", "getResumeContactWay: " + resumeId);
        ApiClient.get(Company + Resume + "GetResumeContactWay", params, callback);
    }

    //收藏和取消收藏简历
    public static void collectResume(String resumeId, AbsCallback callback) {
        // Adding and removing a resume in the collection post the same {"ResumeId": id} body; only
        // the action, AddResume or DeleteResume, differs.
        Map<String, String> map = new HashMap<>();
        map.put("ResumeId", resumeId);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Company + ResumeBook + "AddResume", json, callback);
    }

    //取消收藏简历
    public static void cancelCollectResume(String resumeId, AbsCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("ResumeId", resumeId);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Company + ResumeBook + "DeleteResume", json, callback);
    }

    //关注
    //Common/Square/GetUserInfo
    //获取用户信息
    public static void getUserInfo(String userId, AbsCallback callback) {
        // Profile lookup for any user by userId, under the Square module.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        ApiClient.get(Dev + Square + "GetUserInfo", params, callback);
    }

    //home 接口

    public static void getPartTimeJob(AbsCallback callback) {
        // Parameterless article feeds; they use the Article module even though they return
        // part-time and training content.
        ApiClient.get(Dev + Article + "GetPartTimeJob", callback);
    }

    public static void getTrain(AbsCallback callback) {
        ApiClient.get(Dev + Article + "GetTrain", callback);
    }


    //简历隐私设置接口
    //更新简历隐私设置

    public static void UpdateSecuritySet(String json, AbsCallback callback) {
        // The caller supplies the whole JSON body; the inline "Resume/" literal is the same text
        // as the Resume constant.
        ApiClient.postJson(JobSeeker + "Resume/" + "UpdateSecuritySet", json, callback);
    }

    public static void getJobFairs(AbsCallback callback) {
        // Page index and size are fixed in the path, so this always asks for the first page of 10
        // fairs and cannot page further.
        ApiClient.get(Dev + CareerFair + "GetList?PageIndex=0&PageSize=10", callback);
    }

    public static void getSquare(AbsCallback callback) {
        // The newest feed takes no parameters; getMoreSquare loads the following pages with
        // caller-built params.
        ApiClient.get(Dev + Square + "GetNewestMessageList", callback);
    }

    public static void getMoreSquare(HttpParams params, AbsCallback callback) {
        ApiClient.get(Dev + Square + "GetNextMessageList", params, callback);
    }

    public static void getHotMessageList(AbsCallback callback){
        ApiClient.get(Dev + Square + "GetHotMessageList", callback);
    }


    //Common/RVideo/
    public static void GetRecruitList(HttpParams params, AbsCallback callback) {
        // Video list and per-user video list take the caller's HttpParams unchanged.
        ApiClient.get(Dev + RVideo + "GetVideoList", params, callback);
    }

    public static void getVideo(String videoId, AbsCallback callback) {
        // A single video is fetched with its id sent under the key id.
        HttpParams params = new HttpParams();
        params.put("id", videoId);
        ApiClient.get(Dev + RVideo + "GetVideo", params, callback);
    }

    public static void GetMyVideo(HttpParams params, AbsCallback callback) {
        ApiClient.get(Dev + RVideo + "GetMyVideo", params, callback);
    }

    public static void GetMyLikeVideoIds(AbsCallback callback){
        ApiClient.get(Dev + RVideo + "GetMyLikeVideoIds", callback);
    }

    public static void AddLike(String videoId, AbsCallback callback){
        // Like, unlike and view recording all post the same {"Id": videoId} body to different
        // RVideo actions.
        Map<String, String> map = new HashMap<>();
        map.put("Id", videoId);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Dev + RVideo + "AddLike", json, callback);
    }

    public static void DeleteLike(String videoId, AbsCallback callback){
        Map<String, String> map = new HashMap<>();
        map.put("Id", videoId);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Dev + RVideo + "DeleteLike", json, callback);
    }

    public static void AddReadRecord(String videoId, AbsCallback callback){
        Map<String, String> map = new HashMap<>();
        map.put("Id", videoId);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Dev + RVideo + "AddReadRecord", json, callback);
    }



    //JobSeeker/JobSeeker/
    public static void changeEmployeeHeaderPic(String headPic, AbsCallback callback) {
        // The JobSeeker constant appears twice, once as role prefix and once as module, giving
        // "JobSeeker/JobSeeker/ChangeHeadPic".
        Map<String, String> map = new HashMap<>();
        map.put("HeadPic", headPic);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(JobSeeker + JobSeeker + "ChangeHeadPic", json, callback);
    }

    //Company/Enterprise/ChangeHeadPic
    public static void changeEnterpriseHeaderPic(String logoPic, String logoPicLit, AbsCallback callback) {
        // The enterprise logo is sent as two strings, LogoPic and LogoPicLit, both supplied by the
        // caller.
        Map<String, String> map = new HashMap<>();
        map.put("LogoPic", logoPic);
        map.put("LogoPicLit", logoPicLit);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Company + Enterprise + "ChangeHeadPic", json, callback);
    }

    //获取简历信息
    public static void getUserResume(AbsCallback callback) {
        // The path is "JobSeeker/GetResume" with no module segment, unlike GetResumeById, which
        // requests "JobSeeker/Resume/GetResume" with a resumeId.
        ApiClient.get(JobSeeker + "GetResume", callback);
    }

    //JobSeeker/Resume/
    //更新简历信息
    public static void updateResume(String json, AbsCallback callback) {
        // Resume writes take caller-built JSON, except deleteResume, which builds {"ResumeId": id}
        // itself.
        ApiClient.postJson(JobSeeker + Resume + "UpdateResume", json, callback);
    }


    //简历删除
    public static void deleteResume(String resumeId, AbsCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("ResumeId", resumeId);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(JobSeeker + "Resume/" + "DeleteResume", json, callback);
    }

    //第一次新建简历
    public static void addFirstResume(String json, AbsCallback callback) {
        // Separate action for a user's first resume; addResume below posts to AddResume with the
        // same caller-built body shape.
        ApiClient.postJson(JobSeeker + "Resume/" + "AddFirstResume", json, callback);
    }

    //Common/VideoInterview/GetVideoInterviewQuestion

    public static void getVideoInterviewQuestion(String ivId, AbsCallback callback) {
        // The interview id is appended to the path as a query string rather than passed through
        // HttpParams; for an ivId of 7 the path becomes
        // "Common/VideoInterview/GetVideoInterviewQuestion?IvId=7".
        ApiClient.get(Dev + VideoInterview + "GetVideoInterviewQuestion?IvId=" + ivId, callback);
    }

    public static void getGroupInterviewList(AbsCallback callback) {
        ApiClient.get(Dev + VideoInterview + "GetGroupVideoInterviewList", callback);
    }

    //JobSeeker/Resume/IsInitShareResume
    public static void isInitShareResume(String resumeId, AbsCallback callback) {
        // isInitShareResume checks share state by ResumeId, shareResume posts the resume for
        // sharing, and GetShareResume reads a shared resume back by id.
        HttpParams params = new HttpParams();
        params.put("ResumeId", resumeId);
        ApiClient.get(JobSeeker + Resume + "IsInitShareResume", params, callback);
    }

    //JobSeeker/Resume/ShareResume
    public static void shareResume(String resumeId, AbsCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("ResumeId", resumeId);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(JobSeeker + Resume + "ShareResume", json, callback);
    }

    //Common/Resume/GetShareResume/
    public static void GetShareResume(String resumeId, AbsCallback callback) {
        // The id is appended as a path segment, giving for example
        // "Common/Resume/GetShareResume/abc" for the id "abc".
        ApiClient.get(Dev + Resume + "GetShareResume/" + resumeId, callback);
    }

    //创建新的简历
    public static void addResume(String json, AbsCallback callback) {
        ApiClient.postJson(JobSeeker + "Resume/" + "AddResume", json, callback);
    }

    //Common/Square/AddMessgaeReplyToReply

    //回复回复
    public static void addMessgaeReplyToReply(String content, String msgId, String replyId, AbsCallback callback) {
        // The reply-to-reply bean carries the message id, the reply being answered and the text;
        // the action name is spelled "AddMessgaeReplyToReply".
        ReplyToReply replyToReply = new ReplyToReply();
        replyToReply.setMsgId(msgId);
        replyToReply.setReplyId(replyId);
        replyToReply.setContent(content);
        String json = GsonConvert.toJson(replyToReply);
        ApiClient.postJson(Dev + Square + "AddMessgaeReplyToReply", json, callback);
    }

    //Common/Square/AddMessageReply
    //回复
    public static void addMessageReply(String content, String msgId, AbsCallback callback) {
        // A top-level reply needs only the message id and the text.
        AddReply addReply = new AddReply();
        addReply.setMsgId(msgId);
        addReply.setContent(content);
        String json = GsonConvert.toJson(addReply);
        ApiClient.postJson(Dev + Square + "AddMessageReply", json, callback);
    }

    //Common/Square/DeleteMyMessageReply
    //删除我的回复
    public static void deleteMyReply(String msgReplyId, AbsCallback callback) {
        // Removal by reply id, wrapped in the MessageRelyId bean and serialized with GsonConvert.
        MessageRelyId id = new MessageRelyId();
        id.setMsgReplyId(msgReplyId);
        String json = GsonConvert.toJson(id);
        ApiClient.postJson(Dev + Square + "DeleteMyMessageReply", json, callback);
    }

    //Common/Square/DeleteMyMessage
    //删除我的朋友圈
    public static void deleteMyMessage(String msgId, AbsCallback callback) {
        // Message deletion and both praise actions below reuse the MessageId bean, so each body
        // holds only the message id.
        MessageId id = new MessageId();
        id.setMsgId(msgId);
        String json = GsonConvert.toJson(id);
        ApiClient.postJson(Dev + Square + "DeleteMyMessage", json, callback);
    }


    //Common/Square/AddMessagePraise

    //消息点赞
    public static void addMessagePraise(String msgId, AbsCallback callback) {
        MessageId message = new MessageId();
        message.setMsgId(msgId);
        String json = GsonConvert.toJson(message);
        ApiClient.postJson(Dev + Square + "AddMessagePraise", json, callback);
    }

    //Common/Square/DeleteMyMessagePraise
    //取消点赞
    public static void deleteMessagePraise(String msgId, AbsCallback callback) {
        MessageId message = new MessageId();
        message.setMsgId(msgId);
        String json = GsonConvert.toJson(message);
        ApiClient.postJson(Dev + Square + "DeleteMyMessagePraise", json, callback);
    }

    //Common/NearbyRecruit/GetHotRecruitList
    //获取附近热门职位
    public static void getHotRecruitList(String areaId, AbsCallback callback) {
        // Nearby hot jobs are filtered by the area id sent under the key area.
        HttpParams params = new HttpParams();
        params.put("area", areaId);
        ApiClient.get(Dev + NearbyRecruit + "GetHotRecruitList", params, callback);
    }

    //Common/NearbyRecruit/GetMyReleaseRecruitList
    //获取用户发布的职位
    public static void getRangeRecruitList(String userId, AbsCallback callback) {
        HttpParams params = new HttpParams();
        params.put("area", userId);
        ApiClient.get(Dev + NearbyRecruit + "GetMyReleaseRecruitList", params, callback);
    }

    //Common/NearbyRecruit/GetHotRecruitList
    public static void getNewsRecruitList(String areaId, AbsCallback callback) {
        HttpParams params = new HttpParams();
        params.put("area", areaId);
        ApiClient.get(Dev + NearbyRecruit + "GetHotRecruitList", params, callback);
    }

    //Common/Square/GetMessage
    //获取消息
    public static void getMessageById(String msgId, AbsCallback callback) {
        // One Square message is fetched by msgId.
        HttpParams params = new HttpParams();
        params.put("msgId", msgId);
        ApiClient.get(Dev + Square + "GetMessage", params, callback);
    }

    //JobSeeker/Job/GetCollectJobList
    public static void getCollectJobList(AbsCallback callback) {
        // Lists the jobs the job seeker has collected through collectJob.
        ApiClient.get(JobSeeker + Job + "GetCollectJobList", callback);
    }

    //JobSeeker/Account/LoginOff
// 退出登录

    public static void Loginoff(AbsCallback callback) {
        // Logout is requested with a GET and no parameters.
        ApiClient.get(JobSeeker + "Account/" + "LoginOff", callback);
    }

    //Company/Member/GetMemberInfo
    public static void getMemberInfo(AbsCallback callback) {
        // Company membership details; no parameters are sent.
        ApiClient.get(Company + Member + "GetMemberInfo", callback);
    }

    public static void getUserMessageList(String userId, AbsCallback callback) {
        // The user's own posts and the user-related feed both take userId and differ only in
        // action name.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        ApiClient.get(Dev + Square + "GetMyReleaseMessageList", params, callback);
    }

    public static void getMessageList(String userId, AbsCallback callback) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        ApiClient.get(Dev + Square + "GetMessageList", params, callback);
    }


    //JobSeeker/Job/GetInterviewNoticeList

    public static void getInterviewNoticeList(AbsCallback callback) {
        // Interview notices for the job seeker; getJobReadInterviewNotice marks one of them read
        // by its id.
        ApiClient.get(JobSeeker + Job + "GetInterviewNoticeList", callback);
    }

    //JobSeeker/Job/ReadInterviewNotice

    public static void getJobReadInterviewNotice(String interviewNoticeId, AbsCallback callback) {
        HttpParams params = new HttpParams();
        // Despite the get prefix, this is a post with a form field.
        params.put("InterviewNoticeId", interviewNoticeId);
        ApiClient.post(JobSeeker + Job + "ReadInterviewNotice", params, callback);
    }

    public static void cancelRequest(Object tag) {
        // Forwards the tag unchanged; in this class only getJobListByLocation sends a request with
        // a caller tag, so that is the request a matching tag refers to.
        ApiClient.cancelRequest(tag);
    }

    //Common/Common/GetJobSearchKeyword
    public static void getJobSearchKeyword(AbsCallback callback) {
        // Search keyword lists for jobs and companies, both under the doubled "Common/Common/"
        // path.
        ApiClient.get(Dev + "Common/" + "GetJobSearchKeyword", callback);
    }

    //Common/Common/GetCompanySearchKeyword
    public static void getCompanySearchKeyword(AbsCallback callback) {
        ApiClient.get(Dev + "Common/" + "GetCompanySearchKeyword", callback);
    }

    //通讯录好友接口
    //Common/Friend/GetAddressBook
    public static void getFriendList(AbsCallback callback) {
        // The address book friend list; no parameters are sent.
        ApiClient.get(Dev + Friend + "GetAddressBook", callback);
    }

    //Common/UploadFile/UploadImgBase64
    public static void UploadImgBase64(String img, AbsCallback callback) {
        // The caller does the Base64 encoding; the text goes into the body under the key Base64.
        Map<String, String> map = new HashMap<>();
        map.put("Base64", img);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Dev + UploadFile + "UploadImgBase64", json, callback);
    }

    //Common/Feedback/Add
    public static void submitFeedback(String title, String feedback, AbsCallback callback) {
        // The Type is fixed to "Phone_Feedback" here, so the caller controls only the title, sent
        // as Name, and the text, sent as Content.
        Map<String, String> map = new HashMap<>();
        map.put("Type", "Phone_Feedback");
        map.put("Name", title);
        map.put("Content", feedback);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Dev + Feedback + "Add", json, callback);
    }

    //Common/UploadFile/UploadImgMultipart
    public static void uploadImg(File file, AbsCallback callback) {
        // The File is added to HttpParams under the field name mix, so ApiClient.post sends it as
        // a multipart upload rather than a JSON body.
        HttpParams params = new HttpParams();
        params.put("mix", file);
        ApiClient.post(Dev + UploadFile + "UploadImgMultipart", params, callback);
    }

    //Common/RVideo/AddVideo
    public static void addVideo(String AreaId, String Title, String Subhead1, String Subhead2,
                                String CoverImage, String VideoKey, AbsCallback callback) {
        // A form post, not JSON: the six caller strings become form fields, with VideoKey sent
        // under the name Video.
        HttpParams params = new HttpParams();
        params.put("AreaId", AreaId);
        params.put("Title", Title);
        params.put("Subhead1", Subhead1);
        params.put("Subhead2", Subhead2);
        params.put("CoverImage", CoverImage);
        params.put("Video", VideoKey);
        ApiClient.post(Dev + RVideo + "AddVideo", params, callback);


    }

    //Common/RVideo/EditVideo
    public static void editVideo(String Id, String AreaId, String Title, String Subhead1, String Subhead2,
                                 String CoverImage, String VideoKey, AbsCallback callback) {
        // The same form fields as addVideo plus Id, which selects the video to change.
        HttpParams params = new HttpParams();
        params.put("Id", Id);
        params.put("AreaId", AreaId);
        params.put("Title", Title);
        params.put("Subhead1", Subhead1);
        params.put("Subhead2", Subhead2);
        params.put("CoverImage", CoverImage);
        params.put("Video", VideoKey);
        ApiClient.post(Dev + RVideo + "EditVideo", params, callback);


    }

    //Common/RVideo/DeleteVideo
    public static void deleteVideo(String Id, AbsCallback callback) {
        // Deletion is a form post carrying only the Id field.
        HttpParams params = new HttpParams();
        params.put("Id", Id);
        ApiClient.post(Dev + RVideo + "DeleteVideo", params, callback);
    }

    //Company/Enterprise/UpdateBusinessLicense

    public static void updateBusinessLicense(String data, AbsCallback callback) {
        Map<String, String> map = new HashMap<>();
        // The license data string is passed through unchanged under the key BusinessLicense.
        map.put("BusinessLicense", data);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Company + Enterprise + "UpdateBusinessLicense", json, callback);
    }

    //Company/Enterprise/ApplyAuthentication
    public static void ApplyAuthentication(AbsCallback callback) {
        // Sends no body fields; passes null params to ApiClient.post, as the relieve methods do.
        ApiClient.post(Company + Enterprise + "ApplyAuthentication", null, callback);
    }

    //JobSeeker/Resume/GetResumeList
    public static void getResumeList(AbsCallback callback) {
        // Resume list, base info and refresh are parameterless GETs under JobSeeker/Resume.
        ApiClient.get(JobSeeker + Resume + "GetResumeList", callback);
    }


    public static void getBaseInfo(AbsCallback callback) {
        ApiClient.get(JobSeeker + Resume + "GetBaseInfo", callback);
    }

    public static void getResumeRefresh(AbsCallback callback) {
        ApiClient.get(JobSeeker + Resume + "RefreshResume", callback);
    }

    //Common/VerificationCode/GetImage

    public static void getCaptcha(int width, int height, CaptureType captureType, AbsCallback callback) {
        // The image size is requested in the Width and Height query values, and the captcha type
        // goes in as the number returned by captureType.value().
        HttpParams params = new HttpParams();
        params.put("Width", width);
        params.put("Height", height);
        params.put("Type", captureType.value());
        ApiClient.get(Dev + VerificationCode + "GetImage", params, callback);
    }

    //JobSeeker/User/QQLogin
    public static void qqLogin(String openId, String token, AbsCallback callback) {
        // Both third-party logins post {"OpenId", "Token"} and differ only in action name.
        Map<String, String> map = new HashMap<>();
        map.put("OpenId", openId);
        map.put("Token", token);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(JobSeeker + User + "QQLogin", json, callback);
    }

    //POST JobSeeker/User/WeChatLogin
    public static void wechatLogin(String openId, String token, AbsCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("OpenId", openId);
        map.put("Token", token);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(JobSeeker + User + "WeChatLogin", json, callback);
    }

    //Common/Captcha/SendSMS
    public static void getSmsCode(String mobile, SMSCodeType smsCodeType, String ticket, String randstr, AbsCallback callback) {
        // The type code is turned into a string with String.valueOf, so the JSON holds it quoted;
        // Ticket and Randstr are passed through unchanged from the caller.
        Map<String, String> map = new HashMap<>();
        map.put("Phone", mobile);
        map.put("Type", String.valueOf(smsCodeType.value()));
        map.put("Ticket", ticket);
        map.put("Randstr", randstr);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Dev + Captcha + "SendSMS", json, callback);
    }

    //Common/Captcha/SendVoice
    public static void getPhoneCode(String mobile, PhoneCodeType phoneCodeType, String ticket, String randstr, AbsCallback callback) {
        // Same body as getSmsCode but posted to SendVoice, with a PhoneCodeType supplying the
        // code.
        Map<String, String> map = new HashMap<>();
        map.put("Phone", mobile);
        map.put("Type", String.valueOf(phoneCodeType.value()));
        map.put("Ticket", ticket);
        map.put("Randstr", randstr);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Dev + Captcha + "SendVoice", json, callback);
    }


    /**
     * Same four-field shape with Email in place of Phone, posted to SendEmail.
     */
    public static void getEmailCode(String email, EmailCodeType emailCodeType, String ticket, String randstr, AbsCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("Email", email);
        map.put("Type", String.valueOf(emailCodeType.value()));
        map.put("Ticket", ticket);
        map.put("Randstr", randstr);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Dev + Captcha + "SendEmail", json, callback);
    }

    //Company/Enterprise/BindingEmail
    public static void bindingEmail(String email, String emailVercode, AbsCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("Phone", email);
        map.put("EmailVercode", emailVercode);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Company + Enterprise + "BindingEmail", json, callback);
    }

    //Common/User/BindingPhone
    public static void modifyUserPhone(String mobile, String phoneVercode, AbsCallback callback) {
        // Binds a new phone number by posting the number with its code under the keys Phone and
        // PhoneVercode.
        Map<String, String> map = new HashMap<>();
        map.put("Phone", mobile);
        map.put("PhoneVercode", phoneVercode);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Dev + User + "BindingPhone", json, callback);
    }

    //Common/User/ChangePwd
    public static void modifyUserPassword(String oldPwd, String newPwd, AbsCallback callback) {
        // The method takes oldPwd first but builds the map newPwd first; the order does not matter
        // because the body is a keyed JSON object.
        Map<String, String> map = new HashMap<>();
        map.put("newPwd", newPwd);
        map.put("oldPwd", oldPwd);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Dev + User + "ChangePwd", json, callback);
    }


    //Common/Data/GetJobType
    public static void getJobCategory(AbsCallback callback) {
        // The literal level=0 sits in the path, and the request uses okgo's IF_NONE_CACHE_REQUEST
        // mode, which returns a cached response when one exists and reaches the network only
        // otherwise; "jobCategory" is passed to ApiClient along with that mode.
        ApiClient.get(Dev + "Data/" + "GetJobType?level=0", "jobCategory", CacheMode.IF_NONE_CACHE_REQUEST, callback);
    }

    //注册
    //JobSeeker/User/Register
    public static void register(String areaId, String phone, String phoneVercode, String password,
                                String vercode, String ident, AbsCallback callback) {
        // The plain overload fills the Register bean without the relevance fields and posts it
        // through GsonConvert.
        Register register = new Register();
        register.setAreaId(areaId);
        register.setPhone(phone);
        register.setPassword(password);
        register.setVercode(vercode);
        register.setIdent(ident);
        register.setPhoneVercode(phoneVercode);
        String json = GsonConvert.toJson(register);
        ApiClient.postJson(JobSeeker + User + "Register", json, callback);
    }

    /**
     * This overload adds the relevance type, open id and token for a third-party account and posts
     * to the same Register action.
     */
    public static void register(String areaId, String phone, String phoneVercode, String password,
                                String vercode, String ident, String relevanceType, String relevanceOpenId,
                                String relevanceToken, AbsCallback callback) {
        Register register = new Register();
        register.setAreaId(areaId);
        register.setPhone(phone);
        register.setPassword(password);
        register.setVercode(vercode);
        register.setIdent(ident);
        register.setPhoneVercode(phoneVercode);
        register.setRelevanceType(relevanceType);
        register.setRelevanceOpenId(relevanceOpenId);
        register.setRelevanceToken(relevanceToken);
        String json = GsonConvert.toJson(register);
        ApiClient.postJson(JobSeeker + User + "Register", json, callback);
    }


    //忘记重新密码
    //Common/User/PhoneForgotPwd
    public static void reset(String phone, String phoneVercode,
                             String ident, String password, String vercode, AbsCallback callback) {

        // The password argument goes into the bean through setNewPwd; enterprisePhoneReset posts
        // to the same PhoneForgotPwd action but builds its body from a map.
        Reset reset = new Reset();
        reset.setPhone(phone);
        reset.setPhoneVercode(phoneVercode);
        reset.setIdent(ident);
        reset.setNewPwd(password);
        reset.setVercode(vercode);
        String json = GsonConvert.toJson(reset);
        ApiClient.postJson(Dev + User + "PhoneForgotPwd", json, callback);

    }

    //Common/Square/addMessage
    public static void AddMessage(String content, String url, AbsCallback callback) {
        // url goes into ImgsData. The action name starts in lower case: "addMessage".
        Message message = new Message();
        message.setContent(content);
        message.setImgsData(url);
        String json = GsonConvert.toJson(message);
        ApiClient.postJson(Dev + Square + "addMessage", json, callback);
    }

    //JobSeeker/Resume/GetResume

    public static void GetResumeById(String resumId, AbsCallback callback) {
        HttpParams params = new HttpParams();
        // The resumId argument is sent under the key resumeId.
        params.put("resumeId", resumId);
        ApiClient.get(JobSeeker + "Resume/" + "GetResume", params, callback);
    }

    //JobSeeker/Enterprise/GetCollectEnterpriseList
// 获取个人用户收藏的企业列表
    public static void getCollectEnterpriseList(AbsCallback callback) {
        ApiClient.get(JobSeeker + "Enterprise/" + "GetCollectEnterpriseList", callback);
    }

    //更新简历
    //JobSeeker/Resume/UpdateBaseInfo
    public static void updateBaseResume(String json, AbsCallback callback) {
        // Base resume info is updated with a caller-built JSON body.
        ApiClient.postJson(JobSeeker + Resume + "UpdateBaseInfo", json, callback);

    }

    //Common/User/ChangeNickName
    public static void ChangeNickName(String json, AbsCallback callback) {
        // The caller builds the whole JSON body, including the new nickname.
        ApiClient.postJson(Dev + User + "ChangeNickName", json, callback);
    }

    //GetEnterprise

    public static void getEnterprise(String id, AbsCallback callback) {
        HttpParams params = new HttpParams();
        // Public enterprise profile lookup with the id sent as entId.
        params.put("entId", id);
        ApiClient.get(Dev + Enterprise + "GetEnterprise", params, callback);
    }


    // GET JobSeeker/Enterprise/IsCollectEnterprise
    public static void isCollectEnterprise(String id, AbsCallback callback) {
        HttpParams params = new HttpParams();
        // The same id is sent here as enterpriseId, while collectEnterprise posts it as
        // EnterpriseId.
        params.put("enterpriseId", id);
        ApiClient.get(JobSeeker + Enterprise + "IsCollectEnterprise", params, callback);
    }

    //邀请面试接口
    //Company/Resume/GetInviteList
    public static void getInviteList(AbsCallback callback) {
        ApiClient.get(Company + Resume + "GetInviteList", callback);
    }

    //企业收藏
    //JobSeeker/Enterprise/CollectEnterprise
    public static void collectEnterprise(String enterId, boolean isAdd, AbsCallback callback) {
        // The boolean becomes an operation code before posting: isAdd true sends "Ope":"1" and
        // false sends "Ope":"2", both as strings because the map holds String values.
        Map<String, String> map = new HashMap<>();
        map.put("EnterpriseId", enterId);
        map.put("Ope", String.valueOf(isAdd ? 1 : 2));
        String json = new JSONObject(map).toString();
        ApiClient.postJson(JobSeeker + Enterprise + "CollectEnterprise", json, callback);
    }

    //申请职位
    //JobSeeker/Job/GetApplyJobRecord
    public static void getApplyList(AbsCallback callback) {
        // The job seeker's application history; no parameters are sent.
        ApiClient.get(JobSeeker + Job + "GetApplyJobRecord", callback);
    }


//招聘会

    public static void getJobFairDetail(String id, AbsCallback callback) {
        HttpParams params = new HttpParams();
        // The two Common fair endpoints send the key as careerFairId, while
        // Company/CareerFair/GetApplyDetail below sends CareerFairId.
        params.put("careerFairId", id);
        ApiClient.get(Dev + CareerFair + "GetDetail", params, callback);
    }

    //Company/CareerFair/GetApplyDetail
    public static void getApplyDetail(String id, AbsCallback callback) {
        HttpParams params = new HttpParams();
        params.put("CareerFairId", id);
        ApiClient.get(Company + CareerFair + "GetApplyDetail", params, callback);
    }

    //Common/CareerFair/GetSelectJobLog
    public static void getSelectJobLog(String id, AbsCallback callback) {
        HttpParams params = new HttpParams();
        params.put("careerFairId", id);
        ApiClient.get(Dev + CareerFair + "GetSelectJobLog", params, callback);
    }

    //Common/CareerFair/GetJobSeekerList
    public static void getJobFairJobSeekerList(HttpParams params, AbsCallback callback) {
        // Fair attendee list; paging and filter params come entirely from the caller.
        ApiClient.get(Dev + CareerFair + "GetJobSeekerList", params, callback);
    }

    public static void getDefaultResume(AbsCallback callback) {
        ApiClient.get(JobSeeker + Resume + "GetDefaultResume", callback);
    }

    // POST JobSeeker/Resume/SetDefaultResume
    public static void setDefaultResume(String resumeId, AbsCallback callback) {
        // Sets the default resume through the ResumeId bean; getDefaultResume reads it back.
        ResumeId id = new ResumeId();
        id.setResumeId(resumeId);
        String json = GsonConvert.toJson(id);
        ApiClient.postJson(JobSeeker + Resume + "SetDefaultResume", json, callback);
    }


    public static void getSecuritySet(AbsCallback callback) {
        ApiClient.get(JobSeeker + Resume + "GetSecuritySet", callback);
    }

    //Common/Job/GetJobList
    public static void getSearchJob(HttpParams params, AbsCallback callback) {
        // Search, recommendation and ranking take the caller's HttpParams; the recommendation path
        // uses a lower-case "job/" literal instead of the Job constant.
        ApiClient.get(Dev + Job + "GetJobList", params, callback);
    }

    //职位推荐
    //Common/job/GetRandomJob

    public static void getRecommend(HttpParams params, AbsCallback callback) {
        ApiClient.get(Dev + "job/" + "GetRandomJob", params, callback);
    }

    public static void getRanking(HttpParams params, AbsCallback callback) {
        ApiClient.get(Dev + Job + "GetJobRanking", params, callback);
    }

    public static void getConstantXMl(AbsCallback callback) {
        // Passes a full URL rather than segment constants, so no role prefix is added; this and
        // getAreaInfoXMl fetch XML files for constants and area data.
        ApiClient.get("http://www.recruit.example/config/Constant.xml", callback);
    }

    public static void getAreaInfoXMl(AbsCallback callback) {
        ApiClient.get("http://www.recruit.example/Config/Area.xml", callback);
    }

    //简历卡片
    public static void getResumeCard(String type, AbsCallback callback) {
        // The card type string goes in as the query key type.
        HttpParams params = new HttpParams();
        params.put("type", type);
        ApiClient.get(JobSeeker + ResumeCard + "GetResumeCard", params, callback);
    }

    //POST JobSeeker/ResumeCard/ResumeCardPushToSquareMessage
    public static void publishResumeCard(String resumeCardId, String content, AbsCallback callback) {
        // Publishes an existing card to the Square feed together with the caller's text.
        Map<String, String> map = new HashMap<>();
        map.put("ResumeCardId", resumeCardId);
        map.put("Content", content);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(JobSeeker + ResumeCard + "ResumeCardPushToSquareMessage", json, callback);
    }


    /**
     * The name argument is sent under the key Type.
     */
    public static void createResumeCard(String name, AbsCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("Type", name);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(JobSeeker + ResumeCard + "CreateCard", json, callback);
    }

    //Common/UserCertificate/GetCertificateList
    public static void GetCertificateList(AbsCallback callback) {
        // Certificates are listed, then removed by Id or added with NameD and FileName.
        ApiClient.get(Dev + UserCertificate + "GetCertificateList", callback);
    }

    //Common/UserCertificate/DeleteCertificate
    public static void DeleteCertificate(String id, AbsCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("Id", id);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Dev + UserCertificate + "DeleteCertificate", json, callback);
    }


    //Common/UserCertificate/AddCertificate
    public static void AddCertificate(String NameD, String FileName, AbsCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("NameD", NameD);
        map.put("FileName", FileName);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Dev + UserCertificate + "AddCertificate", json, callback);
    }

    //Mail接口
    //GET Common/Mail/GetMailGroupUsers
    public static void getMailGroupUsers(AbsCallback callback) {
        // Two mail group lists whose action names differ only by the "30" suffix; neither sends
        // parameters.
        ApiClient.get(Dev + Mail + "GetMailGroupUsers", callback);

    }

    public static void getMailGroupUsers30(AbsCallback callback) {
        ApiClient.get(Dev + Mail + "GetMailGroupUsers30", callback);

    }

    //阅读内容

    public static void readMailContent(String MailId, AbsCallback callback) {
        // The action is named ReadMailContext, and it receives the mail id under MailId.
        Map<String, String> map = new HashMap<>();
        map.put("MailId", MailId);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Dev + Mail + "ReadMailContext", json, callback);
    }


    //JobSeeker/Log/GetHaveReadJobList
    public static void getHaveReadJobList(AbsCallback callback) {
        // Reading logs for the job seeker, seen jobs and enterprises that viewed the user; neither
        // sends parameters.
        ApiClient.get(JobSeeker + LogPath + "GetHaveReadJobList", callback);
    }

    //GET JobSeeker/Log/GetWhoReadMyByEnterpriseList
    public static void getWhoReadMyByEnterpriseList(AbsCallback callback) {
        ApiClient.get(JobSeeker + LogPath + "GetWhoReadMyByEnterpriseList", callback);
    }

    //获取留言

    //Common/Mail/GetMailListByUser
    public static void getMailListByUser(HttpParams params, AbsCallback callback) {
        // Mail and notice lists take the caller's HttpParams unchanged.
        ApiClient.get(Dev + Mail + "GetMailListByUser", params, callback);
    }

    public static void getInformList(HttpParams params, AbsCallback callback) {
        ApiClient.get(Dev + Inform + "GetInformList", params, callback);
    }


    //GET Common/Data/GetTimeNow
    public static void GetTimeNow(AbsCallback callback) {
        // Server time is fetched from the Data module with no parameters.
        ApiClient.get(Dev + "Data/" + "GetTimeNow", callback);
    }


    //POST Common/Inform/ReadInform
    public static void readInform(String id, AbsCallback callback) {
        // Marks a notice read by posting its id under InformId.
        Map<String, String> map = new HashMap<>();
        map.put("InformId", id);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Dev + Inform + "ReadInform", json, callback);
    }

    //Common/App/GetAppVersion

    public static void getAppVersion(AbsCallback callback) {
        // App version check; no parameters are sent.
        ApiClient.get(Dev + App + "GetAppVersion", callback);
    }

    //发送留言//Mail/SendMail
    public static void sendLeaveMessage(String id, String content, AbsCallback callback) {

        // A plain text message posts only ReceiveUserId and Content to SendMail.
        Map<String, String> map = new HashMap<>();
        map.put("ReceiveUserId", id);
        map.put("Content", content);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Dev + Mail + "SendMail", json, callback);
    }

    public static void sendLeaveVideoMessage(String id, String content, MailTextType type, String key, AbsCallback callback) {

        // The map holds Object values so that Type keeps whatever type getValue returns instead of
        // being turned into a string, as the captcha methods do; TypeKey carries the caller's key
        // alongside it.
        Map<String, Object> map = new HashMap<>();
        map.put("ReceiveUserId", id);
        map.put("Content", content);
        map.put("Type", type.getValue());
        map.put("TypeKey", key);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Dev + Mail + "SendMail", json, callback);
    }

    public static void getUserSig(AbsCallback callback) {
        // The video chat signature comes from VideoChat/GetUserSig; the interview test signature
        // comes from VideoInterview/GetUserSig.
        ApiClient.get(Dev + VideoChat + "GetUserSig", callback);
    }

    //Common/VideoChat/CreateRoom
    public static void CreateRoom(String userIds, AbsCallback callback) {
        // The userIds string is sent under the key UserNames, unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("UserNames", userIds);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Dev + VideoChat + "CreateRoom", json, callback);
    }

    //Common/VideoChat/CheckIsJoinRoom
    public static void CheckIsJoinRoom(String roomNumber, AbsCallback callback) {
        // The room number is appended to the path as a query string rather than passed through
        // HttpParams.
        ApiClient.get(Dev + VideoChat + "CheckIsJoinRoom?RoomNumber=" + roomNumber, callback);
    }

    //Common/VideoInterview/
    public static void GetNewstRoomNumber(String IvId, AbsCallback callback) {
        // The interview id is appended as IvId, the same way as in IsAttendVideoInterview and
        // getVideoInterviewQuestion.
        ApiClient.get(Dev + VideoInterview + "GetNewstRoomNumber?IvId=" + IvId, callback);

    }

    //GET Common/VideoInterview/GetUserSig
    public static void GetVideoTestUserSig(AbsCallback callback) {
        ApiClient.get(Dev + VideoInterview + "GetUserSig", callback);
    }

    //Common/VideoInterview/IsAttendVideoInterview
    public static void IsAttendVideoInterview(String IvId, AbsCallback callback) {

        ApiClient.get(Dev + VideoInterview + "IsAttendVideoInterview?IvId=" + IvId, callback);
    }

    //Company/

//Company/Enterprise/

    //获取企业基本信息
    public static void getEnterpriseBaseInfo(AbsCallback callback) {
        // Reads the company's base info with no parameters; updateEnterpriseInfo writes it back
        // with caller-built JSON.
        ApiClient.get(Company + Enterprise + "GetEnterpriseBaseInfo", callback);
    }

//Company/Enterprise/UpdateInfo
    public static void updateEnterpriseInfo(String json, AbsCallback callback) {
        ApiClient.postJson(Company + Enterprise + "UpdateInfo", json, callback);
    }


    //Company/Resume/GetResumeDetail
    public static void getResumeDetail(String resumeId, AbsCallback callback) {
        // The resume id is appended as the ResumeId query value in the path.
        ApiClient.get(Company + Resume + "GetResumeDetail?ResumeId=" + resumeId, callback);
    }

    public static void getResumeDetailjob(String resumeId, AbsCallback callback) {
        // The argument named resumeId is sent as the JobSeekerId query value to
        // GetResumeDetailByJobSeeker.
        ApiClient.get(Company + Resume + "GetResumeDetailByJobSeeker?JobSeekerId=" + resumeId, callback);
    }


    //Company/Resume/Invite
    public static void inviteInterview(String resumeId, String content, String jobId, AbsCallback callback) {
        // The invitation body holds the resume, the job and the invitation text.
        Map<String, String> map = new HashMap<>();
        map.put("ResumeId", resumeId);
        map.put("Content", content);
        map.put("JobId", jobId);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Company + Resume + "Invite", json, callback);
    }


    //POST Common/Resume/AddReadRecord
    public static void addReadResumeRecord(String resumeId, String userId, AbsCallback callback) {
        // The same three-field shape as addReadJobRecord, with Source fixed to "app", posted to
        // Common/Resume/AddReadRecord.
        Map<String, String> map = new HashMap<>();
        map.put("ResumeId", resumeId);
        map.put("UserId", userId);
        map.put("Source", "app");
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Dev + Resume + "AddReadRecord", json, callback);
    }


    //GET Common/Resume/GetNewsResumeList
    public static void getNewsResumeList(HttpParams params, AbsCallback callback) {
        // Newest resumes and public resume search both take caller-built HttpParams.
        ApiClient.get(Dev + Resume + "GetNewsResumeList", params, callback);
    }

    //GET Company/Resume/SearchPublicResume
    public static void getResumeSearchList(HttpParams params, AbsCallback callback) {
        ApiClient.get(Company + Resume + "SearchPublicResume", params, callback);
    }


    //GET Company/Log/GetHaveReadResumeList
    public static void getHaveReadResumeList(AbsCallback callback) {
        // Company reading logs, resumes seen and job seekers who viewed the company; neither sends
        // parameters.
        ApiClient.get(Company + LogPath + "GetHaveReadResumeList", callback);
    }

    //GET Company/Log/GetWhoReadMyByResumeList
    public static void getWhoReadMyByResumeList(AbsCallback callback) {
        ApiClient.get(Company + LogPath + "GetWhoReadMyByResumeList", callback);
    }

//Company/Job/GetReleaseJobList

    public static void getReleaseJobList(AbsCallback callback) {
        // Lists the jobs the company has posted; no parameters are sent.
        ApiClient.get(Company + Job + "GetReleaseJobList", callback);
    }

    //Company/Job/GetJobDetail
    public static void getRecruit(String jobId, AbsCallback callback) {
        HttpParams params = new HttpParams();
        params.put("jobId", jobId);
        // The company-side job detail uses the same jobId query key as the public getJobDetail.
        ApiClient.get(Company + Job + "GetJobDetail", params, callback);
    }

    //POST Company/Job/RepublishJob
    public static void refreshRecruit(String jobId, AbsCallback callback) {
        HttpParams params = new HttpParams();
        params.put("jobId", jobId);
        // Republishing is a form post with the lower-case jobId field, while putaway, suspend and
        // delete below post JSON with JobId.
        ApiClient.post(Company + Job + "RepublishJob", params, callback);
    }

    //Company/Job/AddJob
    public static void addRecruit(String json, AbsCallback callback) {
        // Creating and updating a job both take a caller-built JSON body.
        ApiClient.postJson(Company + Job + "AddJob", json, callback);
    }

    //POST Company/Job/UpdateJob
    public static void modifyRecruit(String json, AbsCallback callback) {
        ApiClient.postJson(Company + Job + "UpdateJob", json, callback);
    }

    //POST Company/Job/PutawayJob

    public static void putawayJob(String jobId, AbsCallback callback) {
        // Putaway, suspend and delete share the body {"JobId": id} and differ only in the action
        // name.
        Map<String, String> map = new HashMap<>();
        map.put("JobId", jobId);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Company + Job + "PutawayJob", json, callback);
    }

//Company/Job/SuspendJob

    public static void suspendJob(String jobId, AbsCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("JobId", jobId);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Company + Job + "SuspendJob", json, callback);
    }

    //Company/Job/DeleteJob

    public static void deleteJob(String jobId, AbsCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("JobId", jobId);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Company + Job + "DeleteJob", json, callback);
    }

    //Common/Mail/GetTemplates

    public static void getMailTemplates(AbsCallback callback) {
        // Reads the message templates; updateMailTemplates replaces them.
        ApiClient.get(Dev + Mail + "GetTemplates", callback);
    }


    //POST  Common/Mail/UpdateTemplates
    public static void updateMailTemplates(ArrayList<String> list, AbsCallback callback) {
        Map<String, ArrayList<String>> map = new HashMap<>();
        // The list becomes a JSON array under Templates; the input ["a","b"] gives
        // {"Templates":["a","b"]}.
        map.put("Templates", list);
        String json = new JSONObject(map).toString();
        // Writes the finished JSON to logcat before it is sent.
        Log.d("updateMailTemplates", "updateMailTemplates: " + json.toString());
        ApiClient.postJson(Dev + Mail + "UpdateTemplates", json, callback);
    }

    //POST Company/User/EmailRegister
    public static void enterpriseEmailRegister(String email, String emailVercode, String password, String name,
                                               String vercode, String ident, String areaId, String roleId, AbsCallback callback) {
        // Builds the email registration body; the roleId argument is sent under the key Remark.
        Map<String, String> map = new HashMap<>();
        map.put("Email", email);
        map.put("EmailVercode", emailVercode);
        map.put("Password", password);
        map.put("Name", name);
        map.put("Vercode", vercode);
        map.put("Ident", ident);
        map.put("AreaId", areaId);
        map.put("Remark", roleId);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Company + User + "EmailRegister", json, callback);
    }


    //POST Company/User/PhoneRegister
    public static void enterprisePhoneRegister(String phone, String phoneVercode, String password, String name,
                                               String vercode, String ident, String areaId, AbsCallback callback) {
        // Same fields as the email registration with Phone and PhoneVercode in place of the email
        // pair, and no Remark.
        Map<String, String> map = new HashMap<>();
        map.put("Phone", phone);
        map.put("PhoneVercode", phoneVercode);
        map.put("Password", password);
        map.put("Name", name);
        map.put("Vercode", vercode);
        map.put("Ident", ident);
        map.put("AreaId", areaId);

        String json = new JSONObject(map).toString();
        ApiClient.postJson(Company + User + "PhoneRegister", json, callback);
    }

    //POST Common/User/PhoneForgotPwd
    public static void enterprisePhoneReset(String phone, String phoneVercode, String ident, String password,
                                            String vercode, AbsCallback callback) {
        // Posts to the same PhoneForgotPwd action as reset but builds the body from a map, with
        // the password under NewPwd.
        Map<String, String> map = new HashMap<>();
        map.put("Phone", phone);
        map.put("PhoneVercode", phoneVercode);
        map.put("Ident", ident);
        map.put("NewPwd", password);
        map.put("Vercode", vercode);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Dev + User + "PhoneForgotPwd", json, callback);
    }

    //POST Common/User/EmailForgotPwd

    public static void enterpriseEmailReset(String email, String emailVercode, String ident, String password, String vercode, AbsCallback callback) {
        // The email variant of the password reset: Email and EmailVercode replace the phone pair,
        // and the body goes to EmailForgotPwd.
        Map<String, String> map = new HashMap<>();
        map.put("Email", email);
        map.put("EmailVercode", emailVercode);
        map.put("Ident", ident);
        map.put("NewPwd", password);
        map.put("Vercode", vercode);
        String json = new JSONObject(map).toString();
        ApiClient.postJson(Dev + User + "EmailForgotPwd", json, callback);
    }

}
