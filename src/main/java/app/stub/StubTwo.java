/*
 * Declares a final class in app.stub with no fields, methods or explicit constructor.
 */
package app.stub;

public final class StubTwo {

}
