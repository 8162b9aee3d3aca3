package app.scan

/**
 * Loading may carry data and defaults to null, while Failure pairs data with a required message.
 */
sealed class Resource {

    class Loading(val data: Any? = null) : Resource()
    data class Loaded(val data: Any?) : Resource()
    data class Failure(val data: Any?, val message: String) : Resource()

}
