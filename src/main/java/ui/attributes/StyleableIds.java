/*
 * Holds five constant arrays of attribute ids as static fields of an abstract class with no
 * methods, so the arrays are reached without an instance; some arrays mix raw numeric ids with
 * androidx.core attribute references.
 */
package ui.attributes;

/** Attribute id arrays used when reading styled attributes. */
public abstract class StyleableIds {
    /**
     * Five entries: three numeric ids followed by the androidx.core alpha and lStar attributes.
     */
    public final static int[] attrIdsA = {
            0x010101a5,
            0x0101031f,
            0x01010647,
            androidx.core.R.attr.alpha,
            androidx.core.R.attr.lStar
    };
    /**
     * Seven entries, all androidx.core font provider attributes, with no raw numbers.
     */
    public final static int[] attrIdsB = {
            androidx.core.R.attr.fontProviderAuthority,
            androidx.core.R.attr.fontProviderCerts,
            androidx.core.R.attr.fontProviderFetchStrategy,
            androidx.core.R.attr.fontProviderFetchTimeout,
            androidx.core.R.attr.fontProviderPackage,
            androidx.core.R.attr.fontProviderQuery,
            androidx.core.R.attr.fontProviderSystemFontFamily
    };
    /**
     * Ten entries: five numeric ids followed by five androidx.core font attributes.
     */
    public final static int[] attrIdsC = {
            0x01010532,
            0x01010533,
            0x0101053f,
            0x0101056f,
            0x01010570,
            androidx.core.R.attr.font,
            androidx.core.R.attr.fontStyle,
            androidx.core.R.attr.fontVariationSettings,
            androidx.core.R.attr.fontWeight,
            androidx.core.R.attr.ttcIndex
    };
    /**
     * Twelve entries, all raw numeric ids.
     */
    public final static int[] attrIdsD = {
            0x0101019d,
            0x0101019e,
            0x010101a1,
            0x010101a2,
            0x010101a3,
            0x010101a4,
            0x01010201,
            0x0101020b,
            0x01010510,
            0x01010511,
            0x01010512,
            0x01010513
    };
    /**
     * Two entries; the first equals the first entry of attrIdsA.
     */
    public final static int[] attrIdsE = {
            0x010101a5,
            0x01010514
    };
}
