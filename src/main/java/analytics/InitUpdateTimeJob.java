/*
 * Coroutine body that reads this app's package info and stores its last update time in
 * DeviceInfo.createTimeMillis. invoke creates a fresh instance through create and runs it at once.
 * Any error is caught and discarded, leaving the field at its earlier value.
 */
package analytics;

import android.content.pm.PackageInfo;

import com.jalsalio.reality.tabvpn.base.TabApplication;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

/* compiled from: NetKt.kt */
@DebugMetadata(c = "com.jalsalio.reality.tabvpn.http.NetKt$initUpdateTime$1", f = "NetKt.kt", l = {}, m = "invokeSuspend")
public final class InitUpdateTimeJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public InitUpdateTimeJob(Continuation<? super InitUpdateTimeJob> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitUpdateTimeJob((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // For an app never updated, lastUpdateTime equals firstInstallTime, so both stored
            // times can match.
            PackageInfo packageInfo = TabApplication.Companion.getInstance().getPackageManager().getPackageInfo(TabApplication.Companion.getInstance().getPackageName(), 0);
            // This field is sent later as "corn" in the referrer payload.
            DeviceInfo.createTimeMillis = packageInfo.lastUpdateTime;
        } catch (Throwable th) {
            // The failure result is thrown away, so the field keeps its earlier value.
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((InitUpdateTimeJob) (Object) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
