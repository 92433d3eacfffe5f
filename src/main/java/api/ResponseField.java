package api;

/** Keys of the details map of an API error reply. */
public enum ResponseField {
    HTTP_STATUS("httpStatus"),
    RESULT_JSON("resultJson");

    private final String key;

    ResponseField(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
