package com.jalsalio.reality.tabvpn.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;

import com.safeTabBer.vpn.app.R;

import java.util.List;

import app.ads.BaseComposeActivity;
import app.ads2.ServerNode;
import app.databinding.ActivityLocationBinding;
import app.ui.ActionClickListener;
import app.util.Analytics;
import connect.ConnectManager;

import l0.o1_2;

import qe.p_2;

public final class LocationActivity extends BaseComposeActivity {

    /**
     * A synthetic entry that the constructor inserts at index 0 of every server list.
     */
    public static final ServerNode fastServer = new ServerNode("Fast Server", "fast", "fast", "", "", 1, 0);
    /**
     * Static, so the selection is shared by all instances and outlives this activity.
     */
    public static ServerNode selectedServer;

    public final List<ServerNode> servers;

    /**
     * Starts at fastServer, and getDefaultLocation returns its current value.
     */
    public static final o1_2 serverState = re.j_2.k(fastServer);

    public static int selectedIndex;

    @Override
    public final void onBackPressed() {
        // Closes the screen first; both events are logged on every back press.
        super.onBackPressed();
        Analytics.logEvent("tab_listBack", null);
        Analytics.logEvent("Tab_return_2", null);
    }

    @Override
    public final p4.a_2 createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_location, null, false);
        int i = R.id.back;
        ImageView imageView = (ImageView) f9.a_2.n(inflate, R.id.back);
        if (imageView != null) {
            i = R.id.composeView;
            ComposeView composeView = (ComposeView) f9.a_2.n(inflate, R.id.composeView);
            if (composeView != null) {
                i = R.id.toolBar;
                Toolbar toolbar = (Toolbar) f9.a_2.n(inflate, R.id.toolBar);
                if (toolbar != null) {
                    return new ActivityLocationBinding((LinearLayout) inflate, imageView, composeView, toolbar);
                }
            }
        }
        String resName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final void initView(Intent intent) {
        Analytics.logEvent("tab_serverlist", null);
        ((ActivityLocationBinding) getBinding()).back.setOnClickListener(new ActionClickListener(1, this));
        Analytics.setupToolbar(((ActivityLocationBinding) getBinding()).toolBar);
        ((ActivityLocationBinding) getBinding()).composeView.setContent(s0.b_2.c(226758792, new ServerListContent(), true));
    }

    public LocationActivity() {
        // The returned list must be mutable. add(0, ...) on an unmodifiable list throws
        // UnsupportedOperationException.
        List serverList = ConnectManager.loadServerList();
        serverList.add(0, fastServer);
        this.servers = serverList;
    }

    final class ServerListContent extends re.l_2 implements p_2 {

        public ServerListContent() {
            // 2 is the number of arguments d0 takes.
            super(2);
        }

        @Override
        public final Object d0(Object composerObj, Object changedObj) {
            l0.h_2 composer = (l0.h_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            // The body is skipped only when the masked bits equal 2 and composer.o() is true. For
            // example, changed 6 gives 6 & 11 = 2.
            if ((changed & 11) != 2 || !composer.o()) {
                c0.b_2.a_2 cells = new c0.b_2.a_2();
                c0.g_2.a(cells,
                        new a0.l_2((float) 10, (float) 0, (float) 10,
                                (float) 0), null, null, false, null,
                        null, null, false, new ServerGridContent(LocationActivity.this),
                        composer, 48, 508);
            } else {
                composer.t();
            }

            return de.o_2.a;
        }
    }

    public static final class DefaultLocationHolder {

        public static ServerNode getDefaultLocation() {
            return (ServerNode) LocationActivity.serverState.getValue();
        }
    }

}
