/*
 * Provides duration constants in milliseconds, all built from ONE_SECOND = 1000, plus zero values
 * and a run of negative error codes.
 */
package app.constants;

public class TimeConstants {

    public static final int ZERO_INT = 0;

    /**
     * TIME Constant
     */
    public static final long ONE_SECOND = 1000, ONE_MINUTE = 60 * ONE_SECOND, ONE_HOUR = 60 * ONE_MINUTE, ONE_DAY = 24 * ONE_HOUR;
    /**
     * Each product is computed in long because ONE_SECOND is a long; for example, HALF_DAY is 12 ×
     * 3,600,000 = 43,200,000 ms.
     */
    public static final long HALF_DAY = 12 * ONE_HOUR;
    public static final long FIFTEEN_MINUTES = 15 * ONE_MINUTE;
    public static final long HALF_HOUR = 30 * ONE_MINUTE;
    public static final long FOUR_MINUTES = 4 * ONE_MINUTE;
    public static final long FIVE_MINUTES = 5 * ONE_MINUTE;
    public static final long TEN_MINUTES = 10 * ONE_MINUTE;

    // 30分钟
    public static final long HALF_HOUR_SECOND = 30 * ONE_MINUTE;
    public static final long TWO_HOURS = 2 * ONE_HOUR;
    // 30分钟
    public static final long HALF_HOUR_THIRD = 30 * ONE_MINUTE;
    // 5分钟
    public static final long FIVE_MINUTES_SECOND = 5 * ONE_MINUTE;

    public static final long TEN_SECONDS = 10000;
    public static final long FIVE_SECONDS = 5000;

    public static final long THREE_HUNDRED_MILLIS = 300;

    /**
     * Equals TEN_MINUTES (600,000 ms), just as the suffixed HALF_HOUR_ and FIVE_MINUTES_ names
     * above equal their plain counterparts.
     */
    public static final long TEN_MINUTES_SECOND = 10 * ONE_MINUTE;

    /**
     * Boxed Long, for places that need an object rather than a primitive.
     */
    public static final Long ZERO_LONG = 0L;

    /**
     * Constant Define
     */

    public interface ErrorCodes {
        /**
         * Sequential codes from -1 to -17, and each name spells out its own value.
         */
        int ERR_MINUS_1 = -1;
        int ERR_MINUS_2 = -2;
        int ERR_MINUS_3 = -3;
        int ERR_MINUS_4 = -4;
        int ERR_MINUS_5 = -5;
        int ERR_MINUS_6 = -6;
        int ERR_MINUS_7 = -7;
        int ERR_MINUS_8 = -8;
        int ERR_MINUS_9 = -9;
        int ERR_MINUS_10 = -10;
        int ERR_MINUS_11 = -11;
        int ERR_MINUS_12 = -12;
        int ERR_MINUS_13 = -13;
        int ERR_MINUS_14 = -14;
        int ERR_MINUS_15 = -15;
        int ERR_MINUS_16 = -16;
        int ERR_MINUS_17 = -17;
    }
}
