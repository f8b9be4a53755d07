/*
 * Bundles several unrelated helpers on one class: an Aztec barcode encoder that turns text into a
 * scaled bit matrix, a switch that installs a crash-reporting uncaught exception handler and
 * uploads stored reports, hex conversion in both letter cases, a coroutine resumption helper, and
 * an ad preloader for each screen position. The encoder works in one pass. It searches for the
 * cheapest encoding of the bytes, serializes the winning token chain into bits, and picks a symbol
 * size that fits the data plus error correction. It then draws data layers, the mode message, the
 * finder and the reference grid before scaling. loadAds reads shared ad settings and each
 * position's cache and running job, so repeated calls reuse a live job instead of starting a
 * second load.
 */
package androidx.lifecycle

import android.util.Log

import kotlinx.coroutines.Deferred

import com.google.android.gms.internal.measurement.qc_2
import com.safeTabBer.vpn.app.R

import adconfig.AdLoader
import ad.cache.AdLimits
import ad.cache.AdPosition
import kotlinx.coroutines.MainScope
import connect.ConnectManager
import app.install.ReferrerManager
import prefs.Prefs
import vpn.service.VpnState

import kotlinx.coroutines.launch
import kotlinx.coroutines.async

import java.io.File
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.LinkedList

import org.json.JSONException
import org.json.JSONObject

import q9.j1_2

/**
 * Overrides b, a_6 and f from the implemented interfaces; the companion holds shared instances,
 * lookup tables and static helpers.
 */
