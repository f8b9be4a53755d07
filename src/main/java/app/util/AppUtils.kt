/*
 * Provides one object that serves as several callbacks, plus a set of static helpers. The
 * callbacks are independent: one parses a serialized AES-GCM key into a Key, one returns a no-op
 * logger, one closes released objects, and one pulls defaults from a registry supplier. The
 * companion holds shared instances and stateless helpers for layout bounds, an empty persistent
 * map and a measure policy. Other helpers turn a bit stream into Reed-Solomon-protected words,
 * stuff bits into words, and draw a square ring pattern into a BitMatrix. No state is shared
 * between calls, so the methods may be called in any order.
 */
package app.util

import android.content.Context
import app.logging.NopMarker
import arrangement.Arrangement
import bits.BitArray
import bits.BitMatrix
import callbacks.Resettable
import com.google.android.gms.internal.ads.AesGcmKeyProto
import com.google.android.gms.internal.ads.AesGcmKeys
import com.google.android.gms.internal.ads.AesGcmParameters
import com.google.android.gms.internal.ads.Bytes
import com.google.android.gms.internal.ads.DefaultSink
import com.google.android.gms.internal.ads.ExtensionRegistry
import com.google.android.gms.internal.ads.KeyBuilder
import com.google.android.gms.internal.ads.KeyTemplate
import com.google.android.gms.internal.ads.OutputPrefixTypes
import com.google.android.gms.internal.ads.ParametersParser
import com.google.android.gms.internal.ads.ProtoException
import com.google.android.gms.internal.ads.ProtoKeySerialization
import com.google.android.gms.internal.ads.ReedSolomonEncoder
import com.google.android.gms.internal.ads.Releaser
import com.google.android.gms.internal.ads.Variant
import com.google.android.gms.internal.measurement.Registry
import crypto.Key
import enums.PrefixTypeParser
import geometry.Rect
import handles.Closeable
import immutable.PersistentHashMap
import layout.RootNode
import log.ILoggerFactory
import log.Logger
import measurement.Defaults
import measurement.Flags
import node.LayoutCoordinates
import node.NodeCoordinator
import placement.Placement
import reedsolomon.ReedSolomonField
import unit.IntSize
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException

/**
 * Declares no fields, so every instance behaves the same.
 */
class AppUtils : ParametersParser, ILoggerFactory, Resettable, Defaults, Releaser {

    constructor()

    constructor(context: Context) {
        val applicationContext = context.applicationContext
    }

