package app.di;

public abstract class AttrIds {
    public static final int[] attrsPrimary = new int[]{2130969105, 2130969266, 2130969525};
    public static final int[] attrsEmpty = new int[0];
    public static final int[] attrsExtra = new int[]{2130969715, 2130969718, 2130969719, 2130969720};
    public static final int[] attrsSecondary = new int[]{2130970020};
}
