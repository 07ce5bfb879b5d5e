package app.guide;

/**
 * 一个普通的实体类,封装两个字符串
 */

public class TextPair {

    /**
     * Both fields are public and stay null until set.
     */
    public String name;
    public String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
