/*
 * Declares a class with no fields or methods, so an instance carries only its type.
 */
package com.beltatro.android_m.event;

public class ExitAppToMainEvent {
}
