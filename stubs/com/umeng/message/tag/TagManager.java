// Stand-in for the Umeng tag manager: keeps the device's tags in memory and answers at once.
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TagManager {
    private final Set<String> tags = new LinkedHashSet<>();

    /**
     * This stub always reports success. The real TagManager sends the change to Umeng's servers
     * and reports their answer.
     */
    public void addTags(TCallBack callback, String... added) {
        Collections.addAll(tags, added);
        callback.onMessage(true, new ITagManager.Result(new ArrayList<>(tags)));
    }

    public void deleteTags(TCallBack callback, String... deleted) {
        tags.removeAll(Arrays.asList(deleted));
        callback.onMessage(true, new ITagManager.Result(new ArrayList<>(tags)));
    }

    public void getTags(TagListCallBack callback) {
        callback.onMessage(true, new ArrayList<>(tags));
    }

    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public interface TagListCallBack {
        void onMessage(boolean isSuccess, List<String> result);
    }
}
