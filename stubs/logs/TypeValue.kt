// Stand-in for the analytics SDK's log level (newer than the served core), named by its lowercase value.
package logs

enum class TypeValue(val value: String) {
    TRACE("trace"), DEBUG("debug"), INFO("info"), WARN("warn"), ERROR("error"), FATAL("fatal");

    companion object LEVEL_NAMES {
        val allValues = entries
    }
}
