package model;

/**
 * A value or an error. The mask form is the one with defaults: bit 0 drops the value, bit 1 the
 * error.
 */
public class ApiResult<T> {
    private final T value;
    private final ErrorModel error;

    public ApiResult(T value, ErrorModel error) {
        this.value = value;
        this.error = error;
    }

    public ApiResult(T value, ErrorModel error, int mask, Object marker) {
        this((mask & 1) != 0 ? null : value, (mask & 2) != 0 ? null : error);
    }

    public T getValue() {
        return value;
    }

    public T getData() {
        return value;
    }

    public ErrorModel getError() {
        return error;
    }
}
