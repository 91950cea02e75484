/*
 * A single-method callback that the side bar calls with the chosen letter.
 */
package artists;

/**
 * Receives the letter the side bar moved to.
 */
public interface ArtistSearchHandler {
    void searchArtists(String letter);
}
