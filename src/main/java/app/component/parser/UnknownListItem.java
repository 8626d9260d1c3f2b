package app.component.parser;

import nl.beltevia.news.models.ListItem;

/** Placeholder for a list item whose type is not supported. */
public final class UnknownListItem extends ListItem {
}
