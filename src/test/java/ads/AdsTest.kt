/*
 * Runs the ad pipeline under Robolectric against a temporary remote-config file: each test writes
 * the config, drives loads with p0_2.loadAds, shows through real activities, and advances the
 * paused main looper by hand. Shared ad state lives in the AdPosition caches, AdLimits and
 * ConnectManager, so setup and teardown clear it, and the helpers build the config JSON, wait for
 * native cards and poll the database for stored reports.
 */
package ads

import ad.cache.AdLimits
import ad.cache.AdPosition
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.p0_2
import app.ads2.AdmobReportListener
import app.install.RemoteConfigLoader
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalsalio.reality.tabvpn.activity.MainActivity
import com.jalsalio.reality.tabvpn.activity.ResultActivity
import com.jalsalio.reality.tabvpn.activity.SplashActivity
import com.safeTabBer.vpn.app.R
import connect.ConnectManager
import globals.AppGlobals
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.Prefs
import tracking.ImpressionTracker
import vpn.service.VpnState
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors

/**
 * The ads job: preload from the remote ad config into each position's cache, lists A and B, expiry, the
 * show and click limits, full-screen and native shows with their counters, and the paid-event report.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Starts each test with empty lists and no load job, since AdPosition state outlives a single
     * test.
     */
    @Before
    fun reset() = clearAds()

    @After
    fun tearDown() {
        // The property is cleared before the refetch, so the refetch no longer reads the temporary
        // file and AdLimits is rebuilt from what it returns.
        System.clearProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        AdLimits.settings = RemoteConfigLoader.getAdConfig()
        ConnectManager.state = VpnState.Idle
        ConnectManager.iconListener = null
        clearAds()
    }

    private fun clearAds() = AdPosition.values().forEach {
        // loadJob is nulled so a later load is not joined to a job from an earlier test.
        it.cache.connectedEntries.clear(); it.cache.disconnectedEntries.clear(); it.loadJob = null; it.lastTimestamp = 0
    }

    /** The remote-config file a run names with -Dapp.remoteConfig, read as the app reads it at start. */
    private fun remoteConfig(vararg slots: String, totalShow: Int = 50, totalClick: Int = 10) {
        val file = File.createTempFile("remote", ".json").apply { deleteOnExit() }
        // For one home slot with one native ad this writes
        // {"tab_ad_config":{"expirationSecond":60,"totalClick":10,"totalShow":50,"config":{"home":{"loaded":true,"items":[{"id":"h","sort":1,"platform":"admob","type":"native"}]}}}};
        // the 60 seconds is why tests age entries by 60_001 ms.
        file.writeText("""{"tab_ad_config":{"expirationSecond":60,"totalClick":$totalClick,"totalShow":$totalShow,
            "config":{${slots.joinToString(",")}}}}""")
        System.setProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY, file.path)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        // AdLimits keeps its own copy of the settings, so it is reloaded after each activate.
        AdLimits.settings = RemoteConfigLoader.getAdConfig()
    }

    private fun slot(name: String, vararg items: String, loaded: Boolean = true) =
        """"$name":{"loaded":$loaded,"items":[${items.joinToString(",")}]}"""

    private fun ad(id: String, type: String, sort: Int = 1) = """{"id":"$id","sort":$sort,"platform":"admob","type":"$type"}"""

    /**
     * Runs main-looper tasks due within ms of the paused clock; idle() runs only those already
     * due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * A getter, so each lambda reads the show count when it runs, not when it was made.
     */
    private val shows get() = AdLimits.getCurrentShows()

    @Test
    fun preloadFillsTheCacheFromTheAdConfigInSortOrder() {
        remoteConfig(slot("home", ad("second", "native", 2), ad("first", "native", 1)), slot("ping", ad("p", "inter"), loaded = false))
        val job = p0_2.loadAds(AdPosition.HOME, false)
        assertSame("a running load is joined, not repeated", job, p0_2.loadAds(AdPosition.HOME, false))
        idle()
        assertTrue(job!!.isCompleted)
        // Of the two items only the one with sort 1 is cached, though it is listed second.
        val cached = AdPosition.HOME.cache.disconnectedEntries.single()
        assertEquals("first", cached.id)
        assertNotNull(cached.nativeAd)
        assertNull("a filled cache loads nothing more", p0_2.loadAds(AdPosition.HOME, false))
        // RESULT has no slot in this config.
        assertNull("a position without items loads nothing", p0_2.loadAds(AdPosition.RESULT, false))
        // "loaded": false leaves organic installs without ads; an ad-campaign install loads anyway.
        assertNull(p0_2.loadAds(AdPosition.PING, false))
        // Value first, key second: this stores a campaign referrer, so the PING load is no longer
        // skipped.
        Prefs.putString("utm_source=ads&utm_medium=cpc", "APP_INSTALL_REFER_URL")
        assertNotNull(p0_2.loadAds(AdPosition.PING, false))
    }

    @Test
    fun anExpiredEntryIsDroppedAndReloaded() {
        remoteConfig(slot("home", ad("h", "native")))
        p0_2.loadAds(AdPosition.HOME, false); idle()
        val entries = AdPosition.HOME.cache.disconnectedEntries
        // Ages the entry 1 ms past the 60-second expiry.
        val old = entries.single().apply { loadTime -= 60_001 } // past expirationSecond
        assertNotNull("the preload drops it and loads again", p0_2.loadAds(AdPosition.HOME, false)); idle()
        assertTrue(entries.none { it === old })
        // The reloaded entry is aged the same way, so get finds nothing valid.
        entries.single().loadTime -= 60_001
        assertNull("showing drops it too", AdPosition.HOME.cache.get(5))
        assertTrue(entries.isEmpty())
    }

    @Test
    fun anEntryLoadedWhileConnectedGoesToListBAndIsTakenFirst() {
        remoteConfig(slot("connect", ad("c", "inter")))
        p0_2.loadAds(AdPosition.CONNECT, false); idle()
        // From here loads go to connectedEntries (list B) while list A keeps its entry.
        ConnectManager.state = VpnState.Connected
        assertNotNull("connected, list B is empty: load again", p0_2.loadAds(AdPosition.CONNECT, false)); idle()
        val cache = AdPosition.CONNECT.cache
        val b = cache.connectedEntries.single()
        assertTrue(b.needsRefresh)
        val a = cache.disconnectedEntries.single()
        // get returns list B's entry first, then list A's, then null once both are empty, even
        // though the state is still Connected.
        assertSame(b, cache.get(2))
        assertEquals(2, b.retryCount)
        assertSame(a, cache.get(2))
        assertNull(cache.get(2))
    }

    @Test
    fun showingAFullScreenAdCountsItAndFinishesAfterDismiss() {
        remoteConfig(slot("connect", ad("c", "inter")), slot("disconnect", ad("d", "open")))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle() // the foreground and the splash preload the positions
        val finishedAt = mutableListOf<Int>()
        // Both shows are queued; onFinished records the show total at the moment it runs.
        splash.showInterAd(AdPosition.CONNECT, 2) { finishedAt += shows }
        splash.showInterAd(AdPosition.DISCONNECT, 3) { finishedAt += shows }
        assertEquals(listOf<Int>(), finishedAt)
        idle()
        assertEquals("each runs onFinished after its impression", listOf(1, 2), finishedAt)
        assertEquals("refilled after the impression", 1, AdPosition.CONNECT.cache.disconnectedEntries.size)
        // PING has no slot here, so its onFinished runs with the total unchanged at 2.
        splash.showInterAd(AdPosition.PING, 4) { finishedAt += shows }
        idle()
        assertEquals("nothing cached: onFinished at once", listOf(1, 2, 2), finishedAt)
    }

    @Test
    fun aReachedShowLimitBlocksLoadingAndShowing() {
        // totalShow = 1 lets exactly one full-screen ad show across all positions.
        remoteConfig(slot("connect", ad("c", "inter")), slot("disconnect", ad("d", "inter")), totalShow = 1)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        var finished = 0
        splash.showInterAd(AdPosition.CONNECT, 2) { finished++ }
        idle()
        assertEquals(1, shows)
        assertTrue("the refill is blocked", AdPosition.CONNECT.cache.disconnectedEntries.isEmpty())
        assertNull(p0_2.loadAds(AdPosition.CONNECT, false))
        // The DISCONNECT ad was cached before the limit was reached; it stays cached and unshown
        // while onFinished still runs, bringing finished to 2.
        splash.showInterAd(AdPosition.DISCONNECT, 3) { finished++ }
        idle()
        assertEquals(2, finished)
        assertEquals("the cached ad is not shown", 1, shows)
        assertEquals(1, AdPosition.DISCONNECT.cache.disconnectedEntries.size)
    }

    @Test
    fun nativeAdsShowInTheCardsAndACountedClickReachesTheClickLimit() {
        // totalClick = 1, so one counted click reaches the click limit.
        remoteConfig(slot("home", ad("h", "native")), slot("result", ad("r", "native")), slot("ping", ad("p", "inter")), totalClick = 1)
        Prefs.putString("utm_source=ads&utm_medium=cpc", "APP_INSTALL_REFER_URL") // HOME shows only to ad-campaign installs
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity's card holds the small layout, which has no media view; ResultActivity's
        // holds the large one.
        val small = shown(home.binding.nativeAdView)
        assertNull(small.mediaView)
        assertEquals("Test ad", (small.headlineView as TextView).text)
        val result = Robolectric.buildActivity(ResultActivity::class.java).setup().get()
        // ResultActivity's card is looked up from the decor view rather than through a binding
        // field.
        val big = shown(result.window.decorView.findViewById(R.id.nativeAdView)!!)
        assertNotNull(big.mediaView)
        // Native shows count toward the same total as full-screen ones: one per card.
        assertEquals(2, shows)
        small.callToActionView!!.performClick()
        assertEquals(1, AdLimits.getCurrentClicks())
        // Emptying PING's cache first means the null below comes from the click limit, not from a
        // full cache.
        AdPosition.PING.cache.disconnectedEntries.clear()
        assertNull(p0_2.loadAds(AdPosition.PING, false))
    }

    @Test
    fun aPaidEventIsReportedAndAddedToTheRevenueTotal() {
        remoteConfig(slot("connect", ad("c", "inter")))
        p0_2.loadAds(AdPosition.CONNECT, false); idle()
        // Takes the ad the load just cached, as the host for both listeners.
        val item = AdPosition.CONNECT.cache.get(2)!!
        // 2500 micros is 0.0025 in the currency unit, and precision 3 is reported as "PRECISE".
        ImpressionTracker(item, AdPosition.CONNECT).onPaidEvent(AdValue(3, "USD", 2500))
        assertEquals(0.0025, AppGlobals.getTotalAdValue(), 1e-9)
        // Nothing answers at the app's server here, so the report keeps the payload for the resend job.
        val payload = storedReport()
        assertEquals(2500, payload.getLong("addle"))
        assertEquals("USD", payload.getString("bronchi"))
        assertEquals("c", payload.getString("liz"))
        assertEquals("connect", payload.getString("usia"))
        assertEquals("InterstitialAd", payload.getString("woodruff"))
        assertEquals("PRECISE", payload.getString("christen"))
        // A total that reaches one cent is handed to the app-events logger and starts again at 0.
        AdmobReportListener(item, AdPosition.CONNECT).onPaidEvent(AdValue(1, "USD", 7500))
        assertEquals(0.0, AppGlobals.getTotalAdValue(), 1e-9)
    }

    /** The ad a card shows; its show waits out a delay on the real clock, so real time passes too. */
    private fun shown(card: ViewGroup): NativeAdView {
        // Up to 100 rounds, each advancing the looper 50 ms and sleeping 20 ms of real time: about
        // 5 s of looper time and 2 s of real time before giving up.
        repeat(100) {
            idle(50)
            (card.getChildAt(0) as NativeAdView?)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no native ad in the card")
    }

    private fun storedReport(): JSONObject {
        val io = Executors.newSingleThreadExecutor()
        try {
            repeat(100) {
                // The DAO call runs on its own executor, off the main thread, and get blocks until
                // it returns.
                val saved = io.submit<List<JSONObject>> { AppGlobals.database.appDao().getSavedJson() }.get()
                // earlier shows' paid events (0, from the ads stand-in) may be queued too
                saved.mapNotNull { it.optJSONObject("layoff") }.lastOrNull { it.optLong("addle") == 2500L }?.let { return it }
                // Polls up to 100 times, 100 ms apart, about 10 s in all.
                Thread.sleep(100)
            }
        } finally {
            // The executor is shut down whether a report was found or not.
            io.shutdown()
        }
        throw AssertionError("no ad report was built")
    }
}
