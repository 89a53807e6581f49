package errors

object ErrorUtils {
    /**
     * Fails because the application does not provide an interface a screen needs.
     */
    @JvmStatic
    fun throwMissingInterface(type: Class<*>): Nothing =
        throw IllegalStateException("The application must implement ${type.name}")
}
