package owner;

public class Placeholder {
}
