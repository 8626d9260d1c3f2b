package app.content2;

/**
 * The user's answer to a consent dialog (NOS news, notifications). Stored as 1, -1 and 0
 * (PageContentFilter.toUserDecision); tracked as accept, refuse and dismiss in this order.
 */
public enum ConsentChoice {
    Allow,
    Deny,
    Close;

    public static final PageContentFilter Companion = PageContentFilter.INSTANCE;
}
