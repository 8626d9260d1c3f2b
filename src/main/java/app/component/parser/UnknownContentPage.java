package app.component.parser;

import nl.beltevia.news.models.FormField;

/** Placeholder for an entry whose type is not supported. */
public final class UnknownContentPage extends FormField {
}
