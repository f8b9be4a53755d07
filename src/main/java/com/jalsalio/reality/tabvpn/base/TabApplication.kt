/*
 * Runs app-wide setup: steps every process needs come first (instance, VpnCore, database), then
 * the main process alone wires the VPN service connection and network callback, attribution,
 * Firebase, analytics, the referrer lookup and ads. It ends by registering a foreground/background
 * listener. On foreground that listener cancels behindJob, preloads ads, refreshes connection
 * state and may reopen the splash screen. On background it closes ad screens, aborts an
 * in-progress connect, or else starts behindJob.
 */
package com.jalsalio.reality.tabvpn.base

import ad.cache.AdPosition
import app.util.Analytics
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Intent
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Process
import android.os.RemoteException
import androidx.lifecycle.p0_2
import app.ActivityTracker
import app.AdsInitListener
import app.LifecycleCallbacks
import app.startBehindJob
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.ads.j82
import com.google.android.gms.internal.ads.AppState
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.jalsalio.reality.tabvpn.activity.MainActivity
import com.jalsalio.reality.tabvpn.activity.SplashActivity
import com.tencent.mmkv.MMKV
import connect.ConnectManager
import core.VpnCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import prefs.Prefs
import app.install.ReferrerManager
import app.install.installReferCoroutine as fetchInstallReferrer
import analytics.AnalyticsHelper
import analytics.DeviceInfo
import analytics.FirstOpenEvent
import analytics.HighroadEvent
import analytics.AnalyticsScopeHolder as InitScope
import analytics.GetClockWorker
import analytics.InitGoogleClientJob
import analytics.InitInstallTimeJob
import analytics.InitUpdateTimeJob
import analytics.InitUserAgentJob
import analytics.SendDataWorker
import shared.ActivityLifecycleListener
import globals.AppGlobals
import java.util.Locale

class TabApplication : Application() {

    /**
     * Stays null until the first background event that reaches the end of onBackground, and is
     * cancelled on the next foreground.
     */
    var behindJob: Job? = null

    companion object {

        /**
         * Read and cleared in onBackground: if it is set while a connect job is active, that one
         * background event is ignored.
         */
        @JvmField
        var resumedFromAd = false
        lateinit var instance: TabApplication

        // Kotlin callers reach the instance as a call; Java keeps the property's getInstance().
        @JvmName("instanceOf")
        fun getInstance(): TabApplication = instance

        fun appContext(): TabApplication = instance

    }

    override fun onCreate() {
        super.onCreate()

        // Set before anything else so the companion accessors and code run later, such as the exit
        // toast, can read it.
        instance = this
        VpnCore.init(this, MainActivity::class)

        // load the shared holder together with its database
        AppGlobals.appDatabase

        // the setup below only runs in the app's main process
        val activityManager = instance.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Finds this pid among the running processes; if the list is null or has no match,
        // processName is null and the check below returns.
        val processName = activityManager.runningAppProcesses?.firstOrNull {
            it.pid == Process.myPid() }?.processName

        if (processName != instance.packageName) return

        MMKV.initialize(this)

        ConnectManager.let {
            // serviceStarted is set before the attempt, so a failure swallowed by runCatching is
            // not retried here and a second onCreate does not connect twice.
            if (!ConnectManager.serviceStarted.get()) {
                ConnectManager.serviceStarted.set(true)
                runCatching {
                    val connector = ConnectManager.serviceConnector
                    connector.connect(instance, it)
                    val callback = connector.callback
                    try {
                        val binder = connector.vpnServiceBinder
                        if (binder != null) binder.registerCallback(callback)
                    } catch (ignored: RemoteException) {
                    }
                    connector.pendingTimestamp = 0L
                    // API 24 and later follow the default network directly; older levels register
                    // for any network with internet capability.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ConnectManager.connectivityManagerLazy.value.registerDefaultNetworkCallback(it)
                    } else {
                        val request = NetworkRequest.Builder()
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
                        ConnectManager.connectivityManagerLazy.value.registerNetworkCallback(request, it)
                    }
                }
            }
        }

        Adjust.addSessionCallbackParameter(
                "customer_user_id",
                DeviceInfo.getDeviceId()
        )

        AdjustConfig(
            this,
            "YOUR_ADJUST_APP_TOKEN",
            AdjustConfig.ENVIRONMENT_PRODUCTION
        ).apply {
            setDelayStart(5.5)

            Adjust.onCreate(this)
        }

