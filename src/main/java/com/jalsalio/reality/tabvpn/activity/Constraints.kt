/*
 * Each ConstraintLayout child's placement is a reusable function object applied inside
 * constrainAs. The objects need nothing but the parent. The classes capture the reference of the
 * sibling they hang from, so they need that sibling's reference from the same ConstraintLayout.
 */
package com.jalsalio.reality.tabvpn.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// The constraint blocks the Compose layouts (ContentLambda, TitleTextLambda, SplashContentLambda)
// hand to constrainAs. The ones that depend on another child take its reference.

/** Home: the server button, at the top start, below the status bar. */
object TopConstraint : (ConstrainScope) -> Unit {
    /**
     * The 48dp margin pushes the button down from the top edge. Only top and start are linked, so
     * the button keeps its own width and height.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top, margin = 48.dp)
        start.linkTo(parent.start)
    }
}

/** Home: the connected-time text, under the server button. */
class AnchorConstraint(private val above: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(above.bottom)
        start.linkTo(parent.start)
    }
}

/** Home: the connect button, in the middle of the screen. */
object CenterConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // centerTo centres on both axes, so the button stays in the middle whatever its size.
        centerTo(parent)
    }
}

/** Result: the traffic text, the head of the column of three texts. */
object ChainConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // The texts are placed by plain top-to-bottom links, so a taller traffic text pushes the
        // title and description down.
        top.linkTo(parent.top, margin = 24.dp)
        centerHorizontallyTo(parent)
    }
}

/** Result: the title, under the traffic text. */
class EndConstraint(private val above: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(above.bottom)
        centerHorizontallyTo(parent)
    }
}

/** Result: the description, under the title. */
class DescriptionConstraint(private val above: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(above.bottom)
        centerHorizontallyTo(parent)
    }
}

/** Splash: the logo, centred in the upper part of the screen. */
object LogoConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top, margin = 180.dp)
        centerHorizontallyTo(parent)
    }
}

/** Splash: the app name, right under the logo and above the progress bar. */
class AppNameConstraint(
    private val logo: ConstrainedLayoutReference,
    private val bar: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // Bias 0 pins the name to the top of the space between the logo and the bar, 16dp under
        // the logo, instead of centring it in that gap.
        linkTo(top = logo.bottom, bottom = bar.top, topMargin = 16.dp, bias = 0f)
        centerHorizontallyTo(parent)
    }
}

/** Splash: the progress bar, across the bottom. */
object ProgressConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // The bar is anchored to the bottom with a 40dp gap, so the space between logo and bar
        // grows with screen height.
        bottom.linkTo(parent.bottom, margin = 40.dp)
        centerHorizontallyTo(parent)
    }
}
