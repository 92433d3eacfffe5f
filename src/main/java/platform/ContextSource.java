package platform;

/** Where the legacy-data code gets its Context from. */
public interface ContextSource {
}
