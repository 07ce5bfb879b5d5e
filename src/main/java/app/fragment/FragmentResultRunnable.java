/*
 * Delivers a stored result to a fragment when run, passing the record's request code, result code
 * and bundle to onFragmentResult.
 */
package app.fragment;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.helper.internal.ResultRecord;

public class FragmentResultRunnable implements Runnable {
    public final FragmentTransactions owner;
    public final SupportFragment fragment;
    public final ResultRecord record;

    public FragmentResultRunnable(FragmentTransactions owner, SupportFragment fragment,
                                  ResultRecord record) {
        this.owner = owner;
        this.fragment = fragment;
        this.record = record;
    }

    @Override
    public void run() {
        // The record's fields are read when run executes, not at construction, so changes made to
        // the record before then are delivered.
        fragment.onFragmentResult(record.requestCode, record.resultCode,
                record.resultBundle);
    }

}
