/*
 * Holds the resume state of IdCfgItem.loadNativeAd for one AdItem. On resumption it stores the
 * result, flags label and re-enters loadNativeAd with null arguments and itself. A
 * COROUTINE_SUSPENDED outcome passes straight through; any other outcome is wrapped in de.i_2.
 */
package app.ads2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.jalsalio.reality.tabvpn.bean.IdCfgItem",
        f = "IdCfgItem.kt",
        l = {185},
        m = "loadNativeAd-0E7RQCE")
public final class LoadNativeAdContinuation extends ContinuationImpl {
    public final AdItem item;

    public LoadNativeAdContinuation(AdItem item, Continuation<? super LoadNativeAdContinuation> completion) {
        super((Continuation) completion);
        this.item = item;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit tells loadNativeAd that this object is being resumed, with the saved
        // step still in the lower bits.
        this.label |= Integer.MIN_VALUE;
        Object outcome = IdCfgItem.loadNativeAd(this.item, null, null, this);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : new de.i_2<>(outcome);
    }
}
