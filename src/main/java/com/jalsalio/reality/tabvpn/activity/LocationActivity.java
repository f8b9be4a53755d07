/*
 * The server picker screen. The constructor loads nodes from ConnectManager and puts fastServer
 * first. initView logs an event, sends the back image to onBackPressed, sets up the toolbar, and
 * fills the ComposeView with ServerListContent. ServerListContent lays out a two-column lazy grid
 * whose items come from ServerGridContent. serverState, selectedServer and selectedIndex are
 * static, so they outlive any one instance, and getDefaultLocation reads serverState without
 * needing an activity.
 */
package com.jalsalio.reality.tabvpn.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBindings;

import com.safeTabBer.vpn.app.R;

import java.util.List;

import app.ads.BaseComposeActivity;
import app.ads2.ServerNode;
import com.safeTabBer.vpn.app.databinding.ActivityLocationBinding;
import app.util.Analytics;
import connect.ConnectManager;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import app.compose.ComposeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LocationActivity extends BaseComposeActivity {

    /**
     * The fast-server entry placed first in every instance's servers list and used as
     * serverState's starting value.
     */
    public static final ServerNode fastServer = new ServerNode("Fast Server", "fast", "fast", "", "", 1, 0);
    public static ServerNode selectedServer;

    public final List<ServerNode> servers;

    /**
     * Compose snapshot state, so composables that read it recompose when it is set.
     * structuralEqualityPolicy treats a new node that is equals() to the current one as no change.
     */
    public static final MutableState<ServerNode> serverState = SnapshotStateKt.mutableStateOf(fastServer, SnapshotStateKt.structuralEqualityPolicy());

    public static int selectedIndex;

    @Override
    public final void onBackPressed() {
        // Both events are logged after the default back handling, whether back comes from the
        // system key or from the back image wired in initView.
        super.onBackPressed();
        Analytics.logEvent("tab_listBack", null);
        Analytics.logEvent("Tab_return_2", null);
    }

    @Override
    public final ActivityLocationBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_location, null, false);
        // missingId follows the lookup in progress, so the exception names the first missing view
        // among back, composeView and toolBar.
        int missingId = R.id.back;
        ImageView back = ViewBindings.findChildViewById(root, R.id.back);
        if (back != null) {
            missingId = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(root, R.id.composeView);
            if (composeView != null) {
                missingId = R.id.toolBar;
                Toolbar toolBar = ViewBindings.findChildViewById(root, R.id.toolBar);
                if (toolBar != null) {
                    // The root is cast to LinearLayout, the top view of activity_location.
                    return new ActivityLocationBinding((LinearLayout) root, back, composeView, toolBar);
                }
            }
        }
        String resName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final void initView(Intent intent) {
        Analytics.logEvent("tab_serverlist", null);
        ((ActivityLocationBinding) getBinding()).back.setOnClickListener(v -> onBackPressed());
        Analytics.setupToolbar(((ActivityLocationBinding) getBinding()).toolBar);
        ((ActivityLocationBinding) getBinding()).composeView.setContent((Function2) ComposeUtilsKt.composableLambdaInstance(226758792, new ServerListContent(), true));
    }

    /**
     * Built in the constructor because servers is final. The loaded list must support add(0, …),
     * or it throws UnsupportedOperationException. With 3 loaded nodes, servers holds 4, with
     * fastServer at index 0.
     */
    public LocationActivity() {
        List<ServerNode> serverList = ConnectManager.loadServerList();
        serverList.add(0, fastServer);
        this.servers = serverList;
    }

    /**
     * An inner class rather than a static nested one, so it can pass LocationActivity.this to
     * ServerGridContent.
     */
    final class ServerListContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

        public ServerListContent() {
            // 2 is the number of arguments invoke takes.
            super(2);
        }

        @Override
        public final Unit invoke(Composer composer, Integer changedObj) {
            int changed = changedObj.intValue();
            // The body is skipped only when the masked bits equal 2 and getSkipping() is true. For
            // example, changed 6 gives 6 & 11 = 2.
            if ((changed & 11) != 2 || !composer.getSkipping()) {
                // Two fixed columns, so servers fill two per row; 5 entries give 3 rows, the last
                // holding one.
                GridCells.Fixed cells = new GridCells.Fixed(2);
                LazyGridDslKt.LazyVerticalGrid(cells,
                        ComposeUtilsKt.padding(Modifier.Companion, 10, 0, 10,
                                0), null, null, false, null,
                        null, null, false, new ServerGridContent(LocationActivity.this),
                        composer, 48, 508);
            } else {
                // Lets Compose keep the output it produced last time for this group instead of
                // rebuilding the grid.
                composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        }
    }

        /**
         * Static, so it works without an instance; it returns fastServer until something sets
         * serverState.
         */
        public static ServerNode getDefaultLocation() {
            return LocationActivity.serverState.getValue();
        }

}
