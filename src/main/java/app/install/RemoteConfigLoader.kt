/*
 * Turns two Firebase Remote Config strings into app objects: getServerList parses the server JSON
 * array, and getAdConfig builds an AdConfig, with configItem parsing each position's block. Both
 * read whatever values the shared FirebaseRemoteConfig instance currently holds, so results change
 * once fetched values are activated. Every parse error is swallowed into a default.
 */
package app.install

import app.ads2.AdConfig
import app.ads2.AdItem
import app.ads2.Config
import app.ads2.ConfigItem
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads the server list and the ad settings from remote config. A missing or unreadable value
 * falls back to what the code gives: no servers, and the default [AdConfig].
 */
object RemoteConfigLoader {
    /** A JSON array of {"name","host","code","password","method","port","weight"} objects. */
    const val SERVER_LIST_KEY = "tab_server_list"

    /**
     * A JSON object named after AdConfig's fields: "buttonClick", "expirationSecond", "totalClick",
     * "totalShow" and "config", which holds "connect", "disconnect", "ping", "home", "loading" and
     * "result", each {"loaded": bool, "items": [{"id","sort","platform","type"}]}.
     */
    const val AD_CONFIG_KEY = "tab_ad_config"

    val mRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * An unset key gives an empty string, which JSONArray rejects, so the result is then an empty
     * array.
     */
    @JvmStatic
    fun getServerList(): JSONArray =
        runCatching { JSONArray(mRemoteConfig.getString(SERVER_LIST_KEY)) }.getOrDefault(JSONArray())

    @JvmStatic
    fun getAdConfig(): AdConfig = runCatching {
        val json = JSONObject(mRemoteConfig.getString(AD_CONFIG_KEY))
        // The defaults fill only the scalar fields. The six positions always come from configItem,
        // never from AdConfig's own default Config.
        val defaults = AdConfig()
        val config = json.optJSONObject("config") ?: JSONObject()
        AdConfig(
            json.optBoolean("buttonClick", defaults.buttonClick),
            Config(
                configItem(config.optJSONObject("connect")),
                configItem(config.optJSONObject("disconnect")),
                configItem(config.optJSONObject("ping")),
                configItem(config.optJSONObject("home")),
                configItem(config.optJSONObject("loading")),
                configItem(config.optJSONObject("result")),
            ),
            json.optLong("expirationSecond", defaults.expirationSecond),
            json.optInt("totalClick", defaults.totalClick),
            json.optInt("totalShow", defaults.totalShow),
        )
    }.getOrElse { AdConfig() }

    private fun configItem(json: JSONObject?): ConfigItem {
        // A missing position block becomes the empty, not-loaded ConfigItem.
        if (json == null) return ConfigItem(0)
        val items = ArrayList<AdItem>()
        val array = json.optJSONArray("items") ?: JSONArray()
        for (i in 0 until array.length()) {
            // Entries that are not objects are skipped, and missing fields read as empty strings
            // and sort 0. For example, [{"id":"a"}, 3] gives one AdItem with id a and sort 0.
            val item = array.optJSONObject(i) ?: continue
            items.add(AdItem(item.optString("id"), item.optInt("sort"), item.optString("platform"), item.optString("type")))
        }
        return ConfigItem(items, json.optBoolean("loaded", false))
    }
}
