package app.form;

/**
 * Result of a form submission, observed by the form screens: FormSubmitIdle after a success and
 * PayloadTooLargeError after a failure.
 */
public abstract class FormState {
}
