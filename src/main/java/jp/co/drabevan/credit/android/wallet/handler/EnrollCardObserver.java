/*
 * Makes the enroll call once the handler's 50 ms timer completes, using parts of the stored
 * "#"-separated message. Part 1 picks the enroll number string resource, and parts 2 and 3 are
 * passed through. Part 4 sets the final flag when it equals "true". The outcome arrives through
 * the handler's CardCallback, and errors from the returned Completable go to EnrollErrorHandler.
 */
package jp.co.drabevan.credit.android.wallet.handler;

import telbelio.TelbeLioClient;

import io.reactivex.Completable;

import java.util.List;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;
import jp.co.drabevan.credit.android.wallet.R;
import jp.normenia.android.ITelbeLioService;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.observers.DisposableCompletableObserver;

public final class EnrollCardObserver extends DisposableCompletableObserver {
   /**
    * For "executeSetCard#27#a#b#true" the parts are "executeSetCard", "27", "a", "b" and "true";
    * with fewer than five parts, get throws IndexOutOfBoundsException.
    */
   public final List<String> codes;
   public final VcCardApplicationHandler cardHandler;

   public EnrollCardObserver(List<String> codes, VcCardApplicationHandler handler) {
      this.codes = codes;
      this.cardHandler = handler;
   }

   public void onComplete() {
      // Code "27" selects the sports enroll number.
      final int printNoResId;
      if (Intrinsics.areEqual(this.codes.get(1), "27")) {
         printNoResId = R.string.aeon_id_enroll_number_value_sports;
      } else {
         printNoResId = R.string.aeon_id_enroll_number_value;
      }

      TelbeLioClient client = this.cardHandler.cardService;
      if (client != null) {
         ITelbeLioService issuer = this.cardHandler.issuerService;
         // issuerService is read when the timer fires; if the service disconnected in the
         // meantime, checkNotNull throws NullPointerException.
         Intrinsics.checkNotNull(issuer);
         ITelbeLioService service = issuer;
         CardCallback issuerCallback = this.cardHandler.callback;
         String firstArgument = this.codes.get(2);
         String secondArgument = this.codes.get(3);
         String issuerNumber = ApplicationWrapper.Companion.getContext().getString(printNoResId);
         Intrinsics.checkNotNullExpressionValue(issuerNumber, "ApplicationWrapper.getCo…ext().getString(issureNo)");
         // Any part 4 other than exactly "true", including "True", passes false.
         Completable response = client.enrollCard(service, issuerCallback, firstArgument, secondArgument, issuerNumber, Intrinsics.areEqual(this.codes.get(4), "true"));
         if (response != null) {
            VcCardApplicationHandler owner = this.cardHandler;
            EnrollErrorHandler errorHandler = new EnrollErrorHandler(owner);
            Completable subscription = response.doOnError(error -> errorHandler.invoke(error));
            if (subscription != null) {
               subscription.subscribe();
            }
         }
      }

      this.dispose();
   }

   public void onError(Throwable e) {
      Intrinsics.checkNotNullParameter(e, "e");
      // A timer failure only disposes the observer, so no reply reaches Dart.
      this.dispose();
   }
}
