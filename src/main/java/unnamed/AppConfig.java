package unnamed;

/**
 * The other name of ChannelConfig: its static fields are ChannelConfig's own.
 */
public class AppConfig extends ChannelConfig {
}
