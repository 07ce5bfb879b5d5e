package app.helper;

/**
 * Checks of what a member types into the refund forms.
 */
public class InputValidator {

    private static final InputValidator INSTANCE = new InputValidator();

    public static InputValidator getInstance() {
        return INSTANCE;
    }

    /**
     * A contact name: Chinese characters and letters only.
     */
    public boolean isValidContact(String contact) {
        return contact != null && contact.matches("[\\u4e00-\\u9fa5a-zA-Z]+");
    }

    /**
     * A phone number: digits and the signs of a phone number (+, -, space, brackets).
     */
    public boolean isValidContactWay(String contactWay) {
        return contactWay != null && contactWay.matches("[0-9+\\-() ]+");
    }

    /**
     * A waybill number: letters and digits only.
     */
    public boolean isValidDeliveryNo(String deliveryNo) {
        return deliveryNo != null && deliveryNo.matches("[0-9a-zA-Z]+");
    }
}
