/*
 * Pairs an Android Intent with a list of Uri values, both held in final fields set once at
 * construction.
 */
package app.share;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

public final class IntentUris {
   public final Intent intent;
   public final List<Uri> uris;

   public IntentUris(Intent intent, List<Uri> uris) {
      this.intent = intent;
      this.uris = uris;
   }

   public Intent getIntent() {
      return this.intent;
   }
}
