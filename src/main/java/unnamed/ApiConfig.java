package unnamed;

/**
 * The server, from the setting "readbook.baseUrl" (ends in "/"), else this machine.
 */
public class ApiConfig {
    public static String baseUrl = System.getProperty("readbook.baseUrl", "http://127.0.0.1:8080/");
    /**
     * Copies baseUrl's value when the class loads. A later change to baseUrl does not change it.
     */
    public static String inviteUrl = baseUrl;
}
