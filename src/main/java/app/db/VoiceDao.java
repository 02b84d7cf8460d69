/*
 * Empty interface named for Voice access; it declares no methods.
 */
package app.db;

public interface VoiceDao {
}
