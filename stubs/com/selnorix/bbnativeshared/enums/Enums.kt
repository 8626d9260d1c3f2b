package com.selnorix.bbnativeshared.enums

/** The video player SDK's event types and player methods (model.*) under their shared-module names. */
typealias EventType = model.EventType
typealias PlayerMethod = model.PlayerMethod
