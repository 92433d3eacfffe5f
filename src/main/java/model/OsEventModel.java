package model;

import java.util.Map;

/** One OS event for Dart's osEvent channel: its type, the page it concerns and its parameters. */
public final class OsEventModel {
    private final String type, page;
    private final Map<String, Object> params;

    public OsEventModel(String type, String page, Map<String, Object> params) {
        this.type = type;
        this.page = page;
        this.params = params;
    }

    public String getType() {
        return type;
    }

    public String getPage() {
        return page;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
