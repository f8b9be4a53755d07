/*
 * Coroutine body that reads the device's advertising ID and limit-ad-tracking flag and stores them
 * in DeviceInfo's static fields, which InstallReferrerPayload reads later. invoke builds a fresh
 * instance through create and runs its body at once. Any failure is swallowed, so both fields then
 * keep their earlier values.
 */
package analytics;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.jalsalio.reality.tabvpn.base.TabApplication;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

/* compiled from: NetKt.kt */
@DebugMetadata(c = "com.jalsalio.reality.tabvpn.http.NetKt$initGoogleClient$1", f = "NetKt.kt", l = {}, m = "invokeSuspend")
public final class InitGoogleClientJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public InitGoogleClientJob(Continuation<? super InitGoogleClientJob> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitGoogleClientJob((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // This call blocks on Play services and throws if made on the main thread; such an
            // error lands in the catch below.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(TabApplication.Companion.getInstance());
            String id = advertisingIdInfo.getId();
            // A null ID is stored as an empty string, so readers never see null from this step.
            DeviceInfo.cachedDeviceId = id == null ? "" : id;
            DeviceInfo.limitAdTracking = advertisingIdInfo.isLimitAdTrackingEnabled();
        } catch (Throwable th) {
            // The failure result is built and discarded, so the error has no effect beyond
            // skipping the stores.
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((InitGoogleClientJob) (Object) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
