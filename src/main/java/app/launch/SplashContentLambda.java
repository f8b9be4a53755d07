package app.launch;

import app.compose.ComposeUtilsKt;

import theme.ColorKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import com.jalsalio.reality.tabvpn.activity.AppNameConstraint;
import com.jalsalio.reality.tabvpn.activity.LogoConstraint;
import com.jalsalio.reality.tabvpn.activity.ProgressConstraint;
import com.jalsalio.reality.tabvpn.activity.SplashActivity;
import com.safeTabBer.vpn.app.R;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Splash layout: the logo on logoRef, the app name on appNameRef, and the styled modifier on barRef
 * passed to SplashContent.
 */
public final class SplashContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> onClick;
    public final ConstraintLayoutScope scope;
    public final SplashActivity activity;

    public SplashContentLambda(ConstraintLayoutScope scope, Function0<Unit> onClick, SplashActivity splashActivity) {
        super(2);
        this.scope = scope;
        this.onClick = onClick;
        this.activity = splashActivity;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedFlags) {
        // Skip when the composer reports that nothing changed.
        if ((changedFlags & 11 ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        scope.reset();
        ConstraintLayoutScope.ConstrainedLayoutReferences references = scope.createRefs();
        // The references object belongs to this scope.
        ConstrainedLayoutReference logoRef = references.component1();
        ConstrainedLayoutReference appNameRef = references.component2();
        ConstrainedLayoutReference barRef = references.component3();
        Integer logo = Integer.valueOf(R.drawable.ic_start_logo);
        Modifier.Companion modifier = Modifier.Companion;
        ComposeUtilsKt.asyncImage(logo, "logo", scope.constrainAs(modifier, logoRef, LogoConstraint.INSTANCE), composer, 0);
        Integer appName = Integer.valueOf(R.drawable.ic_start_app_name);
        composer.startReplaceableGroup(511388516);
        // AppNameConstraint reads both logoRef and barRef. The non-short-circuit | makes both changed
        // calls run every time, whereas || would skip changed(barRef) after a true first result.
        boolean changed = composer.changed(logoRef) | composer.changed(barRef);
        Object cached = composer.rememberedValue();
        // Rebuilt only if either reference changed or the slot still holds Composer.Empty.
        if (changed || cached == Composer.Companion.getEmpty()) {
            cached = new AppNameConstraint(logoRef, barRef);
            composer.updateRememberedValue(cached);
        }
        composer.endReplaceableGroup();
        ComposeUtilsKt.asyncImage(appName, "app name", scope.constrainAs(modifier, appNameRef, (Function1) cached), composer, 0);
        Modifier constrained = scope.constrainAs(SizeKt.fillMaxWidth(modifier, 1.0f), barRef, ProgressConstraint.INSTANCE);
        Modifier styled = ComposeUtilsKt.background(ClipKt.clip(ComposeUtilsKt.height(ComposeUtilsKt.padding(constrained, 86, 44, 86, 44), 2), RoundedCornerShapeKt.RoundedCornerShape(1)), ColorKt.color("#2035B2FB"),
                RectangleShapeKt.getRectangleShape());
        this.activity.SplashContent(styled, composer, 0);
        return Unit.INSTANCE;
    }
}
