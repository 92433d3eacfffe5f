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
 * In onComplete only part 1 of the "#"-separated parts is read, so at least two parts are needed.
 * For example, "…#27" selects the sports enroll number.
 */
public final class VerifyCardObserver extends a_2 {
   public final List<String> codes;
   public final VcCardApplicationHandler cardHandler;

   public VerifyCardObserver(List<String> codes, VcCardApplicationHandler handler) {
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
         String issuerNumber = ApplicationWrapper.Companion.getContext().getString(printNoResId);
         q_2.e(issuerNumber, "ApplicationWrapper.getCo…ext().getString(issureNo)");
         // Unlike enrollCard, only the enroll number is passed, and parts from 2 on are ignored.
         b_2 response = client.verifyCard(service, issuerCallback, issuerNumber);
         if (response != null) {
            VcCardApplicationHandler owner = this.cardHandler;
            VerifyErrorHandler errorHandler = new VerifyErrorHandler(owner);
            b_2 subscription = response.d(error -> errorHandler.invoke(error));
            if (subscription != null) {
               subscription.h();
            }
         }
      }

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
