package viewmodel;

/** The kind of page an article screen lays out; Selritia is a liveblog page. */
public enum PageType {
    Selritia
}
