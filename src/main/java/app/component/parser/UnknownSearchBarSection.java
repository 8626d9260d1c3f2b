package app.component.parser;

import nl.beltevia.news.models.TextFormField;

/** Placeholder for a search bar section whose type is not supported. */
public final class UnknownSearchBarSection extends TextFormField {
}
