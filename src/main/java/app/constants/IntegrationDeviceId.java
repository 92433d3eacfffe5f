package app.constants;

/** Fixed raw device ids of the integration flavor. */
public enum IntegrationDeviceId {
    IT_01("1f0e2d3c4b5a69788796a5b4c3d2e1f00f1e2d3c4b5a69788796a5b4c3d2e1f0");

    private final String value;

    IntegrationDeviceId(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
