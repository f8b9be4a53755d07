/*
 * Coroutine body that reads the platform's default WebView user agent and stores it in
 * DeviceInfo.userAgent. invoke runs a fresh instance made by create with a Unit result. The field
 * is later sent as "dungeon" in the referrer payload, so that payload holds the agent only if this
 * job ran first.
 */
package analytics;

import android.webkit.WebSettings;

import com.jalsalio.reality.tabvpn.base.TabApplication;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

/* compiled from: NetKt.kt */
@DebugMetadata(c = "com.jalsalio.reality.tabvpn.http.NetKt$initUserAgent$1", f = "NetKt.kt", l = {}, m = "invokeSuspend")
public final class InitUserAgentJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public InitUserAgentJob(Continuation<? super InitUserAgentJob> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitUserAgentJob((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only when resumed with a failure; invoke resumes with Unit, so it never throws
        // here.
        ResultKt.throwOnFailure(result);
        try {
            // If WebView is missing or this call throws, the error is swallowed and userAgent
            // keeps its earlier value.
            String defaultUserAgent = WebSettings.getDefaultUserAgent(TabApplication.Companion.getInstance());
            // The write is a plain static store with no locking, so another thread reading it at
            // the same moment may see the earlier value.
            DeviceInfo.userAgent = defaultUserAgent;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((InitUserAgentJob) (Object) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
