package app.data.repository;

import javax.inject.Inject;

public final class SupportedProductImpl implements SupportedProductSource {
    public final InstalledAppRepository repository;

    /**
     * True only when Build.PRODUCT exactly matches an entry in productWhitelist.
     */
    @Override
    public boolean execute() {
        q0.f supportedProduct = this.repository.supportedProduct;
        return ((Boolean) supportedProduct.getValue()).booleanValue();
    }

    @Inject
    public SupportedProductImpl(InstalledAppRepository repository) {
        q0.x.c.k.g(repository, "repository");
        this.repository = repository;
    }
}
