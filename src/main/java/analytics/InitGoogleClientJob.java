package analytics;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.jalsalio.reality.tabvpn.base.TabApplication;

import coroutine.ResumeHandle;
import coroutine.internal.DebugInfo;
import coroutine.internal.LambdaWithContextContinuation;

import functional.TwoArgFunction;

import host.CoroutineUtils;

import lang.UnitValue;

/* compiled from: NetKt.kt */
@DebugInfo(c = "com.jalsalio.reality.tabvpn.http.NetKt$initGoogleClient$1", f = "NetKt.kt", l = {}, m = "invokeSuspend")
public final class InitGoogleClientJob extends LambdaWithContextContinuation implements TwoArgFunction {

    public InitGoogleClientJob(ResumeHandle<? super InitGoogleClientJob> completion) {
        super(2, (ResumeHandle) completion);
    }

    @Override
    public final ResumeHandle<UnitValue> create(Object obj, ResumeHandle<?> completion) {
        return (ResumeHandle<UnitValue>) (ResumeHandle) new InitGoogleClientJob((ResumeHandle) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        try {
            // getAdvertisingIdInfo blocks and throws when called on the main thread, so this job
            // has to run on a background dispatcher.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(TabApplication.Companion.getInstance());
            String id = advertisingIdInfo.getId();
            // A null ID is stored as an empty string.
            DeviceInfo.cachedDeviceId = id == null ? "" : id;
            // InstallReferrerPayload sends this flag as "ainu".
            DeviceInfo.loaded = advertisingIdInfo.isLimitAdTrackingEnabled();
        } catch (Throwable th) {
            CoroutineUtils.createFailure(th);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitGoogleClientJob) (Object) create(obj, (ResumeHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
