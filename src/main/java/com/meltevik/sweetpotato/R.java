package com.meltevik.sweetpotato;

/**
 * Represents the R name space of the sweetpotato library.
 **/
public final class R {
    private R() {
    }

    public static final class bool {
        public static final int canRotate = 0x7f040002;
        public static final int isLandscape = 0x7f040004;
        public static final int isPhablet = 0x7f040005;
        public static final int isSmartphone = 0x7f040006;
        public static final int isTablet = 0x7f040007;
        private bool() {} 
    }

    public static final class string {
        public static final int sweetpotato_defaultErrorMessage = 0x7f110160;
        private string() {} 
    }

}
