package app.ads2;

@ke.e_2(c = "com.jalsalio.reality.tabvpn.bean.IdCfgItem",
        f = "IdCfgItem.kt",
        l = {185},
        m = "loadOpenAd-0E7RQCE")
public final class LoadOpenAdContinuation extends ke.c_2 {
    public final AdItem item;

    public LoadOpenAdContinuation(AdItem idCfgItem, ie.d_2<? super LoadOpenAdContinuation> completion) {
        super((ie.d_2) completion);
        this.item = idCfgItem;
    }

    public Object result;
    public int label;

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = IdCfgItem.loadOpenAd(this.item, null, null, this);
        return outcome == je.a_2.COROUTINE_SUSPENDED ? outcome : new de.i_2<>(outcome);
    }
}
