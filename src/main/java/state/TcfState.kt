package state

/** The consent SDK's run state under the name the ping answer reads it by. */
typealias TcfState = core.SdkState