        FirebaseApp.initializeApp(this)

        // get country user
        var country = Prefs.instance.getString("USER_COUNTRY", "")
        // The country is stored on first run from the device locale and reused afterwards, so
        // later locale changes don't alter the reported property.
        if (country.isNullOrEmpty()) {
            country = Locale.getDefault().country
            Prefs.instance.put(country, "USER_COUNTRY")
        }
        if (country == null) country = Locale.getDefault().country

        //send event here
        Analytics.setUserProperty("Tab_user", country)

        // A missing flag counts as a first open; it is written false right after the report, so
        // the event fires once until the stored data is cleared.
        val isFirstOpen = Prefs.instance.store.getBoolean("IS_FIRST_INSTALL") ?: true
        if (isFirstOpen) {
            AnalyticsHelper.report(5, false, FirstOpenEvent.INSTANCE)
            Prefs.instance.put(false, "IS_FIRST_INSTALL")
            Analytics.logEvent("Tab_firstAPP", null)
        }

        Firebase.remoteConfig.fetchAndActivate().addOnCompleteListener(j82())

        DeviceInfo.load()
        AppState.saveReferrer(AppGlobals.installReferrer())
        // The referrer is saved now, and if it is still empty a fetch starts unless one is already
        // running; the launched job saves again after the fetch finishes.
        if (AppGlobals.installReferrer().isEmpty()) {
            if (ReferrerManager.job?.isActive != true) {
                ReferrerManager.job = ReferrerManager.scope.launch { fetchInstallReferrer(); AppState.saveReferrer(AppGlobals.installReferrer()) }
                AppState.saveReferrer(AppGlobals.installReferrer())
            }
        }

        // The four init jobs are launched separately on the shared scope, so their completion
        // order is not fixed.
        InitScope.scope.launch { InitGoogleClientJob(null).invoke(this, null) }
        InitScope.scope.launch { InitUserAgentJob(null).invoke(this, null) }
        InitScope.scope.launch { InitInstallTimeJob(null).invoke(this, null) }
        InitScope.scope.launch { InitUpdateTimeJob(null).invoke(this, null) }
        AnalyticsHelper.report(2, true, HighroadEvent.INSTANCE)
        AnalyticsHelper.scope.launch { SendDataWorker().run(this) }

        MobileAds.initialize(this, AdsInitListener())

        registerActivityLifecycleCallbacks(LifecycleCallbacks(object : ActivityLifecycleListener {
            override fun onForeground(activity: Activity) {
                this@TabApplication.behindJob?.cancel(null)

                // Every ad slot is preloaded on each return to foreground.
                p0_2.loadAds(AdPosition.HOME, false)
                p0_2.loadAds(AdPosition.RESULT, false)
                p0_2.loadAds(AdPosition.CONNECT, false)
                p0_2.loadAds(AdPosition.DISCONNECT, false)
                p0_2.loadAds(AdPosition.PING, false)

                ConnectManager.refreshState()

                val clockResult = Prefs.instance.getString("clockResult", "")
                // A null stored value counts as empty, so the clock worker runs on each foreground
                // until the stored result contains the marker.
                if (!(clockResult ?: "").contains("livid")) {
                    AnalyticsHelper.scope.launch { GetClockWorker().run(this) }
                }

                // The splash screen is not restarted over itself or while a connect job is active.
                if (activity is SplashActivity) return
                if (ConnectManager.connectJob?.isActive == true) return
                activity.startActivity(Intent(activity, SplashActivity::class.java))
            }

            override fun onBackground(activity: Activity) {
                // A return from an ad during an active connect consumes the flag and skips all
                // teardown below.
                if (resumedFromAd) {
                    if (ConnectManager.connectJob?.isActive == true) {
                        resumedFromAd = false
                        return
                    }
                }
                // close any ad screens still open
                ActivityTracker.activities.filterIsInstance<AdActivity>().forEach {
                    it.finish()
                }

                // Going to background mid-connect aborts the connect and stops the VPN service,
                // and no behind job is started.
                if (ConnectManager.connectJob?.isActive == true) {
                    ConnectManager.connectJob?.cancel(null)
                    VpnCore.stopService()
                    return
                }

                // Runs on IO in a fresh MainScope; keeping the reference lets onForeground cancel
                // it.
                this@TabApplication.behindJob = MainScope().launch(Dispatchers.IO) { startBehindJob() }
            }
        }))
    }

}
