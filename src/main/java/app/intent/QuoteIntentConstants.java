/*
 * Defines one shared string constant so every caller refers to the same key value.
 */
package app.intent;

public class QuoteIntentConstants {
    public static final String quoteIntentKey = "quote intent";
}
