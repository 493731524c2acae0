/*
 * Joins any values into one string and maps the integer ad network types to names for log lines.
 */
package text;

/**
 * The string helpers R8 outlined from the app's string concatenations (also named
 * app.text.AdStrings and strings.AdStrings), plus the ad network names for log lines.
 */
public final class AdStrings {
    private AdStrings() {
    }

    /** Joins the parts as string concatenation does ("null" for a null part). */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        // StringBuilder.append(Object) writes String.valueOf(part), so a null part adds "null" and
        // no part is skipped.
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** The recorder's name for concat. */
    public static String join(Object... parts) {
        return concat(parts);
    }

    /** The network name of an AdConfig type. */
    public static String typeName(int type) {
        switch (type) {
            case 1: return "Admob";
            case 2: return "Facebook";
            case 3: return "UnityAds";
            case 4: return "IronSource";
            case 5: return "Vungle";
            case 6: return "FacebookBidding";
            // An unmatched type keeps its number in the name, so type 9 gives Unknown9.
            default: return "Unknown" + type;
        }
    }
}
