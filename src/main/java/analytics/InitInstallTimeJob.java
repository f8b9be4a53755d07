package analytics;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.jalsalio.reality.tabvpn.base.TabApplication;

import coroutine.ResumeHandle;
import coroutine.internal.DebugInfo;
import coroutine.internal.LambdaWithContextContinuation;

import functional.TwoArgFunction;

import host.CoroutineUtils;

import lang.UnitValue;

/* compiled from: NetKt.kt */
@DebugInfo(c = "com.jalsalio.reality.tabvpn.http.NetKt$initInstallTime$1", f = "NetKt.kt", l = {}, m = "invokeSuspend")
public final class InitInstallTimeJob extends LambdaWithContextContinuation implements TwoArgFunction {

    public InitInstallTimeJob(ResumeHandle<? super InitInstallTimeJob> completion) {
        super(2, (ResumeHandle) completion);
    }

    @Override
    public final ResumeHandle<UnitValue> create(Object obj, ResumeHandle<?> completion) {
        return (ResumeHandle<UnitValue>) (ResumeHandle) new InitInstallTimeJob((ResumeHandle) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long installTime;
        CoroutineUtils.throwOnFailure(obj);
        try {
            PackageManager packageManager = TabApplication.Companion.getInstance().getPackageManager();
            TabApplication instance = TabApplication.Companion.getInstance();
            PackageInfo packageInfo = packageManager.getPackageInfo(instance.getPackageName(), 0);
            // Both branches give the first install time, in milliseconds since the epoch.
            if (Build.VERSION.SDK_INT >= 28) {
                installTime = packageInfo.firstInstallTime;
            } else {
                installTime = packageInfo.firstInstallTime;
            }
            DeviceInfo.startTimeMillis = installTime;
            kotlin.Unit unit = UnitValue.INSTANCE;
        } catch (Throwable th) {
            CoroutineUtils.createFailure(th);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitInstallTimeJob) (Object) create(obj, (ResumeHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
