/*
 * Coroutine body that drains the event table filled by SaveJsonToDatabaseJob. It reads every
 * stored event, posts their payloads as one JSON array, and deletes those rows once the server
 * answers 200. The receiver scope comes in through create and is kept so the body can cancel it.
 * Errors are caught and dropped, so a failed send leaves the rows for a later run.
 */
package analytics;

import com.jalsalio.reality.tabvpn.db.AppDatabase;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import entities.StoredEvent;

import kotlin.jvm.functions.Function2;

import globals.AppGlobals;

import kotlin.ResultKt;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import org.json.JSONArray;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/* compiled from: AnalyticsTBHelper.kt */
@DebugMetadata(c = "com.jalsalio.reality.tabvpn.http.AnalyticsTBHelper$send$2", f = "AnalyticsTBHelper.kt", l = {}, m = "invokeSuspend")
public final class SendPendingEventsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the CoroutineScope given as invoke's receiver; only create sets it.
    public Object scope;

    public SendPendingEventsJob(Continuation<? super SendPendingEventsJob> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SendPendingEventsJob sendPendingEventsJob = new SendPendingEventsJob((Continuation) completion);
        sendPendingEventsJob.scope = value;
        return (Continuation<Unit>) (Continuation) sendPendingEventsJob;
    }

    // Uploads all stored events and deletes them once the server accepts them.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope taskScope = (CoroutineScope) scope;
        try {
            AppDatabase database = AppGlobals.database;
            ArrayList<StoredEvent> events = database.eventDao().getAll();
            if (events.isEmpty()) {
                // With nothing to send, the receiving scope is cancelled, which cancels every
                // coroutine in that scope, not just this one.
                CoroutineScopeKt.cancel(taskScope, null);
            } else {
                // The list is sized to the event count, since collectionSizeOrDefault gives a
                // collection's size and 10 only for other iterables.
                ArrayList payloads = new ArrayList(CollectionsKt.collectionSizeOrDefault(events, 10));
                Iterator<StoredEvent> it = events.iterator();
                while (it.hasNext()) {
                    payloads.add(it.next().payload);
                }
                Request.Builder builder = new Request.Builder();
                builder.url("https://events.example/haste/briggs/arden");
                String body = new JSONArray(payloads).toString();
                // A null media type sends the body with no Content-Type of its own.
                builder.method("POST", RequestBody.create(body, null));
                Response response = AnalyticsHelper.httpClient.newCall(builder.build()).execute();
                // Only the status is read; closing hands the connection back to the pool.
                response.close();
                // Both checks together mean only status 200 counts; any other 2xx keeps the rows
                // for the next run.
                if (response.isSuccessful() && response.code() == 200) {
                    // Deletes exactly the rows read above, so events inserted during the upload
                    // stay queued.
                    AppGlobals.database.eventDao().delete(events);
                }
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SendPendingEventsJob) (Object) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
