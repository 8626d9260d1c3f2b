package navigation

/** A request to the hosting activity to open one of its destinations, given by its number. */
data class NavigationRequest(@JvmField val navigationRequestValue: Int)
