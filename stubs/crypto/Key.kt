// Stand-in for Tink's Key under the name AppUtils returns: the served com.google.crypto.tink.Key.
package crypto

typealias Key = com.google.crypto.tink.Key
