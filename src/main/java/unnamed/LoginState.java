package unnamed;

/**
 * The other name of UserSession: its static fields are UserSession's own.
 */
public class LoginState extends UserSession {
}
