/*
 * Fixed set of options, each with a numeric code and enabled and legacy flags. OPTIONS holds every
 * constant at the index equal to its code, so OPTIONS[2] is OPTION_2.
 */
package app.model;

public class Option {

    public static final Option OPTION_0 = new Option(0, true, false);
    /**
     * The only option marked legacy, and still listed in OPTIONS.
     */
    @Deprecated
    public static final Option OPTION_1 = new Option(1, true, true);
    public static final Option OPTION_2 = new Option(2, false, false);
    public static final Option OPTION_3 = new Option(3, true, false);
    public static final Option OPTION_4 = new Option(4, true, false);

    public static final Option[] OPTIONS = new Option[] {OPTION_0, OPTION_1, OPTION_2, OPTION_3,
            OPTION_4};

    public final int code;
    public final boolean enabled;
    public final boolean legacy;

    public Option(int code, boolean enabled, boolean legacy) {
        this.code = code;
        this.enabled = enabled;
        this.legacy = legacy;
    }


}
