// Stand-in under the shrunk name for Kotlin's kotlin.jvm.internal.Reflection: a renders a lambda
// as text, handing on to renderLambdaToString.
package re;

import kotlin.jvm.internal.Reflection;

public final class y_2 {
    private y_2() {
    }

    public static String a(g_2<?> lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
