/*
 * RxJava mapping function that turns each resource into a follow-up Observable. A success starts
 * the tap selection over the compound list given at construction. Error and loading are re-emitted
 * as fresh resources, so a success's own payload is dropped.
 */
package app.scenario.switchconfig;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.createScenario.switchConfiguration.SwitchConfigurationViewModel;
import ch.galterel.androidenduser.model.switches.SwitchTapConfiguration;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ViewModelResultMapper<T, R> implements Function {

    public final SwitchConfigurationViewModel viewModel;
    public final SwitchTapConfiguration tapConfiguration;
    public final List configurations;

    public ViewModelResultMapper(SwitchConfigurationViewModel viewModel, SwitchTapConfiguration tapConfiguration, List configurations) {
        this.viewModel = viewModel;
        this.tapConfiguration = tapConfiguration;
        this.configurations = configurations;
    }

    @Override
    public Object apply(Object o) {
        Resource result = (Resource) o;

        Observable observable;
        if (result instanceof Resource.Success) {
            // create defers the selection work until subscription, and the incoming success data
            // is ignored in favour of the stored list.
            observable = Observable.create(new SwitchTapSelectionSubscriber<>(viewModel, tapConfiguration, configurations));
        } else if (result instanceof Resource.Error) {
            Throwable exception = ((Resource.Error) result).exception;
            observable = Observable.just(new Resource.Error(exception));
        } else {
            if (!(result instanceof Resource.Loading)) {
                // Any other Resource subtype fails here instead of being silently dropped.
                throw new NoWhenBranchMatchedException();
            }

            observable = Observable.just(new Resource.Loading());
        }

        return observable;
    }
}
