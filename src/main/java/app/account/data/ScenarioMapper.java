/*
 * Maps a Resource holding a ResponseScenarios into a Resource holding a list of DsScenario for one
 * apartment, while passing Loading and Error states through as new objects. The apartment id given
 * to the constructor goes to DsScenario.Companion.fromApi for every entry, so the list belongs to
 * that apartment regardless of the session.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.ResponseScenario;
import ch.galterel.androidenduser.model.api.ResponseScenarios;
import ch.galterel.androidenduser.model.ds.DsScenario;

import java.util.ArrayList;
import java.util.Objects;

import app.repository.Resource;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

public final class ScenarioMapper<T, R> implements Function {
    public final String apartmentId;

    @Override
    public Object apply(Object o) {
        Resource resource = (Resource) o;
        Resource mapped;
        if (resource instanceof Resource.Success) {
            Object data = ((Resource.Success) resource).data;
            // A Success whose data is null throws NullPointerException here.
            Objects.requireNonNull(data);
            Iterable<ResponseScenario> responseScenarios = ((ResponseScenarios) data).getScenarios();
            ArrayList<DsScenario> list = new ArrayList<>();
            // Null entries, and entries for which fromApi returns null, are skipped: with [s1,
            // null, s2] and fromApi(s2) null, the list is [fromApi(s1)].
            for (ResponseScenario scenario : responseScenarios) {
                DsScenario dsScenario;
                if (scenario != null) {
                    dsScenario = DsScenario.Companion.fromApi(scenario, apartmentId);
                } else {
                    dsScenario = null;
                }
                if (dsScenario != null) {
                    list.add(dsScenario);
                }
            }
            mapped = new Resource.Success<>(list);
        } else if (resource instanceof Resource.Loading) {
            // A fresh Loading is built; the input object is not passed on.
            mapped = new Resource.Loading<>();
        } else {
            if (!(resource instanceof Resource.Error)) {
                // Any other Resource subtype throws, failing the stream.
                throw new NoWhenBranchMatchedException();
            }
            Throwable exception = ((Resource.Error) resource).exception;
            mapped = new Resource.Error(exception);
        }
        return mapped;
    }

    public ScenarioMapper(String apartmentId) {
        this.apartmentId = apartmentId;
    }
}
