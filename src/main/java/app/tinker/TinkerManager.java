/*
 * Static holder for Tinker setup. install registers the app's load reporter, patch reporter, patch
 * listener, result service and UpgradePatch processor once. installExceptionHandler sets a default
 * uncaught-exception handler once, and the class also stores an ApplicationLike.
 * setApplicationLike must run before setUpgradeRetryEnabled, which reads the stored field. install
 * uses its own argument and leaves that field untouched.
 */
package app.tinker;

import com.alnobex.daldario.tinker.service.SampleResultService;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.UpgradePatchRetry;

import app.crash.CrashHandler;
import app.reporter.LoadReporterImpl;
import app.reporter.PatchListenerImpl;
import app.reporter.PatchReporterImpl;

/**
 * 腾讯热修复框架管理器。
 * <p>
 * 这是一个纯静态工具类，管理 Tinker 补丁的安装、升级重试和异常处理。
 */
public class TinkerManager {
    public static boolean installed = false; // 标记是否已安装，防止重复调用
    public static ApplicationLike applicationLike;
    public static CrashHandler exceptionHandler; // 全局异常捕获处理器

    /**
     * 安装全局异常捕获处理器（仅在尚未安装时）。
     */
    public static void installExceptionHandler() {
        // Only the first call replaces the default uncaught-exception handler; later calls keep
        // the existing CrashHandler.
        if (exceptionHandler == null) {
            exceptionHandler = new CrashHandler();
            Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
        }
    }

    /**
     * 安装 Tinker 热修复框架。
     * <p>
     * 关键步骤：
     * 1. 注册回调接口（加载报告、补丁报告、补丁监听）
     * 2. 绑定结果服务 SampleResultService
     * 3. 绑定补丁处理器 UpgradePatch
     *
     * @param applicationLike 应用级生命周期代理，持有 Application Context
     */
    public static void install(ApplicationLike applicationLike) {
        // The flag is set only after TinkerInstaller.install returns, so a call that throws can be
        // made again.
        if (TinkerManager.installed) {
            TinkerLog.w("Tinker.TinkerManager", "install tinker, but has installed, ignore");
            return;
        }

        TinkerInstaller.install(
                applicationLike,
                new LoadReporterImpl(applicationLike.getApplication()), // 补丁加载结果上报
                new PatchReporterImpl(applicationLike.getApplication()), // 补丁安装结果上报
                new PatchListenerImpl(applicationLike.getApplication()), // 补丁监听
                SampleResultService.class, // 结果处理服务
                new UpgradePatch() // 补丁处理器
        );
        TinkerManager.installed = true;
    }

    /**
     * 获取保存的 ApplicationLike。
     */
    public static ApplicationLike getApplicationLike() {
        return applicationLike;
    }

    public static void setApplicationLike(ApplicationLike applicationLike) {
        TinkerManager.applicationLike = applicationLike;
    }

    /**
     * 设置升级重试是否启用。
     */
    public static void setUpgradeRetryEnabled(boolean enable) {
        // Reads the static applicationLike, so it throws NullPointerException if
        // setApplicationLike has not been called.
        UpgradePatchRetry.getInstance(applicationLike.getApplication()).setRetryEnable(enable);
    }
}
