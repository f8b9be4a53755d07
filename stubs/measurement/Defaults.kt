// Stand-in for the measurement SDK's (Firebase measurement, not served) flag-default supplier that AppUtils
// implements: createDefault() gives a flag's value.
package measurement

interface Defaults {
    fun createDefault(): Any?
}
