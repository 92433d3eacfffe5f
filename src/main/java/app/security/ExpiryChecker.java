/*
 * Declares an expiry check on a device date, answered as an ApiResult of Boolean.
 */
package app.security;

import model.ApiResult;

public interface ExpiryChecker {
    ApiResult<Boolean> checkExpired(Long deviceDate);
}
