package unnamed;

/**
 * The channel that this build is published on, and the reader's automatic chapter purchase.
 */
public class ChannelConfig {
    /**
     * Sent as "channel" with the user-info request.
     */
    public static String channel = "app_gw";
    /**
     * Starts false. The buy dialog's auto-buy box starts from it.
     */
    public static boolean autoBuy;
}
