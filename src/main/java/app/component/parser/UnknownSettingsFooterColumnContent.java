package app.component.parser;

import nl.beltevia.news.models.SettingsFooterColumnContent;

/** Placeholder for settings footer content whose type is not supported. */
public final class UnknownSettingsFooterColumnContent extends SettingsFooterColumnContent {
}
