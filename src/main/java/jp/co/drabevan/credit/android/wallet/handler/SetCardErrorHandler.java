/*
 * Handles errors from the Completable returned inside VcCardApplicationHandler.setCard by replying
 * with the exception message, or with "-1" when there is none. invoke casts and delegates to
 * handleError.
 */
package jp.co.drabevan.credit.android.wallet.handler;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SetCardErrorHandler extends Lambda implements Function1 {
   public final VcCardApplicationHandler cardHandler;

   public SetCardErrorHandler(VcCardApplicationHandler handler) {
      super(1);
      cardHandler = handler;
   }

   public final void handleError(Throwable e) {
      if (e.getMessage() != null) {
         cardHandler.replyWith(e.getMessage());
      } else {
         cardHandler.replyWith("-1");
      }

   }

   public Object invoke(Object value) {
      this.handleError((Throwable)value);
      return Unit.INSTANCE;
   }
}
