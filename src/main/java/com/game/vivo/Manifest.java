/*
 * Holds the name of a custom permission scoped to this application's package.
 */
package com.game.vivo;

public final class Manifest {

    public static final class permission {

        public static final String TT_PANGOLIN = "com.gzfs.zzqcdzz.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
