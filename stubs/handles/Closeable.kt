// Stand-in for the closeable handle AppUtils.release closes: java.io.Closeable.
package handles

typealias Closeable = java.io.Closeable
