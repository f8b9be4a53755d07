package app.launch;

import app.util.ColorUtils;
import app.util.TrafficFormatter;

import com.jalsalio.reality.tabvpn.activity.ChainConstraint;
import com.jalsalio.reality.tabvpn.activity.DescriptionConstraint;
import com.jalsalio.reality.tabvpn.activity.EndConstraint;

import connect.ConnectManager;

/**
 * Draws three white texts in one constraint scope: the formatted traffic at size 22, $title at 27
 * and $titleDes at 14. Each text is placed against the previous one's reference.
 */
public final class TitleTextLambda extends re.l_2 implements qe.p_2 {
    public final qe.a_2 $onClick;
    public final j2.l_2 $this_ConstraintLayout;
    public final String $title;
    public final String $titleDes;

    public TitleTextLambda(j2.l_2 scope, qe.a_2 onClick, String str, String str2) {
        super(2);
        this.$this_ConstraintLayout = scope;
        this.$onClick = onClick;
        this.$title = str;
        this.$titleDes = str2;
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
        // Reads the current traffic on every recomposition. The value must be a Number, or the
        // cast throws.
        String traffic = TrafficFormatter.format(((Number) ConnectManager.traffic.getValue()).longValue());
        long trafficSize = androidx.activity.s.t(22);
        long trafficColor = ColorUtils.parseColor("#FFFFFF");
        y1.p_2 titleWeight = y1.p_2.c;
        w0.f.a_2 modifier = w0.f.a_2.a;
        j0.v_2.b(traffic, j2.l_2.a(modifier, first, ChainConstraint.INSTANCE), trafficColor, trafficSize, null, titleWeight, null, 0L, null, null,
                0L, 0, false, 0, null, null, composer, 199680, 0, 65488);
        long titleSize = androidx.activity.s.t(27);
        long titleColor = ColorUtils.parseColor("#FFFFFF");
        // Remembered per first. A new EndConstraint is built only when first changes or nothing is
        // cached yet.
        composer.e(1157296644);
        boolean changed = composer.D(first);
        Object cached = composer.f();
        if (changed || cached == l0.h_2.a_2.a) {
            cached = new EndConstraint(first);
            composer.x(cached);
        }
        composer.z();
        w0.f titleModifier = a0.k_2.h(j2.l_2.a(modifier, second, (qe.l_2) cached), 0.0F, 17, 0.0F, 13);
        j0.v_2.b(this.$title, titleModifier, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 199680, 0, 65488);
        long descriptionSize = androidx.activity.s.t(14);
        long descriptionColor = ColorUtils.parseColor("#FFFFFF");
        y1.p_2 descriptionWeight = y1.p_2.b;
        // This is a separate remember group keyed on second. Every composer.e in this method is
        // closed by composer.z before the next text is drawn, and these pairs must stay balanced.
        composer.e(1157296644);
        boolean secondChanged = composer.D(second);
        Object secondCached = composer.f();
        if (secondChanged || secondCached == l0.h_2.a_2.a) {
            secondCached = new DescriptionConstraint(second);
            composer.x(secondCached);
        }
        composer.z();
        w0.f descriptionModifier = a0.k_2.h(j2.l_2.a(modifier, third, (qe.l_2) secondCached), 0.0F, 19, 0.0F, 13);
        j0.v_2.b(this.$titleDes, descriptionModifier, descriptionColor, descriptionSize, null, descriptionWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 199680, 0, 65488);
        return de.o_2.a;
    }
}
