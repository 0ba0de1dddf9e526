package unnamed;

/**
 * Ad content that an AdProvider creates.
 */
public interface AdContent {
}
