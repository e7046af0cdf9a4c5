package app.message

/**
 * Whether message notifications are shown; the message page switches them on when it resumes.
 */
object NotifyUtil {
    var notificationsOn = true
        private set

    fun setEnabled(enabled: Boolean) {
        notificationsOn = enabled
    }
}
