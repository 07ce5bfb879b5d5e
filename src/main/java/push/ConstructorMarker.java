/*
 * Empty type whose only shown use is as the parameter of PushManager's delegating constructor,
 * which is passed null.
 */
package push;

public class ConstructorMarker {
}
