// Stand-in for LitePal (org.litepal.LitePal), served only from JitPack/JCenter: keeps the application context
// for the stand-in's SQLite database (see tablemanager.Connector).
package org.litepal;

import android.content.Context;

public class LitePal {

    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        return context;
    }
}
