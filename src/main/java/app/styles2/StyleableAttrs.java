package app.styles2;

/**
 * Values read through one of these arrays come back in array order, so reordering or removing an
 * entry shifts the index of every later attribute.
 */
public abstract class StyleableAttrs {
    public static final int[] layoutAttrs = new int[]{
            16842960, 2130903360, 2130903405, 2130903433, 2130903585, 2130903879, 2130903880, 2130903881, 2130903882, 2130903883, 2130903922
    };

    public static final int[] viewAttrs = new int[]{
            16842755, 16843245, 2130903105, 2130903830
    };

    public static final int[] itemAttrs = new int[]{
            16844014, 2130903042, 2130903745, 2130904193
    };

    public static final int[] tagAttrs = new int[]{
            2130904006
    };

    public static final int[] iconAttrs = new int[]{
            16842753, 16842960, 2130903944
    };
}
