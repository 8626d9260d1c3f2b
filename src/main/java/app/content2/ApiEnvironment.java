/*
 * The order matters: SwitchMapHolder maps Production to case 1 and Test to case 2.
 */
package app.content2;

/**
 * The analytics (AT Internet) collection environment, stored by name under
 * _at_internet_environment; Production when unset. The debug screen lists them in this order.
 */
public enum ApiEnvironment {
    Production,
    Test
}
