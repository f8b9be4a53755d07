// Stand-in for the VPN engine's settings store (the engine is not rebuilt): the profile it connects with.
package datastore

object ServiceHolder {
    val client = Client()

    class Client {
        @Volatile
        var currentProfileId: Long = 0L
    }
}
