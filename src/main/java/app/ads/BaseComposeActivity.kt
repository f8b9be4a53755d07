package app.ads

import analytics.AnalyticsHelper
import analytics.SessionStartEvent
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import ad.cache.AdPosition
import app.ads2.AdEventHandler
import app.ads2.AdEventListener
import app.ads2.AdItem
import app.ads2.OpenAdReportListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import config.AdConfig
import setup.AdSetup
import tracking.ImpressionTracker
import util.RetryUtils

abstract class BaseComposeActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB
        private set

    var currentAd: AdItem? = null

    abstract fun createBinding(): VB

    abstract fun initView(intent: Intent?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before setContentView and initView, because getBinding reads this lateinit
        // field and throws if it runs earlier.
        binding = createBinding()
        setContentView(binding.root)
        AnalyticsHelper.report(2, true, SessionStartEvent.INSTANCE)
        val config = AdConfig()
        config.insets.enable()
        config.consent.enable()
        config.lightStatusBar = true
        config.showSplash = false
        AdSetup.prepare(this)
        val lightStatusBar = config.lightStatusBar
        // layout behind the status bar, with dark icons when a light status bar is requested
        window?.decorView?.systemUiVisibility = if (lightStatusBar) 9472 else 1280
        AdSetup.applyConfig(this, config)
        AdSetup.setInsetsHandled(this, true)
        // Runs last, after the content view and ad setup are in place.
        initView(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the native ad and drops the reference so the destroyed activity no longer holds
        // it.
        currentAd?.nativeAd?.destroy()
        currentAd = null
    }

    fun showAdInCard(adPosition: AdPosition, showPosition: Int, view: CardView?) {
        // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            //adCard native ad
            view?.let { adPosition.showNativeAd(it, this@BaseComposeActivity, showPosition) }
        }
    }


    fun showInterAd(adPosition: AdPosition, showPosition: Int, onFinished: (() -> Unit)?) {
        lifecycleScope.launch {
            showInterWhenPageResumed(adPosition, showPosition, onFinished)
        }
    }


    /**
     * If the page is still not resumed after one short wait, this returns without calling
     * onFinished. Each path without an ad calls onFinished directly; otherwise onFinished goes to
     * the ad's listener. The retry count is incremented before the ad is shown.
     */
    private suspend fun showInterWhenPageResumed(
        adPosition: AdPosition,
        showPosition: Int,
        onFinished: (() -> Unit)?,
    ) {
        // first check if page is resumed
        if (!isPageResumed()) {
            return
        }
        RetryUtils.reset(showPosition)
        val adItem = adPosition.cache.get(showPosition)
        if (adItem == null) {
            onFinished?.invoke()
            return
        }
        if (adItem.type == "open") {
            val openAd = adItem.openAd
            if (openAd == null) {
                onFinished?.invoke()
                return
            }
            openAd.setFullScreenContentCallback(AdEventListener(adPosition, adItem, onFinished))
            openAd.setOnPaidEventListener(OpenAdReportListener(adItem, adPosition))
            RetryUtils.increment(adItem.retryCount)
            openAd.show(this)
        } else {
            if (adItem.interAd == null) {
                onFinished?.invoke()
                return
            }
            if (lifecycle.currentState < Lifecycle.State.RESUMED) {
                return
            }
            adItem.interAd?.setFullScreenContentCallback(AdEventListener(adPosition, adItem, onFinished))
            adItem.interAd?.setOnPaidEventListener(ImpressionTracker(adItem, adPosition))
            RetryUtils.increment(adItem.retryCount)
            adItem.interAd?.show(this@BaseComposeActivity)
        }
    }

    /**
     * Checks once, then waits 130 ms and checks again. The delay suspends, so the wait ends early
     * if the calling scope is cancelled.
     */
    suspend fun isPageResumed(): Boolean {
        if (this.lifecycle.currentState >= Lifecycle.State.RESUMED) {
            return true
        }
        delay(130)
        return this.lifecycle.currentState >= Lifecycle.State.RESUMED
    }

}
