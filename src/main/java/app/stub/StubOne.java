/*
 * Declares a final, member-less class in app.stub, instantiable only through its implicit
 * constructor.
 */
package app.stub;

public final class StubOne {

}
