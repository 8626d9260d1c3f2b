/*
 * Holds only constants. Their lower-case names are what the API's type values match, and unknown
 * stays the fallback for anything else.
 */
package app.api

/**
 * What an API link points at (ApiHrefResponse.type); it picks the screen that opens the link. The
 * serial names of the last few differ from these names (ApiHrefResponse.serializers). A value that
 * the server does not send, or an object without a type, gives unknown.
 */
enum class TypeHint {
    article,
    channel,
    video,
    program,
    episode,
    page,
    editor,
    termsMinusAndMinusConditions,
    wieMinusIsMinusWie,
    photoMinusAlbum,
    unknown,
}
