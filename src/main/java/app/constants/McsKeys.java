/*
 * Groups string keys, integer codes and property-name prefixes under three nested interfaces.
 * Their fields are implicitly public, static and final, so they compile into callers as constants.
 */
package app.constants;

/**
 * mcs的常量
 */

public class McsKeys {

    public interface McsFlags {

        String IS_MCS_KEY = "isMcs";

        String CLIENT_STATISTIC_DATA_KEY = "clientStatisticData";

        String SORT_ARRAY_KEY = "SORT_ARRAY";

        int FLAG_VERSION = 3;

    }

    public interface McsStatusCodes {

        int STATUS_20 = 20;

        int STATUS_23 = 23;

        int STATUS_24 = 24;

        int STATUS_26 = 26;

        int STATUS_30 = 30;

    }


    public interface McsPropertyKeys {
        String MCS_ENABLE_PREFIX = "mcs.enable.";

        int MCS_FLAG_4096 = 4096;
        String MCS_PREFIX = "mcs.";
    }


}
