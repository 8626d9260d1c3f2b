// The JSON syntax check of the consent SDK's configuration names Android's org.json classes under
// the package json (a library under another name): the names hand on to the real classes.
package json

typealias JSONObject = org.json.JSONObject
typealias JSONException = org.json.JSONException
