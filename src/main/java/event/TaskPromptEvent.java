/*
 * Holds nested Task and Data objects plus a URI, all in public fields. No constructor sets them,
 * so each may be null until the sender assigns it.
 */
package event;

/**
 * 粘性事件：提示框显示 task 的名称，按钮以 data 的值与 uri 开始下载
 */
public class TaskPromptEvent {
    public Task task;
    public String uri;
    public Data data;

    public Task getTask() {
        return task;
    }

    public String getUri() {
        return uri;
    }

    public Data getData() {
        return data;
    }

    public static class Task {
        public String name;

        public String getName() {
            return name;
        }
    }

    public static class Data {
        public String value;

        public String getValue() {
            return value;
        }
    }
}
