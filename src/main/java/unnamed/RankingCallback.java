package unnamed;

/**
 * Hears a tap on a book of a ranking row.
 */
public interface RankingCallback extends BookItemCallback {
}
