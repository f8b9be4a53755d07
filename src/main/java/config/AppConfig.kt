/*
 * connectBlocked has no stored copy: each read asks IpHelper again.
 */
package config

import analytics.IpHelper

object AppConfig {
    /** True when the IP lookup placed the user in a region where the app may not connect. */
    val connectBlocked: Boolean
        get() = IpHelper.chineseLocale
}
