/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package com.taldaren.totapakhi;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.taldaren.totapakhi.permission.C2D_MESSAGE";
    }
}
