/*
 * Makes the verify call once the handler's 50 ms timer completes. Only part 1 of the "#"-separated
 * message is read; it chooses which enroll number resource is sent along with the issuer service
 * and the handler's CardCallback. Results arrive through that callback, and errors from the
 * returned Completable reach Dart through VerifyErrorHandler.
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

public final class VerifyCardObserver extends DisposableCompletableObserver {
   /**
    * For "executeCheckCard#27" the parts are "executeCheckCard" and "27", so the sports number is
    * sent; a message without "#" has one part, and get(1) throws.
    */
   public final List<String> codes;
   public final VcCardApplicationHandler cardHandler;

   public VerifyCardObserver(List<String> codes, VcCardApplicationHandler handler) {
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
         // The service is re-read at call time, so a disconnect during the 50 ms wait makes
         // checkNotNull throw.
         Intrinsics.checkNotNull(issuer);
         ITelbeLioService service = issuer;
         CardCallback issuerCallback = this.cardHandler.callback;
         String issuerNumber = ApplicationWrapper.Companion.getContext().getString(printNoResId);
         Intrinsics.checkNotNullExpressionValue(issuerNumber, "ApplicationWrapper.getCo…ext().getString(issureNo)");
         Completable response = client.verifyCard(service, issuerCallback, issuerNumber);
         if (response != null) {
            VcCardApplicationHandler owner = this.cardHandler;
            VerifyErrorHandler errorHandler = new VerifyErrorHandler(owner);
            Completable subscription = response.doOnError(error -> errorHandler.invoke(error));
            if (subscription != null) {
               subscription.subscribe();
            }
         }
      }

      this.dispose();
   }

   public void onError(Throwable e) {
      // Timer errors end in dispose only, with no reply.
      Intrinsics.checkNotNullParameter(e, "e");
      this.dispose();
   }
}
