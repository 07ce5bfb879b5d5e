// Stand-in for the Fragmentation library (me.yokeyword): the result handed back to the fragment that called startForResult.
package me.yokeyword.fragmentation.helper.internal;

import android.os.Bundle;

public final class ResultRecord {
    public int requestCode;
    /** Activity.RESULT_CANCELED (0) unless set. */
    public int resultCode;
    public Bundle resultBundle;
}
