package vpn.service

import android.os.ParcelFileDescriptor
import android.system.ErrnoException
import com.github.shadowsocks.bg.VpnService

// Hands the tunnel descriptor over and stops the runner if that fails
suspend fun VpnService.setupService(returnValue: ParcelFileDescriptor) {
    try {
        // An ErrnoException here is passed to h with false and its message instead of reaching the
        // caller.
        a(returnValue.fileDescriptor)
    } catch (ex: ErrnoException) {
        h(false, ex.message)
    }
}
