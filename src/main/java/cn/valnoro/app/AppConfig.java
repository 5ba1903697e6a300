/*
 * Builds server addresses from a configurable base and fixes the app's local directories. The base
 * comes from a system property that is read on every call, so a change to the property takes
 * effect at once. getAbsoluteApiUrl and getAbsoluteImgUrl prefix relative paths with the base, and
 * getImageRelativeName strips it off again.
 */
package cn.valnoro.app;

import android.os.Environment;

import java.io.File;

/**
 * 全局配置：接口与图片的根地址、本地目录和几个固定地址。
 * 接口根地址是一项设置：Java 系统属性 valnoro.api.base（例如测试和启动命令指向本机的后端替身
 * http://127.0.0.1:端口/），未设置时用产品的默认域名。根地址总以 "/" 结尾，接口的相对路径不以 "/" 开头。
 */
public final class AppConfig {

    /** 未设置 valnoro.api.base 时的接口根地址 */
    public static final String DEFAULT_API_BASE = "http://api.recruit.example/";

    /** 系统属性名：接口（也是图片）根地址 */
    public static final String API_BASE_PROPERTY = "valnoro.api.base";

    /** 应用在外部存储上的根目录 */
    public static final String APP_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "valnoro" + File.separator;

    /** 字典文件（datainfos.xml、areainfos.xml）所在的目录，以 "/" 结尾 */
    public static final String LOCAL_DATAINFOS_DIR = APP_DIR + "datainfos" + File.separator;

    /** 图片、音乐等文件的目录 */
    public static final String PIC_FILE = APP_DIR + "pic";

    /** 应用图标（分享时没有头像或图片时使用） */
    public static final String APP_LOGO = "http://m.recruit.example/images/logo.png";

    /** 教育页面 */
    public static final String EDUCATION_URL = "http://m.recruit.example/m/#/tab/education";

    /** 培训页面 */
    public static final String TRAIN_URL = "http://m.recruit.example/m/#/tab/train";

    private AppConfig() {
    }

    /** 当前的接口根地址（以 "/" 结尾） */
    public static String getApiBase() {
        // Read on each call rather than cached, so a property set after class loading is still
        // seen.
        String base = System.getProperty(API_BASE_PROPERTY);
        if (base == null || base.trim().isEmpty()) {
            base = DEFAULT_API_BASE;
        }
        base = base.trim();
        return base.endsWith("/") ? base : base + "/";
    }

    /**
     * Only these two schemes count as absolute; any other string, including "//host/x", is joined
     * to the base as a relative path.
     */
    private static boolean isAbsolute(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    /** 绝对地址原样返回；相对路径（如 "Common/Job/GetJob"）拼上接口根地址 */
    public static String getAbsoluteApiUrl(String url) {
        if (url == null) {
            return null;
        }
        if (isAbsolute(url)) {
            return url;
        }
        // A leading slash is dropped so the join never doubles it: "/Common/Job" and "Common/Job"
        // both give base + "Common/Job".
        return getApiBase() + (url.startsWith("/") ? url.substring(1) : url);
    }

    /** 绝对地址原样返回；相对路径（如 "images/default/JobType/1.png"）拼上根地址 */
    public static String getAbsoluteImgUrl(String url) {
        return getAbsoluteApiUrl(url);
    }

    /**
     * getAbsoluteImgUrl 的反向：去掉根地址，得到提交给服务端的图片相对名；
     * 其他主机的地址取其路径部分，已是相对名的原样返回。
     */
    public static String getImageRelativeName(String url) {
        if (url == null) {
            return null;
        }
        String base = getApiBase();
        // Only an exact prefix match on the current base is stripped; a base with a different
        // scheme or port falls through to the host rule below.
        if (url.startsWith(base)) {
            return url.substring(base.length());
        }
        if (isAbsolute(url)) {
            int hostStart = url.indexOf("://") + 3;
            int pathStart = url.indexOf('/', hostStart);
            return pathStart < 0 ? "" : url.substring(pathStart + 1);
        }
        return url;
    }
}
