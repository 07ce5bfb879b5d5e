// Stand-in for the Umeng tag manager contract: holds the result of a tag change.
package com.umeng.message.common.inter;

import java.util.List;

public interface ITagManager {
    /**
     * The tags the device holds after the change.
     */
    class Result {
        public final List<String> tags;

        public Result(List<String> tags) {
            this.tags = tags;
        }
    }
}
