package model;

/**
 * Builds an error code by joining function code, API id, category and code. Each part left out
 * takes its default: no function code or API id, category "SY" (system) and code "9999".
 */
public final class ErrorFactory {
    public static String create(String functionCode, String apiId, String category, String code) {
        return functionCode + apiId + category + code;
    }

    public static String create() {
        return create(null, null, null, null, 15, null);
    }

    /** The defaults form: bit i of mask set means argument i takes its default. */
    public static String create(String functionCode, String apiId, String category, String code, int mask, Object marker) {
        return create((mask & 1) != 0 ? "" : functionCode, (mask & 2) != 0 ? "" : apiId, (mask & 4) != 0 ? "SY" : category, (mask & 8) != 0 ? "9999" : code);
    }

    public static String createErrorCode(String functionCode, String apiId, String category, String code) {
        return create(functionCode, apiId, category, code);
    }

    public static String createErrorCode() {
        return create();
    }

    public static String createErrorCode(String functionCode, String apiId, String category, String code, int mask, Object marker) {
        return create(functionCode, apiId, category, code, mask, marker);
    }

    public static String createWithDefaults(String functionCode, String apiId, String category, String code, int mask, Object marker) {
        return create(functionCode, apiId, category, code, mask, marker);
    }
}
