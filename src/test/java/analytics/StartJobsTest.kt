/*
 * Tests the work the app starts on its own against a LocalServer shared by the class: the clock
 * check, the install referrer fetch, the IP lookup, and the background and splash jobs. Before
 * each test, leftover coroutines, tracked screens and the engine's started flag are cleared, so
 * each test's app behaves as a first start. clockAnswers and playStore script what the server and
 * a stub referrer service return. Each test then drives the app with AppHost and polls with
 * server.await until prefs, hits or job states show the expected result.
 */
package analytics

import android.net.ConnectivityManager
import com.jalsalio.reality.tabvpn.activity.MainActivity
import com.jalsalio.reality.tabvpn.activity.SplashActivity
import com.jalsalio.reality.tabvpn.base.TabApplication
import config.AppConfig
import connect.ConnectManager
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import java.security.Permission
import android.content.ComponentName
import org.junit.Assert.assertNull
import java.time.Duration
import org.robolectric.Robolectric
import android.os.Looper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.webkit.WebSettings
import app.ActivityTracker
import app.install.ReferrerManager
import app.install.installReferCoroutine
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import globals.AppGlobals
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import prefs.Prefs
import start.AppHost

/** The jobs the app starts: the clock check, the install referrer fetch and the device info it reports. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class StartJobsTest {
    companion object {
        lateinit var server: LocalServer

        @BeforeClass @JvmStatic fun up() { server = LocalServer().start() }
        @AfterClass @JvmStatic fun down() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Clock checks of earlier tests' apps, still retrying, would ask this test's server too; their screens stay tracked, and only the first app's start binds the engine. */
    @Before
    fun stopEarlierApps() {
        // Only the children of the scope are cancelled; the scope itself stays active for this
        // test's app.
        AnalyticsHelper.scope.coroutineContext.job.cancelChildren()
        ActivityTracker.activities.clear()
        // Cleared so this test's app start binds the engine again.
        ConnectManager.serviceStarted.set(false)
    }

    @After
    fun stopReferrerFetch() {
        // The referrer fetch may still be retrying when a test ends, so it is cancelled to keep it
        // out of the next test.
        ReferrerManager.job?.cancel()
    }

    /**
     * Requests on the clock path get the bodies in turn, and the last one repeats: with ("{}",
     * "livid") the first ask gets "{}" and every later ask gets "livid". minOf keeps the index
     * inside the array. Every other request gets "{}".
     */
    private fun clockAnswers(vararg bodies: String) {
        var n = 0
        server.answer = {
            if (it.path.startsWith("/bighorn/sandpile/ibn")) MockResponse().setBody(bodies[minOf(n++, bodies.size - 1)])
            else MockResponse().setBody("{}")
        }
    }

    /**
     * Counts requests whose query carries this device's id as "almagest" followed by another
     * parameter, so asks from other devices are left out.
     */
    private fun clockAsks() = server.hits.count { it.path.contains("almagest=${DeviceInfo.getDeviceId()}&") }

    /** Stands for the Play Store's install referrer service: answers [referrers] in turn, then the last again. */
    private fun playStore(vararg referrers: String): () -> Int {
        val cn = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val action = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = cn.packageName; versionCode = 80837300; applicationInfo = ApplicationInfo().apply { packageName = cn.packageName }
        })
        pm.addServiceIfNotPresent(cn)
        pm.addIntentFilterForService(cn, IntentFilter(action))
        var calls = 0
        val service = object : IGetInstallReferrerService.Stub() {
            override fun c(args: Bundle) = Bundle().apply {
                // The same index rule as clockAnswers: each call takes the next referrer, and once
                // they run out the last one is repeated.
                putString("install_referrer", referrers[minOf(calls++, referrers.size - 1)])
                putLong("install_begin_timestamp_seconds", 1_700_000_000L)
            }
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(action).setComponent(cn), cn, service)
        return { calls }
    }

    @Test
    fun clockAnswerSetsIsInClock() {
        clockAnswers("ghastly:1")
        AppHost().launch()
        // IS_IN_CLOCK stays unset until the clock answer is handled, so the wait ends only after
        // the app has stored its result.
        server.await { Prefs.store.getBoolean("IS_IN_CLOCK") == true }
        assertEquals("ghastly:1", Prefs.getString("clockResult", null))
        assertEquals(1, clockAsks())
    }

    @Test
    fun clockIsAskedOnEachReturnToTheForegroundUntilItSaysLivid() {
        clockAnswers("{}", "livid")
        val screen = AppHost().apply { launch() }.controllers.last()
        // Both conditions are needed, because the body is stored before the flag is written. The
        // assertion below then finds the flag false for the "{}" answer.
        server.await { Prefs.getString("clockResult", null) == "{}" && Prefs.store.getBoolean("IS_IN_CLOCK") != null }
        assertFalse(Prefs.store.getBoolean("IS_IN_CLOCK")!!)
        // Sends the screen to the background and back, which makes the app ask the clock again.
        screen.pause().stop().start().resume()
        server.await { Prefs.getString("clockResult", null) == "livid" }
        screen.pause().stop().start().resume()
        // After "livid", returning must not ask again. The second of real time gives any extra
        // request time to arrive before the count is checked.
        Thread.sleep(1_000)
        assertEquals(2, clockAsks())
    }

    @Test
    fun referrerIsStoredAndMakesAnAdReferrer() {
        val referrer = "utm_source=google-play&utm_medium=cpc"
        Prefs.putString("", "REFER_VALUE")
        playStore(referrer)
        // the fetched referrer becomes every event's place value
        server.await(30_000) { Prefs.getString("REFER_VALUE", "") == referrer }
        assertEquals(referrer, AppGlobals.installReferrer())
        assertTrue(ReferrerManager.isAdReferrer())

        // the install event carries the referrer and what the device info jobs found
        server.await { server.hits.any { it.device == DeviceInfo.getDeviceId() && it.json!!.has("regulus") } }
        // The install event is the hit from this device that carries a "regulus" object.
        val install = server.hits.first { it.device == DeviceInfo.getDeviceId() && it.json!!.has("regulus") }.json!!.getJSONObject("regulus")
        val pkg = app.packageManager.getPackageInfo(app.packageName, 0)
        assertEquals(referrer, install.getString("hayfield"))
        assertEquals(WebSettings.getDefaultUserAgent(app), install.getString("dungeon"))
        assertEquals(pkg.firstInstallTime, install.getLong("ripley"))
        assertEquals(pkg.lastUpdateTime, install.getLong("corn"))
    }

    @Test
    fun referrerFetchGivesUpAfterThreeEmptyTries() {
        // Cancels any fetch started by an earlier app, so the call count below comes only from the
        // job launched here.
        ReferrerManager.job?.cancel()
        // The fourth answer is there to show the fetch stopped after three calls; it is never
        // asked for.
        val calls = playStore("", "", "", "too late")
        val job = ReferrerManager.scope.launch { installReferCoroutine() }
        server.await(40_000) { job.isCompleted }
        assertEquals(3, calls())
        assertEquals("", AppGlobals.installReferrer())
    }

    @Test
    fun organicOrNoReferrerIsNoAdReferrer() {
        assertFalse(ReferrerManager.isAdReferrer())
        Prefs.put("utm_source=google-play&utm_medium=organic", "APP_INSTALL_REFER_URL")
        assertFalse(ReferrerManager.isAdReferrer())
    }

    @Test
    fun aBlockedRegionCountryTakesConnectToTheExit() {
        // Hosts starting with "ip" answer a country code and IP; every other host gets "{}".
        server.answer = { MockResponse().setBody(if (it.host.startsWith("ip")) """{"country_code":"CN","ip":"203.0.113.9"}""" else "{}") }
        val host = AppHost()
        host.launch()
        host.runUntil(MainActivity::class.java)
        // the system reports the network, as it does on start
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Invokes onAvailable on every network callback the app registered, which starts its
        // network-dependent work such as the country lookup.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        server.await { AppConfig.connectBlocked }
        val exits = mutableListOf<Int>()
        // Stands in for the JVM's security manager during the tap. checkPermission allows
        // everything, while checkExit records the status and throws, so a System.exit call is
        // recorded without the test JVM ending.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) { exits += status; throw SecurityException("exit $status") }
        })
        try {
            host.tap("Tap to Connect")
            host.idle(3_100)
        } finally {
            // Runs even if the tap fails: it restores the security manager and resets the
            // Chinese-locale flag so later tests start unaffected.
            System.setSecurityManager(null)
            IpHelper.chineseLocale = false
        }
        assertEquals("The laws and policies of Chinese Mainland do not support the use of VPN", ShadowToast.getTextOfLatestToast())
        assertTrue(host.current.isFinishing)
        // Exactly one exit, with status 0, must have been attempted.
        assertEquals(listOf(0), exits)
        assertFalse(ConnectManager.isConnected())
    }

    @Test
    fun ipServicesThatNeverAnswerAreGivenUpAfterAMinuteAndAskedAgain() {
        // NO_RESPONSE reads the request and never answers, so the IP lookup is left waiting.
        server.answer = { if (it.host.startsWith("ip")) MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE) else MockResponse().setBody("{}") }
        fun asks() = server.hits.count { it.host.startsWith("ipapi") }
        val before = asks()
        IpHelper.init()
        // The first wait needs one new ask; the second waits up to 100 s for a later ask after the
        // first has been given up.
        server.await { asks() > before }
        // the lookup ends empty after its 60 s, and the loop asks again 10 s later
        server.await(100_000) { asks() > before + 1 }
    }

    @Test
    fun goingToTheBackgroundStartsTheBehindJobAndComingBackCancelsItAndShowsTheSplash() {
        val host = AppHost()
        host.launch()
        host.runUntil(MainActivity::class.java)
        host.leaveApp()
        // leaveApp must have set behindJob; the !! fails the test if it did not.
        val job = TabApplication.instance.behindJob!!
        assertTrue(job.isActive)
        host.returnToApp()
        assertTrue(job.isCancelled)
        host.idle(100)
        assertTrue(host.current is SplashActivity)
    }

    @Test
    fun aSplashNotInFrontWhenItsBarEndsOpensHomeOnceBack() {
        // The splash screen is created and started but never resumed, so it is not in front when
        // its 20 s of looper time pass.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        // Nothing may be started while the splash screen is not in front.
        assertNull(shadowOf(app).nextStartedActivity)
        splash.resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Once the screen is resumed, one more second of looper time makes it start MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
