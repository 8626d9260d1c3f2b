/*
 * The declaration order follows the tracking order accept, refuse, dismiss; the stored integers
 * are mapped through Companion.toUserDecision.
 */
package app.content2;

/**
 * The user's answer to a consent dialog (NOS news, notifications). Stored as 1, -1 and 0; tracked
 * as accept, refuse and dismiss in this order.
 */
public enum ConsentChoice {
    Allow,
    Deny,
    Close;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Maps -1 to Deny, 0 to Close and 1 to Allow. Any other value throws.
         */
        public ConsentChoice toUserDecision(int i) {
            // Example: 1 passes both inequality checks and returns Allow, while 2 also passes
            // them, then fails the equality check and throws.
            if (i != -1) {
                if (i != 0) {
                    if (i == 1) {
                        return ConsentChoice.Allow;
                    }
                    throw new RuntimeException("Unknown user decision numerical type!");
                }
                return ConsentChoice.Close;
            }
            return ConsentChoice.Deny;
        }
    }
}
