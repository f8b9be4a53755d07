/*
 * Logs a parameterless Tab_1 analytics event only when the main activity reports its home page
 * showing.
 */
package app.launch

import app.util.Analytics
import com.jalsalio.reality.tabvpn.activity.MainActivity

class HomePageCoroutine(
    private val activity: MainActivity
) {

    suspend operator fun invoke() {
        if (activity.isHomePageShow()) {
            Analytics.logEvent("Tab_1", null)
        }
    }

}
