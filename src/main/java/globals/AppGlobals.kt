/*
 * Gathers app-wide singletons and helpers: the Room database built once from the application, a
 * lazily opened MMKV store, the stored ad revenue total and install referrer, a network check and
 * a duration formatter.
 */
package globals

import android.content.Context
import android.net.ConnectivityManager
import com.jalsalio.reality.tabvpn.base.TabApplication
import com.jalsalio.reality.tabvpn.db.AppDatabase
import com.tencent.mmkv.MMKV
import prefs.Prefs
import java.util.Locale

/**
 * App-wide holders: the database, the MMKV store for the ad revenue total, and small helpers.
 */
object AppGlobals {
    // The key of the ad revenue total in [appStore].
    const val TOTAL_AD_VALUE = "TOTAL_AD_VALUE"

    // Built when the holder is first touched, which TabApplication does right after setting its instance.
    @JvmField
    val database: AppDatabase = AppDatabase.build(TabApplication.instance)

    /**
     * The same instance as database, for callers that use a property.
     */
    val appDatabase: AppDatabase
        get() = database

    /**
     * lazy defers MMKV.defaultMMKV until the first .value, so the store is opened only after MMKV
     * has been initialized.
     */
    @JvmField
    val appStore: Lazy<MMKV> = lazy { MMKV.defaultMMKV() }

    /** The ad revenue not yet reported, in the ad's currency unit; AdItem adds to it and resets it. */
    @JvmStatic
    fun getTotalAdValue(): Double = appStore.value.decodeDouble(TOTAL_AD_VALUE, 0.0)

    /** The stored install referrer, "" until a fetch has found one. */
    fun installReferrer(): String = Prefs.getString("APP_INSTALL_REFER_URL", "") ?: ""

    /** True when the device has a connected default network. */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(ctx: Context): Boolean {
        val connectivityManager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null without a default network, and == true turns that null into
        // false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    fun hasLocalNetwork(ctx: Context): Boolean = isNetworkAvailable(ctx)

    /** Connected time in milliseconds as hours:minutes:seconds, e.g. 3723000 gives "01:02:03". */
    @JvmStatic
    fun format(ms: Long): String {
        // Integer division drops leftover milliseconds and hours never wrap, so 3599999 ms gives
        // "00:59:59" and 90000000 ms gives "25:00:00".
        val seconds = ms / 1000
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
