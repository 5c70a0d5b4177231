/*
 * String joining helpers plus lookups that turn a 1-based environment or stack number into a base
 * URL, a numeric code or a name. getBaseUrl lets a configured local server override the
 * environment choice. The code lookups throw NullPointerException for numbers they do not know,
 * while stackName falls back to the text "null".
 */
package app.coap;

import enums.IntEnums;

public final class EnvironmentConfig {

    /**
     * For example ("v", 1, ".", 2, "") gives "v1.2".
     */
    public static String concatWithInts(String s, int i, String s1, int i1, String s2) {
        return new StringBuilder(s).append(i).append(s1).append(i1).append(s2).toString();
    }

    public static String concat(String s, String s1) {
        return s + s1;
    }

    /**
     * The count 8 matches the eight stack numbers that stackCode and stackName accept.
     */
    public static int[] stackValues() {
        return IntEnums.ordinals(8);
    }

    /** The Domovea base URL of the environment, or the local server setting when it is set. */
    public static String getBaseUrl(int i) {
        String localServer = app.config.BaseUrls.localServer();
        // A non-null local server wins even for an invalid i, so baseUrl, and its throw, runs only
        // when no local server is set.
        return localServer != null ? localServer : baseUrl(i);
    }

    /**
     * 1, 2 and 3 choose the QA, pre-production and production hosts.
     */
    public static String baseUrl(int i) {
        if (i == 1) {
            return "https://api-qa.vendor.example";
        }
        if (i == 2) {
            return "https://api-preprod.vendor.example";
        }
        if (i != 3) {
            throw null;
        }
        return "https://api.vendor.example";
    }

    /**
     * Numbers 1 to 5 map to themselves, 6 to 80, 7 to 81 and 8, the undefined stack, to 65535.
     */
    public static int stackCode(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 4;
        }
        if (i == 5) {
            return 5;
        }
        if (i == 6) {
            return 80;
        }
        if (i == 7) {
            return 81;
        }
        if (i != 8) {
            throw null;
        }
        return 65535;
    }

    public static String stackName(int i) {
        if (i == 1) {
            return "STACK_BLE_FULL";
        }
        if (i == 2) {
            return "STACK_BLE_HCI";
        }
        if (i == 3) {
            return "STACK_BLE_LIGHT";
        }
        if (i == 4) {
            return "STACK_BLE_BEACON";
        }
        if (i == 5) {
            return "STACK_BLE_BASIC";
        }
        if (i == 6) {
            return "STACK_BLE_THREAD_FTD_STATIC";
        }
        if (i == 7) {
            return "STACK_BLE_THREAD_FTD_DYNAMIC";
        }
        if (i == 8) {
            return "STACK_UNDEFINED";
        }
        return "null";
    }
}
