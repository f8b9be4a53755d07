/*
 * The grid builder emits one ServerCell per entry of the activity's servers list, and each cell
 * reads the shared LocationActivity.serverState to decide its highlight. A tap writes the new
 * choice into that state and into selectedIndex. It then returns the choice to the caller as the
 * server extra with RESULT_OK and closes the list.
 */
package com.jalsalio.reality.tabvpn.activity

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import theme.color

/**
 * The server list's grid (LocationActivity.ServerListContent): one cell per server with its flag
 * and name, the chosen one highlighted. A tap makes it the chosen server and hands it back to the
 * home screen, which connects to it.
 */
class ServerGridContent(private val activity: LocationActivity) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(activity.servers.size) { index -> ServerCell(activity, index) }
    }
}

@Composable
private fun ServerCell(activity: LocationActivity, index: Int) {
    val node = activity.servers[index]
    // Highlighting uses equality with the shared state, so any entry equal to the chosen node is
    // highlighted. Reading the state also makes the cell recompose when it changes.
    val selected = node == LocationActivity.serverState.value
    // Modifier order matters here. The outer 6dp padding comes before clip and background, which
    // leaves gaps between cells. The inner 12dp padding comes after clickable, so the whole
    // rounded cell stays tappable while its content is inset.
    Row(
        modifier = Modifier
            .padding(6.dp)
            .fillMaxWidth()
            .height(56.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(color(if (selected) "#06DDB9" else "#24304F"))
            .clickable {
                LocationActivity.serverState.value = node
                LocationActivity.selectedIndex = index
                // The node goes into the Intent, so its type must be one that putExtra accepts,
                // such as Serializable or Parcelable.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("server", node))
                activity.finish()
            }
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(model = node.flagIconRes(), contentDescription = node.code, modifier = Modifier.size(28.dp))
        Text(
            text = node.name,
            modifier = Modifier.padding(start = 10.dp),
            color = Color.White,
            fontSize = 15.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
