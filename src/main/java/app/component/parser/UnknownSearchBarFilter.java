package app.component.parser;

import nl.beltevia.news.models.SearchBarFilter;

/** Placeholder for a search bar filter whose type is not supported. */
public final class UnknownSearchBarFilter extends SearchBarFilter {
}
