package analytics;

import android.webkit.WebSettings;

import com.jalsalio.reality.tabvpn.base.TabApplication;

import coroutine.ResumeHandle;
import coroutine.internal.DebugInfo;
import coroutine.internal.LambdaWithContextContinuation;

import functional.TwoArgFunction;

import host.CoroutineUtils;

import lang.UnitValue;

/* compiled from: NetKt.kt */
@DebugInfo(c = "com.jalsalio.reality.tabvpn.http.NetKt$initUserAgent$1", f = "NetKt.kt", l = {}, m = "invokeSuspend")
public final class InitUserAgentJob extends LambdaWithContextContinuation implements TwoArgFunction {

    public InitUserAgentJob(ResumeHandle<? super InitUserAgentJob> completion) {
        super(2, (ResumeHandle) completion);
    }

    @Override
    public final ResumeHandle<UnitValue> create(Object obj, ResumeHandle<?> completion) {
        return (ResumeHandle<UnitValue>) (ResumeHandle) new InitUserAgentJob((ResumeHandle) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        try {
            // If WebView is missing or this call throws, the error is swallowed and cachedSimInfo
            // keeps its earlier value.
            String defaultUserAgent = WebSettings.getDefaultUserAgent(TabApplication.Companion.getInstance());
            DeviceInfo.cachedSimInfo = defaultUserAgent;
        } catch (Throwable th) {
            CoroutineUtils.createFailure(th);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitUserAgentJob) (Object) create(obj, (ResumeHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
