package ad

import ad.cache.AdLimits

/** Ad display switches from the remote ad config. */
object Tool {
    /** True when only a native ad's button is clickable (the config's buttonClick). */
    val isSettingEnabled: Boolean
        get() = AdLimits.settings.buttonClick
}
