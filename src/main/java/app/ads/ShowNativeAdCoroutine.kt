package app.ads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenResumed
import androidx.lifecycle.p0_2
import ad.cache.AdPosition
import ad.Tool
import app.ads2.AdmobReportListener
import app.install.ReferrerManager
import com.safeTabBer.vpn.app.R
import com.safeTabBer.vpn.app.databinding.LayoutNativeBigTypeBinding
import com.safeTabBer.vpn.app.databinding.LayoutNativeSmallTypeBinding
import kotlinx.coroutines.delay

suspend fun AdPosition.showNativeAd(
    adContainer: ViewGroup,
    activity: BaseComposeActivity<*>,
    adSlice: Int
) {
    // HOME shows nothing unless ReferrerManager.isAdReferrer() is true, so the container is
    // cleared and hidden instead of keeping an older ad.
    if (this == AdPosition.HOME && !ReferrerManager.isAdReferrer()) {
        adContainer.removeAllViews()
        adContainer.isVisible = false
        return
    }

    // A null job means nothing to wait for; otherwise the load finishes before the cache is read.
    val loadAdCoroutine = p0_2.loadAds(this, true)
    loadAdCoroutine?.join()

    activity.whenResumed a@{
        delay(133)
        // Skip if lastTimestamp is under 12000 ms old; at 5000 ms nothing changes, at 13000 ms the
        // ad is shown.
        if (System.currentTimeMillis() - this@showNativeAd.lastTimestamp < 12000) return@a
        if (!activity.isPageResumed()) return@a

        var apkAd = cache[adSlice]
        // Assigned before the null check, so an empty slice sets currentAd to null.
        activity.currentAd = apkAd

        if (apkAd == null) return@a
        val nativeAd = apkAd.nativeAd ?: return@a

        nativeAd.setOnPaidEventListener(AdmobReportListener(
            apkAd,
            this@showNativeAd
        ))

        // Checked again after attaching the report listener; a paused activity gets no views.
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return@a

        // Cleared first so only one ad view is ever in the container.
        adContainer.removeAllViews()

        // Ordinal 4 shows the small layout, ordinal 5 the big one; other positions show nothing
        when (this@showNativeAd.ordinal) {
            4 -> {
                val smallAdView = LayoutInflater.from(activity).inflate(R.layout.layout_native_small_type, adContainer, false)
                adContainer.addView(smallAdView)
                val binding = LayoutNativeSmallTypeBinding.bind(smallAdView)
                binding.root.apply {
                    binding.iconView.setImageDrawable(nativeAd.icon?.drawable)
                    binding.headerLineView.text = nativeAd.headline
                    binding.bodyView.text = nativeAd.body
                    binding.callToActionView.text = nativeAd.callToAction

                    // Asset views are assigned to the root before setNativeAd, which is called
                    // last.
                    this.iconView = binding.iconView
                    this.headlineView = binding.headerLineView
                    this.bodyView = binding.bodyView
                    this.callToActionView = binding.callToActionView

                    // These views are disabled whenever Tool.isSettingEnabled is true.
                    binding.iconView.isEnabled = !Tool.isSettingEnabled
                    binding.bodyView.isEnabled = !Tool.isSettingEnabled
                    binding.headerLineView.isEnabled = !Tool.isSettingEnabled

                    setNativeAd(nativeAd)
                }
            }

            5 -> {
                val largeAdView = LayoutInflater.from(activity).inflate(R.layout.layout_native_big_type, adContainer, false)
                adContainer.addView(largeAdView)
                val binding = LayoutNativeBigTypeBinding.bind(largeAdView)
                binding.root.apply {
                    binding.mediaView.setMediaContent(nativeAd.mediaContent)
                    binding.iconView.setImageDrawable(nativeAd.icon?.drawable)
                    binding.headerLineView.text = nativeAd.headline
                    binding.bodyView.text = nativeAd.body
                    binding.callToActionView.text = nativeAd.callToAction

                    this.mediaView = binding.mediaView
                    this.iconView = binding.iconView
                    this.headlineView = binding.headerLineView
                    this.bodyView = binding.bodyView
                    this.callToActionView = binding.callToActionView

                    binding.iconView.isEnabled = !Tool.isSettingEnabled
                    binding.bodyView.isEnabled = !Tool.isSettingEnabled
                    binding.headerLineView.isEnabled = !Tool.isSettingEnabled
                    binding.mediaView.isEnabled = !Tool.isSettingEnabled

                    setNativeAd(nativeAd)
                }
            }
        }
    }
}
