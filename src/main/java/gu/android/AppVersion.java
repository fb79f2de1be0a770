/*
 * Mutable static build stamp holding an epoch-millisecond time, a version code and a version name.
 */
package gu.android;

public final class AppVersion {
    public static long time = 1695030308260L;
    public static int versionCode = 100;
    public static String versionName = "1.0.0";
}
