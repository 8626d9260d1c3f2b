package analytics

import bus.EventBusImpl

/**
 * Stand-in for the video player SDK's statistics reporter (analytics are not rebuilt): the
 * programme keeps it with its bus; it reports nothing.
 */
class AnalyticsReporter(private val eventBus: EventBusImpl?)