    /**
     * Checks the type URL, decodes the proto and checks its version and key length, then maps the
     * prefix type and builds a Key carrying the parameters, key bytes and id requirement; a
     * template that is not a ProtoKeySerialization fails the cast.
     */
    @Throws(GeneralSecurityException::class)
    override fun parseParameters(privateKeyTemplate: KeyTemplate): Key {
        val keyTypeInfo = AesGcmKeys.TYPE_INFO
        val serialization = privateKeyTemplate as ProtoKeySerialization
        // A wrong URL throws IllegalArgumentException rather than GeneralSecurityException, so
        // callers catching only the declared exception will not see it.
        if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters")
        }
        try {
            // A ProtoException from decoding is turned into a GeneralSecurityException with a
            // fixed message by the catch below.
            val keyProto = AesGcmKeyProto.parseFrom(serialization.value, ExtensionRegistry.EMPTY)
            if (keyProto.version != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val keySize = keyProto.keyValue.size()
            // Only 16, 24 or 32 bytes are accepted; a 20-byte key reaches the
            // InvalidAlgorithmParameterException below, which is itself a GeneralSecurityException
            // and is not caught here.
            if (keySize == 16 || keySize == 24 || keySize == 32) {
                val boxedKeySize: Int? = keySize
                val ivSize: Int? = 12
                val tagSize: Int? = 16
                // Ordinals 2 and 4 both give CRUNCHY; any other ordinal outside 1 to 4, including
                // 0, throws with the prefix type's name.
                val variant = when (PrefixTypeParser.ordinal(serialization.outputPrefixType)) {
                    1 -> Variant.TINK
                    2 -> Variant.CRUNCHY
                    3 -> Variant.NO_PREFIX
                    4 -> Variant.CRUNCHY
                    else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + OutputPrefixTypes.name(serialization.outputPrefixType))
                }
                if (boxedKeySize == null) {
                    throw GeneralSecurityException("Key size is not set")
                }
                if (ivSize == null) {
                    throw GeneralSecurityException("IV size is not set")
                }
                if (tagSize == null) {
                    throw GeneralSecurityException("Tag size is not set")
                }
                val parameters = AesGcmParameters(boxedKeySize, variant)
                val builder = KeyBuilder()
                builder.parameters = parameters
                builder.keyBytes = Bytes.copyFrom(keyProto.keyValue.toByteArray())
                // The id requirement comes straight from the serialization, not from the proto.
                builder.idRequirement = serialization.idRequirement
                return builder.build()
            }
            throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize))
        } catch (e: ProtoException) {
            throw GeneralSecurityException("Parsing AesGcmKey failed")
        }
    }

    /**
     * The name is ignored; every caller gets the same NopMarker.INSTANCE.
     */
    override fun getLogger(str: String?): Logger = NopMarker.INSTANCE

    override fun reset() {
    }

    /**
     * A null or non-Closeable argument makes the cast throw before close runs.
     */
    override fun release(obj: Any?) {
        (obj as Closeable).close()
    }

    override fun createDefault(): Any? {
        val flags = Flags.ALL
        // Asks the registry supplier afresh on every call, so nothing is cached here.
        return Registry.supplier.get().value()
    }

    fun placeAt(x: Float, y: Float, options: Placement) {
        throw NullPointerException()
    }

    companion object {
        @JvmField
        val defaultSink: DefaultSink = DefaultSink(0)
        /**
         * Three separate objects are created, but the class has no fields, so they act alike.
         */
        @JvmField
        val factory: AppUtils = AppUtils()
        @JvmField
        val instance: AppUtils = AppUtils()
        @JvmField
        val provider: AppUtils = AppUtils()
        /**
         * Holds 33 entries, each one of the word sizes 4, 6, 8, 10 or 12 that generateCheckWords
         * accepts.
         */
        @JvmField
        val blockSizes: IntArray = intArrayOf(
            4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
            10, 10, 10, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12
        )

        /**
         * With a parent, the box is measured in the parent's space; without one, it starts at the
         * origin and takes its width from the upper 32 bits of the packed size and its height from
         * IntSize.height.
         */
        @JvmStatic
        fun boundsInRoot(lC: LayoutCoordinates): Rect {
            val lC2 = lC.parentCoordinator()
            return if (lC2 != null) {
                lC2.localBoundingBoxOf(lC, true)
            } else {
                val size = lC.measuredSize
                Rect(0f, 0f, (size shr 32).toInt().toFloat(), IntSize.height(size).toFloat())
            }
        }

        // Walks up to the topmost parent, then out through the wrapping coordinators.
        @JvmStatic
        fun findRoot(coordinator: NodeCoordinator): RootNode {
            var root = coordinator
            var parent = root.parentCoordinator()
            // Climbs parents first, then climbs wrappedBy from that topmost coordinator.
            while (parent != null) {
                root = parent
                parent = root.parentCoordinator()
            }
            var wrapper = root.wrappedBy
            while (wrapper != null) {
                root = wrapper
                wrapper = root.wrappedBy
            }
            return root
        }

        @JvmStatic
        fun boundsInWindow(lC: NodeCoordinator): Rect {
            // Expresses the bounds of lC in the coordinate space of the outermost coordinator
            // found by findRoot.
            return (findRoot(lC) as NodeCoordinator).localBoundingBoxOf(lC, true)
        }

        // Packs the bits into words, appends Reed-Solomon check words and returns them padded to totalBits.
        @JvmStatic
        fun generateCheckWords(bitArray: BitArray, totalBits: Int, wordSize: Int): BitArray {
            // Trailing bits past a whole word are dropped: 26 bits with wordSize 6 give 4 words
            // and ignore 2 bits.
            val messageWords = bitArray.size / wordSize
            // The field size is 2 to the power of wordSize, so each word fits one field element.
            val reedSolomonField = when (wordSize) {
                4 -> ReedSolomonField.FIELD_16
                6 -> ReedSolomonField.FIELD_64
                8 -> ReedSolomonField.FIELD_256
                10 -> ReedSolomonField.FIELD_1024
                12 -> ReedSolomonField.FIELD_4096
                else -> throw IllegalArgumentException("Unsupported word size ".plus(wordSize))
            }

            val reedSolomonEncoder = ReedSolomonEncoder(reedSolomonField)
            val totalWords = totalBits / wordSize
            // Starts as zeros; only the first dataWords slots are filled before encoding.
            val words = IntArray(totalWords)
            val dataWords = bitArray.size / wordSize
            for (wordIndex in 0..<dataWords) {
                var word = 0
                for (bit in 0..<wordSize) {
                    // The first bit becomes the most significant, so bits 1,0,1,1 with wordSize 4
                    // pack to 11.
                    word = word or if (bitArray.get(wordIndex * wordSize + bit)) 1 shl (wordSize - bit - 1) else 0
                }

                words[wordIndex] = word
            }

            // Every word after the message words is requested as a check word.
            reedSolomonEncoder.encode(words, totalWords - messageWords)
            // Leading zeros make the output exactly totalBits long: totalBits 100 with wordSize 8
            // gives 12 words, which is 96 bits plus 4 pad bits.
            val startPad = totalBits % wordSize
            val result = BitArray()
            result.appendBits(0, startPad)
            for (wordIndex in 0..<totalWords) {
                result.appendBits(words[wordIndex], wordSize)
            }

            return result
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <K, V> emptyMap(): PersistentHashMap<K, V> {
            // The same EMPTY object is returned for every K and V, so no new map is allocated.
            return PersistentHashMap.EMPTY as PersistentHashMap<K, V>
        }

        // Words that would be all zeros or all ones get a complementary stuffing bit.
        @JvmStatic
        fun stuffBits(wordSize: Int, input: BitArray): BitArray {
            val stuffed = BitArray()
            val size = input.size
            var index = 0
            // Covers every bit except the lowest; wordSize 6 gives 62.
            val mask = (1 shl wordSize) - 2
            while (index < size) {
                var word = 0
                for (bit in 0..<wordSize) {
                    // Positions past the end of input count as ones, so the last word is padded
                    // with ones.
                    if (index + bit >= size || input.get(index + bit)) {
                        word = word or (1 shl (wordSize - 1) - bit)
                    }
                }

                val masked = word and mask
                // The emitted word ends in 0 and only wordSize-1 input bits are consumed, so the
                // displaced bit starts the next word: input 1111 with wordSize 4 emits 1110 and
                // advances 3.
                if (masked == mask) {
                    stuffed.appendBits(masked, wordSize)
                    index += wordSize - 1
                } else if (masked == 0) {
                    stuffed.appendBits(word or 1, wordSize)
                    index += wordSize - 1
                } else {
                    // A mixed word is copied unchanged and consumes a full wordSize bits.
                    stuffed.appendBits(word, wordSize)
                    index += wordSize
                }
            }

            return stuffed
        }

        // Draws concentric square rings around the center plus the orientation marks at the corners.
        @JvmStatic
        fun drawFinderPattern(matrix: BitMatrix, center: Int, size: Int) {
            // Stepping by 2 leaves a gap ring between drawn rings; size 5 draws half-widths 0, 2
            // and 4, and ring 0 sets only the center cell.
            var ring = 0
            while (ring < size) {
                val low = center - ring
                val high = center + ring
                // Sets all four sides of the square whose half-width is ring; corner cells are
                // simply set twice.
                for (j in low..high) {
                    matrix.set(j, low)
                    matrix.set(j, high)
                    matrix.set(low, j)
                    matrix.set(high, j)
                }

                ring += 2
            }

            // The marks sit at distance size from the center, just outside the largest drawn ring:
            // three cells around (corner, corner), two at (far, corner) and (far, next), and one
            // at (far, far-1).
            val corner = center - size
            matrix.set(corner, corner)
            val next = corner + 1
            matrix.set(next, corner)
            matrix.set(corner, next)
            val far = center + size
            matrix.set(far, corner)
            matrix.set(far, next)
            matrix.set(far, far - 1)
        }

        @JvmStatic
        fun createMeasurePolicy(
            orientation: Int,
            arrangement: Arrangement,
            arrangementSpacing: Float,
            crossAxisAlignment: CrossAxisAlignment
        ): RowColumnMeasurePolicy {
            // Passes all four arguments to the constructor unchanged.
            return RowColumnMeasurePolicy(orientation, arrangement, arrangementSpacing, crossAxisAlignment)
        }
    }
}
