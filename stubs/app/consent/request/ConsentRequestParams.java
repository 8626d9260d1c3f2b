package app.consent.request;

/** Stand-in for the UMP's consent request parameters (see app.consent.ConsentComponent). */
public final class ConsentRequestParams {
    public boolean tagForUnderAgeOfConsent;
}
