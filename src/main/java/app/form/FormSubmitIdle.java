/*
 * A FormState with no fields, shared as the single INSTANCE.
 */
package app.form;

public final class FormSubmitIdle extends FormState {
    public static final FormSubmitIdle INSTANCE = new FormSubmitIdle();
}
