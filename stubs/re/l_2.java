// Stand-in under the shrunk name the app's hand-written lambdas extend for Kotlin's
// kotlin.jvm.internal.Lambda (the base of a Kotlin lambda with its arity), to which it hands on.
package re;

public abstract class l_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }
}
