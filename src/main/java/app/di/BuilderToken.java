/*
 * Empty marker type, used only as an extra constructor parameter and passed as null in each shown
 * call.
 */
package app.di;

public class BuilderToken {
}
