package com.ixneren.ohos.reader;

/**
 Constants of permission_group.
 */
public final class Manifest {
    /**
     Constants of permissions of a permission_group.
     */
    public static final class permission_group {
        /**
         Character constant: "ohos.permission.INTERNET"
         */
        public static final String INTERNET = "ohos.permission.INTERNET";
        }
}
