// Stand-in for the VPN engine's profile database (the engine is not rebuilt): profiles live in
// memory for the process.
package com.github.shadowsocks.database

object PrivateDatabase {
    val profileDao = ProfileDao()

    class ProfileDao {
        private val profiles = LinkedHashMap<Long, Profile>()
        private var lastId = 0L

        /** The order after the highest stored one, or null with no profiles. */
        @Synchronized
        fun nextOrder(): Long? = profiles.values.maxOfOrNull { it.userOrder }?.plus(1)

        /** Stores the profile under a new id and returns that id. */
        @Synchronized
        fun create(profile: Profile): Long {
            // Ids start at 1 and go into the profile; Room's insert only returns one.
            lastId++
            profile.id = lastId
            profiles[lastId] = profile
            return lastId
        }

        @Synchronized
        fun get(id: Long): Profile? = profiles[id]
    }
}
