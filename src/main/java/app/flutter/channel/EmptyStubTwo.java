/*
 * Defines a final class with no fields, constructors or methods declared.
 */
package app.flutter.channel;

public final class EmptyStubTwo {
}
