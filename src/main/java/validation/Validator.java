package validation;

import util.ShareLinkBuilder;

/**
 * Checks of what a member types into a form.
 */
public class Validator {

    private static final Validator INSTANCE = new Validator();

    public static Validator getInstance() {
        return INSTANCE;
    }

    /**
     * A person's name: Chinese characters, letters and the middle dot of transcribed names.
     */
    public boolean isValidName(String name) {
        return name != null && name.matches("[\\u4e00-\\u9fa5a-zA-Z·]+");
    }

    public boolean isValidPhone(String phone) {
        return ShareLinkBuilder.isValidPhone(phone);
    }
}
