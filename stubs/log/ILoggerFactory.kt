// Stand-in for SLF4J's ILoggerFactory under the name AppUtils implements: the served org.slf4j.ILoggerFactory.
package log

typealias ILoggerFactory = org.slf4j.ILoggerFactory
