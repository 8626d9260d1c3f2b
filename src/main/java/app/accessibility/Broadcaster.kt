/*
 * Lists sixteen broadcasters, Station00 to Station15, each carrying a lowercase slug that matches
 * its constant name. Lookups by name go through valueOf, which throws IllegalArgumentException for
 * an unknown name, so the resource string must match a constant exactly.
 */
package app.accessibility

/**
 * The regional broadcasters that this app can be built for; the build's own one is named by a string
 * resource (read with Broadcaster.valueOf). Its slug is the subdomain of its web site in the
 * non-production environments (AppEnvironment.broadcasterBaseUrl); production uses fixed hosts.
 */
enum class Broadcaster(val slug: String) {
    Station00("station00"),
    Station01("station01"),
    Station02("station02"),
    Station03("station03"),
    Station04("station04"),
    Station05("station05"),
    Station06("station06"),
    Station07("station07"),
    Station08("station08"),
    Station09("station09"),
    Station10("station10"),
    Station11("station11"),
    Station12("station12"),
    Station13("station13"),
    Station14("station14"),
    Station15("station15"),
}
