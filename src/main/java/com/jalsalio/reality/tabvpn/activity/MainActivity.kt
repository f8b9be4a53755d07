/*
 * Runs the home screen of the VPN app: a Compose UI hosted in a view binding, a connect button
 * whose label, colors and background follow ConnectManager's icon state, and the connect and
 * disconnect flow. connect() gets VPN consent through prepareVpnLauncher, picks a server on the IO
 * dispatcher within 15 seconds, then calls VpnController.connect(). The state changes that follow
 * come back through the IconStateListener set in initView, which shows interstitial ads, starts
 * the connected-time job and opens ResultActivity. ConnectManager.iconStateFlow is shared state
 * that every composable here reads and several paths write, while pulseAnimator drives progress,
 * which sets the width of the bar in StatusLabel.
 */
package com.jalsalio.reality.tabvpn.activity

import ad.cache.AdPosition
import android.animation.ValueAnimator
import android.content.Intent
import android.net.VpnService
import android.util.Log
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ActivityTracker
import androidx.lifecycle.whenResumed
import app.ads.BaseComposeActivity
import app.launch.ContentLambda
import app.launch.ContinuationLambda
import app.launch.GuideLaunchCoroutine
import app.launch.HomePageCoroutine
import app.util.Analytics
import com.google.android.gms.internal.ads.AppState
import coil.compose.AsyncImage
import com.jalsalio.reality.tabvpn.base.ExitAppCoroutine
import com.safeTabBer.vpn.app.R
import com.safeTabBer.vpn.app.databinding.ActivityMainBinding
import globals.AppGlobals
import app.state.ConnectionState
import app.state.IconStateListener
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import connect.ConnectManager
import connect.FastServerPicker
import app.ads2.ServerNode
import analytics.IpHelper
import theme.color
import vpn.VpnController
import kotlin.coroutines.resume

