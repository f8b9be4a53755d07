package app.launch;

import app.util.b0_2;

import app.util.ColorUtils;

import b1.y_2;

import bf.w_2;

import com.jalsalio.reality.tabvpn.activity.AppNameConstraint;
import com.jalsalio.reality.tabvpn.activity.LogoConstraint;
import com.jalsalio.reality.tabvpn.activity.ProgressConstraint;
import com.jalsalio.reality.tabvpn.activity.SplashActivity;
import com.safeTabBer.vpn.app.R;

/**
 * Splash layout: the logo on first, the app name on second, and the styled modifier on third
 * passed to SplashContent.
 */
public final class SplashContentLambda extends re.l_2 implements qe.p_2 {
    public final qe.a_2 $onClick;
    public final j2.l_2 $this_ConstraintLayout;
    public final SplashActivity this$0;

    public SplashContentLambda(j2.l_2 scope, qe.a_2 onClick, SplashActivity splashActivity) {
        super(2);
        this.$this_ConstraintLayout = scope;
        this.$onClick = onClick;
        this.this$0 = splashActivity;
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
        Integer valueOf = Integer.valueOf(R.drawable.ic_start_logo);
        w0.f.a_2 modifier = w0.f.a_2.a;
        h5.n_2.a(valueOf, "logo", j2.l_2.a(modifier, first, LogoConstraint.INSTANCE), composer, 48, 1016);
        Integer valueOf2 = Integer.valueOf(R.drawable.ic_start_app_name);
        composer.e(511388516);
        // AppNameConstraint reads both first and third. The non-short-circuit | makes both D calls
        // run every time, whereas || would skip D(third) after a true first result.
        boolean changed = composer.D(first) | composer.D(third);
        Object cached = composer.f();
        // Rebuilt only if either reference changed or the slot still holds l0.h_2.a_2.a.
        if (changed || cached == l0.h_2.a_2.a) {
            cached = new AppNameConstraint(first, third);
            composer.x(cached);
        }
        composer.z();
        h5.n_2.a(valueOf2, "app name", j2.l_2.a(modifier, second, (qe.l_2) cached), composer, 48, 1016);
        w0.f constrained = j2.l_2.a(b0_2.c(modifier, 1.0f), third, ProgressConstraint.INSTANCE);
        w0.f styled = w_2.b(a1.d_2.k(b0_2.d(constrained.I(new a0.l_2(86, 44, 86, 44)), 2), f0.f.a(1)), ColorUtils.parseColor("#2035B2FB"),
                y_2.a);
        this.this$0.SplashContent(styled, composer, 64);
        return de.o_2.a;
    }
}
