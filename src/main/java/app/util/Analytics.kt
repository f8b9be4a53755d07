/*
 * Thin helpers over FirebaseAnalytics, always obtained for the application context, plus a toolbar
 * inset helper. logEvent builds one Bundle and sends that same bundle to both Firebase and
 * AnalyticsHelper.
 */
package app.util

import analytics.AnalyticsHelper
import analytics.BundlePayload
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalsalio.reality.tabvpn.base.TabApplication

/**
 * Event logging: every event goes to Firebase Analytics and is mirrored to the app's own server.
 */
object Analytics {
    /** Logs [name] with the parameters [params] puts into a bundle; Java passes null for none. */
    @JvmStatic
    @JvmOverloads
    fun logEvent(name: String, params: (Bundle.() -> Unit)? = null) {
        val bundle = Bundle()
        params?.invoke(bundle)
        FirebaseAnalytics.getInstance(TabApplication.instance).logEvent(name, bundle)
        AnalyticsHelper.report(2, true, BundlePayload(bundle, name))
    }

    @JvmStatic
    fun setUserProperty(name: String, value: String?) {
        FirebaseAnalytics.getInstance(TabApplication.instance).setUserProperty(name, value)
    }

    /**
     * The screens draw under the status bar, so the toolbar is moved down by the status bar's
     * height and, where its height is fixed, made that much taller.
     */
    @JvmStatic
    fun setupToolbar(toolbar: Toolbar) {
        val res = toolbar.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the platform has no such dimen, and the toolbar is then
        // left unchanged.
        val statusBar = if (id > 0) res.getDimensionPixelSize(id) else 0
        // Adds to the existing padding, so calling this twice on one toolbar shifts it down twice.
        toolbar.setPadding(toolbar.paddingLeft, toolbar.paddingTop + statusBar, toolbar.paddingRight, toolbar.paddingBottom)
        val params = toolbar.layoutParams
        // Only a fixed height grows: for example, 56dp with a 24dp status bar becomes 80dp.
        // match_parent and wrap_content are negative constants and are left alone.
        if (params != null && params.height > 0) {
            params.height += statusBar
            toolbar.layoutParams = params
        }
    }
}
