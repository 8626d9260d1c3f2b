/*
 * Holds static attribute-id arrays for reading styled values. Three are fixed numeric literals and
 * one is empty. fontSizeAttrs lists the font-size resource attributes in the order its index
 * comment depends on, so inserting or reordering entries shifts every index after the change.
 */
package app.di;

public abstract class AttrIds {
    public static final int[] attrsPrimary = new int[]{2130969105, 2130969266, 2130969525};
    public static final int[] attrsEmpty = new int[0];
    public static final int[] attrsExtra = new int[]{2130969715, 2130969718, 2130969719, 2130969720};
    public static final int[] attrsSecondary = new int[]{2130970020};
    /** The text sizes of a font-size overlay, in id order; index 3 is the description, 10 the title. */
    public static final int[] fontSizeAttrs = new int[]{
            nl.beltevia.news.R.attr.fontSizeBadge, nl.beltevia.news.R.attr.fontSizeCaption, nl.beltevia.news.R.attr.fontSizeDate,
            nl.beltevia.news.R.attr.fontSizeDescription, nl.beltevia.news.R.attr.fontSizeHeadline, nl.beltevia.news.R.attr.fontSizeIntro,
            nl.beltevia.news.R.attr.fontSizeLabel, nl.beltevia.news.R.attr.fontSizeQuote, nl.beltevia.news.R.attr.fontSizeSubtitle,
            nl.beltevia.news.R.attr.fontSizeTag, nl.beltevia.news.R.attr.fontSizeTitle};
}
