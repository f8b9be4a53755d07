/*
 * Coroutine body that looks up this app's own package info and stores its first install time in
 * DeviceInfo.startTimeMillis. invoke makes a fresh instance via create and runs the body straight
 * away with a Unit result. On any error the field keeps its earlier value. InstallReferrerPayload
 * later sends this field, so it only carries the install time if this job has finished first.
 */
package analytics;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.jalsalio.reality.tabvpn.base.TabApplication;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

/* compiled from: NetKt.kt */
@DebugMetadata(c = "com.jalsalio.reality.tabvpn.http.NetKt$initInstallTime$1", f = "NetKt.kt", l = {}, m = "invokeSuspend")
public final class InitInstallTimeJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public InitInstallTimeJob(Continuation<? super InitInstallTimeJob> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitInstallTimeJob((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        long installTime;
        // throwOnFailure rethrows only if the resumed result is a failure; invoke passes Unit, so
        // this passes straight through.
        ResultKt.throwOnFailure(result);
        try {
            PackageManager packageManager = TabApplication.Companion.getInstance().getPackageManager();
            TabApplication instance = TabApplication.Companion.getInstance();
            // Flags of 0 ask for no extra sections; the install times are part of the basic
            // package info.
            PackageInfo packageInfo = packageManager.getPackageInfo(instance.getPackageName(), 0);
            // Both branches give the first install time, in milliseconds since the epoch.
            if (Build.VERSION.SDK_INT >= 28) {
                installTime = packageInfo.firstInstallTime;
            } else {
                installTime = packageInfo.firstInstallTime;
            }
            // The value reaches the referrer payload under the "ripley" name.
            DeviceInfo.startTimeMillis = installTime;
        } catch (Throwable th) {
            // The failure object is dropped, so lookup errors leave no trace.
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((InitInstallTimeJob) (Object) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
