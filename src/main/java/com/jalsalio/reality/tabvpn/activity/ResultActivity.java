/*
 * The connection result screen. initView shows a native ad card for RESULT and preloads CONNECT
 * ads. It then picks the background, title and description from ConnectManager.isConnected(), logs
 * matching events, and renders ResultContent in Compose. Back logs events too. For ad referrers,
 * back shows a CONNECT interstitial with a callback that runs the default back step; for others it
 * goes back at once. onDestroy resets AdPosition.RESULT.lastTimestamp and AppState.isPreConnect,
 * so state from one visit doesn't carry into the next.
 */
package com.jalsalio.reality.tabvpn.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.p0_2;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.ads.AppState;
import com.safeTabBer.vpn.app.R;

import ad.cache.AdPosition;
import app.ads.BaseComposeActivity;
import com.safeTabBer.vpn.app.databinding.ActivityResultBinding;
import app.install.ReferrerManager;
import app.launch.ResultBackClickListener;
import app.util.Analytics;
import connect.ConnectManager;

import app.compose.ComposeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResultActivity extends BaseComposeActivity {

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onBackPressed() {
        Analytics.logEvent("tab_resultBack", null);

        // Depends on the state when back is pressed: tab_re1_back if connected, tab_re2_back if
        // not, pairing with Tab_re1 and Tab_re2 from initView.
        Analytics.logEvent(ConnectManager.isConnected() ? "tab_re1_back" : "tab_re2_back", null);

        if (ReferrerManager.isAdReferrer()) {
            // A local class so it captures ResultActivity.this. It is passed to showInterAd as the
            // callback, and when invoked it takes the default back step.
            final class BackPressedContent extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // Goes through callSuperBackPressed to reach the parent's onBackPressed.
                    // Calling onBackPressed() here would re-enter this override, log again and
                    // request another ad.
                    ResultActivity.callSuperBackPressed(ResultActivity.this);
                    return Unit.INSTANCE;
                }

                public BackPressedContent() {
                    // 0 is the number of arguments invoke takes.
                    super(0);
                }
            }
            this.showInterAd(AdPosition.CONNECT, 7, new BackPressedContent());
        } else {
            // Callers that are not ad referrers go back right away, with no interstitial.
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(); it sets the RESULT position's timestamp back to 0.
        AdPosition.RESULT.lastTimestamp = 0L;
        AppState.isPreConnect = false;
    }

    @Override
    public final ActivityResultBinding createBinding() {
        View root = this.getLayoutInflater()
                .inflate(R.layout.activity_result, null, false);
        // id follows the lookup in progress, so the exception names the first missing view among
        // back, composeView, nativeAdView and toolBar.
        int id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(root, id);
        if (back != null) {
            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(root, id);
            if (composeView != null) {
                id = R.id.nativeAdView;
                CardView nativeAdView = ViewBindings.findChildViewById(root, id);
                if (nativeAdView != null) {
                    id = R.id.toolBar;
                    Toolbar toolbar = ViewBindings.findChildViewById(root, id);
                    if (toolbar != null) {
                        // The root is cast to LinearLayout; the arguments follow the binding
                        // constructor's order.
                        return new ActivityResultBinding((LinearLayout) root, back,
                                composeView, nativeAdView, toolbar);
                    }
                }
            }
        }

        String resName = root.getResources()
                .getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(resName));
    }

    @Override
    public final void initView(Intent intent) {
        CardView adView = ((ActivityResultBinding) this.getBinding()).nativeAdView;
        CardView nativeAdView2 = adView;

        // Ad work comes before the state checks. RESULT fills the card, then CONNECT is loaded,
        // the position onBackPressed may show as an interstitial.
        this.showAdInCard(AdPosition.RESULT, 6, nativeAdView2);
        p0_2.loadAds(AdPosition.CONNECT, false);

        int backgroundRes;
        String title, description;

        boolean isConnected = ConnectManager.isConnected();

        // Connected gives Tab_re1, ic_result_bg_1, "Server connected" and "You are very safe right
        // now!". Disconnected gives Tab_re2, ic_result_bg_2, "Server Disconnected" and "You have
        // exposed in danger!".
        if (isConnected) {

            // Logged only when connected and AppState.isPreConnect is set. onDestroy clears it.
            if (AppState.isPreConnect) {
                Analytics.logEvent("tab_pre_res", null);
            }

            Analytics.logEvent("Tab_re1", null);
            backgroundRes = R.drawable.ic_result_bg_1;
        } else {
            Analytics.logEvent("Tab_re2", null);
            backgroundRes = R.drawable.ic_result_bg_2;
        }

        // The title and description each call ConnectManager.isConnected() again instead of
        // reusing isConnected.
        if (ConnectManager.isConnected()) {
            title = "Server connected";
        } else {
            title = "Server Disconnected";
        }

        if (ConnectManager.isConnected()) {
            description = "You are very safe right now!";
        } else {
            description = "You have exposed in danger!";
        }

        ((ActivityResultBinding) this.getBinding()).root.setBackgroundResource(backgroundRes);
        ((ActivityResultBinding) this.getBinding()).back
                .setOnClickListener(new ResultBackClickListener(this));
        Analytics.setupToolbar(((ActivityResultBinding) this.getBinding()).toolBar);
        ComposeView composeView = ((ActivityResultBinding) this.getBinding()).composeView;
        // ResultContent keeps the title and description it is given, so both are set before it is
        // built.
        Function2 content = ComposeUtilsKt.composableLambdaInstance(
                -854052168, new ResultContent(title, description), true);
        composeView.setContent(content);
    }

    /**
     * A static bridge for BackPressedContent that calls the private superOnBackPressed.
     */
    public static final void callSuperBackPressed(ResultActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Calls the parent's onBackPressed directly, skipping this class's logging and ad logic.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
