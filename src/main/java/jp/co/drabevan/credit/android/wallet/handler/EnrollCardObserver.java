package jp.co.drabevan.credit.android.wallet.handler;

import telbelio.TelbeLioClient;

import g3.b_2;

import java.util.List;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;
import jp.co.drabevan.credit.android.wallet.R;
import jp.normenia.android.ITelbeLioService;

import s5.q_2;

import t3.a_2;

/**
 * In onComplete it reads the "#"-separated parts: part 1 picks the number resource, parts 2 and 3
 * are passed through, and part 4 becomes the flag. At least five parts are needed, or get()
 * throws.
 */
public final class EnrollCardObserver extends a_2 {
   public final List<String> codes;
   public final VcCardApplicationHandler cardHandler;

   public EnrollCardObserver(List<String> codes, VcCardApplicationHandler handler) {
      this.codes = codes;
      this.cardHandler = handler;
   }

   public void onComplete() {
      // Code "27" selects the sports enroll number.
      final int printNoResId;
      if (q_2.a(this.codes.get(1), "27")) {
         printNoResId = R.string.aeon_id_enroll_number_value_sports;
      } else {
         printNoResId = R.string.aeon_id_enroll_number_value;
      }

      TelbeLioClient client = this.cardHandler.cardService;
      if (client != null) {
         ITelbeLioService issuer = this.cardHandler.issuerService;
         q_2.c(issuer);
         ITelbeLioService service = issuer;
         CardCallback issuerCallback = this.cardHandler.callback;
         String firstArgument = this.codes.get(2);
         String secondArgument = this.codes.get(3);
         String issuerNumber = ApplicationWrapper.Companion.getContext().getString(printNoResId);
         q_2.e(issuerNumber, "ApplicationWrapper.getCo…ext().getString(issureNo)");
         // Only the exact text "true" gives true. For "…#27#a#b#true" the sports number is used
         // and the flag is true, while "True" or "1" would give false.
         b_2 response = client.enrollCard(service, issuerCallback, firstArgument, secondArgument, issuerNumber, q_2.a(this.codes.get(4), "true"));
         if (response != null) {
            VcCardApplicationHandler owner = this.cardHandler;
            EnrollErrorHandler errorHandler = new EnrollErrorHandler(owner);
            b_2 subscription = response.d(error -> errorHandler.invoke(error));
            if (subscription != null) {
               subscription.h();
            }
         }
      }

      // Disposed on every path, including when cardService is null and no reply is sent.
      this.dispose();
   }

   /**
    * This only disposes, so no reply reaches Dart from here.
    */
   public void onError(Throwable e) {
      q_2.f(e, "e");
      this.dispose();
   }
}
