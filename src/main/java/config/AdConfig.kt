/*
 * Per-screen settings; AdSetup.applyConfig reads the status-bar and insets ones.
 */
package config

/**
 * What a screen asks of [setup.AdSetup]: whether it handles the window insets itself, whether the
 * ad consent step runs, dark status-bar icons, and the splash screen.
 */
class AdConfig {
    val insets = Toggle()
    val consent = Toggle()
    var lightStatusBar = false
    var showSplash = true

    /**
     * A one-way switch: enabled starts false and only enable can change it, so nothing turns it
     * off again.
     */
    class Toggle {
        var enabled = false
            private set

        fun enable() {
            enabled = true
        }
    }
}
