/*
 * Coroutine body that wraps one JSON event in a StoredEvent and inserts it through the event DAO,
 * queuing it for SendPendingEventsJob to upload and delete. create carries the same JSON object
 * into the fresh instance that invoke runs. Unlike the Init jobs, nothing here catches errors, so
 * an insert failure reaches the launching coroutine.
 */
package analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import entities.StoredEvent;

import kotlin.jvm.functions.Function2;

import globals.AppGlobals;

import kotlin.ResultKt;

import kotlin.Unit;

import org.json.JSONObject;

/* compiled from: AnalyticsTBHelper.kt */
@DebugMetadata(c = "com.jalsalio.reality.tabvpn.http.AnalyticsTBHelper$saveToDatabase$1", f = "AnalyticsTBHelper.kt", l = {}, m = "invokeSuspend")
public final class SaveJsonToDatabaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONObject jsonObject;

    public SaveJsonToDatabaseJob(JSONObject jsonObject, Continuation<? super SaveJsonToDatabaseJob> completion) {
        super(2, (Continuation) completion);
        this.jsonObject = jsonObject;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveJsonToDatabaseJob(this.jsonObject, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // AppGlobals.database must be set before this runs; the insert runs on whatever thread
        // resumes this body.
        AppGlobals.database.eventDao().insert(new StoredEvent(this.jsonObject));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SaveJsonToDatabaseJob) (Object) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
