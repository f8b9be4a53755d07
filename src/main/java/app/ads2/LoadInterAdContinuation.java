/*
 * Holds the resume state of IdCfgItem.loadInterAd for one AdItem. When resumed it keeps the
 * incoming result, sets the top bit of label and calls loadInterAd again with null arguments and
 * itself. It passes COROUTINE_SUSPENDED through unchanged and wraps any other outcome in de.i_2.
 */
package app.ads2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.jalsalio.reality.tabvpn.bean.IdCfgItem",
        f = "IdCfgItem.kt",
        l = {185},
        m = "loadInterAd-0E7RQCE")
public final class LoadInterAdContinuation extends ContinuationImpl {
    public final AdItem item;

    public LoadInterAdContinuation(AdItem item, Continuation<? super LoadInterAdContinuation> completion) {
        super((Continuation) completion);
        this.item = item;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks the call as a resumption, while label's lower bits keep the saved
        // suspension point.
        this.label |= Integer.MIN_VALUE;
        Object outcome = IdCfgItem.loadInterAd(this.item, null, null, this);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : new de.i_2<>(outcome);
    }
}
