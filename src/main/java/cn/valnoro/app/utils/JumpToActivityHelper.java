package cn.valnoro.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.valnoro.app.common.jobfairs.activity.JobFairDetailActivity;
import cn.valnoro.app.common.system.webview.PublicWebviewLoadPageActivity;
import cn.valnoro.app.employee.account.activity.ViewShareResumeActivity;
import cn.valnoro.app.employee.job.activity.JobDetatilActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseDetailActivity;
import cn.valnoro.app.enterprise.resume.activity.EnterpriseResumeDetatilActivity;

/**
 * Opens a link from a banner, an announcement, a mail or a web page in the app. Links to the
 * mobile site's pages that the app has a screen for open that screen:
 * <ul>
 * <li>"…TransferStation.ashx?t=m_job_detail&amp;v={jobId}" (job share link): the job detail;</li>
 * <li>"…Transfer.axd?t=m_resume_share&amp;v={resumeId}" (resume share link): the shared resume;</li>
 * <li>"…#/tab/job/detailCompany/{id}": the enterprise detail;</li>
 * <li>"…#/tab/index/jobfair/detail/{id}[/…]": the job fair detail;</li>
 * <li>"…#/company/resume/{id}": the resume detail (enterprise side).</li>
 * </ul>
 * Any other http(s) link opens in the in-app web page; a link of another scheme (tel:, mailto:
 * …) goes to the system. With finishCurrent the calling activity closes after the jump.
 */
public final class JumpToActivityHelper {

    /** What a link leads to. */
    public enum Target {
        NONE, JOB_DETAIL, SHARED_RESUME, ENTERPRISE_DETAIL, JOB_FAIR_DETAIL, RESUME_DETAIL, WEB_PAGE, SYSTEM
    }

    /** A link resolved to its target and, for a screen, the id it shows. */
    public static final class Route {
        public final Target target;
        public final String id;

        Route(Target target, String id) {
            this.target = target;
            this.id = id;
        }
    }

    private JumpToActivityHelper() {
    }

    public static void jumpToActivity(Context context, String url, boolean finishCurrent) {
        Route route = route(url);
        switch (route.target) {
            case NONE:
                return;
            case JOB_DETAIL:
                JobDetatilActivity.show(context, route.id);
                break;
            case SHARED_RESUME:
                ViewShareResumeActivity.show(context, route.id);
                break;
            case ENTERPRISE_DETAIL:
                EnterpriseDetailActivity.show(context, route.id);
                break;
            case JOB_FAIR_DETAIL:
                JobFairDetailActivity.show(context, route.id);
                break;
            case RESUME_DETAIL:
                EnterpriseResumeDetatilActivity.show(context, route.id, false);
                break;
            case WEB_PAGE:
                PublicWebviewLoadPageActivity.show(context, url.trim());
                break;
            case SYSTEM:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    return;
                }
                break;
        }
        if (finishCurrent && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Where the link leads, by the rules in the class comment.
     */
    public static Route route(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
            return new Route(Target.NONE, null);
        }
        String link = url.trim();
        String lower = link.toLowerCase();
        if (!lower.startsWith("http://") && !lower.startsWith("https://")) {
            return new Route(link.indexOf(':') > 0 ? Target.SYSTEM : Target.NONE, null);
        }

        String type = queryValue(link, "t");
        String value = queryValue(link, "v");
        if (!TextUtils.isEmpty(value)) {
            if ("m_job_detail".equals(type)) {
                return new Route(Target.JOB_DETAIL, value);
            }
            if ("m_resume_share".equals(type)) {
                return new Route(Target.SHARED_RESUME, value);
            }
        }

        int hash = link.indexOf('#');
        if (hash >= 0) {
            String[] segments = link.substring(hash + 1).split("/");
            // segments[0] is "" for a fragment that starts with '/'
            String path = join(segments, 1);
            String id;
            if ((id = after(path, "tab/job/detailCompany", segments)) != null) {
                return new Route(Target.ENTERPRISE_DETAIL, id);
            }
            if ((id = after(path, "tab/index/jobfair/detail", segments)) != null) {
                return new Route(Target.JOB_FAIR_DETAIL, id);
            }
            if ((id = after(path, "company/resume", segments)) != null) {
                return new Route(Target.RESUME_DETAIL, id);
            }
        }
        return new Route(Target.WEB_PAGE, null);
    }

    /** The segment following the prefix path, when the fragment path starts with it. */
    private static String after(String path, String prefix, String[] segments) {
        if (!path.startsWith(prefix + "/")) {
            return null;
        }
        int index = prefix.split("/").length + 1;
        if (index >= segments.length || TextUtils.isEmpty(segments[index])) {
            return null;
        }
        String id = segments[index];
        int query = id.indexOf('?');
        return query >= 0 ? id.substring(0, query) : id;
    }

    private static String join(String[] segments, int from) {
        StringBuilder builder = new StringBuilder();
        for (int i = from; i < segments.length; i++) {
            if (i > from) {
                builder.append('/');
            }
            builder.append(segments[i]);
        }
        return builder.toString();
    }

    /** The value of the query parameter before any '#', or null. */
    private static String queryValue(String link, String name) {
        int start = link.indexOf('?');
        if (start < 0) {
            return null;
        }
        int hash = link.indexOf('#', start);
        String query = hash >= 0 ? link.substring(start + 1, hash) : link.substring(start + 1);
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return Uri.decode(pair.substring(eq + 1));
            }
        }
        return null;
    }
}
