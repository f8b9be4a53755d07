// Stand-in under the invented name the analytics classes use for kotlin.Unit: INSTANCE is
// kotlin.Unit.INSTANCE itself.
package lang;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
