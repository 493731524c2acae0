/*
 * Pairs a parsed KeyboardInfo with the pack's name and a flag telling whether the pack comes from
 * bundled assets.
 */
package cos.mos.cynelix.pojos;

public class PackFileInfo {

    public final KeyboardInfo keyboardInfo;

    // whether this is a predefined asset pack.
    public final boolean isAsset;

    public final String name;

    public PackFileInfo(boolean isAsset,
                        KeyboardInfo keyboardInfo,
                        String name) {
        this.isAsset = isAsset;
        this.keyboardInfo = keyboardInfo;
        this.name = name;
    }
}
