package app.security;

import java.util.NoSuchElementException;

/**
 * Build information interface for retrieving build configuration.
 *
 * Provides:
 * - Build flavor (stub, develop, staging, integration, production)
 * - Application version name
 */
public interface BuildInfo {

    /**
     * Build flavor enumeration for environment-specific configuration.
     */
    enum BuildFlavor {
        /**
         * Values must stay distinct, because fromValue returns the first match in declaration
         * order.
         */
        FLAVOR_STUB("stub"),
        FLAVOR_DEVELOP("develop"),
        FLAVOR_STAGING("staging"),
        FLAVOR_INTEGRATION("integration"),
        FLAVOR_PRODUCTION("production");

        public static final Companion Companion = new Companion();
        public final String value;

        BuildFlavor(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }

        public static final class Companion {
            public Companion() {
            }

            /**
             * Finds the flavor with the given value.
             *
             * @throws NoSuchElementException if no flavor matches
             */
            public final BuildInfo.BuildFlavor fromValue(String buildFlavor) {
                // Matching is exact and case-sensitive. A null or "Production" matches nothing and
                // throws instead of falling back to a default flavor.
                for (BuildFlavor flavor : BuildFlavor.values()) {
                    if (flavor.getValue().equals(buildFlavor)) {
                        return flavor;
                    }
                }
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
        }
    }

    /**
     * Gets the application version name.
     *
     * @return Version string
     */
    String getVersionName();

    /**
     * Gets the current build flavor/environment.
     *
     * @return BuildFlavor enum indicating the current build environment
     */
    BuildInfo.BuildFlavor getFlavor();
}
