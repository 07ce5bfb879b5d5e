/*
 * Holds two public fields, history and keywords, which the getters return as they are; nothing
 * here sets them.
 */
package app.search;

import java.util.List;

/**
 * 输入联想的结果：联想词，以及本次联想的请求号（之后的搜索以 fromReqId 带上）
 */
public class KeywordResult {
    public String history;
    public List<String> keywords;

    public String getHistory() {
        return history;
    }

    public List<String> getKeywords() {
        return keywords;
    }
}
