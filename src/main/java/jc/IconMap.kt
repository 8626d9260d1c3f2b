package jc

/** The topics' icons (icons.IconResources) under the name the privacy information screen uses. */
typealias IconMap = icons.IconResources
