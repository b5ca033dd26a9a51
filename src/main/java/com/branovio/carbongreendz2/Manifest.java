/*
 * Exposes a single permission name as a string constant in a nested class.
 */
package com.branovio.carbongreendz2;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE = "com.branovio.carbongreendz2.permission.MAPS_RECEIVE";
    }
}