class p0_2 : yc.f, l6.l_2.a_2, j1_2 {
    /**
     * Hints may override the charset (default ISO-8859-1), the error-correction percent (default
     * 33) and the layer count (0 picks the smallest fitting size, negative forces compact,
     * positive forces full). Any format other than AZTEC, or data that does not fit, ends in
     * IllegalArgumentException.
     */
    override fun b(contents: String, format: yc.a_2, hints: EnumMap<yc.c_2, *>): ad.b_2 {
        var charset: Charset = StandardCharsets.ISO_8859_1

        if (hints.containsKey(yc.c_2.CHARACTER_SET)) {
            // Charset.forName throws for an unknown or unsupported name, so a bad hint fails
            // before any encoding starts.
            charset = Charset.forName(hints[yc.c_2.CHARACTER_SET]!!.toString())
        }

        // Both numeric hints go through toString().toInt(), so a non-numeric hint throws
        // NumberFormatException.
        val eccPercent = if (hints.containsKey(yc.c_2.ERROR_CORRECTION)) hints[yc.c_2.ERROR_CORRECTION]!!.toString().toInt() else 33
        val layers = if (hints.containsKey(yc.c_2.AZTEC_LAYERS)) hints[yc.c_2.AZTEC_LAYERS]!!.toString().toInt() else 0

        if (format != yc.a_2.AZTEC){
            throw IllegalArgumentException("Can only encode AZTEC, but got $format")
        }

        // Find the cheapest sequence of encoder states for the input bytes
        val encoder = zc.c_2(contents.toByteArray(charset))
        val text = encoder.a
        // The search starts from one state; with a charset hint that state comes from e.f(charset)
        // instead of the plain e.
        var states: List<zc.e_2> = Collections.singletonList(if (hints.containsKey(yc.c_2.CHARACTER_SET)) zc.e_2.e.f(charset) else zc.e_2.e)
        var index = 0
        while (index < text.size) {
            val next = index + 1
            // Past the last byte nextByte is 0, which matches no pair, so the final byte is always
            // handled as a single character.
            val nextByte = if (next < text.size) text[next].toInt() else 0
            // Two-character punctuation pairs: CR LF, ". ", ", ", ": "
            val pairCode = when (text[index].toInt()) {
                13 -> if (nextByte == 10) 2 else 0
                44 -> if (nextByte == 32) 4 else 0
                46 -> if (nextByte == 32) 3 else 0
                58 -> if (nextByte == 32) 5 else 0
                else -> 0
            }
            // Each candidate spawns alternatives: d into mode 4 with the pair code; e into mode 4
            // unless already there; for ". " and ", " a two-step mode 2 path (". " gives 13 then
            // 1); and, when state.c > 0, the pair kept as two single bytes.
            if (pairCode > 0) {
                val newStates = LinkedList<zc.e_2>()
                for (state in states) {
                    val flushed = state.b(index)
                    newStates.add(flushed.d(4, pairCode))
                    if (state.a != 4) {
                        newStates.add(flushed.e(4, pairCode))
                    }
                    if (pairCode == 3 || pairCode == 4) {
                        newStates.add(flushed.d(2, 16 - pairCode).d(2, 1))
                    }
                    if (state.c > 0) {
                        newStates.add(state.a(index).a(next))
                    }
                }
                states = zc.c_2.a(newStates)
                // Together with the index++ below, this consumes both bytes of the pair.
                index = next
            } else {
                val newStates = LinkedList<zc.e_2>()
                for (state in states) {
                    val ch = text[index].toInt() and 0xff
                    val charInCurrentMode = zc.c_2.d[state.a][ch] > 0
                    // flushed is built lazily at most once per state, and only if some mode can
                    // encode the byte.
                    var flushed: zc.e_2? = null
                    for (mode in 0..4) {
                        val code = zc.c_2.d[mode][ch]
                        // A positive entry in table d means the byte has a code in that mode.
                        if (code > 0) {
                            if (flushed == null) {
                                flushed = state.b(index)
                            }
                            // When the current mode already has the byte, only staying in it or
                            // using mode 2 is tried, which limits the branching.
                            if (!charInCurrentMode || mode == state.a || mode == 2) {
                                newStates.add(flushed!!.d(mode, code))
                            }
                            // The e path is offered only when table e gives a non-negative entry
                            // for this mode pair.
                            if (!charInCurrentMode && zc.c_2.e[state.a][mode] >= 0) {
                                newStates.add(flushed!!.e(mode, code))
                            }
                        }
                    }
                    // The a(index) fallback keeps the byte on the state's own path when state.c >
                    // 0 or the current mode cannot encode it.
                    if (state.c > 0 || zc.c_2.d[state.a][ch] == 0) {
                        newStates.add(state.a(index))
                    }
                }
                // Candidates are reduced through zc.c_2.a after every byte, so the list does not
                // grow without bound.
                states = zc.c_2.a(newStates)
            }
            index++
        }
        // The cheapest state under comparator b_2 is finalized at text.size. Its tokens link
        // backward through .a, so addFirst restores input order.
        val minState = Collections.min(states, zc.b_2())
        val tokens = LinkedList<zc.f>()
        var token: zc.f? = minState.b(text.size).b
        while (token != null) {
            tokens.addFirst(token)
            token = token.a
        }
        val bits = ad.a_2()
        for (t in tokens) {
            t.a(bits, text)
        }

        // Choose the symbol size
        val bitCount = bits.b
        // The error-correction budget comes from u_2.c using the percent and data size. totalBits
        // is the minimum capacity any chosen symbol must offer.
        val eccBits = com.google.android.gms.internal.ads.u_2.c(eccPercent, bitCount, 100, 11)
        val totalBits = bitCount + eccBits
        val wordSizes = a0.q.F
        var compact = false
        var layerCount = 0
        var totalBitsInLayer = 0
        var wordSize = 0
        var stuffed: ad.a_2? = null
        // Automatic sizing: i 0..3 tries compact symbols with 1..4 layers, and i 4..32 tries full
        // symbols with i layers. For example, compact with 1 layer holds (88+16)*1 = 104 bits, and
        // full with 4 layers holds (112+64)*4 = 704 bits.
        if (layers == 0) {
            var i = 0
            while (true) {
                if (i > 32) {
                    throw IllegalArgumentException("Data too large for an Aztec code")
                }
                compact = i <= 3
                layerCount = if (compact) i + 1 else i
                totalBitsInLayer = ((if (compact) 88 else 112) + (layerCount shl 4)) * layerCount
                if (totalBits <= totalBitsInLayer) {
                    // Bit stuffing depends only on word size, so it is redone only when the next
                    // candidate's word size differs.
                    if (stuffed == null || wordSize != wordSizes[layerCount]) {
                        wordSize = wordSizes[layerCount]
                        stuffed = a0.q.n(wordSize, bits)
                    }
                    // Capacity is rounded down to whole words; with a 6-bit word, 104 becomes 102.
                    val usableBits = totalBitsInLayer - totalBitsInLayer % wordSize
                    // Compact symbols additionally cap the stuffed data at 64 words (wordSize shl
                    // 6).
                    if ((!compact || stuffed!!.b <= wordSize shl 6) && stuffed!!.b + eccBits <= usableBits) {
                        break
                    }
                }
                i++
            }
        } else {
            compact = layers < 0
            // The absolute value gives the layer count: at most 4 for compact and 32 for full.
            layerCount = Math.abs(layers)
            if (layerCount > (if (compact) 4 else 32)) {
                throw IllegalArgumentException(String.format("Illegal value %s for layers", layers))
            }
            totalBitsInLayer = ((if (compact) 88 else 112) + (layerCount shl 4)) * layerCount
            wordSize = wordSizes[layerCount]
            val usableBits = totalBitsInLayer - totalBitsInLayer % wordSize
            stuffed = a0.q.n(wordSize, bits)
            val stuffedSize = stuffed!!.b
            if (eccBits + stuffedSize > usableBits) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
            if (compact && stuffedSize > wordSize shl 6) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
        }
        // a0.q.j expands the stuffed data to the layer capacity in wordSize-bit words; the same
        // helper later expands the mode message with 4-bit words.
        val messageBits = a0.q.j(stuffed, totalBitsInLayer, wordSize)
        var messageWords = stuffed!!.b / wordSize

        // Mode message
        val modeMessage = ad.a_2()
        val modeBitCount: Int
        // Layer count and word count are both stored minus one. Compact uses 2+6 = 8 bits expanded
        // to 28, and full uses 5+11 = 16 bits expanded to 40.
        if (compact) {
            modeMessage.b(layerCount - 1, 2)
            messageWords--
            modeMessage.b(messageWords, 6)
            modeBitCount = 28
        } else {
            modeMessage.b(layerCount - 1, 5)
            messageWords--
            modeMessage.b(messageWords, 11)
            modeBitCount = 40
        }
        val modeMessageBits = a0.q.j(modeMessage, modeBitCount, 4)

        // Map logical positions to matrix positions, skipping reference grid lines
        val baseMatrixSize = (if (compact) 11 else 14) + (layerCount shl 2)
        val alignmentMap = IntArray(baseMatrixSize)
        val matrixSize: Int
        if (compact) {
            for (i in 0 until baseMatrixSize) {
                alignmentMap[i] = i
            }
            matrixSize = baseMatrixSize
        } else {
            // In full symbols, positions fan out from the center and skip one column every 15
            // steps for the reference grid. For base 30: half 15, matrixSize 31, center 15 left
            // free, index 14 maps to 15-0-1 = 14, and index 15 maps to 16.
            val half = baseMatrixSize / 2
            matrixSize = (half - 1) / 15 * 2 + (baseMatrixSize + 1)
            val origCenter = matrixSize / 2
            for (i in 0 until half) {
                val offset = i / 15 + i
                alignmentMap[half - i - 1] = origCenter - offset - 1
                alignmentMap[half + i] = offset + origCenter + 1
            }
        }
        val matrix = ad.b_2(matrixSize, matrixSize)

        // Data layers
        var rowOffset = 0
        // Each layer is a ring of four sides, each rowSize cells long and 2 cells thick. That uses
        // 8*rowSize bits per ring, which is why rowOffset advances by rowSize shl 3.
        for (layer in 0 until layerCount) {
            val rowSize = ((layerCount - layer) shl 2) + (if (compact) 9 else 12)
            for (j in 0 until rowSize) {
                val columnOffset = j shl 1
                for (k in 0 until 2) {
                    // The four blocks of 2*rowSize bits (offsets 0, 2r, 4r, 6r) fill the ring's
                    // four sides in turn, each rotated a quarter turn from the last.
                    if (messageBits.d(rowOffset + columnOffset + k)) {
                        val layerStart = layer shl 1
                        matrix.b(alignmentMap[layerStart + k], alignmentMap[layerStart + j])
                    }
                    if (messageBits.d((rowSize shl 1) + rowOffset + columnOffset + k)) {
                        val layerStart = layer shl 1
                        matrix.b(alignmentMap[layerStart + j], alignmentMap[baseMatrixSize - 1 - layerStart - k])
                    }
                    if (messageBits.d((rowSize shl 2) + rowOffset + columnOffset + k)) {
                        val layerEnd = baseMatrixSize - 1 - (layer shl 1)
                        matrix.b(alignmentMap[layerEnd - k], alignmentMap[layerEnd - j])
                    }
                    if (messageBits.d(rowSize * 6 + rowOffset + columnOffset + k)) {
                        val layerStart = layer shl 1
                        matrix.b(alignmentMap[baseMatrixSize - 1 - layerStart - j], alignmentMap[layerStart + k])
                    }
                }
            }
            rowOffset += rowSize shl 3
        }

        // Mode message around the center
        val center = matrixSize / 2
        if (compact) {
            for (i in 0 until 7) {
                val offset = center - 3 + i
                if (modeMessageBits.d(i)) {
                    matrix.b(offset, center - 5)
                }
                if (modeMessageBits.d(i + 7)) {
                    matrix.b(center + 5, offset)
                }
                // Reversed indices on the opposite sides keep the 28 or 40 bits running in one
                // rotational direction around the center.
                if (modeMessageBits.d(20 - i)) {
                    matrix.b(offset, center + 5)
                }
                if (modeMessageBits.d(27 - i)) {
                    matrix.b(center - 5, offset)
                }
            }
        } else {
            for (i in 0 until 10) {
                val offset = i / 5 + (center - 5 + i)
                if (modeMessageBits.d(i)) {
                    matrix.b(offset, center - 7)
                }
                if (modeMessageBits.d(i + 10)) {
                    matrix.b(center + 7, offset)
                }
                if (modeMessageBits.d(29 - i)) {
                    matrix.b(offset, center + 7)
                }
                if (modeMessageBits.d(39 - i)) {
                    matrix.b(center - 7, offset)
                }
            }
        }
        if (compact) {
            // The finder helper gets the center and the same distance (5 or 7) at which the mode
            // message was placed.
            a0.q.f(matrix, center, 5)
        } else {
            a0.q.f(matrix, center, 7)
            // Reference grid
            var i = 0
            var gridOffset = 0
            // Grid lines sit at center ± multiples of 16 and step 15 in i, matching the columns
            // skipped in alignmentMap. Cells alternate by the parity of center. For base 30 only
            // the center lines are drawn.
            while (i < baseMatrixSize / 2 - 1) {
                var k = center and 1
                while (k < matrixSize) {
                    val low = center - gridOffset
                    matrix.b(low, k)
                    val high = center + gridOffset
                    matrix.b(high, k)
                    matrix.b(k, low)
                    matrix.b(k, high)
                    k += 2
                }
                i += 15
                gridOffset += 16
            }
        }

        // Scale up to at least 200x200
        val inputWidth = matrix.a
        // Each module becomes a square of an integer size, centered with padding. A 31-module
        // matrix gives multiple 6, 186 pixels and a 7-pixel border; matrices wider than 200 keep
        // multiple 1.
        val outputWidth = Math.max(200, inputWidth)
        val inputHeight = matrix.b
        val outputHeight = Math.max(200, inputHeight)
        val multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight)
        val leftPadding = (outputWidth - inputWidth * multiple) / 2
        var outputY = (outputHeight - inputHeight * multiple) / 2
        val output = ad.b_2(outputWidth, outputHeight)
        var inputY = 0
        while (inputY < inputHeight) {
            var inputX = 0
            var outputX = leftPadding
            while (inputX < inputWidth) {
                if (matrix.a(inputX, inputY)) {
                    output.c(outputX, outputY, multiple, multiple)
                }
                inputX++
                outputX += multiple
            }
            inputY++
            outputY += multiple
        }
        return output
    }

    /**
     * Evaluates q9.l1_2.a_5 first, then returns d() of the value produced by qc_2.b.a_6().
     */
    override fun a_6(): Any? {
        q9.l1_2.a_5
        return qc_2.b.a_6().d()
    }

    /**
     * Does nothing when instrument is false. The handler install is guarded by the p6.a_2.d lock,
     * so concurrent calls install at most one handler.
     */
    override fun f(instrument: Boolean) {
        if (instrument) {
            synchronized(p6.a_2.d) {
                x5.q.a_5
                if (x5.n0_2.c()) {
                    p6.a_2.a_3.a()
                }
                if (p6.a_2.c != null) {
                    Log.w(p6.a_2.b_4, "Already enabled!")
                } else {
                    // The new handler is built from the previous default, so that handler stays
                    // reachable from the chain.
                    val currentHandler = Thread.getDefaultUncaughtExceptionHandler()
                    p6.a_2.c = p6.a_2(currentHandler)
                    Thread.setDefaultUncaughtExceptionHandler(p6.a_2.c)
                }
            }
            if (l6.l_2.c(l6.l_2.b_2.CrashShield)) {
                n0_2.G = true
                // Send stored crash shield reports
                if (x5.n0_2.c() && !l6.d0_2.x()) {
                    val crashShieldDirectory = a4.b_2.q()
                    // A null directory becomes an empty array, so no reports are sent.
                    val listFiles = crashShieldDirectory?.listFiles(n6.d_2.a) ?: arrayOf<File>();
                    val validReports = ArrayList<x5.w_2>()
                    for (file in listFiles) {
                        val report = n6.b_2(file)
                        // Only reports whose a() returns true are sent. A JSONException drops that
                        // report alone and leaves the rest of the batch intact.
                        if (report.a()) {
                            val params = JSONObject()
                            try {
                                params.put("crash_shield", report.toString())

                                // Each request targets "<x5.q.c()>/instruments" with the report
                                // text under "crash_shield" and n6.a_2(report) as the last
                                // argument.
                                val request = x5.w_2.o.h(null, String.format("%s/instruments", *arrayOf<Any>(x5.q.c())), params, n6.a_2(report))
                                validReports.add(request)
                            } catch (e: JSONException) {
                                // ignore
                            }
                        }
                    }

                    // All requests go out as one batch passed to l6.g0_2.d and run on the x5.q.d()
                    // executor; no batch is made when the list is empty.
                    if (validReports.isNotEmpty()) {
                        val revokedTransaction = x5.b0_2(validReports)
                        l6.g0_2.d(revokedTransaction)
                        x5.a0_2(revokedTransaction).executeOnExecutor(x5.q.d(), *arrayOfNulls<Void>(0))
                    }
                }
                q6.a_2.b = true
            }
            if (l6.l_2.c(l6.l_2.b_2.ThreadCheck)) {
                s6.a_2.a
            }
        }
    }

    companion object {
        /**
         * a, F and G are three distinct instances, not aliases.
         */
        @JvmField
        val a = p0_2()

        @JvmStatic
        fun c(bytes: ByteArray): String {
            val hexDigits = c
            val result = CharArray(bytes.size * 2)
            var i = 0
            for (b in bytes) {
                val unsigned = b.toInt() and 0xff
                result[i++] = hexDigits[unsigned ushr 4]
                result[i++] = hexDigits[unsigned and 0x0F]
            }
            return String(result)
        }

        @JvmStatic
        fun h(hex: String): ByteArray {
            require(hex.length % 2 == 0) { "Hex string has odd number of characters" }
            val output = ByteArray(hex.length / 2)
            var i = 0
            while (i < hex.length) {
                output[i / 2] = hex.substring(i, i + 2).toInt(16).toByte()
                i += 2
            }
            return output
        }

        @JvmStatic
        fun g(
            state: bf.q0_2, continuation: ie.d_2<Any?>, oldContext: Boolean
        ) {
            val exception = state.k()
            val result = state.e(exception)?.let { a4.c_2.d(it) } ?: state.f(exception)

            if (oldContext) {
                @Suppress("UNCHECKED_CAST")
                val dispatchedContinuation = continuation as gf.g_2<Any?>
                val dispatchedContext = dispatchedContinuation.F
                val currentContext = dispatchedContext.context
                // The sentinel gf.x_2.a_5 means no context value was changed, so no undispatched
                // state is tracked.
                val prevValue = gf.x_2.c(currentContext, dispatchedContinuation.H)
                val undispatchedState =
                    if (prevValue !== gf.x_2.a_5) bf.y_2.c(dispatchedContext, currentContext, prevValue)
                    else null
                try {
                    dispatchedContinuation.F.i(result)
                } finally {
                    // Running in finally restores the previous context value even if resumption
                    // throws, unless an undispatched state exists and its y0() is false.
                    if (undispatchedState == null || undispatchedState.y0()) {
                        gf.x_2.a(currentContext, prevValue)
                    }
                }
            } else {
                continuation.i(result)
            }
        }

        @JvmStatic
        fun loadAds(
            position: AdPosition, first: Boolean
        ): Deferred<*>? {
            val adConfig = AdLimits.settings

            // The open time is written on every call, including calls that return null early.
            Prefs.putLong(
                System.currentTimeMillis(), "APP_OPEN_TIME"
            )

            val adList = when (position) {
                AdPosition.LOADING -> AdLimits.settings.config.loading
                AdPosition.CONNECT -> AdLimits.settings.config.connect
                AdPosition.DISCONNECT -> AdLimits.settings.config.disconnect
                AdPosition.PING -> AdLimits.settings.config.ping
                AdPosition.HOME -> AdLimits.settings.config.home
                AdPosition.RESULT -> AdLimits.settings.config.result
            }

            val adItems = adList.items
            // A null or empty item list for the position skips loading entirely.
            if (adItems.isNullOrEmpty()) {
                position.log("list 为空 不加载广告")
                return null
            }

            // An active job is returned for reuse; a finished job is ignored and may be replaced
            // below.
            if (null != position.loadJob) {
                if (position.loadJob!!.isActive) {
                    position.log("")
                    return position.loadJob
                }
            }

            val cache = position.cache

            val disconnectedEntries = cache.disconnectedEntries
            val connectedEntries = cache.connectedEntries

            // Entries older than expirationSecond are dropped; with 3600, anything loaded more
            // than 3,600,000 ms ago goes. Later calls while connected need only the connected list
            // empty. Otherwise, and on the first call, both lists must be empty.
            val shouldLoad = if (!first) {
                connectedEntries.removeAll {
                    System.currentTimeMillis() - it.loadTime > 1000L * adConfig.expirationSecond
                }

                if (ConnectManager.state == VpnState.Connected) {
                    if (connectedEntries.isNotEmpty()) {
                        cache.position.log("存列表B中 存在缓存")
                        false
                    } else {
                        true
                    }
                } else {
                    disconnectedEntries.removeAll {
                        System.currentTimeMillis() - it.loadTime > 1000L * adConfig.expirationSecond
                    }

                    val empty = disconnectedEntries.isEmpty() && connectedEntries.isEmpty()
                    if (!empty) cache.position.log("")

                    empty
                }
            } else {
                connectedEntries.removeAll {
                    System.currentTimeMillis() - it.loadTime > 1000L * adConfig.expirationSecond
                }
                disconnectedEntries.removeAll {
                    System.currentTimeMillis() - it.loadTime > 1000L * adConfig.expirationSecond
                }

                disconnectedEntries.isEmpty() && connectedEntries.isEmpty()
            }

            if (!shouldLoad) {
                return null
            }

            // Loading continues only when AdLimits.checkLimit returns false; if it returns true,
            // the method returns null.
            if (!AdLimits.checkLimit(
                    position
                )
            ) {
                // true when the ad must not be loaded
                val skip = run {
                    // For an ad referrer whose IS_IN_CLOCK is not true (null counts as not true),
                    // skip is false. Otherwise loading is skipped whenever adList.loaded is false.
                    val isAdRef = ReferrerManager.isAdReferrer()
                    if (isAdRef) {
                        val isInClock = Prefs.store.getBoolean("IS_IN_CLOCK")
                        if (isInClock != true) {
                            position.log("")
                            return@run false
                        }
                    }

                    val loaded = adList.loaded
                    if (!loaded) {
                        position.log("")
                    }
                    !loaded
                }

                if (!skip) {
                    // Each load runs in a fresh MainScope, and the job is kept on the position so
                    // the active-job check above can return it.
                    position.loadJob = MainScope().async {
                        AdLoader.loadInternal(adList, position)
                    }

                    return position.loadJob
                }
            }

            return null
        }

        /**
         * Upper-case table used by d; the lower-case table c serves c().
         */
        @JvmField
        val b = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

        @JvmStatic
        fun d(bytes: ByteArray): String {
            val length = bytes.size
            val buf = StringBuilder(length + length)
            for (i in 0 until length) {
                buf.append(b[(bytes[i].toInt() and 0xF0) ushr 4])
                buf.append(b[bytes[i].toInt() and 0x0F])
            }
            return buf.toString()
        }

        @JvmField
        val c = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )

        /**
         * Shared constant created once by gf.v_2 with the label CONDITION_FALSE.
         */
        @JvmField
        val d = gf.v_2("CONDITION_FALSE")

        @JvmField
        val F = p0_2()

        @JvmField
        val G = p0_2()

        /**
         * Two framework attributes followed by eleven card attributes. Each attribute's position
         * in the array is fixed, so reordering changes which index refers to which attribute.
         */
        @JvmField
        val H = intArrayOf(
            android.R.attr.minWidth,
            android.R.attr.minHeight,
            R.attr.cardBackgroundColor,
            R.attr.cardCornerRadius,
            R.attr.cardElevation,
            R.attr.cardMaxElevation,
            R.attr.cardPreventCornerOverlap,
            R.attr.cardUseCompatPadding,
            R.attr.contentPadding,
            R.attr.contentPaddingBottom,
            R.attr.contentPaddingLeft,
            R.attr.contentPaddingRight,
            R.attr.contentPaddingTop
        )
    }
}
