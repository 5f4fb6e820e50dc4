/*
 * Empty final class with no fields, methods or constructors declared.
 */
package app.messaging;

public final class Placeholder {
}
