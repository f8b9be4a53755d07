// Stand-in under the shrunk name for kotlin.Unit: its one value a is kotlin.Unit.INSTANCE itself.
package de;

public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
