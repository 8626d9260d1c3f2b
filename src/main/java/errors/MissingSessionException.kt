package errors

/** A session call was made while no anonymous session exists. */
class MissingSessionException : Exception("No session")
