package errors

/** An error that the consent SDK reports. */
class SdkError(val message: String)
