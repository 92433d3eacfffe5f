/*
 * Carries a failure as a checked exception that pairs one ErrorDomain value with a mutable list of
 * error details. The list starts empty and is exposed both as a public final field and through
 * getErrors(), so callers add details after construction. toString() prints the domain, the count
 * and one block per detail.
 */
package jp.co.drabevan.credit.android.wallet.migrate.util.exception;

import java.util.ArrayList;
import java.util.List;

import v4.ApiErrorDetail;
import v4.BaseErrorDetail;
import v4.ErrorDetail;
import v4.ValidationErrorDetail;
import z4.StringConstants;

public class ObserveException extends Exception {
    public enum ErrorDomain {
        Api,
        Database,
        DataSource,
        Repository,
        UseCase,
        Translator,
        Presenter,
        Utility
    }

    public final ErrorDomain errorCode;
    public final List<BaseErrorDetail> errors;

    /**
     * The list is never null and starts empty. A null domain is stored as given, and toString()
     * would then throw when it calls errorCode.toString().
     */
    public ObserveException(ErrorDomain domain) {
        errorCode = domain;
        errors = new ArrayList<>();
    }

    public List<BaseErrorDetail> getErrors() {
        return errors;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Error Domain: ").append(errorCode.toString()).append(StringConstants.LINE_SEPARATOR);
        builder.append("Error Count: ").append(errors.size()).append(StringConstants.LINE_SEPARATOR);
        // The API, validation and device checks run in that order, so a detail flagged for several
        // kinds is printed as the first that matches. Each cast relies on its flag matching the
        // detail's class. A detail with none of the flags gets only its index and ErrorType lines.
        for (int index = 0; index < errors.size(); index++) {
            final BaseErrorDetail errorDetail = errors.get(index);
            builder.append("Error").append("[").append(index).append("]: ").append(StringConstants.LINE_SEPARATOR);
            builder.append("  ErrorType: ").append(errorDetail.getErrorType().toString()).append(StringConstants.LINE_SEPARATOR);
            if (errorDetail.isApiError()) {
                builder.append("  Detail: ").append(((ApiErrorDetail)errorDetail).getDetail()).append(StringConstants.LINE_SEPARATOR);
            } else if (errorDetail.isValidationError()) {
                builder.append("  Detail: ").append(((ValidationErrorDetail)errorDetail).getDetail()).append(StringConstants.LINE_SEPARATOR);
            } else if (errorDetail.isDeviceError()) {
                final ErrorDetail detail = (ErrorDetail)errorDetail;
                builder.append("  Error Domain: ").append("Device").append(StringConstants.LINE_SEPARATOR);
                final Throwable throwable = detail.getThrowable();
                // A device error without a throwable prints one null line in place of the message
                // and toString() lines.
                if (throwable == null) {
                    builder.append("  Throwable: null").append(StringConstants.LINE_SEPARATOR);
                } else {
                    builder.append("  Throwable:").append(StringConstants.LINE_SEPARATOR);
                    builder.append("    Message: ").append(throwable.getMessage()).append(StringConstants.LINE_SEPARATOR);
                    builder.append("    toString(): ").append(throwable).append(StringConstants.LINE_SEPARATOR);
                }
            }
        }
        return builder.toString();
    }
}
