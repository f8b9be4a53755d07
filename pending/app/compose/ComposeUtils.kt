package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.jvm.internal.Lambda
import l0.v1
import l0.x1_2

/**
 * A null state always counts as equivalent. Otherwise both must be x1_2.
 */
public fun isEquivalentState(state: v1?, otherState: v1?): Boolean {
    if (state == null) {
        return true
    }
    if (state is x1_2 && otherState is x1_2) {
        if (state.b == null || state.c?.a() != true || state == otherState || state.c == otherState.c) {
            return true
        }
    }
    return false
}

/**
 * The index wraps every 10 slots of 3 bits, offset by 1: index 2 or 12 shifts by 7.
 */
public fun shiftBits(value: Int, index: Int): Int = value shl (index % 10 * 3 + 1)

public fun rememberComposableLambda(composer: Composer, key: Int, block: Lambda<*>): ComposableLambdaImpl {
    composer.startReplaceableGroup(key)
    val slot = composer.rememberedValue()
    val lambda: ComposableLambdaImpl
    // Created once per group. Later calls reuse the remembered instance and only swap its block.
    if (slot === Composer.Empty) {
        lambda = ComposableLambdaImpl(key, true)
        composer.updateRememberedValue(lambda)
    } else {
        lambda = slot as ComposableLambdaImpl
    }
    lambda.update(block)
    composer.endReplaceableGroup()
    return lambda
}

public fun composableLambdaInstance(key: Int, block: Lambda<*>, isTracked: Boolean): ComposableLambdaImpl =
    ComposableLambdaImpl(key, isTracked).apply {
        update(block)
    }
