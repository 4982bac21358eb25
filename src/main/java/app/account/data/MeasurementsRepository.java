/*
 * Fetches measurement history and metering values for the apartment held in SessionTokens and
 * turns API replies into Resource streams. fetchMeasurements checks connectivity first, then fills
 * text templates for the filter and aggregation clauses. It hands them, with the device's current
 * UTC offset, to the measurements API, and any failure resumes as an empty success.
 * fetchMeteringValues maps the metering reply through MeteringValuesMapper and routes errors
 * through the inherited mapError. The static $default helper only settles the withOffset flag
 * before delegating.
 */
package app.account.data;


import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.repository.Resource;
import app.repository.SessionTokens;
import app.account.remote.MeasurementApi;
import app.account.remote.MeteringApi;
import app.home.CommonUtils;
import ch.galterel.androidenduser.model.ds.DsMeasurementItem;
import ch.galterel.androidenduser.model.ds.DsMeteringValue;
import ch.galterel.androidenduser.model.ds.enums.DsMeasurementType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public final class MeasurementsRepository extends BaseRepository {
    public final MeasurementApi measurementsApi;
    public final MeteringApi installationApi;
    public final UserSettingsService userSettingsService;
    public final OnlineCheck connectionService;

    /**
     * Type, origin, both dates and valueAggregation are checked non-null, while originId and
     * resolution may be null and become empty text. Both dates are read as UTC wall times, not
     * device-local ones.
     */
    public final io.reactivex.Observable<Resource<List<DsMeasurementItem>>> fetchMeasurements(DsMeasurementType type, String origin, String originId, String resolution, org.threeten.bp.LocalDateTime startDate, org.threeten.bp.LocalDateTime endDate, String valueAggregation, boolean alignToStartDate, boolean withOffset) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(valueAggregation, "valueAggregation");
        io.reactivex.Observable observable;
        String description;
        // When offline, no request is made and the stream emits a single success with an empty
        // list.
        if (!this.connectionService.isOnline()) {
            EmptyList empty = EmptyList.INSTANCE;
            observable = io.reactivex.Observable.just(new Resource.Success(empty));
            description = "Observable.just(Resource.success(emptyList()))";
        } else {
            // Fill the filter and aggregation templates of the measurements query
            org.threeten.bp.ZoneOffset utc = org.threeten.bp.ZoneOffset.UTC;
            // The LocalDateTime is pinned to UTC before formatting, so a start of 08:00 renders as
            // …T08:00:00Z whatever the device zone is.
            org.threeten.bp.ZonedDateTime startZoned = org.threeten.bp.ZonedDateTime.of(startDate, utc);
            org.threeten.bp.format.DateTimeFormatter isoInstant = org.threeten.bp.format.DateTimeFormatter.ISO_INSTANT;
            String start = startZoned.format(isoInstant);
            Intrinsics.checkNotNullExpressionValue(start, "startDate.atZone(ZoneOff\u2026imeFormatter.ISO_INSTANT)");
            // Templates are filled by literal, case-sensitive replacement: startDate first, then
            // endDate, the type's API key, origin and originId.
            String withStart = kotlin.text.StringsKt.replace("type('{type}'),origin('{origin}'),originid('{originId}'),timerange('{startDate}','{endDate}')",
                    "{startDate}", start, false);
            String end = org.threeten.bp.ZonedDateTime.of(endDate, utc).format(isoInstant);
            Intrinsics.checkNotNullExpressionValue(end, "endDate.atZone(ZoneOffse\u2026imeFormatter.ISO_INSTANT)");
            String withOrigin = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(withStart, "{endDate}", end, false), "{type}", type.getApiKey(), false), "{origin}", origin, false);
            String emptyText = "";
            // A null originId yields originid(''), which keeps the clause in the filter with an
            // empty value.
            String filter = kotlin.text.StringsKt.replace(withOrigin, "{originId}", originId != null ? originId : "", false);
            String aggregation;
            // alignToStartDate picks bin_at, which also receives the formatted start instant.
            // Otherwise plain bin receives only the resolution.
            if (alignToStartDate) {
                String binned = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace("aggregate({valueAggregation}) by ('origin',bin_at('timestamp', '{resolution}', '{startDate}')",
                        "{valueAggregation}", valueAggregation, false), "{resolution}", resolution != null ? resolution : emptyText, false);
                String aggregationStart = org.threeten.bp.ZonedDateTime.of(startDate, utc).format(isoInstant);
                Intrinsics.checkNotNullExpressionValue(aggregationStart, "startDate.atZone(ZoneOff\u2026imeFormatter.ISO_INSTANT)");
                aggregation = kotlin.text.StringsKt.replace(binned, "{startDate}", aggregationStart, false);
            } else {
                aggregation = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace("aggregate({valueAggregation}) by ('origin',bin('timestamp', '{resolution}')",
                        "{valueAggregation}", valueAggregation, false), "{resolution}", resolution != null ? resolution : emptyText, false);
            }
            MeasurementApi measurementsApi = this.measurementsApi;
            // This only fails fast when the settings service is null; the apartment id is read
            // from the static SessionTokens field.
            Objects.requireNonNull(userSettingsService);
            SessionTokens sessionTokens = SessionTokens.INSTANCE;
            String apartmentId = SessionTokens.apartmentId;
            org.threeten.bp.ZonedDateTime now = org.threeten.bp.ZonedDateTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "ZonedDateTime.now()");
            // This is the offset of the device's current zone at call time, sent in seconds: UTC+2
            // sends 7200 and UTC−5 sends −18000.
            org.threeten.bp.ZoneOffset offset = now.getOffset();
            Intrinsics.checkNotNullExpressionValue(offset, "ZonedDateTime.now().offset");
            // mapToResource converts each reply with MeasurementsResponseMapper. onErrorResumeNext
            // then turns any upstream error into an empty success, so no onError reaches the
            // caller from this branch.
            observable = CommonUtils.mapToResource(measurementsApi.getHistoricalMeasurements(apartmentId, filter, aggregation, withOffset, offset.getTotalSeconds()), MeasurementsResponseMapper.INSTANCE).onErrorResumeNext(EmptyMeasurementsOnError.INSTANCE);
            description = "measurementsApi.getMeasu\u2026s(emptyList()))\n        }";
        }
        // The description is only the message checkNotNullExpressionValue would report and has no
        // effect on the stream.
        Intrinsics.checkNotNullExpressionValue(observable, description);
        return observable;
    }

    /**
     * Requests metering values for SessionTokens.apartmentId. A reply becomes a Resource via
     * MeteringValuesMapper, and errors pass through errorToResource with MeteringErrorMapper.
     */
    public final io.reactivex.Observable<Resource<List<DsMeteringValue>>> fetchMeteringValues() {
        MeteringApi installationApi = this.installationApi;
        Objects.requireNonNull(userSettingsService);
        SessionTokens sessionTokens = SessionTokens.INSTANCE;
        // A new table is built for each error, with only 504 mapped to TimeoutErrorMapper; every
        // other status code is absent from it.
        final class MeteringErrorMapper extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                BaseRepository repository = MeasurementsRepository.this;
                Map map = new LinkedHashMap<>();
                map.put(504, TimeoutErrorMapper.INSTANCE);
                return repository.mapError(error, map);
            }

            public MeteringErrorMapper() {
                super(1);
            }
        }
        return CommonUtils.errorToResource(CommonUtils.mapToResource(installationApi.getMeteringValues(SessionTokens.apartmentId), MeteringValuesMapper.INSTANCE), new MeteringErrorMapper());
    }

    @Inject
    public MeasurementsRepository(MeasurementApi measurementApi, MeteringApi meteringApi, UserSettingsService userSettingsService, OnlineCheck connectionService) {
        Intrinsics.checkNotNullParameter(measurementApi, "measurementsApi");
        Intrinsics.checkNotNullParameter(meteringApi, "installationApi");
        Intrinsics.checkNotNullParameter(userSettingsService, "userSettingsService");
        Intrinsics.checkNotNullParameter(connectionService, "connectionService");
        this.measurementsApi = measurementApi;
        this.installationApi = meteringApi;
        this.userSettingsService = userSettingsService;
        this.connectionService = connectionService;
    }

    /**
     * Only bit 256 of mask is read: when set, withOffset is forced to false. Mask 256 sends false,
     * and mask 0 passes the given flag; all other arguments go through unchanged.
     */
    public static io.reactivex.Observable fetchMeasurements$default(MeasurementsRepository measurementsRepository, DsMeasurementType type, String origin, String originId, String resolution, org.threeten.bp.LocalDateTime startDate, org.threeten.bp.LocalDateTime endDate, String valueAggregation, boolean alignToStartDate, boolean withOffset, int mask) {
        return measurementsRepository.fetchMeasurements(type, origin, originId, resolution, startDate, endDate, valueAggregation, alignToStartDate, (mask & 256) != 0 ? false : withOffset);
    }
}
