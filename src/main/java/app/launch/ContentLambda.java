/*
 * Composable content for a ConstraintLayout on MainActivity that has three references. It places
 * an OverlayButton wired to OpenLocationAction, a PingText positioned through a remembered
 * AnchorConstraint, and a full-width ConnectButton wired to ConnectToggleAction. Each pass that is
 * not skipped resets the scope and creates fresh references before placing the three children.
 */
package app.launch;

import app.compose.ComposeUtilsKt;

import com.jalsalio.reality.tabvpn.activity.AnchorConstraint;
import com.jalsalio.reality.tabvpn.activity.CenterConstraint;
import com.jalsalio.reality.tabvpn.activity.ConnectToggleAction;
import com.jalsalio.reality.tabvpn.activity.MainActivity;
import com.jalsalio.reality.tabvpn.activity.OpenLocationAction;
import com.jalsalio.reality.tabvpn.activity.TopConstraint;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> onClick;
    public final ConstraintLayoutScope scope;
    public final MainActivity activity;

    public ContentLambda(ConstraintLayoutScope scope, Function0<Unit> onClick, MainActivity mainActivity) {
        super(2);
        this.scope = scope;
        this.onClick = onClick;
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedFlags) {
        // Skip when the composer reports that nothing changed.
        if ((changedFlags & 11 ^ 2) == 0 && composer.getSkipping()) {
            // & binds before ^, so skipping needs changedFlags & 11 to equal 2. For example, 2 or
            // 6 qualify, but 3 does not.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // reset runs before createRefs, so each pass builds its references from a cleared scope.
        scope.reset();
        ConstraintLayoutScope.ConstrainedLayoutReferences references = scope.createRefs();
        // The references object belongs to this scope.
        ConstrainedLayoutReference serversRef = references.component1();
        ConstrainedLayoutReference timeRef = references.component2();
        ConstrainedLayoutReference connectRef = references.component3();
        Modifier.Companion modifier = Modifier.Companion;
        // The overlay button needs no remembered constraint because TopConstraint.INSTANCE is one
        // shared object.
        this.activity.OverlayButton(scope.constrainAs(modifier, serversRef, TopConstraint.INSTANCE), new OpenLocationAction(this.activity), composer, 0);
        // AnchorConstraint depends only on serversRef. It is rebuilt only when serversRef changes or the
        // slot still holds Composer.Empty; otherwise the cached instance is reused and the modifier
        // stays stable across recompositions.
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(serversRef);
        Object cached = composer.rememberedValue();
        if (changed || cached == Composer.Companion.getEmpty()) {
            cached = new AnchorConstraint(serversRef);
            composer.updateRememberedValue(cached);
        }
        composer.endReplaceableGroup();
        // The ping text uses reference timeRef but is placed against serversRef through the cached
        // constraint.
        this.activity.PingText(scope.constrainAs(modifier, timeRef, (Function1) cached), composer, 0);
        // Padding with the arguments 52, 0, 52, 0 is applied before constrainAs and
        // fillMaxWidth(1.0f) after it. Height 56 is then added in the ConnectButton call.
        Modifier fullWidth = SizeKt.fillMaxWidth(scope.constrainAs(ComposeUtilsKt.padding(modifier, 52, 0, 52, 0), connectRef, CenterConstraint.INSTANCE), 1.0f);
        activity.ConnectButton(ComposeUtilsKt.height(fullWidth, 56), new ConnectToggleAction(this.activity), composer, 0);
        return Unit.INSTANCE;
    }
}
