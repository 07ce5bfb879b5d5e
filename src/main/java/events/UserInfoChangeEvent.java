package events;

/**
 * The value a profile editing screen hands back to the profile when it is saved.
 */
public class UserInfoChangeEvent {

    public final String value;

    public UserInfoChangeEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
