/*
 * Reacts to a product info lookup for one gtin. On success it starts a Glide download of the
 * product's icon into a VdcImageTarget; on error it emits a failed image-download event.
 */
package app.di.initializers;


import app.repository.Resource;

import ch.galterel.androidenduser.di.initializer.VdcImageInitializer;
import ch.galterel.androidenduser.model.ds.DsProductInfo;
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent;

import java.util.Objects;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

public final class ProductImageConsumer<T> implements io.reactivex.functions.Consumer {
   public final VdcImageInitializer initializer;
   public final String gtin;

   @Override
   public void accept(Object o) {
      Resource response = (Resource) o;
      // Any other Resource subtype is ignored and emits nothing.
      if (response instanceof Resource.Success) {
         VdcImageInitializer imageInitializer = this.initializer;
         String productGtin = this.gtin;
         // A null gtin or icon URL throws here, before any download starts.
         Intrinsics.checkNotNull(productGtin);
         String iconUrl = ((DsProductInfo) ((Resource.Success) response).data).getIconUrl();
         Intrinsics.checkNotNull(iconUrl);
         Objects.requireNonNull(imageInitializer);
         Intrinsics.checkNotNullParameter(productGtin, "gtin");
         Intrinsics.checkNotNullParameter(iconUrl, "url");
         // Glide ties the request to the initializer's context, so the download follows that
         // context's lifecycle.
         RequestManager requestManager = Glide.with(imageInitializer.getContext());
         Objects.requireNonNull(requestManager);
         // Loaded as a File: VdcImageTarget decodes the downloaded file itself.
         requestManager.asFile().load(iconUrl).into(new VdcImageTarget(imageInitializer, productGtin));
      } else if (response instanceof Resource.Error) {
         // Emitting false lets listeners on the event subject know that no image will arrive for
         // this product.
         this.initializer.getEventSubject().onNext(new DsNotificationEvent.VdcImageDownloaded(false));
      }

   }

   public ProductImageConsumer(VdcImageInitializer initializer, String gtin) {
      this.initializer = initializer;
      this.gtin = gtin;
   }
}
