package jp.co.drabevan.credit.android.wallet.handler;

import f5.v_2;

import r5.l_2;

import s5.r_2;

/**
 * Sends a checkCard error's message to Dart. An error without a message becomes "-1", the same
 * code a failed bind sends.
 */
public final class CheckCardErrorHandler extends r_2 implements l_2 {
   public final VcCardApplicationHandler cardHandler;

   public CheckCardErrorHandler(VcCardApplicationHandler handler) {
      super(1);
      cardHandler = handler;
   }

   public final void handleError(Throwable throwable) {
      if (throwable.getMessage() != null) {
         cardHandler.replyWith(throwable.getMessage());
      } else {
         cardHandler.replyWith("-1");
      }

   }

   public Object invoke(Object value) {
      this.handleError((Throwable)value);
      return v_2.a;
   }
}
