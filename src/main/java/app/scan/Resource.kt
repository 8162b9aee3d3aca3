package app.scan

/**
 * Loading may carry data and defaults to null, while Error pairs data with a required message.
 */
sealed class Resource {

    class Loading(val data: Any? = null) : Resource()
    data class Success(val data: Any?) : Resource()
    data class Error(val data: Any?, val message: String) : Resource()

}
