package analytics;

import coroutine.ResumeHandle;
import coroutine.internal.DebugInfo;
import coroutine.internal.LambdaWithContextContinuation;

import entities.StoredEvent;

import functional.TwoArgFunction;

import globals.AppGlobals;

import host.CoroutineUtils;

import lang.UnitValue;

import org.json.JSONObject;

/* compiled from: AnalyticsTBHelper.kt */
@DebugInfo(c = "com.jalsalio.reality.tabvpn.http.AnalyticsTBHelper$saveToDatabase$1", f = "AnalyticsTBHelper.kt", l = {}, m = "invokeSuspend")
public final class SaveJsonToDatabaseJob extends LambdaWithContextContinuation implements TwoArgFunction {
    public final JSONObject $jsonObject;

    public SaveJsonToDatabaseJob(JSONObject jsonObject, ResumeHandle<? super SaveJsonToDatabaseJob> completion) {
        super(2, (ResumeHandle) completion);
        this.$jsonObject = jsonObject;
    }

    @Override
    public final ResumeHandle<UnitValue> create(Object obj, ResumeHandle<?> completion) {
        return (ResumeHandle<UnitValue>) (ResumeHandle) new SaveJsonToDatabaseJob(this.$jsonObject, (ResumeHandle) completion);
    }

    // There is no catch here, so a database failure reaches the caller and the event is not
    // stored.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        AppGlobals.database.eventDao().insert(new StoredEvent(this.$jsonObject));
        return UnitValue.INSTANCE;
    }

    // Each call builds a fresh job with the same payload, so repeated calls insert duplicate rows.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveJsonToDatabaseJob) (Object) create(obj, (ResumeHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
