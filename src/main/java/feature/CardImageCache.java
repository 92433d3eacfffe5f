package feature;

import java.util.HashSet;
import java.util.Set;
import model.ApiResult;

/** Remembers which card faces were loaded: true when the same key was loaded before, so the cached image serves. */
public final class CardImageCache {
    private final Set<String> loaded = new HashSet<>();

    public ApiResult<Boolean> load(String key) {
        return new ApiResult<>(!loaded.add(key), null);
    }
}
