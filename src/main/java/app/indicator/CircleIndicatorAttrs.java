package app.indicator;

/** Attribute resource IDs of the indicator styleable. */
public abstract class CircleIndicatorAttrs {

    /** All resource IDs defining attributes as an array of int. */
    public static final int[] styleableAttrs =
            new int[]{
                    2130968863,
                    2130968864,
                    2130968865,
                    2130968866,
                    2130968867,
                    2130968868,
                    2130968869,
                    2130968870,
                    2130968871
            };
}
