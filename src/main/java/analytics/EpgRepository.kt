package analytics

/**
 * The programme-guide repository that the guide, playlist and page view models are built with
 * (one per application component). The view models only hand it on; none of them calls it yet.
 */
class EpgRepository
