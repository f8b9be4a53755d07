package app.launch;

import app.compose.ComposeUtilsKt;
import globals.AppGlobals;
import theme.ColorKt;

import com.jalsalio.reality.tabvpn.activity.ChainConstraint;
import com.jalsalio.reality.tabvpn.activity.DescriptionConstraint;
import com.jalsalio.reality.tabvpn.activity.EndConstraint;

import connect.ConnectManager;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Draws three white texts in one constraint scope: the formatted traffic at size 22, title at 27
 * and description at 14. Each text is placed against the previous one's reference.
 */
public final class TitleTextLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> onClick;
    public final ConstraintLayoutScope scope;
    public final String title;
    public final String description;

    public TitleTextLambda(ConstraintLayoutScope scope, Function0<Unit> onClick, String title, String description) {
        super(2);
        this.scope = scope;
        this.onClick = onClick;
        this.title = title;
        this.description = description;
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
        ConstrainedLayoutReference timeRef = references.component1();
        ConstrainedLayoutReference titleRef = references.component2();
        ConstrainedLayoutReference descriptionRef = references.component3();
        // Reads the current traffic on every recomposition. The value must be a Number, or the
        // cast throws.
        String connectedTime = AppGlobals.INSTANCE.format(((Number) ConnectManager.connectedMillis.getValue()).longValue());
        long timeSize = TextUnitKt.getSp(22);
        long timeColor = ColorKt.color("#FFFFFF");
        FontWeight titleWeight = FontWeight.Companion.getBold();
        Modifier.Companion modifier = Modifier.Companion;
        ComposeUtilsKt.text(connectedTime, scope.constrainAs(modifier, timeRef, ChainConstraint.INSTANCE), timeColor, timeSize, titleWeight, composer, 0);
        long titleSize = TextUnitKt.getSp(27);
        long titleColor = ColorKt.color("#FFFFFF");
        // Remembered per timeRef. A new EndConstraint is built only when timeRef changes or nothing is
        // cached yet.
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(timeRef);
        Object cached = composer.rememberedValue();
        if (changed || cached == Composer.Companion.getEmpty()) {
            cached = new EndConstraint(timeRef);
            composer.updateRememberedValue(cached);
        }
        composer.endReplaceableGroup();
        Modifier titleModifier = ComposeUtilsKt.padding(scope.constrainAs(modifier, titleRef, (Function1) cached), 0.0F, 17, 0.0F, 0);
        ComposeUtilsKt.text(this.title, titleModifier, titleColor, titleSize, titleWeight, composer, 0);
        long descriptionSize = TextUnitKt.getSp(14);
        long descriptionColor = ColorKt.color("#FFFFFF");
        FontWeight descriptionWeight = FontWeight.Companion.getNormal();
        // This is a separate remember group keyed on titleRef. Every startReplaceableGroup in this method is
        // closed by endReplaceableGroup before the next text is drawn, and these pairs must stay balanced.
        composer.startReplaceableGroup(1157296644);
        boolean titleRefChanged = composer.changed(titleRef);
        Object descriptionCached = composer.rememberedValue();
        if (titleRefChanged || descriptionCached == Composer.Companion.getEmpty()) {
            descriptionCached = new DescriptionConstraint(titleRef);
            composer.updateRememberedValue(descriptionCached);
        }
        composer.endReplaceableGroup();
        Modifier descriptionModifier = ComposeUtilsKt.padding(scope.constrainAs(modifier, descriptionRef, (Function1) descriptionCached), 0.0F, 19, 0.0F, 0);
        ComposeUtilsKt.text(this.description, descriptionModifier, descriptionColor, descriptionSize, descriptionWeight, composer, 0);
        return Unit.INSTANCE;
    }
}
