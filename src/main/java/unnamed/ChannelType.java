/*
 * Three channel kinds, main, sub and notification, with no attached behavior.
 */
package unnamed;

public enum ChannelType {
    MAIN,
    SUB,
    NOTIFICATION
}
