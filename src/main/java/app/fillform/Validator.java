/*
 * Base for form field checks; validate() returns true when the field passes.
 */
package app.fillform;

public abstract class Validator {
   public abstract boolean validate();
}
