package analytics;

import android.content.pm.PackageInfo;

import com.jalsalio.reality.tabvpn.base.TabApplication;

import coroutine.ResumeHandle;
import coroutine.internal.DebugInfo;
import coroutine.internal.LambdaWithContextContinuation;

import functional.TwoArgFunction;

import host.CoroutineUtils;

import lang.UnitValue;

/* compiled from: NetKt.kt */
@DebugInfo(c = "com.jalsalio.reality.tabvpn.http.NetKt$initUpdateTime$1", f = "NetKt.kt", l = {}, m = "invokeSuspend")
public final class InitUpdateTimeJob extends LambdaWithContextContinuation implements TwoArgFunction {

    public InitUpdateTimeJob(ResumeHandle<? super InitUpdateTimeJob> completion) {
        super(2, (ResumeHandle) completion);
    }

    @Override
    public final ResumeHandle<UnitValue> create(Object obj, ResumeHandle<?> completion) {
        return (ResumeHandle<UnitValue>) (ResumeHandle) new InitUpdateTimeJob((ResumeHandle) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        try {
            PackageInfo packageInfo = TabApplication.Companion.getInstance().getPackageManager().getPackageInfo(TabApplication.Companion.getInstance().getPackageName(), 0);
            // This equals firstInstallTime until the app is first updated. If the lookup fails,
            // the earlier value stays.
            DeviceInfo.createTimeMillis = packageInfo.lastUpdateTime;
        } catch (Throwable th) {
            CoroutineUtils.createFailure(th);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitUpdateTimeJob) (Object) create(obj, (ResumeHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
