package com.ixneren.ohos.reader;

/**
 Resource.
 */
public final class R {
    /**
     Character constant resource.
     */
    public static final class string {
        /**
         Character constant: 2130837504
         */
        public final static int app_name = 2130837504;
        /**
         Character constant: 2130837505
         */
        public final static int mainability_description = 2130837505;
    }

    /**
     Image resource.
     */
    public static final class drawable {
        /**
         Image resource: 2130771968
         */
        public final static int icon = 2130771968;
        /**
         Image resource: 2130771969
         */
        public final static int icon_main = 2130771969;
    }
}
