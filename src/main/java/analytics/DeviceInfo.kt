/*
 * Holds device timestamps, flags and a device id, and splits the SIM operator code into its two
 * parts. getDeviceId tries ANDROID_ID first, then the preference store, and as a last resort hands
 * a fresh random id to the store.
 */
package analytics

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import com.jalsalio.reality.tabvpn.base.TabApplication
import prefs.Prefs as PrefsStore
import java.util.UUID

internal object DeviceInfo {
    /**
     * Both timestamps are taken when the object is first accessed, not when the process starts.
     */
    @JvmField var startTimeMillis = System.currentTimeMillis()
    @JvmField var createTimeMillis = System.currentTimeMillis()
    @JvmField var limitAdTracking = false
    @JvmField var cachedDeviceId = ""
    @JvmField var userAgent = ""

    @SuppressLint("HardwareIds")
    fun getDeviceId(): String {
        // A failure reaching the application or the settings provider becomes null and then an
        // empty id, which moves the lookup on to the fallbacks.
        var id = try {
            val ctx = TabApplication.instance
            Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Throwable) {
            null
        }

        id = id ?: ""

        if (id.isEmpty()) {
            id = PrefsStore.getString("APP_DEVICE_ID", "") ?: ""
            if (id.isEmpty()) {
                // A UUID with its dashes removed is 32 hex characters.
                id = UUID.randomUUID().toString()
                id = id.replace("-", "")
                PrefsStore.putString(id, "APP_DEVICE_ID")
            }
        }
        return id
    }

    /** Settles the device id at start-up, so a generated one is stored before any event uses it. */
    fun load() {
        getDeviceId()
    }

    fun getMccMnc(): Pair<String, String> {
        val ctx = TabApplication.instance
        val telephonyManager = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var networkOperator = telephonyManager.networkOperator
        if (networkOperator == null || networkOperator.isEmpty()) {
            return Pair<String, String>("", "")
        }
        var result = Pair<String, String>(
            "",
            ""
        )
        // The operator string is the three-digit MCC followed by the MNC, so "310260" gives
        // ("310", "260"), while anything shorter than three characters gives an empty pair.
        if (networkOperator.length < 3) {
            return result
        }
        result = Pair<String, String>(
            networkOperator.substring(0, 3),
            networkOperator.substring(3)
        )
        return result
    }
}
