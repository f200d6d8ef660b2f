/*
 * Holds the flashlight permission name as a constant for code that needs it.
 */
package org.quavanor;

public final class Manifest {
    public static final class permission {
        public static final String FLASHLIGHT="android.permission.FLASHLIGHT";
    }
}
