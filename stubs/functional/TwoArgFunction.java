// Stand-in under the invented name the analytics jobs use for Kotlin's kotlin.jvm.functions.Function2
// (the function type of a suspend lambda with a receiver); it is that type.
package functional;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
