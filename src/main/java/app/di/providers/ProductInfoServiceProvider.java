/*
 * Builds a ProductInfoRepository from a product-info API, a ProductInfoTask data source and the
 * notification service. All three are resolved lazily in get().
 */
package app.di.providers;

import app.account.remote.ProductInfoApi;
import app.account.data.NotificationService;
import app.account.data.ProductInfoRepository;
import app.data.realm.ProductInfoTask;

import javax.inject.Provider;

public final class ProductInfoServiceProvider implements Provider {
  public final Provider<ProductInfoApi> productInfoApi;

  public final Provider<ProductInfoTask> productInfoDataSource;

  public final Provider<NotificationService> notificationService;

  public ProductInfoServiceProvider(Provider<ProductInfoApi> productInfoApi,
      Provider<ProductInfoTask> productInfoDataSource,
      Provider<NotificationService> notificationService) {
    this.productInfoApi = productInfoApi;
    this.productInfoDataSource = productInfoDataSource;
    this.notificationService = notificationService;
  }

  /**
   * Resolves the three providers in field order and returns a new repository on each call.
   */
  @Override public Object get() {
    ProductInfoApi productInfoApi = this.productInfoApi.get();
    ProductInfoTask productInfoDataSource = this.productInfoDataSource.get();
    NotificationService notificationService = this.notificationService.get();
    return new ProductInfoRepository(productInfoApi, productInfoDataSource, notificationService);
  }
}
