// Stand-in for LitePal's org.litepal.Operator: the handler on which LitePal posts async results.
package org.litepal;

import android.os.Handler;
import android.os.Looper;

public class Operator {

    public static final Handler handler = new Handler(Looper.getMainLooper());
}
