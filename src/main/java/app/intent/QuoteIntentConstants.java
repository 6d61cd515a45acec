package app.intent;

public class QuoteIntentConstants {
    /**
     * Declared as Object, so it must be cast to String for Intent extra methods.
     */
    public static final Object quoteIntentKey;

    static {
        quoteIntentKey = "quote intent";
    }
}
