// Stand-in for the measurement SDK's (Firebase measurement, not served) flag group that AppUtils.createDefault
// reads (ALL: every flag) before asking the registry for the value.
package measurement

enum class Flags {
    ALL
}
