package app.ads2

/**
 * One placement's ad settings: the ads to try, in [AdItem.sort] order, and whether installs that came
 * from no ad campaign load them too.
 */
data class ConfigItem(val items: List<AdItem>? = emptyList(), val loaded: Boolean = false) {
    /** Gives the defaults whatever i is, like Config(int) and AdConfig(int). */
    constructor(@Suppress("UNUSED_PARAMETER") i: Int) : this()
}
