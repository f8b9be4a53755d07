// Stand-in for SLF4J's Logger under the name AppUtils uses: the served org.slf4j.Logger.
package log

typealias Logger = org.slf4j.Logger
