// Stand-in for the Fragmentation library (me.yokeyword): what its transactions ask of a fragment they start or load.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {

    /**
     * @return true when the fragment consumed the back press.
     */
    boolean onBackPressedSupport();

    void onFragmentResult(int requestCode, int resultCode, Bundle data);
}
