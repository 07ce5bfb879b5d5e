package publicsuffix;

import strings.TextJoiner;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.List;

@GwtCompatible
public class DomainSuffixParser {

    public static final TextJoiner JOINER = TextJoiner.of("");

    /**
     * Each pass parses one top-level node with all its children, then moves past the characters
     * that node consumed.
     */
    public static ImmutableMap<String, PublicSuffixType> parseRules(CharSequence data) {
        ImmutableMap.Builder<String, PublicSuffixType> rules = ImmutableMap.builder();
        int dataLength = data.length();
        for (int i = 0; i < dataLength; ) {
            i += parseRule(Lists.<CharSequence>c(),
                data.subSequence(i, dataLength), rules);
        }
        return rules.a();
    }

    /**
     * Reverses a CharSequence 's contents, taking care of surrogate pairs.
     */
    public static CharSequence reverse(CharSequence s) {
        int length = s.length();
        // Zero or one character reads the same reversed, so the input object itself is returned.
        if (length <= 1) {
            return s;
        }
        char[] chars = new char[length];
        chars[0] = s.charAt(length - 1);
        for (int i = 1; i < length; i++) {
            chars[i] = s.charAt(length - i - 1);
            // Reversing puts a low surrogate before its high surrogate; swapping them back keeps
            // the character valid.
            if (Character.isSurrogatePair(chars[i], chars[i - 1])) {
                swap(chars, i - 1, i);
            }
        }
        return new String(chars);
    }

    /**
     * Swaps positions {@code i} and {@code j} in the array. Used internally by
     * {@link #reverse(CharSequence)}.
     */
    public static void swap(char[] array, int i, int j) {
        char temp = array[i];
        array[i] = array[j];
        array[j] = temp;
    }


    /**
     * Parses one node of the encoded data and returns how many characters of {@code input} it
     * consumed, including its child nodes.
     */
    public static int parseRule(List<CharSequence> domain, CharSequence input, ImmutableMap.Builder<String, PublicSuffixType> rules) {

        // Scan the label up to the first delimiter; c keeps that delimiter, or the last character
        // read if none is found.
        final int inputLength = input.length();
        int i = 0;
        char c = '\0';
        while (i < inputLength) {
            c = input.charAt(i);
            if (c == '&' || c == '?' || c == '!' || c == ':' || c == ',') {
                break;
            }
            i++;
        }
        // Each label is reversed back and put at the front, so joining the list gives this node's
        // name followed by its ancestors' labels.
        domain.add(0, reverse(input.subSequence(0, i)));
        // '&' adds no rule for this node; the other four delimiters give the suffix type through
        // fromCode.
        if (c == '!' || c == '?' || c == ':' || c == ',') {
            String key = JOINER.join(domain);
            if (key.length() > 0) { // Do not insert empty strings into the map.
                rules.put(key, PublicSuffixType.fromCode(c));
            }
        }
        i++; // Move sequentially on to the next character.
        // '?' and ',' end a node with no children; any other delimiter is followed by child nodes.
        if (c != '?' && c != ',') {
            while (i < inputLength) {
                // Recurse into the child nodes and add the characters they consumed.
                i += parseRule(domain, input.subSequence(i, inputLength), rules);
                // '?' and ',' close the list of child nodes, so break once reaching either.
                if (input.charAt(i) == '?' || input.charAt(i) == ',') {
                    i++;
                    break;
                }
            }
        }
        // Drop this node's label again before returning to the parent.
        domain.remove(0);

        // The count includes the closing delimiter, so the caller resumes right after this node.
        return i;

    }
}
