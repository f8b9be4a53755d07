// Stand-in under the invented name the analytics jobs use for Kotlin's
// kotlin.coroutines.jvm.internal.DebugMetadata: the same elements (class, file, lines, method).
package coroutine.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DebugInfo {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
