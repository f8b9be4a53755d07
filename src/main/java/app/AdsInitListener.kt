/*
 * Implements the ads SDK's initialization-complete callback and ignores the adapter statuses in
 * status.
 */
package app

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Told by the ads SDK when its start-up is done; ads are loaded per position, so it only logs. */
class AdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        // Only a fixed info line is written; status is never read.
        Log.i("AdsInitListener", "ads SDK ready")
    }
}
