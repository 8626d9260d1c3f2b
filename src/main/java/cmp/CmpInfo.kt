package cmp

/** The consent SDK's run state under the name the TC data answer reads the CMP version by. */
typealias CmpInfo = core.SdkState
