/*
 * Converts Chinese text to toneless pinyin without spaces through one shared ICU transliterator,
 * so names can be grouped by first letter.
 */
package talent;

import android.icu.text.Transliterator;

/**
 * 把品牌、品类的中文名转成拼音（不带空格与声调），用于按首字母 A–Z 分组；字母与数字保持原样
 */
public class PinyinHelper {
    private static PinyinHelper instance;

    /**
     * Han-Latin gives pinyin with tone marks, and Latin-ASCII then reduces those to plain letters.
     */
    private final Transliterator toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public static synchronized PinyinHelper getInstance() {
        if (instance == null) {
            instance = new PinyinHelper();
        }
        return instance;
    }

    public String toPinYin(String text) {
        return toLatin.transliterate(text).replace(" ", "");
    }
}
