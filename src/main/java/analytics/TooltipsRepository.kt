package analytics

/** The tooltips of the home screen's tabs; built on the settings repository (one per application component). */
class TooltipsRepository(
    @JvmField val configRepository: SettingsRepository,
)
