// RecomposeScopeImpl and ComposableLambdaImpl are internal to the Compose runtime; these helpers
// stand in for the runtime's own code, so they name them directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.RecomposeScope as v1
import androidx.compose.runtime.RecomposeScopeImpl as x1_2

/**
 * A null state always counts as equivalent. Otherwise both must be x1_2.
 */
public fun isEquivalentState(state: v1?, otherState: v1?): Boolean {
    if (state == null) {
        return true
    }
    if (state is x1_2 && otherState is x1_2) {
        if (!state.valid || state == otherState || state.anchor == otherState.anchor) {
            return true
        }
    }
    return false
}

/**
 * The index wraps every 10 slots of 3 bits, offset by 1: index 2 or 12 shifts by 7.
 */
public fun shiftBits(value: Int, index: Int): Int = value shl (index % 10 * 3 + 1)

public fun rememberComposableLambda(composer: Composer, key: Int, block: Lambda<*>): ComposableLambda {
    composer.startReplaceableGroup(key)
    val slot = composer.rememberedValue()
    val lambda: ComposableLambdaImpl
    // Created once per group. Later calls reuse the remembered instance and only swap its block.
    if (slot === Composer.Empty) {
        lambda = ComposableLambdaImpl(key, true, block)
        composer.updateRememberedValue(lambda)
    } else {
        lambda = slot as ComposableLambdaImpl
    }
    lambda.update(block)
    composer.endReplaceableGroup()
    return lambda
}

public fun composableLambdaInstance(key: Int, block: Lambda<*>, isTracked: Boolean): ComposableLambda =
    ComposableLambdaImpl(key, isTracked, block).apply {
        update(block)
    }

// Wrappers for the Java Compose bodies: the library functions below take Dp, Color or TextUnit, so
// their JVM names are mangled and javac can't name them. From Java a Dp is a float, a Color and a
// TextUnit a long.

@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier =
    modifier.padding(start, top, end, bottom)

@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

@Composable
@JvmName("text")
fun text(text: String, modifier: Modifier, color: Color, fontSize: TextUnit, fontWeight: FontWeight?) {
    androidx.compose.material.Text(text, modifier, color = color, fontSize = fontSize, fontWeight = fontWeight)
}

@Composable
fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier) {
    AsyncImage(model, contentDescription, modifier)
}

/**
 * A ConstraintLayout whose body is a Java lambda: [content] makes it from the layout's scope and a
 * helpers callback. The layout itself reacts to changed helpers, so that callback has nothing to do.
 */
@Composable
fun constraintLayout(
    modifier: Modifier,
    content: (ConstraintLayoutScope, () -> Unit) -> Function2<Composer, Int, *>,
) {
    ConstraintLayout(modifier) {
        content(this, {}).invoke(currentComposer, 0)
    }
}
