/*
 * Declaration order fixes the ordinals: TV is 0 and RADIO is 1.
 */
package channel;

/** The channel types of the tv/radio tab; setChannelType takes the lower-case name. */
public enum ChannelType {
    TV,
    RADIO
}
