/*
 * A one-argument function that writes the held DesignInfoProvider into the semantics receiver it
 * is called with, using ToolingUtilsKt.setDesignInfoProvider, and then returns Unit.
 */
package app.launch;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.DesignInfoProvider;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * super(1) fixes the arity at one. invoke throws ClassCastException unless it is given a
 * SemanticsPropertyReceiver.
 */
public final class SemanticsLambdaOne extends Lambda implements Function1 {
    /**
     * The provider given to the constructor, passed to each invoke call unchanged.
     */
    public final DesignInfoProvider $properties;

    public SemanticsLambdaOne(DesignInfoProvider properties) {
        super(1);
        this.$properties = properties;
    }

    /**
     * Each call sets the same provider again, so repeated calls give the same result.
     */
    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        ToolingUtilsKt.setDesignInfoProvider(receiver, this.$properties);
        return Unit.INSTANCE;
    }
}
