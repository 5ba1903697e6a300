package cn.valnoro.app;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Typeface;

import cn.valnoro.app.base.BaseApplication;
import cn.valnoro.app.dagger.component.AppComponent;
import cn.valnoro.app.dagger.component.DaggerAppComponent;
import cn.valnoro.app.dagger.module.ApiModule;
import cn.valnoro.app.dagger.module.AppModule;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.utils.file.FileUtil;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;
import com.lzy.okgo.OkGo;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.QbSdk;

import io.rong.imkit.RongIM;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * 应用入口：建立 AppComponent（AppModule + ApiModule）并注入自己（由此初始化 OkGo），
 * 初始化 Logger、Fresco、推送、统计、X5、融云和数据库，提供全局的 Context、字体与聊天已读标记。
 */
public class App extends BaseApplication {

    private static App sContext;

    private static Typeface sTypeface;

    private static final ReadStateHelper sReadStateHelper = new ReadStateHelper();

    private AppComponent mAppComponent;

    /** 由 AppComponent 注入，注入时 ApiModule 完成 OkGo 的初始化与设置 */
    @Inject
    OkGo mOkGo;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        sTypeface = Typeface.DEFAULT;

        Logger.init("valnoro").logLevel(LogLevel.FULL);

        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .apiModule(new ApiModule())
                .build();
        mAppComponent.inject(this);

        initFresco();
        // 图片、缓存、日志、安装包等文件的目录
        FileUtil.init(this);

        // 两种身份的账户信息
        EmployeeAccountHelper.init(this);
        EnterpriseAccountHelper.init(this);

        // 推送与统计
        JPushInterface.init(this);
        JAnalyticsInterface.init(this);
        // X5 内核
        QbSdk.initX5Environment(this, null);
        // 融云即时通讯只在主进程里初始化
        if (getApplicationInfo().packageName.equals(getCurProcessName(this))) {
            RongIM.init(this);
        }

        // 打开数据库（建表），以后由 AppComponent 提供同一个 DaoSession
        mAppComponent.getDaoSession();
    }

    /**
     * 图片内存块用 Java 堆缓冲、转码用 Java 实现，不依赖 native 库；SoLoader 用测试模式，
     * 不去解压 so（没有 native 库目录时也能初始化）。
     */
    private void initFresco() {
        SoLoader.setInTestMode();
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .build();
        Fresco.initialize(this, config);
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    public static App getContext() {
        return sContext;
    }

    public static Typeface getTypeface() {
        return sTypeface;
    }

    public static ReadStateHelper getReadStateHelper() {
        return sReadStateHelper;
    }

    /** 当前进程名（用于只在主进程里连接聊天服务） */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        return context.getApplicationInfo().processName;
    }

    /** 聊天里按会话记下的标记（已发送过职位卡片等），只在本次运行内有效 */
    public static class ReadStateHelper {
        private final Set<String> mKeys = Collections.synchronizedSet(new HashSet<String>());

        public boolean already(String key) {
            return mKeys.contains(key);
        }

        public void put(String key) {
            mKeys.add(key);
        }

        public void remove(String key) {
            mKeys.remove(key);
        }
    }
}
