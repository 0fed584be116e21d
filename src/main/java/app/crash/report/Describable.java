/*
 * Declares one method through which a type returns a text description.
 */
package app.crash.report;

public interface Describable {
    String describe();
}