class MainActivity : BaseComposeActivity<ActivityMainBinding>() {
    /**
     * Receives the result of the system VPN consent dialog that connect() opens. On RESULT_OK,
     * connect() runs again with the default location, and VpnService.prepare now returns null, so
     * the flow goes on to pick a server. A cancelled dialog does nothing, so the icon state stays
     * as it was.
     */
    private val prepareVpnLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            Analytics.logEvent("Tab_pm2")
            connect(LocationActivity.getDefaultLocation())
        }
    }
    private val serverPickLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // A result with no data or no "server" extra falls back to
                // LocationActivity.getDefaultLocation().
                val server = result.data?.getParcelableExtra<ServerNode>("server")
                    ?: LocationActivity.getDefaultLocation()
                connect(server)
            }
        }

    /**
     * A fraction from 0 to 1, written by pulseAnimator's update listener and read by StatusLabel
     * as the width fraction of its bar; as Compose state, each write recomposes that bar.
     */
    val progress = mutableStateOf(0f)

    // Set when a connect request arrives while connected; the connect runs once the state is back to idle.
    private var pendingConnect = false

    // The pre-connect flag: set by the guide page, reported here and by the result page.
    private var isPreConnect: Boolean
        get() = AppState.isPreConnect
        set(value) {
            AppState.isPreConnect = value
        }

    /** Opens the server list; a picked server comes back to serverPickLauncher. */
    fun openServerList() {
        serverPickLauncher.launch(Intent(this, LocationActivity::class.java))
    }

    /** True while the home page is in front and not finishing. */
    fun isHomePageShow(): Boolean {
        return lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && !isFinishing
    }

    override fun createBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView(intent: Intent?) {
        showAdInCard(AdPosition.HOME, 5, binding.nativeAdView)
        // whenResumed runs HomePageCoroutine only while the activity is at least resumed, and
        // GuideLaunchCoroutine is invoked only after that block returns, because both run one
        // after the other in the same coroutine.
        lifecycleScope.launch { whenResumed { HomePageCoroutine(this@MainActivity)() }; GuideLaunchCoroutine(this@MainActivity)() }
        binding.composeView.setContent {
            Box(modifier = Modifier.fillMaxSize()) {
                BackgroundImage()
            }
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                // The home layout; the ConstraintLayout itself reacts to changed helpers.
                ContentLambda(this, {}, this@MainActivity).invoke(currentComposer, 0)
            }
        }
        // The listener is the second half of the connect flow: connect() only starts an attempt,
        // and later state changes arrive here. onDestroy sets it back to null.
        ConnectManager.iconListener = object : IconStateListener {
            override fun onIconStateChanged(newState: ConnectionState) {
                // Reaching IDEA ends a disconnect. If connect() asked for a reconnect while
                // connected, a new attempt starts with the default location; otherwise the
                // disconnect is finished off with an ad, the result page and the end of the timer.
                if (newState == ConnectionState.IDEA) {
                    if (pendingConnect) {
                        pendingConnect = false
                        // CONNECTING is set before connect() runs, so the button does not fall
                        // back to "Tap to Connect" between the disconnect and the new attempt; in
                        // its normal path connect() then sets PING or CONNECTING itself.
                        ConnectManager.iconStateFlow.value = ConnectionState.CONNECTING
                        connect(LocationActivity.getDefaultLocation())
                    } else {
                        ConnectManager.startPing()
                        // The result page opens from the ad's callback, and only if this activity
                        // is still alive at that time.
                        showInterAd(AdPosition.DISCONNECT, 3) {
                            if (ActivityTracker.isAlive(this@MainActivity)) {
                                startActivity(Intent(this@MainActivity, ResultActivity::class.java))
                            }
                        }
                        // Stops the connected-time job that the CONNECTED branch starts.
                        ConnectManager.linkJob?.cancel()
                        ConnectManager.iconStateFlow.value = ConnectionState.IDEA
                    }
                } else if (newState == ConnectionState.CONNECTED) {
                    if (isPreConnect) {
                        Analytics.logEvent("tab_pre_con1")
                    }
                    Analytics.logEvent("Tab_link2")
                    Analytics.logEvent("tab_link0") {
                        putString("rot", LocationActivity.selectedServer?.name ?: "")
                    }
                    // The job is stored in ConnectManager.connectAttemptJob. Any Throwable in this
                    // block, cancellation included, goes to refreshState, which sets CONNECTED or
                    // IDEA from the real connection.
                    ConnectManager.connectAttemptJob = lifecycleScope.launch {
                        try {
                            // When firstIp() is true, a ping round and a PING-position ad come
                            // first. The pulse is paused while the ad is up and resumed after it,
                            // and the state returns to CONNECTING.
                            if (IpHelper.firstIp()) {
                                lifecycleScope.launch { ConnectManager.startPing() }.join()
                                pulseAnimator?.pause()
                                // Wait until the ping ad has been closed.
                                suspendCancellableCoroutine<Unit> { continuation ->
                                    showInterAd(AdPosition.PING, 4, ContinuationLambda(continuation))
                                }
                                ConnectManager.iconStateFlow.value = ConnectionState.CONNECTING
                                pulseAnimator?.resume()
                            }
                            // join() waits for the ping to finish before the state becomes
                            // CONNECTED.
                            lifecycleScope.launch { ConnectManager.startPing() }.join()
                            ConnectManager.iconStateFlow.value = ConnectionState.CONNECTED
                            // A second CONNECTED event while the timer job is active neither
                            // starts another timer nor resets the counter; connectedMillis
                            // restarts from 0 only when no timer job is running.
                            if (ConnectManager.linkJob?.isActive != true) {
                                ConnectManager.connectedMillis.value = 0L
                                ConnectManager.linkJob = ConnectManager.scope.launch {
                                    ConnectManager.trackConnectedTime()
                                }
                            }
                            showInterAd(AdPosition.CONNECT, 2) {
                                if (ActivityTracker.isAlive(this@MainActivity)) {
                                    startActivity(Intent(this@MainActivity, ResultActivity::class.java))
                                }
                            }
                        } catch (e: Throwable) {
                            refreshState(this@MainActivity)
                        }
                    }
                }
            }

        }
        // The autoConnect extra starts a connect at once, but only when not already connected,
        // because a connect while connected would disconnect and reconnect.
        if (intent?.getBooleanExtra("autoConnect", false) == true && ConnectManager.isConnected().not()) {
            connect(LocationActivity.getDefaultLocation())
        }
    }

    /**
     * Set in onResume and cancelled in onStop.
     */
    private var pingJob: Job? = null
    @Composable
    fun ConnectButton(
        modifier: Modifier,
        onClick: () -> Unit
    ) {
        // IDEA and any state not listed get the second color.
        val backgroundColor = when (ConnectManager.getIconState()) {
            ConnectionState.PING -> "#154B42"
            ConnectionState.CONNECTING -> "#154B42"
            ConnectionState.CONNECTED -> "#154B42"
            ConnectionState.DISCONNECT -> "#154B42"
            else -> "#06DDB9"
        }
        Log.e(
            "Ping",
            "backgroundColor-->$backgroundColor"
        )

        // Clicks are ignored while a connect or disconnect is in progress; a click while CONNECTED
        // reaches onClick, which disconnects.
        Button(
            onClick = {
                if (isIdle()) onClick()
            },
            modifier = modifier,
            shape = RoundedCornerShape(30.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = color(backgroundColor),
                contentColor = Color.White
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            StatusText()
        }
    }

    companion object {
        /**
         * Sets the icon state from the actual connection and is used after a failed or cancelled
         * attempt. Only the not-connected path cancels the pulse.
         */
        public fun refreshState(activity: MainActivity) {
            if (ConnectManager.isConnected()) {
                ConnectManager.iconStateFlow.value = ConnectionState.CONNECTED
            } else {
                activity.pulseAnimator?.cancel()
                ConnectManager.iconStateFlow.value = ConnectionState.IDEA
            }
        }

        /**
         * Replaces any running pulse with a new linear animation from 0 to 1 over duration ms. For
         * example, with 30000, progress is 0.5 after 15 seconds and the bar is half full.
         * Cancelling first keeps two animators from writing progress at the same time.
         */
        public fun startAnimation(activity: MainActivity, duration: Long) {
            activity.pulseAnimator?.cancel()
            activity.pulseAnimator = ValueAnimator.ofFloat(0f, 1f)
            activity.pulseAnimator?.duration = duration
            activity.pulseAnimator?.interpolator = LinearInterpolator()
            activity.pulseAnimator?.addUpdateListener { animation ->
                activity.progress.value = animation.animatedValue as Float
            }
            activity.pulseAnimator?.start()
        }

        /**
         * Idle means no operation is in progress: IDEA or CONNECTED. PING, CONNECTING, DISCONNECT
         * and any other state count as busy, which blocks the connect button, the Servers button
         * and the back key.
         */
        public fun isIdle(): Boolean {
            return ConnectManager.getIconState() == ConnectionState.IDEA || ConnectManager.getIconState() == ConnectionState.CONNECTED
        }
    }

    /**
     * Shared by startAnimation, refreshState and the pause around the ping ad; it stays null until
     * the first startAnimation call.
     */
    private var pulseAnimator: ValueAnimator? = null
    @Composable
    fun StatusText() {
        when (ConnectManager.getIconState()) {
            ConnectionState.IDEA -> Text(
                text = "Tap to Connect",
                color = color("#FFFFFF"),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )

            ConnectionState.PING -> StatusLabel(
                progressColor = color("#06DDB9"),
                contentText = "Waiting for ping\u2026"
            )

            ConnectionState.CONNECTING -> StatusLabel(
                progressColor = color("#06DDB9"),
                contentText = "Connecting\u2026",
            )

            ConnectionState.CONNECTED -> Text(
                text = "Connected",
                color = color("#FFFFFF"),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )

            ConnectionState.DISCONNECT -> {
                startAnimation(this@MainActivity, 3000)
                StatusLabel(
                    progressColor = color("#51877E"),
                    contentText = "Disconnecting\u2026",
                )
            }

            else -> Text(
                text = "Tap to Connect",
                color = color("#FFFFFF"),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    @Composable
    fun StatusLabel(progressColor: Color, contentText: String, content: (@Composable () -> Unit)? = null) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // progressRef and textRef are always placed; loadingRef is placed only in PING state.
            val (progressRef, textRef, loadingRef) = createRefs()
            // Bar that grows with the animation progress.
            Box(
                modifier = Modifier
                    .constrainAs(progressRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .clip(RoundedCornerShape(30.dp))
                    .background(progressColor)
                    .fillMaxHeight()
                    .fillMaxWidth(progress.value)
            )
            // In PING state a spinning loading image sits at the left, and the text is placed
            // between it and the parent's end; in other states the text is centred across the
            // whole width.
            val textModifier = if (ConnectManager.getIconState() == ConnectionState.PING) {
                val transition = rememberInfiniteTransition()
                // One full turn every 989 ms, repeating linearly with no pause.
                val angle by transition.animateFloat(
                    initialValue = 0f,
                    targetValue = 360f,
                    animationSpec = infiniteRepeatable(tween(989, easing = LinearEasing))
                )
                AsyncImage(
                    model = R.mipmap.ic_loading,
                    contentDescription = "",
                    modifier = Modifier
                        .constrainAs(loadingRef) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(textRef.start)
                        }
                        .rotate(angle)
                )
                Modifier.constrainAs(textRef) {
                    start.linkTo(loadingRef.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
            } else {
                Modifier.constrainAs(textRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
            }
            Text(
                text = contentText,
                modifier = textModifier,
                color = color("#FFFFFF"),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            // Optional extra content drawn in the same ConstraintLayout; StatusText passes none.
            content?.invoke()
        }
    }

    @Composable
    fun OverlayButton(modifier: Modifier, onClick: () -> Unit) {
        // Disabled while any operation runs, using the same isIdle test as the connect button and
        // the back key.
        val enabled = isIdle()
        Button(
            onClick = {
                onClick()
            },
            modifier = modifier
                .padding(start = 30.dp)
                .height(40.dp)
                .fillMaxWidth(0.5f),
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = color("#30000000"),
                contentColor = Color.White
            ),
            shape = RoundedCornerShape(20.dp),
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(text = "Servers", color = Color.White, fontSize = 15.sp)
        }
    }

    @Composable
    fun BackgroundImage() {
        // IDEA and CONNECTING use the first background, and every other state uses the second.
        val drawable = if (ConnectManager.getIconState() == ConnectionState.IDEA ||
            ConnectManager.getIconState() == ConnectionState.CONNECTING) {
            R.drawable.ic_v_1
        } else {
            R.drawable.ic_v_2
        }

        // Sets the background on the root view from inside a composable, so it changes when this
        // composable recomposes after a state read above.
        binding.root.setBackgroundResource(drawable)
    }

    @Composable
    fun PingText(modifier: Modifier) {
        // connectedMillis is reset to 0 when the CONNECTED branch starts a new timer job;
        // AppGlobals.format turns it into the text shown.
        val timeText = AppGlobals.format(ConnectManager.connectedMillis.value)

        Text(
            modifier = modifier.padding(start = 31.dp, top = 12.dp),
            text = timeText,
            color = color("#50FFFFFF"),
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * The checks run in order: a config block exits the app, missing VPN consent opens the system
     * dialog, a missing local network shows a toast, an existing connection leads to
     * disconnect-then-reconnect, and only after all of these does a new attempt start.
     */
    fun connect(server: ServerNode?) {
        if (AppConfig.connectBlocked) {
            MainScope().launch { ExitAppCoroutine.run() }
            return
        }
        val intent = VpnService.prepare(this)
        if (intent != null) {
            Analytics.logEvent("Tab_pm")
            if (isPreConnect) {
                Analytics.logEvent("tab_pre_pop2")
            }
            prepareVpnLauncher.launch(intent)
        } else if (!AppGlobals.hasLocalNetwork(this)) {
            Toast.makeText(this@MainActivity, "Local network is not turned on.", Toast.LENGTH_SHORT).show()
        } else {
            // When already connected, the reconnect is deferred: the listener reads pendingConnect
            // once the state returns to IDEA.
            if (ConnectManager.isConnected()) {
                pendingConnect = true
                VpnController.disconnect()
            }else {
                Analytics.logEvent("Tab_link")
                if (isPreConnect) {
                    Analytics.logEvent("tab_pre_con")
                }
                // PING is shown first when firstIp() is true, matching the extra ping step the
                // listener takes on CONNECTED.
                val state = if (IpHelper.firstIp()) ConnectionState.PING else ConnectionState.CONNECTING
                ConnectManager.iconStateFlow.value = state
                // A 30-second fill of the bar while the attempt runs; refreshState or the next
                // startAnimation cancels it.
                startAnimation(this@MainActivity, 30000)
                ConnectManager.connectAttemptJob = lifecycleScope.launch {
                    try {
                        // The picker runs on IO for at most 15 seconds. withTimeoutOrNull returns
                        // null on timeout and does not throw, so the code below runs either way
                        // and judges success only by whether LocationActivity.selectedServer is
                        // set.
                        withTimeoutOrNull(15000) {
                            launch(Dispatchers.IO) {
                                // A null server falls back to LocationActivity.fastServer; the
                                // picker receives this coroutine's scope.
                                FastServerPicker(server ?: LocationActivity.fastServer).pick(this)
                            }.join()
                        }
                        if (LocationActivity.selectedServer != null) {
                            VpnController.connect()
                        } else {
                            Toast.makeText(this@MainActivity, "Try it again.", Toast.LENGTH_SHORT).show()
                            // Puts the button back to "Tap to Connect" directly, since no
                            // connection was started and the listener will not report IDEA for it.
                            ConnectManager.iconStateFlow.value = ConnectionState.IDEA
                            isPreConnect = false
                            if (IpHelper.firstIp()) {
                                showInterAd(AdPosition.PING, 4, null)
                            }
                        }
                    } catch (e: Throwable) {
                        // Clears the pre-connect flag so later connects are not logged as
                        // pre-connect events.
                        isPreConnect = false
                        refreshState(this@MainActivity)
                    }
                }
            }
        }
    }

    /**
     * Leaving the home screen ends the VPN session. The listener is cleared before the disconnect,
     * so this activity does not handle the state change that follows; then the timer is stopped
     * and the state is reset to IDEA.
     */
    override fun onDestroy() {
        super.onDestroy()
        ConnectManager.iconListener = null
        VpnController.disconnect()
        ConnectManager.linkJob?.cancel()
        ConnectManager.iconStateFlow.value = ConnectionState.IDEA
    }

    override fun onResume() {
        super.onResume()
        // The launched ping is kept in pingJob so onStop can cancel it.
        pingJob = lifecycleScope.launch {
            ConnectManager.startPing()
        }
        ConnectManager.startPing()
    }

    override fun onStop() {
        super.onStop()
        pingJob?.cancel()
    }

    /**
     * Back does nothing while busy. When idle, the task moves to the background instead of
     * finishing, so onDestroy and its disconnect do not run.
     */
    override fun onBackPressed() {
        if (isIdle()) {
            moveTaskToBack(true)
        }
    }
}
