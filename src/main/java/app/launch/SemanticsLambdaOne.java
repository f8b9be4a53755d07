package app.launch;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.DesignInfoProvider;
import androidx.constraintlayout.compose.ToolingUtilsKt;

/**
 * super(1) fixes the arity at one. F throws ClassCastException unless it is given a
 * SemanticsPropertyReceiver.
 */
public final class SemanticsLambdaOne extends re.l_2 implements qe.l_2 {
    public final DesignInfoProvider $properties;

    public SemanticsLambdaOne(DesignInfoProvider properties) {
        super(1);
        this.$properties = properties;
    }

    @Override
    public final Object F(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        ToolingUtilsKt.setDesignInfoProvider(receiver, this.$properties);
        return de.o_2.a;
    }
}
