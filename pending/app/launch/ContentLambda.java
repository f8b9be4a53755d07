package app.launch;

import app.util.b0_2;

import com.jalsalio.reality.tabvpn.activity.AnchorConstraint;
import com.jalsalio.reality.tabvpn.activity.CenterConstraint;
import com.jalsalio.reality.tabvpn.activity.ConnectToggleAction;
import com.jalsalio.reality.tabvpn.activity.MainActivity;
import com.jalsalio.reality.tabvpn.activity.OpenLocationAction;
import com.jalsalio.reality.tabvpn.activity.TopConstraint;

/**
 * Lays out three children, each tied to its own reference from the scope: the overlay button, the
 * ping text and the connect button.
 */
public final class ContentLambda extends re.l_2 implements qe.p_2 {
    public final qe.a_2 $onClick;
    public final j2.l_2 $this_ConstraintLayout;
    public final MainActivity this$0;

    public ContentLambda(j2.l_2 scope, qe.a_2 onClick, MainActivity mainActivity) {
        super(2);
        this.$this_ConstraintLayout = scope;
        this.$onClick = onClick;
        this.this$0 = mainActivity;
    }

    @Override
    public final Object d0(Object obj, Object obj2) {
        l0.h_2 composer = (l0.h_2) obj;
        // Skip when the composer reports that nothing changed.
        if ((((Number) obj2).intValue() & 11 ^ 2) == 0 && composer.o()) {
            composer.t();
            return de.o_2.a;
        }
        j2.l_2 scope = this.$this_ConstraintLayout;
        scope.c();
        j2.l_2.b_2 references = scope.b;
        if (references == null) {
            references = scope.new b_2();
            scope.b = references;
        }
        // The references object belongs to this scope.
        j2.f first = scope.b();
        j2.f second = scope.b();
        j2.f third = scope.b();
        w0.f.a_2 modifier = w0.f.a_2.a;
        this.this$0.OverlayButton(j2.l_2.a(modifier, first, TopConstraint.INSTANCE), new OpenLocationAction(this.this$0), composer, 512);
        // AnchorConstraint depends only on first. It is rebuilt only when first changes or the
        // slot still holds l0.h_2.a_2.a; otherwise the cached instance is reused and the modifier
        // stays stable across recompositions.
        composer.e(1157296644);
        boolean changed = composer.D(first);
        Object cached = composer.f();
        if (changed || cached == l0.h_2.a_2.a) {
            cached = new AnchorConstraint(first);
            composer.x(cached);
        }
        composer.z();
        // The ping text uses reference second but is placed against first through the cached
        // constraint.
        this.this$0.PingText(j2.l_2.a(modifier, second, (qe.l_2) cached), composer, 64);
        MainActivity mainActivity = this.this$0;
        w0.f fullWidth = b0_2.c(j2.l_2.a(new a0.l_2(52, 0, 52, 0), third, CenterConstraint.INSTANCE), 1.0f);
        mainActivity.ConnectButton(b0_2.d(fullWidth, 56), new ConnectToggleAction(this.this$0), composer, 512);
        return de.o_2.a;
    }
}
